// Stand-in for Minecraft's Items (host class): the vanilla items the mod and its jobs use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Creates and registers these items itself, unlike Minecraft, which looks them up.
 */
public class Items {
    public static final Item AIR = vanilla(new Item(), "air");
    public static final Item field_151033_d = vanilla(new Item().func_77625_d(1), "flint_and_steel");
    public static final Item field_151069_bo = vanilla(new Item(), "glass_bottle");
    public static final Item field_151133_ar = vanilla(new Item().func_77625_d(16), "bucket");
    public static final Item COAL = vanilla(new Item(), "coal");

    private static Item vanilla(Item item, String name) {
        item.func_77655_b(name).setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
