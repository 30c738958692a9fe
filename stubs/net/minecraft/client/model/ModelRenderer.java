// Stand-in for Minecraft's ModelRenderer (host class): a model part; boxes and rendering are no-ops here.
package net.minecraft.client.model;

public class ModelRenderer {
    public ModelRenderer(ModelBase model) {
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        return this;
    }

    public void func_78785_a(float scale) {
    }
}
