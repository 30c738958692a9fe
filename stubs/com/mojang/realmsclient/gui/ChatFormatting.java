// Stand-in for Mojang's ChatFormatting (host class): the section-sign format codes the mod uses.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    GRAY('7'),
    RESET('r'),
    AQUA('b'),
    STRIKETHROUGH('m'),
    GOLD('6'),
    WHITE('f'),
    RED('c');

    private final String text;

    ChatFormatting(char code) {
        this.text = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return text;
    }
}
