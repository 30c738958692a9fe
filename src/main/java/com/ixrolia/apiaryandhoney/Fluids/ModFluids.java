/*
 * Builds the honey fluid, links it to the honey block and registers it with a bucket when init is
 * called. fluidHoney stays null until then.
 */
package com.ixrolia.apiaryandhoney.Fluids;

import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class ModFluids {

    public static Fluid fluidHoney;

    public static void init() {

        // Density 3000 and viscosity 6000 are three and six times Forge's default of 1000.
        // ModBlocks.honey is read at this moment.
        fluidHoney = new Fluid("honey",
                new ResourceLocation("apiaryandhoney:blocks/honey_still"),
                new ResourceLocation("apiaryandhoney:blocks/honey_flow"))
                .setBlock(ModBlocks.honey).setDensity(3000).setViscosity(6000);

        FluidRegistry.registerFluid(fluidHoney);
        FluidRegistry.addBucketForFluid(fluidHoney);
    }
}
