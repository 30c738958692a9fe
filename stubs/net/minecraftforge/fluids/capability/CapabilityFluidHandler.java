// Stand-in for Forge's CapabilityFluidHandler (host class).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityFluidHandler {
    /**
     * This stub creates the capability at class load with no storage; Forge fills this field by
     * injection and registers it with a storage.
     */
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<IFluidHandler>(IFluidHandler.class.getName(), null);
}
