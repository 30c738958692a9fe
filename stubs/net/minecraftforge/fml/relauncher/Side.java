// Stand-in for Forge's Side (host enum).
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
