// Stand-in for Minecraft's EntityList (host class): builds registered entities by name.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class EntityList {
    public static Entity func_188429_b(ResourceLocation name, World world) {
        Class<? extends Entity> type = EntityRegistry.entities.get(name);
        if (type == null) return null;
        try {
            return type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't create entity " + name, e);
        }
    }
}
