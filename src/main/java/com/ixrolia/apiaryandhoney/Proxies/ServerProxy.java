/*
 * Runs the mod's setup in the three loading phases, in order. Pre-init loads the config, creates
 * the four shared comb entity kinds, builds fluids, items and blocks and registers them, then sets
 * up tile entities, entities and capabilities. Init registers the GUI handler. Post-init registers
 * the event listener and the beehive tree world generator.
 */
package com.ixrolia.apiaryandhoney.Proxies;

import com.ixrolia.apiaryandhoney.API.CombEntities.CombEntityEmbryo;
import com.ixrolia.apiaryandhoney.API.CombEntities.CombEntityRoyalEmbryo;
import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.ApiaryConfig;
import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Capabilities.ModCapabilities;
import com.ixrolia.apiaryandhoney.Entities.ModEntities;
import com.ixrolia.apiaryandhoney.EventListeners;
import com.ixrolia.apiaryandhoney.Fluids.ModFluids;
import com.ixrolia.apiaryandhoney.GUI.ModGuiHandler;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.ModTileEntities;
import com.ixrolia.apiaryandhoney.WorldGen.WorldGenBeehiveTreeGenerator;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ServerProxy
{
    public void preInit(FMLPreInitializationEvent event)
    {
        ApiaryConfig.initConfig(Apiary.config);

        // The comb entity constants are assigned before any of the init calls below run; NONE gets
        // colour -1, while the others carry a hex colour.
        CombEntity.NONE = new CombEntity("none", -1);
        CombEntity.HONEY = new CombEntity("honey", 0xF4B042);
        CombEntity.EMBRYO = new CombEntityEmbryo("embryo", 0x999999);
        CombEntity.QUEEN_EMBRYO = new CombEntityRoyalEmbryo("queen_embryo", 0x9999FF);

        ModFluids.init();

        ModItems.init();
        ModBlocks.init();
        // ModItems.init and ModBlocks.init must run first, because these two lines read the lists
        // those calls fill; blocks are registered before items.
        ForgeRegistries.BLOCKS.registerAll(ModBlocks.blockRegistry.toArray(new Block[0]));
        ForgeRegistries.ITEMS.registerAll(ModItems.itemRegistry.toArray(new Item[0]));
        ModTileEntities.init();
        ModEntities.init();
        ModCapabilities.init();
    }

    public void init(FMLInitializationEvent event)
    {
        NetworkRegistry.INSTANCE.registerGuiHandler(Apiary.instance, new ModGuiHandler());
    }

    public void postInit(FMLPostInitializationEvent event)
    {
        MinecraftForge.EVENT_BUS.register(new EventListeners());

        // The second argument is the generator's weight, which sets its order among the registered
        // world generators.
        GameRegistry.registerWorldGenerator(new WorldGenBeehiveTreeGenerator(), 1);
    }
}
