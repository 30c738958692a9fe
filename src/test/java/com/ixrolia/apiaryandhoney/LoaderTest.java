/*
 * Checks that loading the mod on the server side registers its blocks, items, tile entities, bee
 * entity, honey fluid and bee-holder capability, and hooks up its world generator, event listener
 * and GUI handler. load runs the loader against a fresh temporary config directory, confirms
 * apiaryandhoney.cfg was written there, and returns the lines the loader reported.
 * assertRegistered then compares the mod's static fields with the registries by identity and
 * searches those lines. The server test also requires a non-client proxy and no reported model
 * lines.
 */
package com.ixrolia.apiaryandhoney;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;
import com.ixrolia.apiaryandhoney.Fluids.ModFluids;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.Proxies.ClientProxy;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;
import com.ixrolia.apiaryandhoney.TileEntities.HoneyExtractorTileEntity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

class LoaderTest {
    static List<String> load(Side side) throws Exception {
        // A new temporary directory on every call means the cfg check can only pass if this load
        // wrote the file.
        File config = Files.createTempDirectory("config").toFile();
        List<String> lines = Loader.load(side, config);
        assertTrue(new File(config, "apiaryandhoney.cfg").isFile());
        return lines;
    }

    static void assertRegistered(List<String> lines) {
        // assertSame rather than assertEquals: the registry must hold the very instance stored in
        // ModBlocks, not merely an equal one.
        assertSame(ModBlocks.apiary, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("apiaryandhoney:apiary")));
        assertSame(ModBlocks.beehive, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("apiaryandhoney:beehive")));
        assertSame(ModItems.beecrate, ForgeRegistries.ITEMS.getValue(new ResourceLocation("apiaryandhoney:beecrate")));
        // For the extractor item only presence is checked, because no ModItems field is compared
        // for it.
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("apiaryandhoney:honeyextractor")));
        // Tile entities are looked up by bare ids without the "apiaryandhoney:" prefix, unlike the
        // blocks, items and bee entity.
        assertEquals(ApiaryTileEntity.class, GameRegistry.tileEntities.get("apiary_tile_entity"));
        assertEquals(HoneyExtractorTileEntity.class, GameRegistry.tileEntities.get("honey_extractor_tile_entity"));
        assertEquals(EntityBee.class, EntityRegistry.entities.get(new ResourceLocation("apiaryandhoney:bee")));
        assertSame(ModFluids.fluidHoney, FluidRegistry.getFluid("honey"));
        // The fluid must point back at the block stored in ModBlocks.honey, so fluid and block
        // stay linked both ways.
        assertSame(ModBlocks.honey, ModFluids.fluidHoney.getBlock());
        assertNotNull(Apiary.BEE_HOLDER_CAPABILITY);
        // Capabilities are keyed by the interface's fully qualified class name, and the mod's
        // field must be that registered instance.
        assertSame(CapabilityManager.INSTANCE.capabilities.get(IBeeHolder.class.getName()), Apiary.BEE_HOLDER_CAPABILITY);
        assertTrue(lines.contains("world generator WorldGenBeehiveTreeGenerator"));
        assertTrue(lines.contains("listener EventListeners"));
        assertTrue(lines.contains("gui handler ModGuiHandler"));
    }

    @Test
    void loadsOnTheServer() throws Exception {
        List<String> lines = load(Side.SERVER);
        assertRegistered(lines);
        // On the server the proxy must not be the client one, and no reported line may start with
        // "model ".
        assertFalse(Apiary.proxy instanceof ClientProxy);
        assertFalse(lines.stream().anyMatch(line -> line.startsWith("model ")));
    }
}
