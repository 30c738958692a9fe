/*
 * Defines the honey extractor, a container block that faces one of the four horizontal directions,
 * has a HoneyExtractorTileEntity and opens a GUI when clicked. Placement takes the facing from the
 * placer and copies a custom stack name into the tile. The state also declares HONEY from 0 to 16,
 * but metadata holds only the facing index, so HONEY is not stored in it. setState changes the
 * block state while keeping the same tile entity.
 */
package com.ixrolia.apiaryandhoney.Blocks;

import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.GUI.ModGuiHandler;
import com.ixrolia.apiaryandhoney.TileEntities.HoneyExtractorTileEntity;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class HoneyExtractorBlock extends ModBlockContainer {

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    /**
     * Declared in the state container, but no code in this class sets it.
     */
    public static final PropertyInteger HONEY = PropertyInteger.func_177719_a("honey", 0, 16);

    public HoneyExtractorBlock(String unlocalizedName, Material material, float hardness, float resistance) {
        super(unlocalizedName, material, hardness, resistance);
    }

    public IBlockState onBlockPlaced(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
        int meta, EntityLivingBase placer) {

        // The new block faces the direction given by the placer's func_174811_aO.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Writes the state again with flag 2, built from the default state plus the placer's
        // facing. Any property other than FACING, HONEY included, is therefore back at its
        // default.
        worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO()), 2);

        // The stack's name is copied to the tile only when func_82837_s holds.
        if (stack.func_82837_s()) {
            TileEntity tileentity = worldIn.func_175625_s(pos);

            if (tileentity instanceof HoneyExtractorTileEntity) {
                ((HoneyExtractorTileEntity)tileentity).setCustomName(stack.func_82833_r());
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this).add(HONEY).add(FACING).build();
    }
    
    @SuppressWarnings("incomplete-switch")
    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata 0 to 15 picks the horizontal facing by meta modulo 4; for example, 6 and 14
        // both give index 2. Any other value falls through to index 0.
        switch (meta) {
            case 0: case 4: case 8:  case 12: return this.func_176223_P().func_177226_a(FACING, EnumFacing.Plane.HORIZONTAL.func_179516_a()[0]); //  NORTH
            case 1: case 5: case 9:  case 13: return this.func_176223_P().func_177226_a(FACING, EnumFacing.Plane.HORIZONTAL.func_179516_a()[1]); //  EAST
            case 2: case 6: case 10: case 14: return this.func_176223_P().func_177226_a(FACING, EnumFacing.Plane.HORIZONTAL.func_179516_a()[2]); //  SOUTH
            case 3: case 7: case 11: case 15: return this.func_176223_P().func_177226_a(FACING, EnumFacing.Plane.HORIZONTAL.func_179516_a()[3]); //  WEST
        }

        return this.func_176223_P().func_177226_a(FACING, EnumFacing.Plane.HORIZONTAL.func_179516_a()[0]); //  Return NORTH;
    }

    // Index into the horizontal facings, matching func_176203_a
    @Override
    public int func_176201_c(IBlockState state) {
        // For example, the facing at index 2 gives metadata 2, which func_176203_a reads back as
        // index 2.
        return Arrays.asList(EnumFacing.Plane.HORIZONTAL.func_179516_a()).indexOf(state.func_177229_b(FACING));
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Each extractor gets its own HoneyExtractorTileEntity here, in place of the null from
        // ModBlockContainer.
        return new HoneyExtractorTileEntity();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
        EnumFacing facing, float hitX, float hitY, float hitZ) {
    
        // The GUI is opened only when field_72995_K is false, but true is returned either way.
        if (!worldIn.field_72995_K) {
            playerIn.openGui(Apiary.instance, ModGuiHandler.HONEY_EXTRACTOR, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        
        return true;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }
    
    @Override
    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }

    /**
     * Works like ApiaryBlock.setState: the tile entity is read before the state write and put back
     * afterwards, so it survives the change.
     */
    public static void setState(IBlockState state, World worldIn, BlockPos pos) {
        TileEntity tileentity = worldIn.func_175625_s(pos);

        worldIn.func_180501_a(pos, state, 3);

        if (tileentity != null) {
            tileentity.func_145829_t();
            worldIn.func_175690_a(pos, tileentity);
        }
    }
}
