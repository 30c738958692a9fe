// Stand-in for Minecraft's IChunkProvider (host interface).
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
