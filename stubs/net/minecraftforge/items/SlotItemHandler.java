// Stand-in for Forge's SlotItemHandler (host class): a slot backed by an item handler, whose
// insert rules decide what the slot takes.
package net.minecraftforge.items;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
        this.itemHandler = itemHandler;
    }

    @Override
    public ItemStack getStack() {
        return itemHandler.getStackInSlot(getSlotIndex());
    }

    @Override
    public void putStack(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(getSlotIndex(), stack);
    }

    @Override
    public boolean isItemValid(ItemStack stack) {
        return !stack.func_190926_b() && itemHandler.insertItem(getSlotIndex(), stack, true).getCount() < stack.getCount();
    }
}
