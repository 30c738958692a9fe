// Stand-in for Forge's IForgeRegistryEntry (host interface): a thing with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /** A name without a domain takes the mod being loaded. */
        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String domain, String name) {
            registryName = new ResourceLocation(domain, name);
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
