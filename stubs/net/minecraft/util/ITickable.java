// Stand-in for Minecraft's ITickable (host interface): the world updates these each tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
