// Stand-in for Minecraft's BlockFlowerPot (host class): the flower pot, here only its type.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFlowerPot extends Block {
    public BlockFlowerPot() {
        super(Material.CIRCUITS);
    }
}
