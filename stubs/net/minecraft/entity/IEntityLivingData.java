// Stand-in for Minecraft's IEntityLivingData (host interface).
package net.minecraft.entity;

public interface IEntityLivingData {
}
