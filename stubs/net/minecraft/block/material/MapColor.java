// Stand-in for Minecraft's MapColor (host class): named colours.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor AIR = new MapColor(0x000000);
    public static final MapColor field_151658_d = new MapColor(0xF0E6A8);
    public static final MapColor field_151645_D = new MapColor(0xA03030);
    public static final MapColor field_151649_A = new MapColor(0x3050B0);
    public static final MapColor field_151671_v = new MapColor(0xF080A8);
    public static final MapColor field_151651_C = new MapColor(0x608030);
    public static final MapColor field_151646_E = new MapColor(0x181818);
    public static final MapColor field_151647_F = new MapColor(0xF8E848);

    public final int field_76291_p;

    /**
     * Public and index-free here; Minecraft's is private and takes an index.
     */
    public MapColor(int colorValue) {
        this.field_76291_p = colorValue;
    }
}
