// Stand-in for Minecraft's Minecraft (host class): the client singleton holding the renderers and the current screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;

public class Minecraft {
    private static Minecraft instance;

    public TextureManager field_71446_o = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    private final TextureMap textureMapBlocks = new TextureMap();

    private Minecraft() {
    }

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public TextureMap func_147117_R() {
        return textureMapBlocks;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            // Always sizes the screen at 427x240 and never closes the old one; Minecraft uses the
            // scaled window size and calls onGuiClosed first.
            screen.func_146280_a(this, 427, 240);
        }
    }
}
