/*
 * Exercises bee entities on a server-side harness. The tests cover foraging a flower and handing
 * nectar to the home apiary, staying outside a full apiary, stinging back unless the victim wears
 * the whole beekeeper suit, keeping to a home range, swarming at the player who breaks a wild hive
 * or an apiary, and the world generator hanging hives under leaves. Helpers either build the scene
 * (forage, stung, breakBeehive) or count what came of it (hives, swarm, combs) by scanning blocks
 * or loaded entities.
 */
package com.ixrolia.apiaryandhoney;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

class BeeTest {
    static final BlockPos HOME = new BlockPos(0, 64, 0);
    /**
     * Same order as the pieces from suit(), so armor[i] goes into SUIT[i].
     */
    static final EntityEquipmentSlot[] SUIT = { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET };

    @BeforeAll
    static void load() {
        Game.load(Side.SERVER);
    }

    static IBeeHolder holder(World world, BlockPos pos) {
        return world.func_175625_s(pos).getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);
    }

    /** An apiary, a flower four blocks east of it, a bee homed on the apiary between them; ticks until the bee is home. */
    static EntityBee forage(World world, int beesInApiary) {
        Game.place(world, HOME, ModBlocks.apiary);
        holder(world, HOME).AddBees(beesInApiary, false);
        // The flower is 4 blocks east and the bee starts 1 block east, between the flower and the
        // apiary.
        world.func_175656_a(HOME.add(4, 0, 0), Blocks.YELLOW_FLOWER.func_176223_P());
        EntityBee bee = EntityBee.spawnBee(world, HOME.func_177974_f());
        bee.setHome(HOME, 15);
        ApiaryTileEntity apiary = (ApiaryTileEntity) world.func_175625_s(HOME);
        // Ticks until nectar reaches the apiary, capped at 200 so that a bee that never returns
        // ends in the failing asserts below instead of an endless loop.
        for (int i = 0; i < 200 && apiary.getNectarAmount() == 0; i++) world.tick();
        assertTrue(world.func_175623_d(HOME.add(4, 0, 0)), "the flower is gathered");
        // One flower gives 2 nectar, and the bee hands all of it over.
        assertEquals(2, apiary.getNectarAmount());
        assertEquals(0, bee.getNectarAmount());
        return bee;
    }

    @Test
    void beeGathersNectarAndEntersItsApiary() {
        World world = new World(false);
        // a flower pot as near as the flower is no flower
        world.func_175656_a(HOME.add(-2, 0, 0), Blocks.FLOWER_POT.func_176223_P());
        EntityBee bee = forage(world, 3);
        assertSame(Blocks.FLOWER_POT, world.func_180495_p(HOME.add(-2, 0, 0)).func_177230_c());
        // The 3 bees put in plus the forager make 4; the bee entity is dead and removed once it
        // enters.
        assertEquals(4, holder(world, HOME).GetBeeCount());
        assertTrue(bee.field_70128_L);
        assertFalse(world.loadedEntityList.contains(bee));

        // bees of a broken wild hive have no apiary at home: the one that gathers keeps its nectar
        world = new World(false);
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        player.func_70012_b(200, 64, 0, 0, 0);
        world.func_175656_a(HOME, ModBlocks.beehive.func_176223_P());
        world.func_175656_a(HOME.add(3, 0, 0), Blocks.YELLOW_FLOWER.func_176223_P());
        assertTrue(world.harvestBlock(player, HOME));
        Game.tick(world, 200);
        assertTrue(world.func_175623_d(HOME.add(3, 0, 0)), "the flower is gathered");
        EntityBee carrier = null;
        // Picks a bee carrying nectar; if none does, carrier stays null and the next line fails
        // with a NullPointerException rather than an assertion message.
        for (Entity entity : world.loadedEntityList)
            if (entity instanceof EntityBee && ((EntityBee) entity).getNectarAmount() > 0) carrier = (EntityBee) entity;
        assertEquals(2, carrier.getNectarAmount());
        assertTrue(carrier.func_70089_S());
        // A squared distance below 400 keeps the carrier within 20 blocks of where the hive stood.
        assertTrue(HOME.func_177951_i(new BlockPos(carrier)) < 20 * 20);
    }

    @Test
    void beeThatDoesNotFitInAFullApiaryStaysOutside() {
        World world = new World(false);
        // forage still asserts that 2 nectar reached the apiary, so a full apiary takes the nectar
        // even though the bee cannot get in.
        EntityBee bee = forage(world, ApiaryConfig.maxBees);
        Game.tick(world, 20);
        // After 20 more ticks the count is still at maxBees, and the bee is alive and still in the
        // world.
        assertEquals(ApiaryConfig.maxBees, holder(world, HOME).GetBeeCount());
        assertTrue(bee.func_70089_S());
        assertTrue(world.loadedEntityList.contains(bee));
        assertEquals(0, bee.getNectarAmount());
    }

    /** A bee three blocks from the player; the player, wearing the given pieces, hits it. Gives the health the player lost. */
    static float stung(ItemStack... armor) {
        World world = new World(false);
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        // Three blocks east of the bee spawned at HOME; armor fills SUIT in order, so passing
        // fewer pieces leaves the later slots empty.
        player.func_70012_b(3, 64, 0, 0, 0);
        for (int i = 0; i < armor.length; i++) player.setItemStackToSlot(SUIT[i], armor[i]);
        EntityBee bee = EntityBee.spawnBee(world, HOME);
        player.attackTargetEntityWithCurrentItem(bee);
        // The hit makes the player the bee's target and hurts the bee; the 60 ticks that follow
        // give the bee time to sting.
        assertSame(player, bee.func_70638_az());
        assertTrue(bee.getHealth() < bee.getMaxHealth());
        Game.tick(world, 60);
        return player.getMaxHealth() - player.getHealth();
    }

    static ItemStack[] suit() {
        return new ItemStack[] { new ItemStack(ModItems.beekeeperhat), new ItemStack(ModItems.beekeepercoat),
            new ItemStack(ModItems.beekeeperpants), new ItemStack(ModItems.beekeepershoes) };
    }

    @Test
    void hurtBeeStingsBackButNotThroughAFullSuit() {
        assertTrue(stung() > 0);
        // With the full suit, no health is lost in 60 ticks even though the bee targets the
        // player.
        assertEquals(0, stung(suit()));

        // a bee stung by a bee turns on the bee that stung it
        World world = new World(false);
        EntityBee stinger = EntityBee.spawnBee(world, HOME), target = EntityBee.spawnBee(world, HOME.func_177974_f());
        // setStingTarget points the stinger at the target; the loop waits up to 60 ticks for the
        // first sting.
        stinger.setStingTarget(target);
        for (int i = 0; i < 60 && target.getHealth() == target.getMaxHealth(); i++) world.tick();
        assertTrue(target.getHealth() < target.getMaxHealth());
        assertSame(stinger, target.func_70638_az());
    }

    static List<BlockPos> hives(World world, int chunkX) {
        List<BlockPos> hives = new ArrayList<>();
        // Scans only z 0 to 15, the row of chunks at chunkZ 0 used by these tests, across every
        // height.
        for (int x = chunkX * 16; x < chunkX * 16 + 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = 0; y < 256; y++)
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ModBlocks.beehive) hives.add(new BlockPos(x, y, z));
        return hives;
    }

    @Test
    void generatedChunksHangABeehiveUnderTreeLeaves() {
        World world = new World(false);
        // Nine leaves at y 70 over x and z 4 to 6, all inside chunk 0.
        for (int x = 4; x < 7; x++)
            for (int z = 4; z < 7; z++) world.func_175656_a(new BlockPos(x, 70, z), Blocks.field_150362_t.func_176223_P());
        // generateWorld runs the registered generators for chunk 0 and then for chunk 1, which has
        // no leaves.
        GameRegistry.generateWorld(0, 0, world);
        GameRegistry.generateWorld(1, 0, world);
        List<BlockPos> hives = hives(world, 0);
        assertEquals(1, hives.size());
        // Each of the nine columns gives a spot at y 69, so whichever spot the generator picks,
        // the hive sits there under leaves.
        assertEquals(69, hives.get(0).func_177956_o());
        assertSame(Blocks.field_150362_t, world.func_180495_p(hives.get(0).func_177984_a()).func_177230_c());
        assertTrue(hives(world, 1).isEmpty());
    }

    @Test
    void beehiveHangsUnderTheLowestLeavesOfAnOpenColumn() {
        World world = new World(false);
        // chunk 2: leaves under a flower, the column is not open
        world.func_175656_a(new BlockPos(32, 90, 0), Blocks.YELLOW_FLOWER.func_176223_P());
        // Scanning from the top, column (32, 0) meets the flower first, which ends the column
        // before the leaves at y 70 are reached.
        world.func_175656_a(new BlockPos(32, 70, 0), Blocks.field_150362_t.func_176223_P());
        // chunk 3: leaves2 over leaves, the hive hangs under the lower one
        world.func_175656_a(new BlockPos(48, 71, 0), Blocks.field_150361_u.func_176223_P());
        // At y 71 the block below is leaves, not air, so the scan goes on to y 70, and the air
        // below it at y 69 is the spot.
        world.func_175656_a(new BlockPos(48, 70, 0), Blocks.field_150362_t.func_176223_P());
        GameRegistry.generateWorld(2, 0, world);
        GameRegistry.generateWorld(3, 0, world);
        assertTrue(hives(world, 2).isEmpty());
        assertEquals(1, hives(world, 3).size());
        assertSame(ModBlocks.beehive, world.func_180495_p(new BlockPos(48, 69, 0)).func_177230_c());
    }

    /** A player breaks a wild beehive at HOME; gives that player. */
    static EntityPlayer breakBeehive(World world) {
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        world.func_175656_a(HOME, ModBlocks.beehive.func_176223_P());
        assertTrue(world.harvestBlock(player, HOME));
        return player;
    }

    /** The bees that swarm at the player. */
    static int swarm(World world, EntityPlayer player) {
        int bees = 0;
        for (Entity entity : world.loadedEntityList)
            if (entity instanceof EntityBee && ((EntityBee) entity).func_70638_az() == player) bees++;
        return bees;
    }

    static int combs(World world) {
        int combs = 0;
        for (Entity entity : world.loadedEntityList)
            if (entity instanceof EntityItem) {
                // Any dropped item other than a honeycomb fails here, so a broken hive must drop
                // nothing but combs.
                assertSame(ModItems.honeycomb, ((EntityItem) entity).getItem().func_77973_b());
                combs += ((EntityItem) entity).getItem().getCount();
            }
        return combs;
    }

    @Test
    void breakingHivesSwarmsBeesAtThePlayer() {
        ApiaryConfig.minBeesPerSwarm = 2;
        ApiaryConfig.maxBeesPerSwarm = 6;
        ApiaryConfig.maxCombsOnBeehiveConsume = 3;
        World world = new World(false);
        EntityPlayer player = breakBeehive(world);
        int bees = swarm(world, player);
        // With min 2 and max 6 the test accepts 2 to 5 bees, so the maximum is exclusive.
        assertTrue(bees >= 2 && bees <= 5, bees + " bees");
        int combs = combs(world);
        // Matches getDrops, 1 + nextInt(3), so 1 to 3 combs.
        assertTrue(combs >= 1 && combs <= 3, combs + " combs");

        // the count is drawn once, evenly: one of twenty swarms of 1 to 200 bees is above 100
        ApiaryConfig.minBeesPerSwarm = 1;
        ApiaryConfig.maxBeesPerSwarm = 201;
        int most = 0;
        for (int i = 0; i < 20; i++) {
            world = new World(false);
            player = breakBeehive(world);
            // Keeps the largest of twenty swarms; with counts spread evenly over 1 to 200, all
            // twenty coming out at 100 or fewer has a chance of (1/2)^20, about one in a million.
            most = Math.max(most, swarm(world, player));
        }
        assertTrue(most > 100, most + " bees at most");
        // Restores the minimum for the apiary case below.
        ApiaryConfig.minBeesPerSwarm = 2;

        // an apiary holding 3 bees: at most 3 - 1 swarm, whatever maxBeesPerSwarm allows
        ApiaryConfig.maxBeesPerSwarm = 64;
        world = new World(false);
        player = Game.player(world, ItemStack.field_190927_a);
        Game.place(world, HOME, ModBlocks.apiary);
        holder(world, HOME).AddBees(3, false);
        assertTrue(world.harvestBlock(player, HOME));
        assertEquals(2, swarm(world, player));
    }

    @Test
    void swarmOfTheMinimumWhenTheMaximumEqualsItAndNoneBelowIt() {
        ApiaryConfig.minBeesPerSwarm = 4;
        ApiaryConfig.maxCombsOnBeehiveConsume = 3;
        for (int max : new int[] { 4, 2 }) {
            ApiaryConfig.maxBeesPerSwarm = max;
            World world = new World(false);
            EntityPlayer player = breakBeehive(world);
            // A max equal to the min gives exactly 4 bees; a max of 2, below the min of 4, gives
            // none, while combs still drop each time.
            assertEquals(max == 4 ? 4 : 0, swarm(world, player), "max " + max);
            assertTrue(combs(world) >= 1);
        }
    }

    @Test
    void beeStaysWithinItsHomeRange() {
        EntityBee bee = EntityBee.spawnBee(new World(false), HOME);
        assertTrue(bee.func_180485_d(HOME.add(500, 0, 0)), "no home, no range");
        bee.setHome(HOME, 15);
        assertTrue(bee.func_180485_d(HOME.add(14, 0, 0)));
        // 9 squared plus 12 squared is 225, exactly 15 squared, so a distance equal to the range
        // already counts as outside.
        assertFalse(bee.func_180485_d(HOME.add(9, 12, 0)), "15 away is out of range");

        // a homed bee does not chase a player who hit it from beyond its range
        World world = new World(false);
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        player.func_70012_b(20, 64, 0, 0, 0);
        bee = EntityBee.spawnBee(world, HOME);
        bee.setHome(HOME, 15);
        player.attackTargetEntityWithCurrentItem(bee);
        // The player 20 blocks away is outside the 15-block range, which fits the melee AI's start
        // check: without long memory it only starts on a target inside the home range. The player
        // keeps full health after 200 ticks.
        Game.tick(world, 200);
        assertEquals(player.getMaxHealth(), player.getHealth());
    }

    @Test
    void suitWithAPieceMissingLetsStingsThrough() {
        for (int missing = 0; missing < 4; missing++) {
            ItemStack[] armor = suit();
            // Each pass leaves exactly one slot empty, going from the hat to the shoes.
            armor[missing] = ItemStack.field_190927_a;
            assertTrue(stung(armor) > 0, SUIT[missing] + " missing");
        }
        // the suit stops bee stings only: a player's blow still hurts
        World world = new World(false);
        EntityPlayer suited = Game.player(world, ItemStack.field_190927_a);
        ItemStack[] armor = suit();
        for (int i = 0; i < 4; i++) suited.setItemStackToSlot(SUIT[i], armor[i]);
        // A second player's blow, not a bee sting, lands on the suited player.
        Game.player(world, ItemStack.field_190927_a).attackTargetEntityWithCurrentItem(suited);
        assertTrue(suited.getHealth() < suited.getMaxHealth());
    }
}
