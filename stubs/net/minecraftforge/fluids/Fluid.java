// Stand-in for Forge's Fluid (host class): a fluid type with its textures, block and properties.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Fluid {
    protected final String fluidName;
    protected final ResourceLocation still;
    protected final ResourceLocation flowing;
    protected Block block;
    protected int density = 1000;
    protected int viscosity = 1000;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName.toLowerCase();
        this.still = still;
        this.flowing = flowing;
    }

    public String getName() {
        return fluidName;
    }

    public String getUnlocalizedName() {
        return "fluid." + fluidName;
    }

    public ResourceLocation getStill() {
        return still;
    }

    public ResourceLocation getFlowing() {
        return flowing;
    }

    /** A fluid keeps the first block it is given. */
    public Fluid setBlock(Block block) {
        // Forge also logs a warning when a second, different block is offered; this stub ignores
        // it silently.
        if (this.block == null) this.block = block;
        return this;
    }

    public Block getBlock() {
        return block;
    }

    public Fluid setDensity(int density) {
        this.density = density;
        return this;
    }

    public Fluid setViscosity(int viscosity) {
        this.viscosity = viscosity;
        return this;
    }
}
