/*
 * Embryo whose hatch adds a queen instead of a bee, reusing the parent's countdown, cell clearing
 * and tooltip.
 */
package com.ixrolia.apiaryandhoney.API.CombEntities;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;

import net.minecraft.block.material.MapColor;

public class CombEntityRoyalEmbryo extends CombEntityEmbryo
{
	public static String nbt_embryo_time = "Embryo_Time";
	
	public CombEntityRoyalEmbryo(String unlocalisedName, int color)
	{
		super(unlocalisedName, color);
	}

	public CombEntityRoyalEmbryo(String unlocalisedName, MapColor color)
	{
		super(unlocalisedName, color);
	}
	
	@Override
	protected void OnEmbryoHatch(IBeeHolder beeHolder)
	{
		// The parent clears the cell after this returns, whatever AddQueen reports.
		beeHolder.AddQueen(false);
	}
}
