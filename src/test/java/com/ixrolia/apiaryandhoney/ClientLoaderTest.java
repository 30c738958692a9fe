/*
 * Loads the mod on the client side through LoaderTest and runs its shared registration checks. It
 * then checks the parts that only the client sets up: the proxy is a ClientProxy, the bee crate
 * gets its inventory model, the apiary's item has a model, and the bee entity has a renderer.
 */
package com.ixrolia.apiaryandhoney;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.Proxies.ClientProxy;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Its own class, so the client loads in a fresh game. */
class ClientLoaderTest {
    @Test
    void loadsOnTheClient() throws Exception {
        List<String> lines = LoaderTest.load(Side.CLIENT);
        LoaderTest.assertRegistered(lines);
        assertTrue(Apiary.proxy instanceof ClientProxy);
        assertEquals("apiaryandhoney:beecrate#inventory", ModelLoader.models.get(ModItems.beecrate).toString());
        assertNotNull(ModelLoader.models.get(Item.func_150898_a(ModBlocks.apiary)));
        assertTrue(RenderingRegistry.entityRenderers.containsKey(EntityBee.class));
    }
}
