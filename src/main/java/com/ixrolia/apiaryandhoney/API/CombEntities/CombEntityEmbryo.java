/*
 * A comb-cell occupant that counts down a timer kept in its cell's NBT. When the timer runs out it
 * hatches into the bee holder and sets the cell back to NONE. Its tooltip shows the time left as
 * minutes and seconds.
 */
package com.ixrolia.apiaryandhoney.API.CombEntities;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.ApiaryConfig;

import net.minecraft.block.material.MapColor;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;

public class CombEntityEmbryo extends CombEntity
{
	public static String nbt_embryo_time = "Embryo_Time";
	
	public CombEntityEmbryo(String unlocalisedName, int color)
	{
		super(unlocalisedName, color);
	}
	
	public CombEntityEmbryo(String unlocalisedName, MapColor color)
	{
		super(unlocalisedName, color);
	}
	
	@Override
	public void Update(IBeeHolder beeHolder, NBTTagCompound compound)
	{
		// The first update sets the timer to ApiaryConfig.combHatchTicks and the same call
		// decrements it, so a cell hatches after exactly that many updates; a setting of 1 hatches
		// on the first update.
		if(!compound.func_74764_b(nbt_embryo_time))
		{
			compound.func_74768_a(nbt_embryo_time, ApiaryConfig.combHatchTicks);
		}
			
		compound.func_74768_a(nbt_embryo_time, compound.func_74762_e(nbt_embryo_time) - 1);
				
		if(compound.func_74762_e(nbt_embryo_time) <= 0)
		{
			OnEmbryoHatch(beeHolder);
	
			// Removing the timer as well as the name lets the next embryo in this cell start a
			// fresh countdown.
			compound.func_74778_a(nbt_entity_name, CombEntity.NONE.getName());
			compound.func_82580_o(nbt_embryo_time);
		}
	}
	
	/**
	 * Subclasses override this to change what a hatch adds; this version adds one bee.
	 */
	protected void OnEmbryoHatch(IBeeHolder beeHolder)
	{
		beeHolder.AddBees(1, false);
	}
	
	@Override
	public String GetTranslatedTooltip(NBTTagCompound compound)
	{
		if(!compound.func_74764_b(nbt_embryo_time))
		{
			return super.GetTranslatedTooltip(compound);
		}
		
		int embryoTicks = compound.func_74762_e(nbt_embryo_time);
		
		// 20 ticks per second
		int embryoRawSeconds = embryoTicks / 20;
		
		int embryoMinutes = embryoRawSeconds / 60;
		int embryoSeconds = embryoRawSeconds % 60;
		
		// For example, 2450 ticks gives 122 whole seconds, shown as 2:02, because seconds under
		// ten get a leading zero.
		return ChatFormatting.GRAY + (I18n.func_135052_a("item.honeycomb.embryo.description", getTranslatedName(), embryoMinutes + ":" + (embryoSeconds < 10 ? "0" + embryoSeconds : embryoSeconds))) + ChatFormatting.RESET;
	}
}
