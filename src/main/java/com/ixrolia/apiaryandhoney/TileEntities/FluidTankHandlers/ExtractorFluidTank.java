/*
 * A FluidTank that takes only honey: both the fill and the drain type checks compare the stack's
 * fluid by reference with ModFluids.fluidHoney, so any other fluid is refused.
 */
package com.ixrolia.apiaryandhoney.TileEntities.FluidTankHandlers;

import com.ixrolia.apiaryandhoney.Fluids.ModFluids;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class ExtractorFluidTank extends FluidTank {
    public ExtractorFluidTank(int capacity) {
        super(capacity);
    }

    public ExtractorFluidTank(@Nullable FluidStack fluidStack, int capacity) {
        super(fluidStack, capacity);
    }

    public ExtractorFluidTank(Fluid fluid, int amount, int capacity) {
        super(fluid, amount, capacity);
    }

    @Override
    public boolean canFillFluidType(FluidStack fluid) {
        return fluid.getFluid() == ModFluids.fluidHoney;
    }

    /**
     * A null stack is never drainable. Only a honey stack passes.
     */
    @Override
    public boolean canDrainFluidType(@Nullable FluidStack fluid) {
        return fluid != null && fluid.getFluid() == ModFluids.fluidHoney;
    }
}
