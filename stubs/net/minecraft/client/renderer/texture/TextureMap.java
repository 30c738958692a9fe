// Stand-in for Minecraft's TextureMap (host class): the block atlas; sprites exist only for textures on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

    public TextureAtlasSprite getTextureExtry(String name) {
        ResourceLocation location = new ResourceLocation(name);
        String path = "assets/" + location.getResourceDomain() + "/textures/" + location.getResourcePath() + ".png";
        return exists(path) ? new TextureAtlasSprite(name) : null;
    }

    static boolean exists(String path) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = TextureMap.class.getClassLoader();
        }
        return loader.getResource(path) != null;
    }
}
