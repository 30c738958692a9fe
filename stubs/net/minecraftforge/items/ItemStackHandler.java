// Stand-in for Forge's ItemStackHandler (host class): slots of stacks with insert and extract
// rules, saved with their "Size".
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<NBTTagCompound> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.withSize(size, ItemStack.field_190927_a);
    }

    public ItemStackHandler(NonNullList<ItemStack> stacks) {
        this.stacks = stacks;
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
    }

    /** Returns what did not fit: the constant ItemStack.EMPTY when all of it did. */
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack existing = stacks.get(slot);
        int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
        if (!existing.func_190926_b()) {
            if (!existing.canStackWith(stack)) return stack;
            limit -= existing.getCount();
        }
        if (limit <= 0) return stack;
        boolean reachedLimit = stack.getCount() > limit;
        // Forge also calls onContentsChanged after a real change; this stub has no such hook.
        if (!simulate) {
            if (existing.func_190926_b()) stacks.set(slot, reachedLimit ? copyWithSize(stack, limit) : stack);
            else existing.grow(reachedLimit ? limit : stack.getCount());
        }
        return reachedLimit ? copyWithSize(stack, stack.getCount() - limit) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount == 0 || existing.func_190926_b()) return ItemStack.field_190927_a;
        int toExtract = Math.min(amount, existing.getMaxStackSize());
        if (existing.getCount() <= toExtract) {
            if (!simulate) stacks.set(slot, ItemStack.field_190927_a);
            return existing;
        }
        if (!simulate) stacks.set(slot, copyWithSize(existing, existing.getCount() - toExtract));
        return copyWithSize(existing, toExtract);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    private static ItemStack copyWithSize(ItemStack stack, int size) {
        ItemStack copy = stack.copy();
        copy.setCount(size);
        return copy;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        // Unlike Forge, which saves Items as a list of compounds each holding a Slot number, items
        // go in a compound keyed by slot index.
        NBTTagCompound items = new NBTTagCompound();
        for (int i = 0; i < stacks.size(); i++)
            if (!stacks.get(i).func_190926_b()) items.func_74782_a(String.valueOf(i), stacks.get(i).writeToNBT(new NBTTagCompound()));
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Items", items);
        nbt.func_74768_a("Size", stacks.size());
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        stacks = NonNullList.withSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.size(), ItemStack.field_190927_a);
        NBTTagCompound items = nbt.func_74775_l("Items");
        for (String key : items.getKeySet()) {
            int slot = Integer.parseInt(key);
            if (slot < stacks.size()) stacks.set(slot, new ItemStack(items.func_74775_l(key)));
        }
    }
}
