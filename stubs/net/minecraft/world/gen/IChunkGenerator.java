// Stand-in for Minecraft's IChunkGenerator (host interface); the stand-in generates no terrain.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
