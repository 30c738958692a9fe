/*
 * A food item that gives back an empty bottle once its use finishes. If stack is empty after the
 * default handling, that new bottle stack is returned; otherwise it goes into the player's
 * inventory or is dropped when the inventory is full.
 */
package com.ixrolia.apiaryandhoney.Items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BottleHoney extends ModItemFood
{

	public BottleHoney(String name, int amount, float saturation, boolean isWolfFood)
	{
		super(name, amount, saturation, isWolfFood);
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
	{
		super.func_77654_b(stack, worldIn, entityLiving);
		// The cast assumes only players finish eating this; any other EntityLivingBase throws
		// ClassCastException.
		EntityPlayer player = (EntityPlayer)entityLiving;
		
		if (!stack.func_190926_b())
		{
			ItemStack empty_bottle = new ItemStack(Items.field_151069_bo);
			
			if (!player.field_71071_by.func_70441_a(empty_bottle))
				player.func_71019_a(empty_bottle, false);
		}
		else
			return new ItemStack(Items.field_151069_bo);
		
		return stack;
	}
}
