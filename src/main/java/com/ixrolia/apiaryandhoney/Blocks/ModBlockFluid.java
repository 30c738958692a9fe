/*
 * Fluid block for a Forge fluid. It takes its unlocalized and registry names from the fluid and
 * adds itself to the ModBlocks block and render lists, without creating an ItemBlock.
 */
package com.ixrolia.apiaryandhoney.Blocks;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class ModBlockFluid extends BlockFluidClassic {

    public ModBlockFluid(Fluid fluid, Material material) {
        super(fluid, material);
        this.func_149663_c(fluid.getUnlocalizedName());

        setRegistryName("apiaryandhoney", fluid.getUnlocalizedName());
        ModBlocks.blockRegistry.add(this);

        ModBlocks.blocksToRender.add(this);
    }
}
