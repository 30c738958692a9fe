// Stand-in for Minecraft's Slot (host class): one slot of an inventory at a place on the screen.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory inventory;
    private final int slotIndex;
    public int slotNumber;
    public final int xPos;
    public final int yPos;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.xPos = x;
        this.yPos = y;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public ItemStack getStack() {
        return inventory.getStackInSlot(slotIndex);
    }

    public void putStack(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
    }

    public boolean isItemValid(ItemStack stack) {
        return true;
    }
}
