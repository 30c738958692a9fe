// Stand-in for Minecraft's GuiScreen (host class): a screen sized by the host; draws as lines on standard output.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    public int width;
    public int height;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.width = width;
        this.height = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_146276_q_() {
        System.out.println("[screen] background");
    }

    public void func_146279_a(String text, int x, int y) {
        System.out.println("[screen] hover \"" + text + "\" at " + x + "," + y);
    }
}
