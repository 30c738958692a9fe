/*
 * Registers the bee holder capability with Forge, pairing IBeeHolder with Storage for NBT and with
 * BeeHolderHandler as the implementation class.
 */
package com.ixrolia.apiaryandhoney.Capabilities;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.Capabilities.BeeHolder.BeeHolderHandler;
import com.ixrolia.apiaryandhoney.Capabilities.BeeHolder.Storage;

import net.minecraftforge.common.capabilities.CapabilityManager;

public class ModCapabilities {
    public static void init() {
        CapabilityManager.INSTANCE.register(IBeeHolder.class, new Storage(), BeeHolderHandler.class);
    }
}
