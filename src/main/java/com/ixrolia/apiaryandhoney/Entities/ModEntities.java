/*
 * Registers the bee entity under apiaryandhoney:bee, the key that spawnBee looks up, and binds its
 * renderer on the client side only.
 */
package com.ixrolia.apiaryandhoney.Entities;

import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.Entities.Models.ModelBee;
import com.ixrolia.apiaryandhoney.Entities.Renderers.RenderBee;

import net.minecraft.block.material.MapColor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModEntities {
    /**
     * This is a per-mod network id, so any other entity this mod registers needs a different
     * number.
     */
    public static final int ENTITY_BEE_ID = 0; //Arbitrary value

    public static void init(){
        // 64 is the tracking range, 3 the update frequency, true enables velocity updates, and the
        // two map colours become the spawn egg colours.
        EntityRegistry.registerModEntity(new ResourceLocation("apiaryandhoney", "bee"), EntityBee.class, "bee", ENTITY_BEE_ID, Apiary.instance, 64, 3, true, MapColor.field_151646_E.field_76291_p, MapColor.field_151647_F.field_76291_p);
    }

    @SideOnly(Side.CLIENT)
    public static void render(){
        // The factory lambda builds a RenderBee with its own new ModelBee whenever the render
        // manager requests one.
        RenderingRegistry.registerEntityRenderingHandler(EntityBee.class, manager -> new RenderBee(manager, new ModelBee(), 1.0F));
    }
}
