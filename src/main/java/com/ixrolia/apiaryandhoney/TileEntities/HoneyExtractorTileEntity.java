/*
 * Turns honeycombs into liquid honey and beeswax, using stored energy. func_73660_a counts calls
 * and runs process() once every ApiaryConfig.extractorProcessTicks. process() first fills a lone
 * bucket from the tank. Then, if a full rfPerComb is stored, it consumes one comb, adds the comb's
 * honey to the tank and puts one beeswax in an output slot. After every counted call, the tank
 * level is copied into the block state. Outside code reaches the inventory, tank and energy
 * through capabilities and the energy-receiver methods, and the NBT layout is shared by saving and
 * syncing.
 */
package com.ixrolia.apiaryandhoney.TileEntities;

import cofh.redstoneflux.api.IEnergyReceiver;
import cofh.redstoneflux.impl.EnergyStorage;

import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper;
import com.ixrolia.apiaryandhoney.ApiaryConfig;
import com.ixrolia.apiaryandhoney.Blocks.HoneyExtractorBlock;
import com.ixrolia.apiaryandhoney.Fluids.ModFluids;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.FluidTankHandlers.ExtractorFluidTank;
import com.ixrolia.apiaryandhoney.TileEntities.ItemStackHandlers.HoneyExtractorItemStackHandler;
import com.ixrolia.apiaryandhoney.TileEntities.ItemStackHandlers.ModItemStackHandler;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;

public class HoneyExtractorTileEntity extends TileEntity implements ITickable, IEnergyReceiver {

	//slot 0 - honeycomb, slots 1-3 - wax
	//4 - bucket
	//5 - fuel
    private ModItemStackHandler inventory = new HoneyExtractorItemStackHandler(6, 64);
    /**
     * Starts empty and holds 4000 mB, which is four filled buckets. ExtractorFluidTank restricts
     * it to honey in both directions.
     */
    private FluidTank tank = new ExtractorFluidTank(ModFluids.fluidHoney, 0, 4000);
    private String customName;

    /**
     * Holds up to 100000 energy. receiveEnergy fills it, and process() drains rfPerComb for each
     * step that reaches the drain.
     */
    protected EnergyStorage storage = new EnergyStorage(100000);
    
    private int processingTicks;

    public HoneyExtractorTileEntity() {
    }


    //how full the fluid tank is in percentage
    public float getTankPercentage () {
        float quantity = tank.getFluidAmount();
        float maxQuantity = tank.getCapacity();
        return quantity / maxQuantity;
    }

    //the fluidstack currently held by the tank
    public FluidStack getFluidStack() {
        return tank.getFluid();
    }

    @Override
    public void func_73660_a() {
        // When field_72995_K is set, the method returns at once: no counting, processing or
        // block-state update.
        if (field_145850_b.field_72995_K) {
            return;
        }

        processingTicks++;
        // With extractorProcessTicks at 20, the twentieth call brings the counter to 20. The
        // counter then drops back to 0 and process() runs once.
        if (processingTicks >= ApiaryConfig.extractorProcessTicks) {
            processingTicks -= ApiaryConfig.extractorProcessTicks;
            process();
        }

        // Scales the fill fraction to the 0..16 HONEY property. 2000 of 4000 mB gives (int)(0.5 *
        // 16) = 8, and a full tank gives 16. Because of truncation, anything under 250 mB gives 0.
        int honey = (int) (getTankPercentage() * 16F);
        HoneyExtractorBlock.setState(func_145831_w().func_180495_p(func_174877_v()).func_177226_a(HoneyExtractorBlock.HONEY, honey), field_145850_b, field_174879_c);
    }

    /**
     * The bucket step runs whatever the power or comb state. The comb step stops at the first
     * failed check, and tank, wax and comb only change once every check has passed.
     */
    private void process() {
        //get bucket from input slot (slot 4) and fill it
        // Only a lone bucket is filled: the filled one takes its place in the slot.
        if (inventory.getStackInSlot(4).func_77973_b() == Items.field_151133_ar && inventory.getStackInSlot(4).func_190916_E() == 1) {
            // A bucket takes 1000 mB, so the tank must hold at least that before one is filled.
            if (tank.getFluidAmount() >= 1000) {
                FluidStack fluidDrained = tank.drain(1000, true);
                if (fluidDrained.amount == 1000) {
                    inventory.setStackInSlot(4, FluidUtil.getFilledBucket(fluidDrained));
                }
            }
        }

        //get the stack on slot 0
        ItemStack honeyComb = inventory.getStackInSlot(0);

        // Simulated extraction only checks that a full rfPerComb is available; nothing is spent yet.
        if (storage.extractEnergy(ApiaryConfig.rfPerComb, true) < ApiaryConfig.rfPerComb) {
            return; //not enough power to process
        }
        if (!inventory.hasStack(0)) {
            return; //doesn't have any item
        }
        if (honeyComb.func_77973_b() != ModItems.honeycomb) {
            return; //item is not a honeycomb
        }
        // Energy is taken here, before the wax-slot and tank checks below, so a step those checks
        // stop still costs rfPerComb.
        storage.extractEnergy(ApiaryConfig.rfPerComb, false);
        //checking the output slots for wax
        int freeWaxSlot = -1; //start with sentinel value
        ItemStack beeswax = new ItemStack(ModItems.beeswax);
        // Slots are checked from 3 down to 1, and each accepting slot overwrites the result, so
        // the lowest accepting slot wins. If slot 1 is full but slots 2 and 3 accept, the wax goes
        // to 2.
        freeWaxSlot = inventory.insertItem(3, beeswax, true) == ItemStack.field_190927_a ? 3 : freeWaxSlot;
        freeWaxSlot = inventory.insertItem(2, beeswax, true) == ItemStack.field_190927_a ? 2 : freeWaxSlot;
        freeWaxSlot = inventory.insertItem(1, beeswax, true) == ItemStack.field_190927_a ? 1 : freeWaxSlot;
        if (freeWaxSlot == -1) {
            return; //doesn't have a free wax slot
        }
        // This comb's honey count becomes the mB amount added to the tank.
        int honey = HoneycombHelper.countEntityOnComb(honeyComb, CombEntity.HONEY);
        FluidStack processedHoney = new FluidStack(ModFluids.fluidHoney, honey);
        // The simulated fill must take the whole amount, or nothing happens. For example, with
        // 3800 of 4000 mB and a comb worth 250, only 200 fit, so the comb stays in slot 0.
        boolean canFill = tank.fill(processedHoney, false) == honey; //not enough space to process honey
        if (!canFill) {
            return;
        }
        // All checks have passed at this point. The real fill, the wax insert and the removal of
        // one comb from slot 0 are applied together.
        tank.fill(processedHoney, true);
        inventory.insertItem(freeWaxSlot, beeswax, false);
        inventory.extractItem(0, 1, false);


    }


    /**
     * Tank, energy and the custom name read from the root tag, inventory from its own key,
     * matching the write layout.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.storage.readFromNBT(compound);
        inventory.deserializeNBT(compound.func_74775_l("inventory"));
        tank.readFromNBT(compound);
        // The name is set only when a string-typed CustomName key is present. If the key is
        // absent, the current customName is kept, not cleared.
        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = compound.func_74779_i("CustomName");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // After super, the inventory is written under its own key. The tank and the storage write
        // straight into the root compound, which is the layout func_145839_a reads back.
        compound = super.func_189515_b(compound);

        compound.func_74782_a("inventory", inventory.serializeNBT());

        tank.writeToNBT(compound);
        storage.writeToNBT(compound);
        if (hasCustomName()) {
            compound.func_74778_a("CustomName", this.customName);
        }

        return compound;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // Both capabilities are offered on every facing, null included. They hand out the live
        // inventory and tank, so outside access goes through HoneyExtractorItemStackHandler's slot
        // rules and ExtractorFluidTank's honey-only rule.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return true;
        }
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return (T) inventory;
        }
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            return (T) tank;
        }
        return super.getCapability(capability, facing);
    }

    public String getCustomName() {
        return this.customName;
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    public String getName() {
        return this.hasCustomName() ? this.customName : "container.honeyextractorTileEntity.name";
    }

    public boolean hasCustomName() {
        return this.customName != null && !this.customName.equals("");
    }

    public ITextComponent func_145748_c_() {
        // A custom name is shown as literal text. Otherwise getName returns a translation key,
        // which is wrapped for translation.
        return this.hasCustomName() ? new TextComponentString(this.getName()) : new TextComponentTranslation(this.getName());
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet carries the full state written by func_189515_b. onDataPacket applies it
        // through func_145839_a.
        NBTTagCompound tagCompound = new NBTTagCompound();
        func_189515_b(tagCompound);
        return new SPacketUpdateTileEntity(field_174879_c, 1, tagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    public boolean canConnectEnergy(EnumFacing from) {
        return true;
    }

    @Override
    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
        // Every side shares the one storage. The facing is ignored, and simulate is passed
        // through.
        return storage.receiveEnergy(maxReceive, simulate);
    }

    @Override
    public int getEnergyStored(EnumFacing from) {
        return storage.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored(EnumFacing from) {
        return storage.getMaxEnergyStored();
    }
}
