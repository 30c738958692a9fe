/*
 * Base class for this mod's plain blocks. The constructor sets the name, creative tab, hardness
 * and resistance, and gives the block a registry name in the apiaryandhoney namespace. It then
 * adds the block to the mod's block and render lists, and adds a matching ItemBlock to the item
 * list. Those lists must exist before any instance is made; ModBlocks.init creates its own two
 * lists before it builds any block.
 */
package com.ixrolia.apiaryandhoney.Blocks;

import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.Items.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class ModBlock extends Block {

    public ModBlock(String unlocalizedName, Material material, float hardness, float resistance) {
        super(material);
        this.func_149663_c(unlocalizedName);
        this.func_149647_a(Apiary.creativeTab);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);

        setRegistryName("apiaryandhoney", unlocalizedName);
        ModBlocks.blockRegistry.add(this);

        ItemBlock itemBlock = new ItemBlock(this);
        itemBlock.setRegistryName(unlocalizedName);
        ModItems.itemRegistry.add(itemBlock);

        ModBlocks.blocksToRender.add(this);
    }
    
}
