// Small working replacement of the RedstoneFlux API: a block that accepts RF energy.
package cofh.redstoneflux.api;

import net.minecraft.util.EnumFacing;

public interface IEnergyReceiver {
    boolean canConnectEnergy(EnumFacing from);

    int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);

    int getEnergyStored(EnumFacing from);

    int getMaxEnergyStored(EnumFacing from);
}
