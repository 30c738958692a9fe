/*
 * Static helpers for the area around a block: one picks a random position, out of five derived
 * from basePos, whose block is Blocks.field_150350_a, and the other collects the apiary tile
 * entities next to an apiary. Neither keeps state between calls.
 */
package com.ixrolia.apiaryandhoney.API;

import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BeeSpawnerHelper
{
	public static BlockPos getRandomSpawnSide(World world, BlockPos basePos)
	{
		// The candidates are collected first so that each matching position has the same chance
		// when one is drawn below.
		List<BlockPos> spawnable = new ArrayList<BlockPos>();
		
		if(world.func_180495_p(basePos.func_177978_c()).func_177230_c() == Blocks.field_150350_a)
		{
			spawnable.add(basePos.func_177978_c());
		}
		
		if(world.func_180495_p(basePos.func_177974_f()).func_177230_c() == Blocks.field_150350_a)
		{
			spawnable.add(basePos.func_177974_f());
		}
		
		if(world.func_180495_p(basePos.func_177968_d()).func_177230_c() == Blocks.field_150350_a)
		{
			spawnable.add(basePos.func_177968_d());
		}
		
		if(world.func_180495_p(basePos.func_177976_e()).func_177230_c() == Blocks.field_150350_a)
		{
			spawnable.add(basePos.func_177976_e());
		}
		
		if(world.func_180495_p(basePos.func_177984_a()).func_177230_c() == Blocks.field_150350_a)
		{
			spawnable.add(basePos.func_177984_a());
		}

		// With no match the method returns null, so callers must check the result; with two
		// matches, each has a one-in-two chance.
		if(spawnable.size() != 0)
		{
			return spawnable.get(new Random().nextInt(spawnable.size()));
		}
		
		return null;
	}
	
	public static List<ApiaryTileEntity> GetAdjacentApiaries(ApiaryTileEntity apiaryTileEntity)
	{
		List<ApiaryTileEntity> out = new ArrayList<ApiaryTileEntity>();
		
		// Only the facings in EnumFacing.field_176754_o are checked, and a missing tile entity or
		// one of another type is skipped, so the list may be empty.
		for(EnumFacing facing : EnumFacing.field_176754_o)
		{
			TileEntity te = apiaryTileEntity.func_145831_w().func_175625_s(apiaryTileEntity.func_174877_v().func_177972_a(facing));
			
			if(te instanceof ApiaryTileEntity)
			{
				out.add((ApiaryTileEntity) te);
			}
		}
		
		return out;
	}
}
