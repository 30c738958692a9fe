// Stand-in for Minecraft's EnumParticleTypes (host enum).
package net.minecraft.util;

public enum EnumParticleTypes {
    SMOKE_NORMAL, FLAME
}
