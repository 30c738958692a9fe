// Stand-in for Minecraft's ITextComponent (host class): a piece of chat/screen text.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
