// Stand-in for Forge's ForgeRegistry (host class): keeps what it is given by name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

/**
 * Maps names to entries, repeats replacing, and reports the loading mod's own names to Loader.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final String kind;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    public ForgeRegistry(String kind) {
        this.kind = kind;
    }

    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null) throw new IllegalStateException("Can't register " + value + " without a registry name");
        entries.put(name, value);
        if (name.getResourceDomain().equals(Loader.activeModId())) Loader.registered(kind + " " + name);
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }
}
