// Stand-in for Forge's BlockFluidClassic (host class): the block of a fluid, bound to it.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFluidClassic extends Block {
    public BlockFluidClassic(Fluid fluid, Material material) {
        super(material);
        fluid.setBlock(this);
    }
}
