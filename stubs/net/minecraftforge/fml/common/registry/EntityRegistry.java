// Stand-in for Forge's EntityRegistry (host class): keeps the mod's entity types by name.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class EntityRegistry {
    public static final Map<ResourceLocation, Class<? extends Entity>> entities = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();

    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName,
        int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary,
        int eggSecondary) {
        // Unlike Forge, only name and class are kept; the other arguments are ignored.
        entities.put(name, entityClass);
        Loader.registered("entity " + name + " (" + entityClass.getSimpleName() + ")");
    }
}
