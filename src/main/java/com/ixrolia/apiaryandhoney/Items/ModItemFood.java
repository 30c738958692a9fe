/*
 * Food counterpart of ModItem: it sets the name, a stack limit of 64, the tab and the registry
 * name, then adds itself to the ModItems lists.
 */
package com.ixrolia.apiaryandhoney.Items;

import com.ixrolia.apiaryandhoney.Apiary;

import net.minecraft.item.ItemFood;

public class ModItemFood extends ItemFood
{
	
	public ModItemFood(String name, int amount, float saturation, boolean isWolfFood)
	{
		super(amount, saturation, isWolfFood);
		this.func_77655_b(name);
		this.func_77625_d(64);
		this.func_77637_a(Apiary.creativeTab);
		this.setRegistryName("apiaryandhoney", name);//Sets the registry name
		
		if (this.shouldRenderAutomatically(name))
			ModItems.itemsToRender.add(this);
		ModItems.itemRegistry.add(this);
	}
	
	public boolean shouldRenderAutomatically(String name)
	{
		return true;
	}
}
