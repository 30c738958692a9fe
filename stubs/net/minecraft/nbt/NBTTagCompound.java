// Stand-in for Minecraft's NBTTagCompound (host class): named, typed saved data.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    /** A single value of a plain type. */
    private static class Value extends NBTBase {
        final byte id;
        final Object value;

        Value(byte id, Object value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public byte getId() {
            return id;
        }

        @Override
        public NBTBase func_74737_b() {
            return this;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Value && ((Value) other).id == id && ((Value) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : tags.entrySet())
            copy.tags.put(entry.getKey(), entry.getValue().func_74737_b());
        return copy;
    }

    public Set<String> getKeySet() {
        return tags.keySet();
    }

    /**
     * Returns the value only when its type id matches exactly, so an int getter on a float tag
     * gives the fallback; Minecraft's numeric getters accept and convert any numeric tag.
     */
    private Object get(String key, int id, Object fallback) {
        NBTBase tag = tags.get(key);
        return tag instanceof Value && tag.getId() == id ? ((Value) tag).value : fallback;
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new Value((byte) 3, value));
    }

    public int func_74762_e(String key) {
        return (Integer) get(key, 3, 0);
    }

    public void func_74776_a(String key, float value) {
        tags.put(key, new Value((byte) 5, value));
    }

    public float func_74760_g(String key) {
        return (Float) get(key, 5, 0.0F);
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, new Value((byte) 1, value));
    }

    public boolean func_74767_n(String key) {
        return (Boolean) get(key, 1, false);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new Value((byte) 8, value));
    }

    public String func_74779_i(String key) {
        return (String) get(key, 8, "");
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /**
     * Type 99 matches only a tag with that id here; in Minecraft it matches any numeric tag.
     */
    public boolean func_150297_b(String key, int type) {
        return tags.containsKey(key) && tags.get(key).getId() == type;
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && ((NBTTagCompound) other).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
