// Stand-in for Minecraft's Material (host class): what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(MapColor.AIR);
    public static final Material LEAVES = new Material(MapColor.field_151651_C);
    public static final Material PLANTS = new Material(MapColor.field_151651_C);
    public static final Material CIRCUITS = new Material(MapColor.AIR);
    public static final Material field_151570_A = new Material(MapColor.field_151651_C);
    public static final Material field_151575_d = new Material(MapColor.field_151658_d);
    public static final Material field_151573_f = new Material(MapColor.AIR);
    public static final Material field_151593_r = new Material(MapColor.field_151645_D);

    /**
     * Only the colour is kept; Minecraft's Material also carries solidity, liquid and flammability
     * flags.
     */
    private final MapColor mapColor;

    public Material(MapColor mapColor) {
        this.mapColor = mapColor;
    }
}
