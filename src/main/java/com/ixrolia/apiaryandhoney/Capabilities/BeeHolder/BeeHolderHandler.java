package com.ixrolia.apiaryandhoney.Capabilities.BeeHolder;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Holds a queen flag and a bee count capped at maxBeeCount. With simulate set, each mutator
 * returns the same result but changes nothing.
 */
public class BeeHolderHandler implements IBeeHolder {
    private boolean hasQueen = false;
    private int currentBeeCount = 0;
    private int maxBeeCount = 0;

    public BeeHolderHandler(int maxBeeCount){
        this.maxBeeCount = maxBeeCount;
    }

    public BeeHolderHandler(int currentBeeCount, int maxBeeCount){
        this(maxBeeCount);
        this.currentBeeCount = currentBeeCount;
    }

    public BeeHolderHandler(int currentBeeCount, int maxBeeCount, boolean hasQueen){
        this(currentBeeCount, maxBeeCount);
        this.hasQueen = hasQueen;
    }

    /**
     * @return Whether or not the capability contains a valid queen bee
     */
    @Override
    public boolean HasQueen() {
        return hasQueen;
    }

    /**
     * @return The current amount of bees contained within the capability
     */
    @Override
    public int GetBeeCount() {
        return currentBeeCount;
    }

    /**
     * @return The maximum amount of bees that the capability is limited to
     */
    @Override
    public int GetMaxBeeCount() {
        return maxBeeCount;
    }

    /**
     * @param count (Positive integer) The amount of bees to be added to the capability
     * @param simulate Sets whether or not to simulate (functionality similar to the {ItemStack.copy()} but for capabilities
     * @return (The overflow) The amount of bees rejected by the capability. 0 = Capability accepted all bees
     */
    @Override
    public int AddBees(int count, boolean simulate) {
        // Zero or negative counts are ignored and report no overflow.
        if(count <= 0)
            return 0;

        int newCount = currentBeeCount + count;
        // Example: with 8 held and a max of 10, adding 5 gives newCount 13 and overflow 3, and the
        // holder fills to 10.
        int overflow = newCount - maxBeeCount;
        boolean isOverflowing = overflow > 0;

        if(!simulate) {
            if(isOverflowing)
                currentBeeCount = maxBeeCount;
            else
                currentBeeCount = newCount;
        }

        return isOverflowing ? overflow : 0;
    }

    /**
     *
     * @param count (Positive integer) The amount of bees to remove from the capability
     * @param simulate Sets whether or not to simulate (functionality similar to the {ItemStack.copy()} but for capabilities
     * @return (The amount taken) The amount of bees that were actually removed (should be equal to count unless the amount removed would have taken the number of bees in the capability below 0)
     */
    @Override
    public int RemoveBees(int count, boolean simulate) {
        // Zero or negative counts are ignored and report nothing taken.
        if(count <= 0)
            return 0;

        // Example: with 3 held, removing 5 takes all 3 and returns 3, while removing 2 returns 2
        // and leaves 1.
        int newCount = currentBeeCount - count;
        boolean isOverflowing = newCount < 0;
        // This is captured before the write below, because on underflow the return value is
        // everything that was held.
        int oldBeeCount = currentBeeCount;

        if(!simulate) {
            if(isOverflowing)
                currentBeeCount = 0;
            else
                currentBeeCount = newCount;
        }

        return isOverflowing ? oldBeeCount : count;
    }

    /**
     * @param simulate Sets whether or not to simulate (functionality similar to the {ItemStack.copy()} but for capabilities
     * @return (Whether or not the queen was added) Returns whether or not a queen was successfully added to the capability
     */
    @Override
    public boolean AddQueen(boolean simulate) {
        // Only one queen is held, so adding a second fails and changes nothing.
        if(hasQueen)
            return false;

        if(!simulate)
            hasQueen = true;

        return true;
    }

    /**
     * @param simulate Sets whether or not to simulate (functionality similar to the {ItemStack.copy()} but for capabilities
     * @return (Whether or not the queen was removed) Returns whether or not a queen was successfully removed from the capability
     */
    @Override
    public boolean RemoveQueen(boolean simulate) {
        // Removing when there is no queen fails and changes nothing.
        if(!hasQueen)
            return false;

        if(!simulate)
            hasQueen = false;

        return true;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound compound = new NBTTagCompound();
        // These keys must match the ones read back in deserializeNBT.
        compound.func_74757_a("hasQueen", this.hasQueen);
        compound.func_74768_a("currentBeeCount", this.currentBeeCount);
        compound.func_74768_a("maxBeeCount", this.maxBeeCount);

        return compound;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // A missing key keeps the current value, so a partial compound only overrides the fields
        // it contains.
        this.hasQueen = nbt.func_74764_b("hasQueen") ? nbt.func_74767_n("hasQueen") : this.hasQueen;
        this.currentBeeCount = nbt.func_74764_b("currentBeeCount") ? nbt.func_74762_e("currentBeeCount") : this.currentBeeCount;
        this.maxBeeCount = nbt.func_74764_b("maxBeeCount") ? nbt.func_74762_e("maxBeeCount") : this.maxBeeCount;
    }
}
