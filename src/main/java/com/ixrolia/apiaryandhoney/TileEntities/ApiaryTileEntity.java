/*
 * Simulates a beehive block on each server tick. It empties bees and a queen from an item in slot
 * 0 and grows honeycombs in slots 1 to 9 while bees live here. It lets a queen lay embryos, places
 * a queen embryo when no queen is nearby, turns nectar into honey on the combs, releases bees, and
 * moves bees and the queen to neighbouring apiaries. Removing a comb that was present on the
 * previous tick makes bees swarm unless smoke is active. On the client the class only draws smoke,
 * using state that arrives in the save data sent by the update packet.
 */
package com.ixrolia.apiaryandhoney.TileEntities;

import com.ixrolia.apiaryandhoney.API.BeeSpawnerHelper;
import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper;
import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.ApiaryConfig;
import com.ixrolia.apiaryandhoney.Blocks.ApiaryBlock;
import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Capabilities.BeeHolder.BeeHolderHandler;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;
import com.ixrolia.apiaryandhoney.Items.HoneyComb;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.ItemStackHandlers.ApiaryItemStackHandler;
import com.ixrolia.apiaryandhoney.TileEntities.ItemStackHandlers.ModItemStackHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

public class ApiaryTileEntity extends TileEntity implements ITickable
{
    /**
     * Spent in steps of 5 to place one honey on a comb; changed from outside through incNectar and
     * decNectar.
     */
    private float nectar = 0.0f;
    /**
     * Counts down once per server tick; while it is above zero, swarm releases no bees and the
     * client draws smoke.
     */
    private int smokeTicksLeft = 0;

    /**
     * Counts down while any bee is present; on reaching zero, one honeycomb is put into the first
     * empty comb slot.
     */
    private int combGenerationTicks = 0;
    /**
     * Counts down only while a queen is present and sets when embryos are laid.
     */
    private int embryoGenerationTicks = 0;
    /**
     * Counts up, unlike the two above, and only while the bee count is above the extra-egg
     * threshold.
     */
    private int beeSpawnTicks = 0;

    /**
     * Slot 0 takes a bee-holding item, slots 1 to 9 hold combs, and slot 10 (EXCLUDER_SLOT) stops
     * queen migration while it holds a stack.
     */
    private int inventorySize = 11;
    private int EXCLUDER_SLOT = 10;

    private ModItemStackHandler inventory = new ApiaryItemStackHandler(inventorySize,1);
    private BeeHolderHandler beeHolder = new BeeHolderHandler(ApiaryConfig.maxBees);

    private String apiaryName;

    /**
     * Comb slots 1 to 9 as they were at the end of the previous tick; it starts empty, so the
     * first tick can never trigger a swarm.
     */
    private NonNullList<ItemStack> lastCombState = NonNullList.func_191196_a();

    /**
     * Both count up on each server tick and are drained by the configured period plus a random
     * variance; the queen timer pauses while the excluder slot is filled.
     */
    private int beeMigrationTicks;
    private int queenMigrationTicks;


    /**
     * Both countdowns start at a full configured period, so the first comb and the first egg come
     * only after that many ticks; beeSpawnTicks starts at zero.
     */
    public ApiaryTileEntity()
    {
        combGenerationTicks = ApiaryConfig.combGenerationTicks;
        embryoGenerationTicks = ApiaryConfig.eggGenerationTicks;

        beeMigrationTicks = 0;
        queenMigrationTicks = 0;
    }

    /**
     * Returns the custom name when one is set and not empty, otherwise the translation key; the
     * display-name method below wraps the first as literal text and the second as a translated
     * component.
     */
    public String getName()
    {
        return this.hasCustomName() ? this.apiaryName : "container.apiary.name";
    }

    public boolean hasCustomName()
    {
        return this.apiaryName != null && !this.apiaryName.isEmpty();
    }

    public void setCustomInventoryName(String newName)
    {
        this.apiaryName = newName;
    }

    @Nullable
    @Override
    public ITextComponent func_145748_c_()
    {
        return this.hasCustomName() ? new TextComponentString(this.getName()) : new TextComponentTranslation(this.getName());
    }


    /**
     * Restores all saved state from the compound; it also runs on the client when an update packet
     * arrives.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // The save method below does not write the HasQueen and BeeCount keys, and missing keys
        // read as false and 0, so for data saved here only the BeeHolder tag sets the bees.
        beeHolder.deserializeNBT(compound.func_74775_l("BeeHolder"));
        if (compound.func_74767_n("HasQueen"))
            beeHolder.AddQueen(false);
        beeHolder.AddBees(compound.func_74762_e("BeeCount"), false);
        nectar = compound.func_74760_g("Nectar");
        smokeTicksLeft = compound.func_74762_e("SmokeTicksLeft");

        combGenerationTicks = compound.func_74762_e("CombGenerationTicks");
        embryoGenerationTicks = compound.func_74762_e("EmbryoGenerationTicks");
        beeSpawnTicks = compound.func_74762_e("BeeSpawnTicks");

        // The stored slot count is overwritten with 11 before loading, so the inventory keeps its
        // size whatever count was saved.
        if (compound.func_74775_l("inventory").func_74762_e("Size") != inventorySize)
            compound.func_74775_l("inventory").func_74768_a("Size", inventorySize);
        inventory.deserializeNBT(compound.func_74775_l("inventory"));

        // Tag type 8 is the NBT string type, so a CustomName stored under any other type is
        // ignored.
        if( compound.func_150297_b( "CustomName", 8 ) )
            this.apiaryName = compound.func_74779_i("CustomName");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // Writes the same keys that the load method reads; the update packet reuses this method to
        // carry the whole state to clients.
        compound = super.func_189515_b(compound);

        compound.func_74782_a("BeeHolder", beeHolder.serializeNBT());
        compound.func_74776_a("Nectar", nectar);
        compound.func_74768_a("SmokeTicksLeft", smokeTicksLeft);

        compound.func_74768_a("CombGenerationTicks", combGenerationTicks);
        compound.func_74768_a("EmbryoGenerationTicks", embryoGenerationTicks);
        compound.func_74768_a("BeeSpawnTicks", beeSpawnTicks);

        compound.func_74782_a("inventory", inventory.serializeNBT());
        if( hasCustomName() )
            compound.func_74778_a("CustomName", this.apiaryName);

        return compound;
    }

    @Override
    public void func_73660_a()
    {
        // On the client, while smoke is active, 16 particles spawn each tick at the block centre.
        // Each moves horizontally at -0.1 to 0.1 per axis (a random -0.5 to 0.5 divided by 5). No
        // game logic runs on the client.
        if (field_145850_b.field_72995_K)
        {
            if (smokeTicksLeft > 0)
            {
                for (int p = 0; p < 16; p++)
                {
                    float x = new Random().nextFloat() - 0.5f;
                    float z = new Random().nextFloat() - 0.5f;
                    float speedScale = 5;

                    field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.5f, field_174879_c.func_177952_p() + 0.5f, x/speedScale, 0, z/speedScale, 0);
                }
            }

            return;
        }

        beeMigrationTicks++;
        if (!inventory.hasStack(EXCLUDER_SLOT))
            queenMigrationTicks++;

        // The else branch pulls any negative value set from outside back to zero.
        if (smokeTicksLeft > 0)
            smokeTicksLeft--;
        else
            smokeTicksLeft = 0;

        // Each COMB_n property mirrors whether slot n holds a stack, and is recomputed every tick.
        ApiaryBlock.setState(ModBlocks.apiary.func_176223_P()
                        .func_177226_a(ApiaryBlock.COMB_1, inventory.hasStack(1))
                        .func_177226_a(ApiaryBlock.COMB_2, inventory.hasStack(2))
                        .func_177226_a(ApiaryBlock.COMB_3, inventory.hasStack(3))
                        .func_177226_a(ApiaryBlock.COMB_4, inventory.hasStack(4))
                        .func_177226_a(ApiaryBlock.COMB_5, inventory.hasStack(5))
                        .func_177226_a(ApiaryBlock.COMB_6, inventory.hasStack(6))
                        .func_177226_a(ApiaryBlock.COMB_7, inventory.hasStack(7))
                        .func_177226_a(ApiaryBlock.COMB_8, inventory.hasStack(8))
                        .func_177226_a(ApiaryBlock.COMB_9, inventory.hasStack(9)),
                field_145850_b, field_174879_c);

        // Drains an item in slot 0 that has the bee holder capability. Its queen moves only if
        // this apiary has none; then all its bees are taken, and whatever this holder's AddBees
        // returns is added back to the item.
        if (!inventory.getStackInSlot(0).func_190926_b())
        {
            ItemStack stack = inventory.getStackInSlot(0);
            if (stack.hasCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP))
            {
                IBeeHolder holder = stack.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);

                int holderBeeCount = holder.GetBeeCount();
                boolean holderHasQueen = holder.HasQueen();

                if (!beeHolder.HasQueen() && holderHasQueen)
                {
                    if (holder.RemoveQueen(false))
                        beeHolder.AddQueen(false);
                }

                int removedBees = holder.RemoveBees(holderBeeCount, false);
                int spareBees = beeHolder.AddBees(removedBees, false);
                holder.AddBees(spareBees, false);
            }
        }

        // One comb per period goes into the first empty slot among 1 to 9, skipping the excluder;
        // if all are full, the period still elapses and nothing is added.
        if (beeHolder.GetBeeCount() > 0)
        {
            combGenerationTicks--;
            if (combGenerationTicks <= 0)
            {
                combGenerationTicks += ApiaryConfig.combGenerationTicks;

                for (int i = 1; i < inventory.getSlots(); i++)
                {
                    if (i == EXCLUDER_SLOT) continue;

                    if (inventory.getStackInSlot(i).func_190926_b())
                    {
                        inventory.setStackInSlot(i, new ItemStack(ModItems.honeycomb));
                        break;
                    }
                }
            }
        }

        // Gathers apiaries up to two steps away: direct neighbours plus each neighbour's
        // neighbours. The list can hold repeats, which does no harm since it is only searched for
        // a queen.
        List<ApiaryTileEntity> apiaryTileEntityList = new ArrayList<>();
        List<ApiaryTileEntity> myAdjacent = BeeSpawnerHelper.GetAdjacentApiaries(this);
        apiaryTileEntityList.addAll(myAdjacent);

        for (ApiaryTileEntity ate : myAdjacent)
        {
            apiaryTileEntityList.addAll(BeeSpawnerHelper.GetAdjacentApiaries(ate));
        }

        boolean adjHasQueen = false;
        for (ApiaryTileEntity ate : apiaryTileEntityList)
        {
            adjHasQueen |= ate.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP).HasQueen();
            adjHasQueen |= ate.hasRoyalComb();
            if (adjHasQueen) break;
        }

        // A queen embryo is tried on each tick that these all hold: bees live here, there is no
        // queen, these combs carry no queen embryo, and none exists within two steps.
        if (!beeHolder.HasQueen() && !hasRoyalComb()
                && beeHolder.GetBeeCount() > 0 && !adjHasQueen)
        {
            generateEntity(CombEntity.QUEEN_EMBRYO);
        }

        // Nectar is spent only when a comb accepts the honey; for example, 7 nectar with room
        // gives one honey and leaves 2, while with no room all 7 stay.
        if (nectar >= 5)
        {
            if (generateEntity(CombEntity.HONEY))
                nectar -= 5;
        }

        if (beeHolder.HasQueen())
        {
            embryoGenerationTicks--;
            if (embryoGenerationTicks <= 0)
            {
                embryoGenerationTicks += ApiaryConfig.eggGenerationTicks;

                // Embryos are counted on every slot, 0 and 10 included. For example, with maxBees
                // 20, 10 bees and 8 embryos, currentMax is 18. Then 19 < 20 lays one egg and
                // raises it to 19, and 20 < 20 fails, so no second egg is laid.
                int currentEmbryoCount = 0;

                for (int i = 0; i < inventory.getSlots(); i++)
                {
                    ItemStack stack = inventory.getStackInSlot(i);
                    currentEmbryoCount += HoneycombHelper.countEntityOnComb(stack, CombEntity.EMBRYO);
                }

                int currentMax = beeHolder.GetBeeCount() + currentEmbryoCount;

                // Leave room for the extra egg that can be laid while the bee count is below the threshold.
                if (currentMax + 1 < ApiaryConfig.maxBees)
                {
                    generateEntity(CombEntity.EMBRYO);
                    currentMax++;
                }

                // A second egg per period is laid only while the colony is below the extra-egg
                // threshold and there is still room.
                if (currentMax + 1 < ApiaryConfig.maxBees && beeHolder.GetBeeCount() < ApiaryConfig.beeCountForExtraEggThreshold)
                {
                    generateEntity(CombEntity.EMBRYO);
                }
            }

        }

        // Bees leave only above the extra-egg threshold, and only time spent above it counts
        // toward the next one. Subtracting the period keeps any overshoot.
        if (beeHolder.GetBeeCount() > ApiaryConfig.beeCountForExtraEggThreshold)
            beeSpawnTicks++;
        // Each release removes one bee through SpawnBee, so at most one bee leaves per tick.
        if (beeSpawnTicks >= ApiaryConfig.beeSpawnTicks && beeHolder.GetBeeCount() > ApiaryConfig.beeCountForExtraEggThreshold)
        {
            beeSpawnTicks -= ApiaryConfig.beeSpawnTicks;

            SpawnBee();
        }

        // Every HoneyComb stack in any slot, 0 and 10 included, gets its per-tick update.
        for (int i = 0; i < inventory.getSlots(); i++)
        {
            if (inventory.getStackInSlot(i).func_77973_b() instanceof HoneyComb)
                HoneycombHelper.performCombTick(this, inventory.getStackInSlot(i));
        }

        // One variance in [-migrationVarianceTicks, migrationVarianceTicks) is drawn per tick and
        // shared by both migration checks.
        int variance = ThreadLocalRandom.current().nextInt(-ApiaryConfig.migrationVarianceTicks, ApiaryConfig.migrationVarianceTicks);

        if (beeMigrationTicks > ApiaryConfig.beeMigrationTicks + variance)
        {
            // Subtracting instead of resetting keeps any overshoot for the next period.
            beeMigrationTicks -= ApiaryConfig.beeMigrationTicks + variance;

            List<ApiaryTileEntity> adj = BeeSpawnerHelper.GetAdjacentApiaries(this);

            if (adj.size() > 0)
            {
                IBeeHolder moveTo = adj.get(ThreadLocalRandom.current().nextInt(0, adj.size()))
                        .beeHolder;
                // One bee moves to a random neighbour, and whatever that neighbour's AddBees
                // returns is added back here.
                beeHolder.AddBees(moveTo.AddBees(beeHolder.RemoveBees(1, false), false), false);
            }
        }

        if (!inventory.hasStack(EXCLUDER_SLOT) && queenMigrationTicks > ApiaryConfig.queenMigrationTicks + variance)
        {
            queenMigrationTicks -= ApiaryConfig.queenMigrationTicks + variance;
            List<ApiaryTileEntity> adj = BeeSpawnerHelper.GetAdjacentApiaries(this);

            if (adj.size() > 0)
            {
                IBeeHolder moveTo = adj.get(ThreadLocalRandom.current().nextInt(0, adj.size()))
                        .beeHolder;

                // The queen is taken first and put back here if the chosen neighbour refuses her.
                if (beeHolder.RemoveQueen(false))
                    if (!moveTo.AddQueen(false))
                        beeHolder.AddQueen(false);
            }
        }

        // Snapshots slots 1 to 9. A slot that held a stack last tick and is empty now means a comb
        // was taken out, which triggers one swarm.
        NonNullList<ItemStack> currentCombState = NonNullList.func_191196_a();
        for (int i = 1; i < EXCLUDER_SLOT; i++)
            currentCombState.add(inventory.getStackInSlot(i));

        if (lastCombState.size() != 0)
        {
            for (int i = 0; i < currentCombState.size(); i++)
            {
                if (!lastCombState.get(i).func_190926_b() && currentCombState.get(i).func_190926_b())
                {
                    swarm();
                    break;
                }
            }
        }

        lastCombState = currentCombState;
    }

    /**
     * Offers the entity to each non-empty comb slot (1 to 9) in order and stops at the first comb
     * that takes it.
     */
    private boolean generateEntity(CombEntity combEntity)
    {
        for (int i = 1; i < EXCLUDER_SLOT; i++)
        {
            if (!inventory.getStackInSlot(i).func_190926_b()) {
                if (HoneycombHelper.tryAddEntity(inventory.getStackInSlot(i), combEntity))
                    return true;
            }
        }

        // False means no comb accepted the entity; the nectar step relies on this to keep its
        // nectar.
        return false;
    }

    /**
     * Looks only at slots 1 to 9 for a queen embryo.
     */
    private boolean hasRoyalComb()
    {
        for (int i = 1; i < EXCLUDER_SLOT; i++)
            if (HoneycombHelper.countEntityOnComb(inventory.getStackInSlot(i), CombEntity.QUEEN_EMBRYO) > 0)
                return true;

        return false;
    }

    private void swarm()
    {
        // Smoke stops the swarm, but the call at the end of the method still runs either way.
        if (beeHolder.GetBeeCount() > 0 && smokeTicksLeft <= 0)
        {
            int min = 0;
            int max = beeHolder.GetBeeCount();

            // The number of bees that leave is drawn once, from min to max-1.
            if (max - min > 0)
            {
                // For example, 6 bees give a count from 0 to 5, so at least one bee stays; each
                // bee spawns only if SpawnBee finds an air side.
                int count = min + new Random().nextInt(max - min);
                for (int i = 0; i < count; i++)
                    SpawnBee();
            }
        }

        this.func_70296_d();
    }

    /**
     * Nothing spawns unless a side is air and a bee could be taken from the holder. The spawned
     * bee is homed to this apiary.
     */
    private void SpawnBee()
    {
        BlockPos side = BeeSpawnerHelper.getRandomSpawnSide(field_145850_b, field_174879_c);
        if (side != null && beeHolder.RemoveBees(1, false) == 1)
        {
            EntityBee bee = EntityBee.spawnBee(field_145850_b, side);
            bee.setHome(field_174879_c, 15);
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        // Both capabilities are offered on every side, including a null facing.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return true;

        if (capability == Apiary.BEE_HOLDER_CAPABILITY)
            return true;

        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return (T) inventory;

        if (capability == Apiary.BEE_HOLDER_CAPABILITY)
            return (T) beeHolder;

        return super.getCapability(capability, facing);
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // The packet carries the full save data, which onDataPacket loads on the receiving side.
        NBTTagCompound tagCompound = new NBTTagCompound();
        func_189515_b(tagCompound);
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, tagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        func_145839_a(pkt.func_148857_g());
    }

    /**
     * Replaces the remaining smoke time instead of adding to it.
     */
    public void setSmokeTicks(int ticks)
    {
        this.smokeTicksLeft = ticks;
    }

    /**
     * No bounds are applied, so decNectar can take nectar below zero.
     */
    public float getNectarAmount() { return nectar; }
    public void incNectar(float nectar) { this.nectar += nectar; }
    public void decNectar(float nectar) { this.nectar -= nectar; }
}
