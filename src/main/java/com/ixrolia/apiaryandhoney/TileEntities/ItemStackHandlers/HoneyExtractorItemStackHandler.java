/*
 * Filters insertion for each of the extractor's six slots. A refused stack is returned whole; an
 * accepted one goes on to the slot-limited insert.
 */
package com.ixrolia.apiaryandhoney.TileEntities.ItemStackHandlers;

import com.ixrolia.apiaryandhoney.Items.HoneyComb;
import com.ixrolia.apiaryandhoney.Items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.NonNullList;

public class HoneyExtractorItemStackHandler extends ModItemStackHandler {

    public HoneyExtractorItemStackHandler(int slotLimit) {
        super(1, slotLimit);
    }

    public HoneyExtractorItemStackHandler(int size, int slotLimit) {
        super(size, slotLimit);
    }

    public HoneyExtractorItemStackHandler(NonNullList<ItemStack> stacks, int slotLimit) {
        super(stacks, slotLimit);
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        if (slot == 0) {//input slot, any honeycomb
            // Accepts any item that is an instance of HoneyComb.
            if (!(stack.func_77973_b() instanceof HoneyComb)) {
                return stack;
            }
        } else if (slot >= 1 && slot <= 3) {//output slots, only wax
            if (stack.func_77973_b() != ModItems.beeswax) {
                return stack;
            }
        } else if(slot == 4){ //bucket slot, only when empty
            // The insert is refused unless the item is a bucket and slot 4 holds exactly the
            // empty-stack constant. This means no bucket can be added to a bucket that is already
            // there.
            if (stack.func_77973_b() != Items.field_151133_ar || stacks.get(4) != ItemStack.field_190927_a) {
                return stack;
            }
        }else if(slot == 5){ //fuel slot
            // The stack is accepted only when TileEntityFurnace.func_145954_b approves it.
            if (!TileEntityFurnace.func_145954_b(stack)) {
                return stack;
            }
        }



        // Slots above 5 reach this line without any check.
        return super.insertItem(slot, stack, simulate);
    }
}
