/*
 * Connects the capability system's NBT read and write hooks to the bee holder's own serializeNBT
 * and deserializeNBT, so the capability and side arguments play no part.
 */
package com.ixrolia.apiaryandhoney.Capabilities.BeeHolder;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class Storage implements Capability.IStorage<IBeeHolder> {
    @Override
    public NBTBase writeNBT(Capability<IBeeHolder> capability, IBeeHolder instance, EnumFacing side) {
        return instance.serializeNBT();
    }

    @Override
    public void readNBT(Capability<IBeeHolder> capability, IBeeHolder instance, EnumFacing side, NBTBase nbt) {
        // The cast expects the compound that writeNBT produced; any other tag type would throw
        // ClassCastException here.
        instance.deserializeNBT((NBTTagCompound)nbt);
    }
}
