// Stand-in for Forge's FluidUtil (host class).
package net.minecraftforge.fluids;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class FluidUtil {
    /** A universal bucket carrying the fluid in its tag, or EMPTY when the fluid has no bucket. */
    public static ItemStack getFilledBucket(FluidStack fluidStack) {
        if (FluidRegistry.universalBucket == null || !FluidRegistry.bucketFluids.contains(fluidStack.getFluid())) return ItemStack.field_190927_a;
        ItemStack bucket = new ItemStack(FluidRegistry.universalBucket);
        bucket.func_77982_d(new FluidStack(fluidStack.getFluid(), 1000).writeToNBT(new NBTTagCompound()));
        return bucket;
    }
}
