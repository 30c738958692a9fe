/*
 * Defines the apiary block, a container block whose ApiaryTileEntity keeps bees through the bee
 * holder capability. It is also a bee spawner, and the bees inside cap the size of its swarm.
 * Right-clicking depends on the main-hand item: the smoker sets the tile's smoke ticks, the crate
 * pulls bees and the queen out of the apiary, and any other item opens the apiary GUI. Nine
 * boolean COMB properties make up the block state, all false by default, and every state maps to
 * metadata 0, so they are not stored in metadata. setState changes the block state while keeping
 * the same tile entity at the position.
 */
package com.ixrolia.apiaryandhoney.Blocks;

import com.ixrolia.apiaryandhoney.API.Block.IBeeSpawner;
import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.ApiaryConfig;
import com.ixrolia.apiaryandhoney.GUI.ModGuiHandler;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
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

public class ApiaryBlock extends ModBlockContainer implements IBeeSpawner {

    /**
     * There is one flag per comb, and the nine together are all of the block's state properties,
     * registered in func_180661_e.
     */
    public static final PropertyBool COMB_1 = PropertyBool.func_177716_a("comb1");
    public static final PropertyBool COMB_2 = PropertyBool.func_177716_a("comb2");
    public static final PropertyBool COMB_3 = PropertyBool.func_177716_a("comb3");
    public static final PropertyBool COMB_4 = PropertyBool.func_177716_a("comb4");
    public static final PropertyBool COMB_5 = PropertyBool.func_177716_a("comb5");
    public static final PropertyBool COMB_6 = PropertyBool.func_177716_a("comb6");
    public static final PropertyBool COMB_7 = PropertyBool.func_177716_a("comb7");
    public static final PropertyBool COMB_8 = PropertyBool.func_177716_a("comb8");
    public static final PropertyBool COMB_9 = PropertyBool.func_177716_a("comb9");

    public ApiaryBlock(String unlocalizedName, Material material, float hardness, float resistance) {
        super(unlocalizedName, material, hardness, resistance);

        // Every COMB flag starts false in the default state.
        this.func_180632_j(this.func_176223_P().func_177226_a(COMB_1, false).func_177226_a(COMB_2, false)
            .func_177226_a(COMB_3, false).func_177226_a(COMB_4, false).func_177226_a(COMB_5, false)
            .func_177226_a(COMB_6, false).func_177226_a(COMB_7, false).func_177226_a(COMB_8, false)
            .func_177226_a(COMB_9, false));
    }

    @Override
    public int getMinBeesToSpawn(World world, BlockPos pos) {
        return ApiaryConfig.minBeesPerSwarm;
    }

    @Override
    public int getMaxBeesToSpawn(World world, BlockPos pos) {
        // The swarm's upper bound is the smaller of the apiary's current bee count and
        // ApiaryConfig.maxBeesPerSwarm. For example, 12 bees with a limit of 8 gives 8, and 3 bees
        // gives 3. The tile entity at pos is cast to ApiaryTileEntity, so this expects the
        // apiary's own tile there.
        return Math.min(
            ((ApiaryTileEntity) world.func_175625_s(pos)).getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP)
                .GetBeeCount(),
            ApiaryConfig.maxBeesPerSwarm);
    }

    @Override
    public boolean shouldSwarm(EntityPlayer player, EnumHand hand, IBlockState spawnerBlockState) {
        return true;
    }

    /**
     * Writes a new state at pos while keeping the existing tile entity. The tile is read before
     * the write, and if there was one, func_145829_t is called on it and it is put back at pos
     * afterwards, so its contents survive the state change.
     */
    public static void setState(IBlockState state, World worldIn, BlockPos pos) {
        TileEntity tileentity = worldIn.func_175625_s(pos);

        worldIn.func_180501_a(pos, state, 3);

        if (tileentity != null) {
            tileentity.func_145829_t();
            worldIn.func_175690_a(pos, tileentity);
        }
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer,
        ItemStack stack) {

        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof ApiaryTileEntity) {
            // The stack's name is copied to the tile only when func_82837_s holds; otherwise the
            // tile keeps its own name.
            if (stack.func_82837_s()) {
                ((ApiaryTileEntity) tileentity).setCustomInventoryName(stack.func_82833_r());
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer.Builder(this).add(COMB_1).add(COMB_2)
            .add(COMB_3).add(COMB_4).add(COMB_5)
            .add(COMB_6).add(COMB_7).add(COMB_8)
            .add(COMB_9).build();
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Every state maps to metadata 0, so no COMB value can be recovered from metadata.
        return 0;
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

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each placed apiary gets a fresh ApiaryTileEntity, which holds its bees.
        return new ApiaryTileEntity();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
        EnumFacing facing, float hitX, float hitY, float hitZ) {

        // Only the main-hand item is checked, whichever hand triggered the click. These two item
        // branches run without checking field_72995_K.
        if (player.func_184586_b(EnumHand.MAIN_HAND)
            .func_77973_b() == ModItems.beesmoker) {
            TileEntity tileentity = world.func_175625_s(pos);

            if (tileentity instanceof ApiaryTileEntity) {
                ((ApiaryTileEntity) tileentity).setSmokeTicks(ApiaryConfig.beeSmokerTimeTicks);
            }

            return true;
        } else if (player.func_184586_b(EnumHand.MAIN_HAND)
            .func_77973_b() == ModItems.beecrate) {
                TileEntity tileentity = world.func_175625_s(pos);
                IBeeHolder crateHolder = player.func_184586_b(EnumHand.MAIN_HAND)
                    .getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);

                if (tileentity instanceof ApiaryTileEntity) {
                    IBeeHolder apiaryHolder = tileentity.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);

                    // Moves as many bees as fit in the crate. For example, with a crate of
                    // capacity 20 holding 5 and an apiary holding 10, space is 15 and all 10 move.
                    // If the apiary held 30, 15 would move and 15 would stay.
                    int crateAvailableSpace = crateHolder.GetMaxBeeCount() - crateHolder.GetBeeCount();
                    int beesToTransfer = Math.min(crateAvailableSpace, apiaryHolder.GetBeeCount());

                    // Whatever AddBees returns as not taken by the crate is added back to the
                    // apiary, so the combined count is unchanged.
                    int leftoverBees = crateHolder.AddBees(apiaryHolder.RemoveBees(beesToTransfer, false), false);
                    apiaryHolder.AddBees(leftoverBees, false);

                    // The queen stays out of the apiary only if the crate accepts her; otherwise
                    // she is put back.
                    if (apiaryHolder.RemoveQueen(false)) {
                        if (!crateHolder.AddQueen(false)) apiaryHolder.AddQueen(false);
                    }
                }

                return true;
            }

        // The apiary's GUI is opened only when world.field_72995_K is false. Every branch returns
        // true.
        if (!world.field_72995_K) {
            player.openGui(Apiary.instance, ModGuiHandler.APIARY, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

        return true;
    }
}
