/*
 * Renders the bee as a single ModelRenderer box, built once in the constructor and drawn at the
 * given scale, ignoring every pose and timing argument.
 */
package com.ixrolia.apiaryandhoney.Entities.Models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder bee model: one small box for the body.
 */
public class ModelBee extends ModelBase {
    private final ModelRenderer body;

    public ModelBee() {
        this.body = new ModelRenderer(this);
        // A box 4 by 4 by 6 starting at (-2, 20, -3), so it is centred on x and z.
        this.body.func_78789_a(-2.0F, 20.0F, -3.0F, 4, 4, 6);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.body.func_78785_a(scale);
    }
}
