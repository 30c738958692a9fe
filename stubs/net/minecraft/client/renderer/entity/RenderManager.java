// Stand-in for Minecraft's RenderManager (host class): gives entity renderers the texture manager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
    public TextureManager renderEngine;

    public RenderManager(TextureManager renderEngine) {
        this.renderEngine = renderEngine;
    }
}
