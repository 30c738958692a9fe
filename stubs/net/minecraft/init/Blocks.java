// Stand-in for Minecraft's Blocks (host class): the vanilla blocks the mod and its jobs use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlowerPot;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = vanilla(new Block(Material.AIR), "air");
    public static final Block field_150362_t = vanilla(new Block(Material.LEAVES), "leaves");
    public static final Block field_150361_u = vanilla(new Block(Material.LEAVES), "leaves2");
    public static final Block YELLOW_FLOWER = vanilla(new Block(Material.PLANTS), "yellow_flower");
    public static final Block FLOWER_POT = vanilla(new BlockFlowerPot(), "flower_pot");

    /**
     * Creates and registers each block when this class loads; Minecraft's Blocks only looks up
     * blocks already registered.
     */
    private static Block vanilla(Block block, String name) {
        block.func_149663_c(name.equals("yellow_flower") ? "flower1" : name.equals("flower_pot") ? "flowerPot" : name).setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
