/*
 * Armor counterpart of ModItem that registers itself into the ModItems lists in the same way. It
 * also defines the shared BEEKEEPER_OUTFIT armor material.
 */
package com.ixrolia.apiaryandhoney.Items;

import com.ixrolia.apiaryandhoney.Apiary;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ModItemArmor extends ItemArmor
{
	
	public ModItemArmor(String unlocalizedName, ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
	{
		super(materialIn, renderIndexIn, equipmentSlotIn);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(Apiary.creativeTab);
		this.setRegistryName("apiaryandhoney", unlocalizedName);
		
		// Requires ModItems.init to have created itemsToRender and itemRegistry first, or these
		// adds throw NullPointerException.
		if (this.shouldRenderAutomatically(unlocalizedName))
			ModItems.itemsToRender.add(this);
		ModItems.itemRegistry.add(this);
	}
	
	public boolean shouldRenderAutomatically(String name)
	{
		return true;
	}
	
	/**
	 * Durability factor 7, per-slot reduction values {2, 5, 4, 1} indexed by equipment slot index,
	 * enchantability 15, zero toughness, textures under "apiaryandhoney:beekeeperoutfit".
	 */
	public static ArmorMaterial BEEKEEPER_OUTFIT = EnumHelper.addArmorMaterial("BEEKEEPER_OUTFIT", "apiaryandhoney:beekeeperoutfit", 7, new int[] {2, 5, 4, 1}, 15, SoundEvents.field_187728_s, 0.0F);
}
