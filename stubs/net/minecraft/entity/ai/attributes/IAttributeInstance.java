// Stand-in for Minecraft's IAttributeInstance (host interface): an entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    void func_111128_a(double baseValue);

    double func_111126_e();
}
