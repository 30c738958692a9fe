// Stand-in for Minecraft's BlockStateContainer (host class): a block's properties and states.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;

    /**
     * Property order is kept as given, and states are made on demand rather than up front.
     * Minecraft builds every valid state when the container is created, so equal states there are
     * one shared object.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        this.properties = Collections.unmodifiableList(Arrays.asList(properties));
    }

    /** Each property at its first allowed value. */
    public IBlockState getBaseState() {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
        for (IProperty<?> property : properties) values.put(property, property.getAllowedValues().iterator().next());
        return new State(values);
    }

    public static class Builder {
        private final Block block;
        private final List<IProperty<?>> properties = new ArrayList<IProperty<?>>();

        public Builder(Block block) {
            this.block = block;
        }

        public Builder add(IProperty<?>... props) {
            properties.addAll(Arrays.asList(props));
            return this;
        }

        public BlockStateContainer build() {
            return new BlockStateContainer(block, properties.toArray(new IProperty<?>[0]));
        }
    }

    private class State implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> values;

        State(Map<IProperty<?>, Comparable<?>> values) {
            this.values = values;
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + block);
            if (!property.getAllowedValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block);
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            changed.put(property, value);
            // Every change makes a new State, so callers here must compare states with equals.
            // Minecraft returns the precomputed instance, which == also matches.
            return new State(changed);
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            List<T> allowed = new ArrayList<T>(property.getAllowedValues());
            return func_177226_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof State && ((State) other).func_177230_c() == block && ((State) other).values.equals(values);
        }

        @Override
        public int hashCode() {
            return values.hashCode();
        }

        @Override
        public String toString() {
            return block + values.toString();
        }
    }
}
