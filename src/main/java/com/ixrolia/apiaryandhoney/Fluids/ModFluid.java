/*
 * A Fluid subclass that carries an extra integer colour, which stays 0 until setColor runs.
 * setColor returns the same object, so calls can be chained.
 */
package com.ixrolia.apiaryandhoney.Fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class ModFluid extends Fluid {

    protected int color;

    public ModFluid(String fluid, ResourceLocation still, ResourceLocation flowing) {
        super(fluid, still, flowing);
    }

    public int getColor()
    {
        return color;
    }

    public Fluid setColor(int color)
    {
        this.color = color;
        return this;
    }
}
