// Stand-in for Forge's FluidRegistry (host class): fluids by name and which have buckets.
package net.minecraftforge.fluids;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class FluidRegistry {
    public static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();
    static final Set<Fluid> bucketFluids = new HashSet<Fluid>();
    /** Forge's bucket that holds any fluid in its tag. */
    static Item universalBucket;

    /**
     * A second fluid with the same name replaces the first and true is still returned; Forge keeps
     * the first and returns false.
     */
    public static boolean registerFluid(Fluid fluid) {
        fluids.put(fluid.getName(), fluid);
        Loader.registered("fluid " + fluid.getName());
        return true;
    }

    public static Fluid getFluid(String name) {
        return fluids.get(name);
    }

    public static void enableUniversalBucket() {
        if (universalBucket != null) return;
        universalBucket = new Item().func_77625_d(1).func_77655_b("forge.bucketFilled");
        universalBucket.setRegistryName("forge", "bucketfilled");
        ForgeRegistries.ITEMS.register(universalBucket);
    }

    public static boolean addBucketForFluid(Fluid fluid) {
        bucketFluids.add(fluid);
        Loader.registered("bucket for " + fluid.getName());
        return true;
    }
}
