// Stand-in for Minecraft's EnumActionResult (host enum).
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
