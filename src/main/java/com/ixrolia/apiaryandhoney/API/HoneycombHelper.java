/*
 * Reads and writes the seven cells of a honeycomb item, each a sub-tag of the stack's NBT stored
 * under a CombSlot constant name and holding an occupant name. performCombTick looks up the type
 * in each cell, runs its Update against the apiary's bee holder, and writes the cell back. The
 * other methods fill cells at random, count occupants, or put an occupant into the first empty
 * cell. A stack with no tag reads as NONE in every cell.
 */
package com.ixrolia.apiaryandhoney.API;

import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class HoneycombHelper
{
	/**
	 * Cells are stored under the constant's name, not its id, so renaming a constant stops saved
	 * cells from being found.
	 */
	public enum CombSlot
	{
		ONE(1),
		TWO(2),
		THREE(3),
		FOUR(4),
		FIVE(5),
		SIX(6),
		SEVEN(7);
		
		int id;
		
		CombSlot(int id)
		{
			this.id = id;
		}
		
		public int getId()
		{
			return this.id;
		}
	}
	
	public static ItemStack performCombTick(ApiaryTileEntity apiaryTileEntity, ItemStack stack)
	{
		if(stack.func_190926_b())
		{
			return stack;
		}
		
		// Without the bee holder capability on the top face, the stack comes back unchanged and no
		// timer advances.
		if(!apiaryTileEntity.hasCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP))
		{
			return stack;
		}
		
		for(HoneycombHelper.CombSlot combSlot : HoneycombHelper.CombSlot.values())
		{	
			NBTTagCompound subComp = HoneycombHelper.getDataFromCombSlot(stack, combSlot);
			
			CombEntity entity = CombEntity.valueOf(subComp.func_74779_i(CombEntity.nbt_entity_name));
			
			// Update may edit subComp; an embryo, for example, lowers its timer or clears the
			// cell.
			entity.Update(apiaryTileEntity.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP), subComp);
			
			stack = HoneycombHelper.setDataForCombSlot(stack, combSlot, subComp);
		}
		
		return stack;
	}
	
	public static ItemStack setDataForCombSlot(ItemStack stack, CombSlot combSlot, NBTTagCompound slotData)
	{
		// An untagged stack first gets all seven cells set to NONE, so setting one cell never
		// leaves the others missing.
		NBTTagCompound compound = stack.func_77942_o() ? stack.func_77978_p() : generateEmptyCombTagCompound();

		compound.func_74782_a(combSlot.name(), slotData);
		
		stack.func_77982_d(compound);
		
		return stack;
	}
	
	public static NBTTagCompound getDataFromCombSlot(ItemStack stack, CombSlot combSlot)
	{
		// A stack with no tag, or a tag without this slot's data, reads as NONE there.
		return  stack.func_77942_o() && stack.func_77978_p().func_74764_b(combSlot.name()) ? (NBTTagCompound)stack.func_77978_p().func_74781_a(combSlot.name()) : CombEntity.generateSlotData(CombEntity.NONE);
	}
	
	public static List<ItemStack> getRandomCombs(CombEntity[] types, int count)
	{
		List<ItemStack> stacks = new ArrayList<ItemStack>();

		for(int i = 0; i < count; i++)
		{
			stacks.add(generateRandomComb(types));
		}
		
		return stacks;
	}
	
	public static ItemStack generateRandomComb(CombEntity[] types)
	{
		ItemStack stack = new ItemStack(ModItems.honeycomb);
		
		for(CombSlot slot : CombSlot.values())
		{
			// Each cell draws independently and uniformly from types, so types must not be empty
			// or nextInt throws.
			CombEntity type = types[(ThreadLocalRandom.current().nextInt(0, types.length))];
			
			stack = HoneycombHelper.setDataForCombSlot(stack, slot, CombEntity.generateSlotData(type));
		}
		
		return stack;
	}
	
	public static int countEntityOnComb(ItemStack stack, CombEntity entity)
	{
		int count = 0;
		
		for(CombSlot combSlot : CombSlot.values())
		{	
			NBTTagCompound compound = HoneycombHelper.getDataFromCombSlot(stack, combSlot);
			
			// The name must match exactly, including case, unlike CombEntity.valueOf.
			if(compound.func_74779_i(CombEntity.nbt_entity_name).equals(entity.getName()))
			{
				count++;
			}
		}
		
		return count;
	}
	
	public static boolean tryAddEntity(ItemStack stack, CombEntity entity)
	{
		// Giving an untagged stack the all-NONE tag first means the loop below finds seven empty
		// cells.
		stack.func_77982_d(stack.func_77942_o() ? stack.func_77978_p() : generateEmptyCombTagCompound());
				
		for(CombSlot combSlot : CombSlot.values())
		{	
			NBTTagCompound compound = HoneycombHelper.getDataFromCombSlot(stack, combSlot);
			
			// Cells are tried from ONE to SEVEN and only the first NONE cell is filled; a full
			// comb returns false and stays unchanged.
			if(compound.func_74779_i(CombEntity.nbt_entity_name).equals(CombEntity.NONE.getName()))
			{
				HoneycombHelper.setDataForCombSlot(stack, combSlot, CombEntity.generateSlotData(entity));
				
				return true;
			}
		}
		
		return false;
	}
	
	public static NBTTagCompound generateEmptyCombTagCompound()
	{
		NBTTagCompound compound = new NBTTagCompound();
		
		for(CombSlot combSlot : CombSlot.values())
		{	
			compound.func_74782_a(combSlot.name(), CombEntity.generateSlotData(CombEntity.NONE));
		}
		
		return compound;
	}
}
