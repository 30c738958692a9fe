// Stand-in for Minecraft's NBTBase (host class): the supertype of saved data tags.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** 1 byte (boolean), 3 int, 5 float, 8 string, 10 compound. */
    public abstract byte getId();

    public abstract NBTBase func_74737_b();
}
