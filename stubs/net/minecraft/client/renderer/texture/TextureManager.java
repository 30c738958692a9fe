// Stand-in for Minecraft's TextureManager (host class): binds textures that exist on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private ResourceLocation boundTexture;

    public void func_110577_a(ResourceLocation location) {
        if (!TextureMap.field_110575_b.equals(location)
                && !TextureMap.exists("assets/" + location.getResourceDomain() + "/" + location.getResourcePath())) {
            throw new IllegalStateException("Texture not found: " + location);
        }
        boundTexture = location;
    }

    public ResourceLocation getBoundTexture() {
        return boundTexture;
    }
}
