// Stand-in for Forge's GameRegistry (host class): tile entity types and world generators.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;

public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        tileEntities.put(key, tileEntityClass);
        Loader.registered("tile entity " + key + " (" + tileEntityClass.getSimpleName() + ")");
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        // Weight is ignored; Forge sorts generators by weight.
        worldGenerators.add(generator);
        Loader.registered("world generator " + generator.getClass().getSimpleName());
    }

    /** host: a chunk has just been generated; each generator decorates it. */
    public static void generateWorld(int chunkX, int chunkZ, World world) {
        // Unlike Forge, the world seed is ignored and a null chunk generator and provider are
        // passed.
        Random random = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
        for (IWorldGenerator generator : worldGenerators) generator.generate(random, chunkX, chunkZ, world, null, null);
    }
}
