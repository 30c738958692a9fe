// Stand-in for Minecraft's TextComponentString (host class): literal text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    @Override
    public String func_150260_c() {
        return text;
    }
}
