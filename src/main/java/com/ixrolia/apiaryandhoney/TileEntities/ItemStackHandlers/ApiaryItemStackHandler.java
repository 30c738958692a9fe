/*
 * Restricts what each apiary slot accepts, then passes the stack to the normal slot-limited
 * insert. Slot 0 takes bee holders, slot 10 takes the queen excluder, and every other slot takes
 * honeycombs. A refused stack is returned whole, so nothing is inserted.
 */
package com.ixrolia.apiaryandhoney.TileEntities.ItemStackHandlers;

import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.Items.HoneyComb;
import com.ixrolia.apiaryandhoney.Items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;

public class ApiaryItemStackHandler extends ModItemStackHandler {
    public ApiaryItemStackHandler(int slotLimit) {
        super(1, slotLimit);
    }

    public ApiaryItemStackHandler(int size, int slotLimit) {
        super(size, slotLimit);
    }

    public ApiaryItemStackHandler(NonNullList<ItemStack> stacks, int slotLimit) {
        super(stacks, slotLimit);
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        if (slot == 0) {//first slot is bee holder
            // A bee holder is any stack that exposes BEE_HOLDER_CAPABILITY from the UP face.
            if (!stack.hasCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP)) {
                return stack;
            }
        } else if (slot == 10) {//slot 10 is for the queen excluder
            // The item is matched by comparing its func_77658_a value with the queen excluder's,
            // not by item identity.
            if (!(stack.func_77973_b().func_77658_a().equals(ModItems.queenexcluder.func_77658_a()))) {
                return stack;
            }
        } else if (!(stack.func_77973_b() instanceof HoneyComb)) {
            return stack;
        }

        return super.insertItem(slot, stack, simulate);
    }
}
