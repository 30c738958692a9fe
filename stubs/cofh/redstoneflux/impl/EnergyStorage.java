// Small working replacement of the RedstoneFlux API: an RF energy buffer with a capacity.
package cofh.redstoneflux.impl;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage {
    protected int energy;
    protected int capacity;
    protected int maxReceive;
    protected int maxExtract;

    public EnergyStorage(int capacity) {
        this.capacity = capacity;
        this.maxReceive = capacity;
        this.maxExtract = capacity;
    }

    public int receiveEnergy(int maxReceive, boolean simulate) {
        int accepted = Math.max(0, Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive)));
        if (!simulate) {
            energy += accepted;
        }
        return accepted;
    }

    public int extractEnergy(int maxExtract, boolean simulate) {
        int taken = Math.max(0, Math.min(energy, Math.min(this.maxExtract, maxExtract)));
        if (!simulate) {
            energy -= taken;
        }
        return taken;
    }

    public int getEnergyStored() {
        return energy;
    }

    public int getMaxEnergyStored() {
        return capacity;
    }

    public EnergyStorage readFromNBT(NBTTagCompound nbt) {
        // Clamps a negative saved value to zero here; RedstoneFlux's EnergyStorage only caps it at
        // the capacity.
        energy = Math.max(0, Math.min(capacity, nbt.func_74762_e("Energy")));
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74768_a("Energy", Math.max(0, energy));
        return nbt;
    }
}
