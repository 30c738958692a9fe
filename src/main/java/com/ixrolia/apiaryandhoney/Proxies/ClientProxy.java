package com.ixrolia.apiaryandhoney.Proxies;

import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Entities.ModEntities;
import com.ixrolia.apiaryandhoney.Items.ModItems;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Client side: after the common registration, gives each item and block its inventory model and
 * registers the bee's renderer.
 */
public class ClientProxy extends ServerProxy
{
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        super.preInit(event);

        for (Item item : ModItems.itemsToRender)
        {
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }

        // The fluid block has no item, so it has no inventory model.
        for (Block block : ModBlocks.blocksToRender)
        {
            Item item = Item.func_150898_a(block);
            if (item != Items.AIR)
                ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(block.getRegistryName(), "inventory"));
        }

        ModEntities.render();
    }
}
