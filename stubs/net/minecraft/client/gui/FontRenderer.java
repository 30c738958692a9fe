// Stand-in for Minecraft's FontRenderer (host class): each drawn string is one line on standard output.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) {
        System.out.println("[screen] text \"" + text + "\" at " + x + "," + y
                + " colour #" + String.format("%06x", color & 0xFFFFFF));
        return text == null ? 0 : text.length() * 6;
    }
}
