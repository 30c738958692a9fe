/*
 * Contract for blocks that release bees: they give a minimum and maximum bee count per position,
 * and decide from player, hand and block state whether to swarm.
 */
package com.ixrolia.apiaryandhoney.API.Block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBeeSpawner
{
    int getMinBeesToSpawn(World worldIn, BlockPos pos);
    int getMaxBeesToSpawn(World worldIn, BlockPos pos);
    boolean shouldSwarm(EntityPlayer player, EnumHand hand, IBlockState state);
}
