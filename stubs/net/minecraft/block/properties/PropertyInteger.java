// Stand-in for Minecraft's PropertyInteger (host class): whole numbers in a range.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Equality is identity here; Minecraft's PropertyInteger compares name and allowed values.
 */
public class PropertyInteger implements IProperty<Integer> {
    private final String name;
    private final List<Integer> values = new ArrayList<Integer>();

    protected PropertyInteger(String name, int min, int max) {
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range for " + name);
        this.name = name;
        for (int i = min; i <= max; i++) values.add(i);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<Integer> getAllowedValues() {
        return values;
    }
}
