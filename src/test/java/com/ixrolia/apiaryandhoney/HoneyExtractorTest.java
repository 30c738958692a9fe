/*
 * Tests a honey extractor placed in a test world. Combs go into slot 0, beeswax comes out in slots
 * 1 to 3, and slot 4 holds one bucket that is filled from the honey tank; slot 5 takes coal but
 * not wax. Setup sets a two-tick process and 100 RF per comb in the static config. The helpers
 * build combs with a chosen number of honey cells, place a fresh extractor, reach its item
 * handler, read the tank and force a tank level. Each test makes its own World, so blocks and
 * tiles don't carry over, but the config values do.
 */
package com.ixrolia.apiaryandhoney;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper;
import com.ixrolia.apiaryandhoney.Blocks.HoneyExtractorBlock;
import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.HoneyExtractorTileEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class HoneyExtractorTest {
    static final BlockPos POS = new BlockPos(3, 64, 3);

    @BeforeAll
    static void load() {
        Game.load(Side.SERVER);
        ApiaryConfig.extractorProcessTicks = 2;
        ApiaryConfig.rfPerComb = 100;
    }

    /**
     * The cells are added to the stack's single data, so every comb in it carries the same cells.
     * For example, combs(3, 2) is two combs with three honey cells each.
     */
    static ItemStack combs(int honey, int count) {
        ItemStack comb = new ItemStack(ModItems.honeycomb, count);
        for (int i = 0; i < honey; i++) HoneycombHelper.tryAddEntity(comb, CombEntity.HONEY);
        return comb;
    }

    static HoneyExtractorTileEntity extractor(World world) {
        Game.place(world, POS, ModBlocks.honeyExtractor);
        return (HoneyExtractorTileEntity) world.func_175625_s(POS);
    }

    static IItemHandler items(HoneyExtractorTileEntity te) {
        return te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
    }

    /**
     * A null fluid stack counts as 0 mB.
     */
    static int honey(HoneyExtractorTileEntity te) {
        return te.getFluidStack() == null ? 0 : te.getFluidStack().amount;
    }

    /**
     * Sets any tank level by saving the tile, swapping the fluid tags and loading it back. Saving
     * first keeps the items and energy already in the tile.
     */
    static void tank(HoneyExtractorTileEntity te, int mB) {
        NBTTagCompound nbt = te.func_189515_b(new NBTTagCompound());
        nbt.func_82580_o("Empty");
        nbt.func_74778_a("FluidName", "honey");
        nbt.func_74768_a("Amount", mB);
        te.func_145839_a(nbt);
    }

    @Test
    void extractsHoneyAndWaxFillsBucketSavesAndDrops() {
        World world = new World(false);
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        // With yaw 90 the placed extractor must face WEST.
        player.field_70177_z = 90;
        ItemStack named = new ItemStack(ModBlocks.honeyExtractor).setStackDisplayName("Press");
        assertEquals(EnumFacing.WEST, Game.place(world, POS, ModBlocks.honeyExtractor, player, named).func_177229_b(HoneyExtractorBlock.FACING));
        HoneyExtractorTileEntity te = (HoneyExtractorTileEntity) world.func_175625_s(POS);
        // 250 RF covers two combs at 100 each, which leaves the 50 checked below.
        te.receiveEnergy(EnumFacing.UP, 250, false);
        assertTrue(items(te).insertItem(0, combs(3, 2), false).func_190926_b());
        assertTrue(items(te).insertItem(4, new ItemStack(Items.field_151133_ar), false).func_190926_b());
        // Four ticks at two per comb process both combs. That gives 3 honey cells × 2 combs = 6
        // mB, one beeswax per comb and 200 RF used. The bucket stays empty, since 6 mB is far
        // below a 1000 mB bucketful.
        Game.tick(world, 4);
        assertEquals(6, honey(te));
        assertEquals(2, items(te).getStackInSlot(1).getCount());
        assertSame(ModItems.beeswax, items(te).getStackInSlot(1).func_77973_b());
        assertEquals(50, te.getEnergyStored(EnumFacing.UP));
        assertSame(Items.field_151133_ar, items(te).getStackInSlot(4).func_77973_b());

        NBTTagCompound saved = te.func_189515_b(new NBTTagCompound());
        // Raising the saved Amount to 2500 lets the copy fill the empty bucket still in slot 4.
        // After two ticks, 2500 − 1000 = 1500 mB remain.
        saved.func_74768_a("Amount", 2500);
        World loaded = new World(false);
        HoneyExtractorTileEntity copy = extractor(loaded);
        copy.func_145839_a(saved);
        Game.tick(loaded, 2);
        assertEquals(1500, honey(copy));
        // The block's HONEY property follows the tank: 1500 of 4000 mB reads 6, and a full tank
        // reads 16. This fits amount × 16 / 4000.
        assertEquals(6, loaded.func_180495_p(POS).func_177229_b(HoneyExtractorBlock.HONEY).intValue());
        ItemStack bucket = items(copy).getStackInSlot(4);
        Item filled = bucket.func_77973_b();
        assertNotSame(Items.field_151133_ar, filled);
        assertEquals("honey", bucket.func_77978_p().func_74779_i("FluidName"));
        assertEquals(50, copy.getEnergyStored(EnumFacing.UP));
        // The custom name given to the placed item survives the save and load.
        assertEquals("Press", copy.func_145748_c_().func_150260_c());

        // Breaking the block must drop the two beeswax and the filled bucket as item entities.
        assertTrue(loaded.harvestBlock(player, POS));
        int wax = 0, buckets = 0;
        for (Object e : loaded.loadedEntityList) if (e instanceof EntityItem) {
            ItemStack drop = ((EntityItem) e).getItem();
            if (drop.func_77973_b() == ModItems.beeswax) wax += drop.getCount();
            if (drop.func_77973_b() == filled) buckets++;
        }
        assertEquals(2, wax);
        assertEquals(1, buckets);
    }

    @Test
    void aLoneBucketFillsFromTheLastThousandAndAStackOfThemWaits() {
        World world = new World(false);
        HoneyExtractorTileEntity te = extractor(world);
        // With a stack of two empty buckets, nothing is filled even with 2000 mB in the tank.
        items(te).insertItem(4, new ItemStack(Items.field_151133_ar, 2), false);
        tank(te, 2000);
        Game.tick(world, 2);
        assertEquals(2, items(te).getStackInSlot(4).getCount(), "no bucket is lost");
        assertSame(Items.field_151133_ar, items(te).getStackInSlot(4).func_77973_b());
        assertEquals(2000, honey(te));
        // First pass: taking one bucket out leaves a lone empty bucket. The insert is refused,
        // since slot 4 holds one bucket at a time, so the lone bucket fills and 2000 drops to
        // 1000. Second pass: the filled bucket comes out, a fresh one goes in, and the last 1000
        // mB fill it, leaving 0.
        for (int left = 1000; left >= 0; left -= 1000) {
            items(te).extractItem(4, 1, false);
            items(te).insertItem(4, new ItemStack(Items.field_151133_ar), false);
            Game.tick(world, 2);
            assertEquals(left, honey(te));
            assertEquals("honey", items(te).getStackInSlot(4).func_77978_p().func_74779_i("FluidName"));
        }
    }

    @Test
    void processesOnlyWithPowerWaxRoomAndTankSpace() {
        World world = new World(false);
        HoneyExtractorTileEntity te = extractor(world);
        items(te).insertItem(0, combs(3, 1), false);
        // With no RF, four ticks change nothing and the comb stays in slot 0.
        Game.tick(world, 4);
        assertEquals(0, honey(te), "no RF");
        assertEquals(1, items(te).getStackInSlot(0).getCount());

        te.receiveEnergy(EnumFacing.UP, 1000, false);
        // Three full stacks of 64 beeswax leave no room for output wax, so processing waits even
        // with 1000 RF stored.
        for (int slot = 1; slot <= 3; slot++) items(te).insertItem(slot, new ItemStack(ModItems.beeswax, 64), false);
        Game.tick(world, 2);
        assertEquals(0, honey(te), "no wax slot");
        assertEquals(1, items(te).getStackInSlot(0).getCount());

        // Taking one wax from slot 2 makes room. With the tank at 3998, adding 3 mB would pass
        // 4000, so the comb still waits. At 3997 it fits exactly, and the new wax brings slot 2
        // back to 64.
        items(te).extractItem(2, 1, false);
        tank(te, 3998);
        Game.tick(world, 2);
        assertEquals(3998, honey(te), "tank too full");
        assertEquals(63, items(te).getStackInSlot(2).getCount());
        tank(te, 3997);
        Game.tick(world, 2);
        assertEquals(4000, honey(te));
        assertEquals(64, items(te).getStackInSlot(2).getCount());
        assertEquals(16, world.func_180495_p(POS).func_177229_b(HoneyExtractorBlock.HONEY).intValue());
    }

    @Test
    void slotsTakeOnlyTheirItems() {
        IItemHandler items = items(extractor(new World(false)));
        ItemStack comb = combs(1, 1), wax = new ItemStack(ModItems.beeswax), coal = new ItemStack(Items.COAL);
        // Simulated inserts only: an empty result means the item was accepted, and a refused stack
        // comes back as the same instance.
        assertTrue(items.insertItem(0, comb, true).func_190926_b());
        assertSame(wax, items.insertItem(0, wax, true));
        for (int slot = 1; slot <= 3; slot++) {
            assertTrue(items.insertItem(slot, wax, true).func_190926_b());
            assertSame(comb, items.insertItem(slot, comb, true));
        }
        assertSame(coal, items.insertItem(4, coal, true));
        // Once slot 4 holds a bucket, a second one is refused until the first is taken out.
        assertTrue(items.insertItem(4, new ItemStack(Items.field_151133_ar), false).func_190926_b());
        ItemStack second = new ItemStack(Items.field_151133_ar);
        assertSame(second, items.insertItem(4, second, true));
        items.extractItem(4, 1, false);
        assertTrue(items.insertItem(4, second, true).func_190926_b());
        assertTrue(items.insertItem(5, coal, true).func_190926_b());
        assertSame(wax, items.insertItem(5, wax, true));
    }
}
