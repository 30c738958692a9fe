/*
 * Wild hive block that plugs into the bee-spawner contract: the swarm-size bounds come straight
 * from ApiaryConfig, swarming is allowed for any player, hand and state, and the drop list is
 * filled only with honeycombs from HoneycombHelper, since getDrops adds to the list without
 * calling the parent.
 */
package com.ixrolia.apiaryandhoney.Blocks;

import com.ixrolia.apiaryandhoney.API.Block.IBeeSpawner;
import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper;
import com.ixrolia.apiaryandhoney.ApiaryConfig;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The wild hive. Breaking it swarms bees and drops random honeycombs instead of the block.
 */
public class BeehiveBlock extends ModBlock implements IBeeSpawner {

    public BeehiveBlock(String unlocalizedName, Material material, float hardness, float resistance) {
        super(unlocalizedName, material, hardness, resistance);
    }

    /**
     * Read from the static config on each call, so a change to ApiaryConfig takes effect on the
     * next swarm without rebuilding the block.
     */
    @Override
    public int getMinBeesToSpawn(World world, BlockPos pos) {
        return ApiaryConfig.minBeesPerSwarm;
    }

    @Override
    public int getMaxBeesToSpawn(World world, BlockPos pos) {
        return ApiaryConfig.maxBeesPerSwarm;
    }

    @Override
    public boolean shouldSwarm(EntityPlayer player, EnumHand hand, IBlockState spawnerBlockState) {
        return true;
    }

    /**
     * Drops 1 to maxCombsOnBeehiveConsume combs whose cells hold nothing, honey or embryos.
     */
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        CombEntity[] types = new CombEntity[] { CombEntity.NONE, CombEntity.HONEY, CombEntity.EMBRYO };
        // nextInt(n) gives 0 to n-1, so the comb count runs from 1 to maxCombsOnBeehiveConsume:
        // with 3 it is 1, 2 or 3.
        drops.addAll(HoneycombHelper.getRandomCombs(types, 1 + RANDOM.nextInt(ApiaryConfig.maxCombsOnBeehiveConsume)));
    }
}
