// Stand-in for Minecraft's RenderLiving (host class): a living entity renderer with its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
    protected ModelBase mainModel;

    public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
    }

    @Override
    public void doRender(T entity, double x, double y, double z, float yaw, float partialTicks) {
        super.doRender(entity, x, y, z, yaw, partialTicks);
        // The pose arguments are fixed at zero here; Minecraft derives them from the entity.
        mainModel.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
    }
}
