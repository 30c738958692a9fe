// Stand-in for Minecraft's ModelBase (host class): an entity model; rendering is a no-op here.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
    }
}
