/*
 * Contract for a store of bees with a count, a maximum and a queen, whose add and remove calls
 * take a simulate flag and whose state saves to and loads from NBT.
 */
package com.ixrolia.apiaryandhoney.API.Capabilities;

import net.minecraft.nbt.NBTTagCompound;

public interface IBeeHolder
{
    boolean HasQueen();

    int GetBeeCount();

    int GetMaxBeeCount();

    int AddBees(int beeCount, boolean simulate);

    int RemoveBees(int beeCount, boolean simulate);

    boolean AddQueen(boolean simulate);

    boolean RemoveQueen(boolean simulate);
    
    NBTTagCompound serializeNBT();
    
    void deserializeNBT(NBTTagCompound nbt);
}
