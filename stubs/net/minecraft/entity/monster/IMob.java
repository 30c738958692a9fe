// Stand-in for Minecraft's IMob (host interface): marks hostile creatures.
package net.minecraft.entity.monster;

public interface IMob {
}
