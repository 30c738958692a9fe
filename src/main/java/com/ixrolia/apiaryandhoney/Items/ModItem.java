/*
 * Base class for the mod's plain items. The constructor names the item, sets a stack limit of 64
 * and the creative tab, and registers it under the "apiaryandhoney" namespace. It then adds itself
 * to ModItems.itemRegistry and, when shouldRenderAutomatically allows, to ModItems.itemsToRender.
 * Those lists must already exist from ModItems.init.
 */
package com.ixrolia.apiaryandhoney.Items;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.ixrolia.apiaryandhoney.Apiary;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ModItem extends Item
{
	
	/**
	 * Subclasses set these flags; the base tooltip then adds a red not-yet-implemented line or an
	 * aqua work-in-progress line.
	 */
	protected boolean nyi = false;
	protected boolean wip = false;
	
	public ModItem(String name)
	{
		super();
		this.func_77655_b(name);
		this.func_77625_d(64);
		this.func_77637_a(Apiary.creativeTab);
		this.setRegistryName("apiaryandhoney", name);//Sets the registry name
		
		// Called from the constructor, so an override runs before the subclass's own fields are
		// initialised.
		if (this.shouldRenderAutomatically(name))
			ModItems.itemsToRender.add(this);
		
		ModItems.itemRegistry.add(this);
	}
	
	public boolean shouldRenderAutomatically(String name)
	{
		return true;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		if (this.nyi)
			tooltip.add(ChatFormatting.RED + I18n.func_135052_a("dev.apiaryandhoney.nyi") + ChatFormatting.RESET);
		
		if (this.wip)
			tooltip.add(ChatFormatting.AQUA + I18n.func_135052_a("dev.apiaryandhoney.wip") + ChatFormatting.RESET);
	}
}
