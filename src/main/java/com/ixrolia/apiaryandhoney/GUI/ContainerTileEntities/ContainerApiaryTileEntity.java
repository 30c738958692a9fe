package com.ixrolia.apiaryandhoney.GUI.ContainerTileEntities;

import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The apiary's 11 slots, through its item handler so its slot rules hold, and the player's
 * inventory under its label on the 176x166 panel.
 */
public class ContainerApiaryTileEntity extends Container {
    private ApiaryTileEntity te;

    public ContainerApiaryTileEntity(IInventory playerInv, ApiaryTileEntity te) {
        this.te = te;
        IItemHandler inventory = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);

        // Slot 10, the queen excluder, and slot 0, the bee holder, sit under the queen and bee
        // icons at (43,25) and (43,43); the nine combs form a grid on the right.
        this.func_75146_a(new SlotItemHandler(inventory, 10, 44, 26));
        this.func_75146_a(new SlotItemHandler(inventory, 0, 44, 44));
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new SlotItemHandler(inventory, i + 1, 98 + (i % 3) * 18, 17 + (i / 3) * 18));
        }

        for (Slot slot : playerSlots(playerInv)) {
            this.func_75146_a(slot);
        }
    }

    /**
     * The player's 27 inventory slots below the label at y 72, then the hotbar.
     */
    static List<Slot> playerSlots(IInventory playerInv) {
        List<Slot> slots = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                slots.add(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            slots.add(new Slot(playerInv, col, 8 + col * 18, 142));
        }
        return slots;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return te.func_145831_w().func_175625_s(te.func_174877_v()) == te;
    }
}
