// Stand-in for Minecraft's MaterialLiquid (host class).
package net.minecraft.block.material;

public class MaterialLiquid extends Material {
    public MaterialLiquid(MapColor mapColor) {
        super(mapColor);
    }

}
