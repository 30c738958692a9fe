package com.ixrolia.apiaryandhoney.GUI.ContainerTileEntities;

import com.ixrolia.apiaryandhoney.TileEntities.HoneyExtractorTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The extractor's 6 slots, clear of the energy gauge (x 12-20) and the tank (x 152-167), and the
 * player's inventory.
 */
public class ContainerHoneyExtractorTileEntity extends Container {
    private HoneyExtractorTileEntity te;

    public ContainerHoneyExtractorTileEntity(IInventory playerInv, HoneyExtractorTileEntity te) {
        this.te = te;
        IItemHandler inventory = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);

        // Comb in at the top left, fuel below it, the three wax slots in a column and the bucket
        // beside the tank.
        this.func_75146_a(new SlotItemHandler(inventory, 0, 44, 17));
        for (int i = 1; i <= 3; i++) {
            this.func_75146_a(new SlotItemHandler(inventory, i, 98, 17 + (i - 1) * 18));
        }
        this.func_75146_a(new SlotItemHandler(inventory, 4, 126, 35));
        this.func_75146_a(new SlotItemHandler(inventory, 5, 44, 53));

        for (Slot slot : ContainerApiaryTileEntity.playerSlots(playerInv)) {
            this.func_75146_a(slot);
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return te.func_145831_w().func_175625_s(te.func_174877_v()) == te;
    }
}
