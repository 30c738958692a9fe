// Stand-in for Minecraft's RangedAttribute (host class).
package net.minecraft.entity.ai.attributes;

/**
 * Has no bounds, so no value is ever clamped, unlike Minecraft's ranged attribute.
 */
public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;

    public RangedAttribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getDefaultValue() {
        return defaultValue;
    }
}
