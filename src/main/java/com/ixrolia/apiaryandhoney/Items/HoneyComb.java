/*
 * A honeycomb item whose tooltip lists what each comb slot contains. For every
 * HoneycombHelper.CombSlot value it reads that slot's NBT through
 * HoneycombHelper.getDataFromCombSlot. It then resolves a CombEntity from the name stored under
 * CombEntity.nbt_entity_name and adds that entity's translated text as a numbered line.
 */
package com.ixrolia.apiaryandhoney.Items;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper;
import com.ixrolia.apiaryandhoney.Apiary;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class HoneyComb extends ModItem
{

	public HoneyComb(String name)
	{
		super(name);
		this.func_77637_a(Apiary.creativeTab);
		this.func_77627_a(true);
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Adds nothing beyond the superclass listing.
		super.func_150895_a(tab, items);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		super.func_77624_a(stack, worldIn, tooltip, advanced);
		
		tooltip.add(ChatFormatting.WHITE + I18n.func_135052_a("item.honeycomb.description.title") + ChatFormatting.RESET);
		
		// Slots are shown in the order of CombSlot.values(), numbered from one, so index 0 becomes
		// "1".
		for (int i = 0; i < HoneycombHelper.CombSlot.values().length; i++)//For each slot
		{
			NBTTagCompound combSlotData = HoneycombHelper.getDataFromCombSlot(stack, HoneycombHelper.CombSlot.values()[i]);
			String combSlotEntityName = combSlotData.func_74779_i(CombEntity.nbt_entity_name);
			// The stored name must match a CombEntity value exactly, or this lookup will not
			// resolve.
			CombEntity combSlotEntity = CombEntity.valueOf(combSlotEntityName);
			
			tooltip.add(ChatFormatting.WHITE + I18n.func_135052_a("item.honeycomb.description.slot", i + 1, combSlotEntity.GetTranslatedTooltip(combSlotData)) + ChatFormatting.RESET);
		}
	}
}
