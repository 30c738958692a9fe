// Stand-in for Minecraft's ItemStack (host class): an item, a count, its tag and its
// Forge capabilities, saved with the capability provider's data.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Has no damage value, unlike Minecraft's stack.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private NBTTagCompound tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Block block) {
        this(Item.func_150898_a(block));
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, null);
    }

    private ItemStack(Item item, int count, NBTBase caps) {
        this.item = item;
        this.count = count;
        this.capabilities = item == null ? null : item.initCapabilities(this, caps instanceof NBTTagCompound ? (NBTTagCompound) caps : null);
        if (caps != null && capabilities instanceof INBTSerializable) serializable().deserializeNBT(caps);
    }

    /** host: loads a stack saved by writeToNBT. */
    public ItemStack(NBTTagCompound nbt) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74762_e("Count"),
            nbt.func_74764_b("ForgeCaps") ? nbt.func_74775_l("ForgeCaps") : null);
        if (nbt.func_74764_b("tag")) tag = nbt.func_74775_l("tag");
    }

    @SuppressWarnings("unchecked")
    private INBTSerializable<NBTBase> serializable() {
        return (INBTSerializable<NBTBase>) capabilities;
    }

    /** host: saves the stack with its tag and the capability provider's data. */
    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        // Saves Count as an int and writes no Damage; Minecraft saves Count as a byte and also
        // saves Damage.
        nbt.func_74778_a("id", item == null ? "minecraft:air" : String.valueOf(item.getRegistryName()));
        nbt.func_74768_a("Count", count);
        if (tag != null) nbt.func_74782_a("tag", tag);
        if (capabilities instanceof INBTSerializable) nbt.func_74782_a("ForgeCaps", serializable().serializeNBT());
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.AIR || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.AIR : item;
    }

    public int getCount() {
        return func_190926_b() ? 0 : count;
    }

    public int func_190916_E() {
        return getCount();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public int getMaxStackSize() {
        return func_77973_b().getItemStackLimit();
    }

    public ItemStack copy() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count, capabilities instanceof INBTSerializable ? serializable().serializeNBT() : null);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, count);
        ItemStack split = copy();
        split.setCount(taken);
        shrink(taken);
        return split;
    }

    /** Same item and tag, so the two may share a stack. */
    public boolean canStackWith(ItemStack other) {
        // Compares item and tag only; Minecraft's stacking checks also compare damage and
        // capabilities.
        return item == other.item && (tag == null ? other.tag == null : tag.equals(other.tag));
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** host: an anvil names the stack. */
    public ItemStack setStackDisplayName(String name) {
        if (tag == null) tag = new NBTTagCompound();
        NBTTagCompound display = tag.func_74775_l("display");
        display.func_74778_a("Name", name);
        tag.func_74782_a("display", display);
        return this;
    }

    public boolean func_82837_s() {
        return tag != null && tag.func_74775_l("display").func_150297_b("Name", 8);
    }

    public String func_82833_r() {
        return func_82837_s() ? tag.func_74775_l("display").func_74779_i("Name") : I18n.func_135052_a(func_77973_b().func_77658_a() + ".name");
    }

    /**
     * Answers from the capabilities even for an empty stack; Forge answers false for an empty one.
     */
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities != null && capabilities.hasCapability(capability, facing);
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capabilities == null ? null : capabilities.getCapability(capability, facing);
    }

    @Override
    public String toString() {
        // Uses the item's registry name; Minecraft prints the unlocalized name and damage after
        // the count.
        return getCount() + "x" + func_77973_b();
    }
}
