/*
 * An ItemStackHandler in which every slot shares one fixed limit, set at construction, plus a
 * helper that reports whether a slot holds anything.
 */
package com.ixrolia.apiaryandhoney.TileEntities.ItemStackHandlers;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

public class ModItemStackHandler extends ItemStackHandler {

    private int slotLimit;
    public ModItemStackHandler(int slotLimit) {
        super(1);
        this.slotLimit = slotLimit;
    }

    public ModItemStackHandler(int size, int slotLimit) {
        super(size);
        this.slotLimit = slotLimit;
    }

    public ModItemStackHandler(NonNullList<ItemStack> stacks, int slotLimit) {
        super(stacks);
        this.slotLimit = slotLimit;


    }

    @Override
    public int getSlotLimit(int slot) {
        // The slot index is ignored, so every slot reports the same limit.
        return slotLimit;
    }

    public boolean hasStack (int slot) {
        // Returns true unless func_190926_b reports the slot's stack as empty.
        return !stacks.get(slot).func_190926_b();
    }

}
