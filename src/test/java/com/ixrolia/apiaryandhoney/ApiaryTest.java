/*
 * Exercises the apiary on a server-side harness: each test makes a new World, places apiaries
 * through place, moves crates, combs and queen excluders in and out through the item-handler
 * capability, advances time with world.tick or Game.tick, and checks the bee-holder capability,
 * comb cells, block state, saved NBT and flying bees. ApiaryConfig is static state shared by every
 * test; quietHive puts the timers, egg threshold and bee cap back to fixed values before each
 * test, and each test then lowers only the timers it needs.
 */
package com.ixrolia.apiaryandhoney;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper;
import com.ixrolia.apiaryandhoney.Blocks.ApiaryBlock;
import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;
import com.ixrolia.apiaryandhoney.GUI.ContainerTileEntities.ContainerApiaryTileEntity;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class ApiaryTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * A million ticks, far past any tick count used here, so a timer set to it never fires during
     * a test.
     */
    static final int NEVER = 1000000;

    @BeforeAll
    static void load() {
        Game.load(Side.SERVER);
    }

    /** Nothing happens by timer unless a test asks for it. */
    @BeforeEach
    void quietHive() {
        ApiaryConfig.combGenerationTicks = ApiaryConfig.eggGenerationTicks = ApiaryConfig.combHatchTicks = NEVER;
        ApiaryConfig.beeSpawnTicks = ApiaryConfig.beeMigrationTicks = ApiaryConfig.queenMigrationTicks = NEVER;
        ApiaryConfig.beeCountForExtraEggThreshold = 64;
        ApiaryConfig.maxBees = 128;
    }

    static ApiaryTileEntity place(World world, BlockPos pos) {
        Game.place(world, pos, ModBlocks.apiary);
        return (ApiaryTileEntity) world.func_175625_s(pos);
    }

    static IItemHandler inv(ApiaryTileEntity te) {
        return te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
    }

    static IBeeHolder hive(ApiaryTileEntity te) {
        return te.getCapability(Apiary.BEE_HOLDER_CAPABILITY, null);
    }

    static IBeeHolder holder(ItemStack crate) {
        return crate.getCapability(Apiary.BEE_HOLDER_CAPABILITY, null);
    }

    /**
     * Fills a new beecrate through its bee-holder capability, adding the queen only when asked.
     */
    static ItemStack crate(int bees, boolean queen) {
        ItemStack crate = new ItemStack(ModItems.beecrate);
        holder(crate).AddBees(bees, false);
        if (queen) holder(crate).AddQueen(false);
        return crate;
    }

    static ItemStack comb() {
        return new ItemStack(ModItems.honeycomb);
    }

    static int count(ItemStack comb, CombEntity entity) {
        return HoneycombHelper.countEntityOnComb(comb, entity);
    }

    /**
     * Counts loaded bee entities whose home is the given position, that is, bees of that apiary
     * out in the world rather than inside it.
     */
    static long flying(World world, BlockPos home) {
        return world.loadedEntityList.stream().filter(e -> e instanceof EntityBee && home.equals(((EntityBee) e).getHome())).count();
    }

    @Test
    void hiveTakesTheCrateBuildsCombsHatchesEmbryosAndMakesHoney() {
        // A comb and an egg round on every tick, with hatching after two; the crate of 3 bees and
        // a queen goes into slot 0, the bee-holder slot.
        ApiaryConfig.combGenerationTicks = ApiaryConfig.eggGenerationTicks = 1;
        ApiaryConfig.combHatchTicks = 2;
        World world = new World(false);
        ApiaryTileEntity te = place(world, POS);
        inv(te).insertItem(0, crate(3, true), false);
        Game.tick(world, 2);

        ItemStack crate = inv(te).getStackInSlot(0);
        // The hive empties the crate into itself: the crate keeps neither bees nor queen, and the
        // hive now has the queen.
        assertEquals(0, holder(crate).GetBeeCount());
        assertFalse(holder(crate).HasQueen());
        assertTrue(hive(te).HasQueen());
        // a comb a tick; the queen laid two embryos on the first, which hatched on the second
        assertEquals(5, hive(te).GetBeeCount());
        assertSame(ModItems.honeycomb, inv(te).getStackInSlot(2).func_77973_b());
        assertEquals(2, count(inv(te).getStackInSlot(1), CombEntity.EMBRYO));
        // The block state tracks the combs: COMB_1 is set after two ticks while COMB_3 is still
        // clear.
        assertTrue(world.func_180495_p(POS).func_177229_b(ApiaryBlock.COMB_1));
        assertFalse(world.func_180495_p(POS).func_177229_b(ApiaryBlock.COMB_3));

        te.incNectar(5);
        world.tick();
        // Five nectar turn into exactly one honey cell within a single tick, leaving no nectar.
        assertEquals(0, te.getNectarAmount(), 0);
        assertEquals(1, count(inv(te).getStackInSlot(1), CombEntity.HONEY));
    }

    @Test
    void playerNamesSmokesEmptiesOpensAndBreaksTheApiary() {
        World world = new World(false);
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        ItemStack named = new ItemStack(ModBlocks.apiary).setStackDisplayName("Hive");
        Game.place(world, POS, ModBlocks.apiary, player, named);
        ApiaryTileEntity te = (ApiaryTileEntity) world.func_175625_s(POS);
        // The display name of the placed item stack is carried over to the tile entity.
        assertEquals("Hive", te.func_145748_c_().func_150260_c());
        inv(te).insertItem(0, crate(20, true), false);
        world.tick();

        assertTrue(Game.rightClick(world, POS, player, new ItemStack(ModItems.beesmoker)));
        // The smoke timer has no getter here, so it is read back from the saved tag under
        // SmokeTicksLeft and must equal beeSmokerTimeTicks just after smoking.
        assertEquals(ApiaryConfig.beeSmokerTimeTicks, te.func_189515_b(new NBTTagCompound()).func_74762_e("SmokeTicksLeft"));

        ItemStack catcher = crate(60, false);
        assertTrue(Game.rightClick(world, POS, player, catcher));
        // the crate holds 64: it takes 4 bees and the queen, 16 bees stay
        assertEquals(64, holder(catcher).GetBeeCount());
        assertTrue(holder(catcher).HasQueen());
        assertEquals(16, hive(te).GetBeeCount());
        assertFalse(hive(te).HasQueen());

        assertTrue(Game.rightClick(world, POS, player, ItemStack.field_190927_a));
        assertTrue(player.openContainer instanceof ContainerApiaryTileEntity);

        assertTrue(world.harvestBlock(player, POS));
        assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).getItem().func_77973_b() == ModItems.beecrate));
        long stinging = world.loadedEntityList.stream().filter(e -> e instanceof EntityBee && ((EntityBee) e).func_70638_az() == player).count();
        assertTrue(stinging >= ApiaryConfig.minBeesPerSwarm);
    }

    @Test
    void honeyAndEmbryosGoOnlyOnCombsAndARoyalEmbryoHatchesAQueen() {
        ApiaryConfig.combHatchTicks = 3;
        World world = new World(false);
        ApiaryTileEntity te = place(world, POS);
        IItemHandler inv = inv(te);
        inv.insertItem(0, crate(5, false), false);
        // The crate holds 5 bees and no queen, and the excluder sits in slot 10, so neither of
        // these slots may take honey or a royal embryo.
        inv.insertItem(10, new ItemStack(ModItems.queenexcluder), false);
        te.incNectar(5);
        world.tick();
        // no comb yet: neither the crate nor the excluder takes honey or the royal embryo
        assertEquals(5, te.getNectarAmount(), 0);
        // An untouched stack has no tag compound, so any cell written to the crate or the excluder
        // would show up here.
        assertFalse(inv.getStackInSlot(0).func_77942_o());
        assertFalse(inv.getStackInSlot(10).func_77942_o());

        ItemStack comb = comb();
        // The asserts below read the local comb, which only works because the handler keeps the
        // very stack that was inserted, as the excluder check in the slot test also shows.
        inv.insertItem(1, comb, false);
        world.tick();
        assertEquals(0, te.getNectarAmount(), 0);
        assertEquals(1, count(comb, CombEntity.HONEY));
        // With no queen in the hive, the comb gets one QUEEN_EMBRYO cell alongside the honey.
        assertEquals(1, count(comb, CombEntity.QUEEN_EMBRYO));
        assertFalse(hive(te).HasQueen());
        // After two more ticks the royal embryo has hatched: the hive has a queen and the comb no
        // longer counts a QUEEN_EMBRYO.
        Game.tick(world, 2);
        assertTrue(hive(te).HasQueen());
        assertEquals(0, count(comb, CombEntity.QUEEN_EMBRYO));
    }

    @Test
    void beesLeaveOneByOneDownToTheThreshold() {
        // One bee may leave every 10 ticks, but only while the hive holds more than 5.
        ApiaryConfig.beeSpawnTicks = 10;
        ApiaryConfig.beeCountForExtraEggThreshold = 5;
        World world = new World(false);
        ApiaryTileEntity te = place(world, POS);
        inv(te).insertItem(0, crate(3, false), false);
        // time at or below the threshold is not saved up for a burst later
        Game.tick(world, 100);
        // Removes the emptied crate so that a fresh one fits in slot 0; the 3 bees stay in the
        // hive, and the new crate raises them to 8.
        inv(te).extractItem(0, 1, false);
        inv(te).insertItem(0, crate(5, false), false);
        Game.tick(world, 9);
        // Nine ticks after the count crosses the threshold none has left yet; the tenth tick lets
        // the first bee out.
        assertEquals(8, hive(te).GetBeeCount());
        world.tick();
        assertEquals(7, hive(te).GetBeeCount());
        Game.tick(world, 100);
        // A hundred ticks would allow ten departures, but leaving stops at the threshold: 8 drops
        // to 5, and those 3 bees are flying.
        assertEquals(5, hive(te).GetBeeCount());
        assertEquals(3, flying(world, POS));
    }

    @Test
    void takingACombSwarmsOnceAndNotAtAllWhileSmoked() {
        ApiaryConfig.beeSmokerTimeTicks = 3;
        World world = new World(false);
        ApiaryTileEntity te = place(world, POS);
        IItemHandler inv = inv(te);
        inv.insertItem(0, crate(60, false), false);
        inv.insertItem(1, comb(), false);
        world.tick();
        Game.rightClick(world, POS, Game.player(world, ItemStack.field_190927_a), new ItemStack(ModItems.beesmoker));
        // Taking a comb out is the swarm trigger; while the hive is smoked it sends no bee out,
        // and none leave later once the smoke is gone.
        inv.extractItem(1, 1, false);
        Game.tick(world, 10);
        assertEquals(60, hive(te).GetBeeCount(), "smoked, and still after the smoke ran out");

        // a swarm of n bees sends out none with chance 1/n, so take a comb until one goes
        int left = 60;
        for (int i = 0; i < 10 && left == 60; i++) {
            inv.insertItem(1, comb(), false);
            world.tick();
            inv.extractItem(1, 1, false);
            world.tick();
            // beeSpawnTicks is still NEVER from quietHive, so any drop in the count comes from the
            // swarm alone.
            left = hive(te).GetBeeCount();
        }
        assertTrue(left < 60);
        Game.tick(world, 10);
        // Ten more ticks change nothing, so one comb taken causes one swarm, and every bee that
        // left is out flying with this apiary as its home.
        assertEquals(left, hive(te).GetBeeCount());
        assertEquals(60 - left, flying(world, POS));

        // closed in by apiaries on four sides and above, no bee comes out and none is lost
        ApiaryConfig.beeSpawnTicks = 1;
        // Now a bee would leave on each tick with no threshold to stop it, so the unchanged 60
        // shows that the enclosure alone holds them in.
        ApiaryConfig.beeCountForExtraEggThreshold = 0;
        world = new World(false);
        te = place(world, POS);
        for (EnumFacing side : new EnumFacing[] { EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.UP })
            place(world, POS.func_177972_a(side));
        inv(te).insertItem(0, crate(60, false), false);
        inv(te).insertItem(1, comb(), false);
        world.tick();
        inv(te).extractItem(1, 1, false);
        Game.tick(world, 5);
        assertEquals(60, hive(te).GetBeeCount());
        assertEquals(0, flying(world, POS));
    }

    @Test
    void slotsTakeBeeHoldersCombsAndTheExcluderEachInTheirPlace() {
        // A rejected insert hands back the very same stack, which assertSame checks: slot 0
        // refuses comb and excluder, the comb slots refuse crate and excluder, and slot 10 refuses
        // comb and crate.
        IItemHandler inv = inv(place(new World(false), POS));
        ItemStack crate = crate(0, false), comb = comb(), excluder = new ItemStack(ModItems.queenexcluder);
        assertSame(comb, inv.insertItem(0, comb, false));
        assertSame(excluder, inv.insertItem(0, excluder, false));
        assertSame(crate, inv.insertItem(1, crate, false));
        assertSame(excluder, inv.insertItem(9, excluder, false));
        assertSame(comb, inv.insertItem(10, comb, false));
        assertSame(crate, inv.insertItem(10, crate, false));
        for (int slot = 0; slot < 11; slot++) assertTrue(inv.getStackInSlot(slot).func_190926_b());

        // Accepted inserts return the empty stack: crate in slot 0, comb in slot 9, excluder in
        // slot 10.
        assertTrue(inv.insertItem(0, crate, false).func_190926_b());
        assertTrue(inv.insertItem(9, comb, false).func_190926_b());
        assertTrue(inv.insertItem(10, excluder, false).func_190926_b());
        assertSame(excluder, inv.getStackInSlot(10));

        // a renamed crate and a renamed blank comb hold no cell data: the queen lays on the comb
        ApiaryConfig.eggGenerationTicks = 1;
        World world = new World(false);
        ApiaryTileEntity te = place(world, POS);
        inv(te).insertItem(0, crate(3, true).setStackDisplayName("Crate"), false);
        inv(te).insertItem(1, comb().setStackDisplayName("Comb"), false);
        world.tick();
        // The queen lays her two embryos on the renamed comb, and none land on the crate.
        assertEquals(2, count(inv(te).getStackInSlot(1), CombEntity.EMBRYO));
        assertEquals(0, count(inv(te).getStackInSlot(0), CombEntity.EMBRYO));
    }

    @Test
    void beesAndQueenMigrateToANeighbourUnlessTheExcluderKeepsHer() {
        // bees leave as soon as they are in a hive, so a bee homed on b must have come from a
        ApiaryConfig.beeSpawnTicks = ApiaryConfig.beeMigrationTicks = ApiaryConfig.queenMigrationTicks = 1;
        ApiaryConfig.migrationVarianceTicks = 1;
        // Threshold 0 holds no bee back, so every bee ends up outside a hive.
        ApiaryConfig.beeCountForExtraEggThreshold = 0;
        World world = new World(false);
        ApiaryTileEntity a = place(world, POS), b = place(world, POS.func_177974_f());
        inv(a).insertItem(0, crate(10, true), false);
        // The excluder sits in a, the apiary holding the queen, while b starts with only a comb
        // and no bees.
        inv(a).insertItem(10, new ItemStack(ModItems.queenexcluder), false);
        inv(b).insertItem(1, comb(), false);
        Game.tick(world, 12);
        assertTrue(flying(world, b.func_174877_v()) > 0);
        // All ten bees are flying, homed on one apiary or the other, so migration loses none.
        assertEquals(10, flying(world, POS) + flying(world, b.func_174877_v()));
        assertTrue(hive(a).HasQueen());
        assertFalse(hive(b).HasQueen());
        // b had bees, but no royal embryo with a queen next door
        assertEquals(0, count(inv(b).getStackInSlot(1), CombEntity.QUEEN_EMBRYO));

        // Moves the excluder from a's slot 10 straight into b's, leaving a without one.
        inv(b).insertItem(10, inv(a).extractItem(10, 1, false), false);
        Game.tick(world, 5);
        assertFalse(hive(a).HasQueen());
        // Once a has no excluder, the queen moves to b within five ticks.
        assertTrue(hive(b).HasQueen());
    }

    @Test
    void everythingIsSavedAndLoaded() {
        ApiaryConfig.eggGenerationTicks = 1;
        ApiaryConfig.maxBees = 8;
        World world = new World(false);
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        Game.place(world, POS, ModBlocks.apiary, player, new ItemStack(ModBlocks.apiary).setStackDisplayName("Hive"));
        ApiaryTileEntity te = (ApiaryTileEntity) world.func_175625_s(POS);
        ApiaryConfig.maxBees = 128; // the hive keeps its own room for 8
        // Ten bees are offered against room for 8, so the hive takes 8 and the crate keeps 2,
        // which is checked after loading.
        inv(te).insertItem(0, crate(10, true), false);
        inv(te).insertItem(1, comb(), false);
        // Three nectar stay unconverted through the tick and are expected back as 3 after loading.
        te.incNectar(3);
        world.tick();
        Game.rightClick(world, POS, player, new ItemStack(ModItems.beesmoker));

        NBTTagCompound saved = te.func_189515_b(new NBTTagCompound());
        ApiaryTileEntity loaded = new ApiaryTileEntity();
        loaded.func_145839_a(saved);
        // Loading the saved tag into a new tile entity and saving again gives an equal tag, so
        // every saved field is read back, the smoke timer included.
        assertEquals(saved, loaded.func_189515_b(new NBTTagCompound()));
        assertEquals("Hive", loaded.func_145748_c_().func_150260_c());
        assertEquals(8, hive(loaded).GetBeeCount());
        assertTrue(hive(loaded).HasQueen());
        assertEquals(3, loaded.getNectarAmount(), 0);
        assertEquals(2, holder(inv(loaded).getStackInSlot(0)).GetBeeCount());
        assertEquals(2, count(inv(loaded).getStackInSlot(1), CombEntity.EMBRYO));
    }
}
