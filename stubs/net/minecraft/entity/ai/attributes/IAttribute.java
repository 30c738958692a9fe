// Stand-in for Minecraft's IAttribute (host interface): a named attribute with a default.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String getName();

    double getDefaultValue();
}
