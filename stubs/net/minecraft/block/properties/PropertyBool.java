// Stand-in for Minecraft's PropertyBool (host class).
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

/**
 * Equality is identity here; Minecraft's properties compare name and values.
 */
public class PropertyBool implements IProperty<Boolean> {
    private final String name;

    protected PropertyBool(String name) {
        this.name = name;
    }

    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<Boolean> getAllowedValues() {
        return Arrays.asList(false, true);
    }
}
