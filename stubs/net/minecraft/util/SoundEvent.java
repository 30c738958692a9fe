// Stand-in for Minecraft's SoundEvent (host class); the stand-in plays no sound.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }
}
