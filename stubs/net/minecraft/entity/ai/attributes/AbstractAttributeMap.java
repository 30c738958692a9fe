// Stand-in for Minecraft's AbstractAttributeMap (host class): an entity's registered attributes.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
    private final Map<IAttribute, IAttributeInstance> instances = new HashMap<IAttribute, IAttributeInstance>();

    public IAttributeInstance func_111150_b(final IAttribute attribute) {
        if (instances.containsKey(attribute)) throw new IllegalArgumentException("Attribute is already registered: " + attribute.getName());
        // Each instance holds only a base value, with no modifiers or clamping, unlike
        // Minecraft's, so func_111126_e returns exactly the last value set.
        IAttributeInstance instance = new IAttributeInstance() {
            private double baseValue = attribute.getDefaultValue();

            @Override
            public void func_111128_a(double value) {
                baseValue = value;
            }

            @Override
            public double func_111126_e() {
                return baseValue;
            }
        };
        instances.put(attribute, instance);
        return instance;
    }

    public IAttributeInstance getAttributeInstance(IAttribute attribute) {
        return instances.get(attribute);
    }
}
