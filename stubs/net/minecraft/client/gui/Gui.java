// Stand-in for Minecraft's Gui (host class): textured rectangles drawn as lines on standard output.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        System.out.println("[screen] rect " + Minecraft.func_71410_x().field_71446_o.getBoundTexture()
                + " at " + x + "," + y + " uv " + textureX + "," + textureY + " size " + width + "x" + height);
    }

    /**
     * Prints null for a missing sprite, where Minecraft throws a NullPointerException.
     */
    public void func_175175_a(int x, int y, TextureAtlasSprite sprite, int width, int height) {
        System.out.println("[screen] sprite " + (sprite == null ? null : sprite.getIconName())
                + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
