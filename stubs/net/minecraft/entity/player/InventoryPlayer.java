// Stand-in for Minecraft's InventoryPlayer (host class): the player's 36 slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> mainInventory = NonNullList.withSize(36, ItemStack.field_190927_a);

    /** Merges into equal stacks, then fills empty slots; true when all of it went in. */
    public boolean func_70441_a(ItemStack stack) {
        // Merges in slot order only; Minecraft first tries the selected hotbar slot and the
        // offhand.
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
            ItemStack slot = mainInventory.get(i);
            if (slot.func_190926_b() || !slot.canStackWith(stack)) continue;
            int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
            slot.grow(moved);
            stack.shrink(moved);
        }
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
            if (mainInventory.get(i).func_190926_b()) {
                mainInventory.set(i, stack.func_77979_a(stack.getMaxStackSize()));
            }
        }
        return stack.func_190926_b();
    }

    @Override
    public int getSizeInventory() {
        // 36 here, with no armor or offhand slots; Minecraft's player inventory counts 41.
        return mainInventory.size();
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return mainInventory.get(index);
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        mainInventory.set(index, stack);
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation("container.inventory");
    }
}
