// Stand-in for Minecraft's PropertyDirection (host class): some of the six facings.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

/**
 * Equality is identity here; Minecraft's compares name and allowed facings.
 */
public class PropertyDirection implements IProperty<EnumFacing> {
    private final String name;
    private final Collection<EnumFacing> values;

    protected PropertyDirection(String name, Collection<EnumFacing> values) {
        this.name = name;
        this.values = values;
    }

    public static PropertyDirection create(String name, EnumFacing.Plane plane) {
        return new PropertyDirection(name, Arrays.asList(plane.func_179516_a()));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<EnumFacing> getAllowedValues() {
        return values;
    }
}
