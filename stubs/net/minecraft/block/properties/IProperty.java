// Stand-in for Minecraft's IProperty (host interface): a named block state property.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    /** In order; the first is the default. */
    Collection<T> getAllowedValues();
}
