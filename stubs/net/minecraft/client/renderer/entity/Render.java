// Stand-in for Minecraft's Render (host class): an entity renderer that binds the entity's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;

    protected Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    public void doRender(T entity, double x, double y, double z, float yaw, float partialTicks) {
        renderManager.renderEngine.func_110577_a(func_110775_a(entity));
    }
}
