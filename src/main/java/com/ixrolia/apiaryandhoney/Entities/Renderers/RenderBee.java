/*
 * Draws the bee entity with whatever model and shadow size its creator passes. Every entity it
 * draws uses the same single bee texture.
 */
package com.ixrolia.apiaryandhoney.Entities.Renderers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBee extends RenderLiving
{
    public RenderBee(RenderManager rendermanagerIn, ModelBase modelBase, float shadowSize)
    {
        super(rendermanagerIn, modelBase, shadowSize);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entityIn)
    {
        // A new ResourceLocation is built on each call, pointing into the apiaryandhoney
        // namespace's entity textures.
        return new ResourceLocation("apiaryandhoney:textures/entity/bee.png");
    }
}
