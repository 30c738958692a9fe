// Stand-in for Minecraft's DifficultyInstance (host class); the stand-in has no difficulty.
package net.minecraft.world;

public class DifficultyInstance {
}
