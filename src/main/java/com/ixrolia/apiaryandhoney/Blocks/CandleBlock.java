/*
 * Defines a candle block whose state pairs a burn LEVEL from 0 to 4 with a LIT flag, both packed
 * into metadata. Using Items.field_151033_d from the main hand lights it. While lit it gives light
 * 15 and shows smoke and flame particles, and random ticks raise LEVEL until the block is replaced
 * by Blocks.field_150350_a. The collision box and the particle height both drop by a tenth of a
 * block per level.
 */
package com.ixrolia.apiaryandhoney.Blocks;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CandleBlock extends ModBlock {

    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 4);
    public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");

    public CandleBlock(String unlocalizedName, Material material, float hardness, float resistance) {
        super(unlocalizedName, material, hardness, resistance);
        
        // The default state sets LEVEL to 1 rather than 0; LIT is not set here.
        this.func_180632_j(
            this.func_176223_P().func_177226_a(LEVEL, 1)
        );
        // Random ticks reach func_180650_b on the server, where the candle burns down.
        this.func_149675_a(true);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
      double x = pos.func_177958_n() + 0.5;
      // The flame sits 0.7 minus a tenth per level above the block base: 0.6 at level 1 and 0.3 at
      // level 4. That is always a tenth above the top of the box from func_185496_a.
      double y = pos.func_177956_o() + 0.7 - stateIn.func_177229_b(LEVEL) / 10.0;
      double z = pos.func_177952_p() + 0.5;

      if (stateIn.func_177229_b(LIT)) {
        worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
        worldIn.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
      }
    }
    
    /**
     * A lit candle burns down one level on each random tick, which reaches a block about every
     * 68 seconds. Below level 4 the state is replaced using LEVEL; at 4 the candle is replaced
     * with Blocks.field_150350_a's default state.
     */
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState stateIn, Random rand) {
      if (stateIn.func_177229_b(LIT)) {
        if (stateIn.func_177229_b(LEVEL) < 4) {
          worldIn.func_175656_a(pos, stateIn.func_177231_a(LEVEL));
        } else {
          worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this).add(LEVEL).add(LIT).build();
    }

    // Metadata layout: 0-4 unlit levels, 5-9 lit levels
    @Override
    public int func_176201_c(IBlockState state) {
        // For example, a lit candle at level 3 gives 3 + 5 = 8. func_176203_a reads 8 back as
        // level 8 % 5 = 3, lit because 8 >= 5. The ten values 0 to 9 cover every state.
        return state.func_177229_b(LEVEL) + (state.func_177229_b(LIT) ? 5 : 0);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // For metadata 10 to 15, meta % 5 still gives a level from 0 to 4, and LIT is true.
        return this.func_176223_P()
            .func_177226_a(LEVEL, meta % 5)
            .func_177226_a(LIT, meta >= 5);
    }

    @Override
    public int func_149750_m(IBlockState state) {
        // Only a lit candle gives light, at the full level of 15.
        return state.func_177229_b(LIT) ? 15 : 0;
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

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // A thin post 0.2 wide, centred in the block, whose top drops from 0.6 at level 0 to 0.2
        // at level 4.
        return new AxisAlignedBB(
            0.4f, 0,   0.4f, 
            0.6f, 0.6f - state.func_177229_b(LEVEL) / 10.0, 0.6f
        );
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
        EnumFacing facing, float hitX, float hitY, float hitZ) {

        // Only Items.field_151033_d in the main hand lights the candle. Any other item, or none,
        // leaves the state alone, yet the click is still reported as handled by returning true.
        if (player.func_184614_ca().func_77973_b() == Items.field_151033_d) {
            world.func_175656_a(pos, state.func_177226_a(LIT, true));
        }

        return true;
    }
    
}
