/*
 * A registry of comb-cell occupant types: each new instance adds itself to a shared static list,
 * which valueOf searches by name. Each type has a name, a colour, a translation key built from the
 * name, and an Update hook that runs on one cell's NBT; the base hook does nothing.
 * generateSlotData builds the tag that records a type in a cell.
 */
package com.ixrolia.apiaryandhoney.API;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.MapColor;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;

public class CombEntity
{
	public static String nbt_entity_name = "Entity_Name";
	
	/**
	 * HoneycombHelper calls NONE.getName(), so NONE must be assigned before any comb data is read
	 * or written.
	 */
	public static CombEntity NONE;
	public static CombEntity HONEY;
	public static CombEntity EMBRYO;
	public static CombEntity QUEEN_EMBRYO;
	
	private static List<CombEntity> entities = new ArrayList<CombEntity>();
	
	private String unlocalisedName;
	private int color;
	
	public CombEntity(String unlocalisedName, int color)
	{
		this.unlocalisedName = unlocalisedName;
		this.color = color;
		
		// Every instance registers itself, subclasses included, so each construction adds a list
		// entry even when the name repeats.
		entities.add(this);
	}
	
	public CombEntity(String unlocalisedName, MapColor color)
	{
		this(unlocalisedName, color.field_76291_p);
	}
	
	public String getName()
	{
		return unlocalisedName;
	}
	
	public int getColor()
	{
		return color;
	}
	
	public String GetTranslatedTooltip(NBTTagCompound compound)
	{
		return ChatFormatting.GRAY + getTranslatedName() + ChatFormatting.RESET;
	}
	
	public void Update(IBeeHolder beeHolder, NBTTagCompound compound)
	{
		
	}
	
	public String getI18NName()
	{
		// The key is lower-cased: the name "Honey" gives item.honeycomb.entity.honey.
		return "item.honeycomb.entity." + unlocalisedName.toLowerCase();
	}
	
	public String getTranslatedName()
	{
		return I18n.func_135052_a(getI18NName()) ;
	}
	
	public static CombEntity valueOf(String entity)
	{
		// The match ignores case and returns the first registered type, so "honey" finds a type
		// named "HONEY"; with no match the result is null.
		for(int i = 0; i < CombEntity.values().size(); i++)
		{
			if(CombEntity.values().get(i).unlocalisedName.toLowerCase().equals(entity.toLowerCase()))
			{
				return CombEntity.values().get(i);
			}
		}
		
		return null;
	}
	
	public static List<CombEntity> values()
	{
		return entities;
	}
	
	public static NBTTagCompound generateSlotData(CombEntity honeycombEntity)
	{
		NBTTagCompound compound = new NBTTagCompound();
		
		compound.func_74778_a(nbt_entity_name, honeycombEntity.getName());
		
		return compound;
	}
}
