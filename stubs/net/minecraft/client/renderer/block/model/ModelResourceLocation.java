// Stand-in for Minecraft's ModelResourceLocation (host class): a model location with its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.getResourceDomain(), location.getResourcePath());
        this.variant = variant;
    }

    @Override
    public String toString() {
        return getResourceDomain() + ":" + getResourcePath() + "#" + variant;
    }
}
