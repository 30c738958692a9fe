/*
 * Tests the bee crate, honeycomb tooltip, honey bottle, candle and creative tab icon. The loader
 * flag is set first, and in this state right-clicking a crate adds bees, unlike in ConfigTest.
 * Most tests share one static World and position, so entities from one test stay for later ones.
 * The candle tests make their own server or client worlds. tooltip() renders an item's tooltip
 * with & in place of the section sign, so the expected lines show format codes such as &6 or &m,
 * the strikethrough used for a missing count or queen.
 */
package com.ixrolia.apiaryandhoney;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper.CombSlot;
import com.ixrolia.apiaryandhoney.Blocks.CandleBlock;
import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;
import com.ixrolia.apiaryandhoney.Items.ModItems;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.fml.relauncher.Side;

/** A development environment: ConfigTest covers production. */
class ItemsTest {
    static final World world = new World(false);
    static final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        // The flag must be in place before Game.load so the loader sees it.
        Launch.blackboard.put("fml.deobfuscatedEnvironment", true);
        Game.load(Side.SERVER);
    }

    static IBeeHolder bees(ItemStack crate) {
        return crate.getCapability(Apiary.BEE_HOLDER_CAPABILITY, null);
    }

    /** The tooltip, with & for the section sign. */
    static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, world, lines, ITooltipFlag.TooltipFlags.NORMAL);
        lines.replaceAll(line -> line.replace('\u00a7', '&'));
        return lines;
    }

    @Test
    void beeCrateCatchesABee() {
        ItemStack crate = new ItemStack(ModItems.beecrate);
        // Hitting a bee with an empty crate catches it. The bee is marked dead and fills one of 64
        // places, and the queen line stays struck through because the caught bee is not a queen.
        EntityBee bee = EntityBee.spawnBee(world, pos);
        Game.player(world, crate).attackTargetEntityWithCurrentItem(bee);
        assertTrue(bee.field_70128_L);
        assertEquals(Arrays.asList("&bHolds bees", "&6Bees: 1/64", "&mQueen"), tooltip(crate));
    }

    @Test
    void beeCrateTakesOnlyBeesWhileNotFull() {
        ItemStack crate = new ItemStack(ModItems.beecrate);
        EntityPlayer player = Game.player(world, crate);
        EntityPlayer other = Game.player(world, ItemStack.field_190927_a);
        float health = other.getHealth();
        // Hitting a player with the crate deals ordinary damage and catches nothing.
        player.attackTargetEntityWithCurrentItem(other);
        assertFalse(other.field_70128_L);
        assertTrue(other.getHealth() < health);
        assertEquals("&mBees: 0/64", tooltip(crate).get(1));

        // Two sneaking clicks and then 70 plain ones go past the crate's capacity. The count stops
        // at 64, and the queen line turns gold.
        player.setSneaking(true);
        ModItems.beecrate.func_77659_a(world, player, EnumHand.MAIN_HAND);
        ModItems.beecrate.func_77659_a(world, player, EnumHand.MAIN_HAND);
        player.setSneaking(false);
        for (int i = 0; i < 70; i++) ModItems.beecrate.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(Arrays.asList("&bHolds bees", "&6Bees: 64/64", "&6Queen"), tooltip(crate));
        // A full crate catches nothing: the bee is only hurt, and the count stays 64.
        EntityBee bee = EntityBee.spawnBee(world, pos);
        health = bee.getHealth();
        player.attackTargetEntityWithCurrentItem(bee);
        assertFalse(bee.field_70128_L);
        assertTrue(bee.getHealth() < health);
        assertEquals(64, bees(crate).GetBeeCount());
    }

    @Test
    void beeCrateKeepsItsBeesInASavedApiary() {
        ItemStack crate = new ItemStack(ModItems.beecrate);
        // Bees and a queen added through the capability must survive the crate being put in an
        // apiary's slot 0 and the apiary being saved and loaded into a new tile.
        bees(crate).AddBees(5, false);
        bees(crate).AddQueen(false);
        ApiaryTileEntity apiary = new ApiaryTileEntity();
        IItemHandler slots = apiary.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        assertTrue(slots.insertItem(0, crate, false).func_190926_b());
        ApiaryTileEntity loaded = new ApiaryTileEntity();
        loaded.func_145839_a(apiary.func_189515_b(new NBTTagCompound()));
        IBeeHolder saved = bees(loaded.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).getStackInSlot(0));
        assertEquals(5, saved.GetBeeCount());
        assertTrue(saved.HasQueen());
    }

    /**
     * A negative ticks value keeps the generated slot data as it is; any other value overwrites
     * Embryo_Time.
     */
    static void cell(ItemStack comb, CombSlot slot, CombEntity entity, int ticks) {
        NBTTagCompound data = CombEntity.generateSlotData(entity);
        if (ticks >= 0) data.func_74768_a("Embryo_Time", ticks);
        HoneycombHelper.setDataForCombSlot(comb, slot, data);
    }

    @Test
    void honeycombTooltipListsItsCells() {
        ItemStack comb = new ItemStack(ModItems.honeycomb);
        List<String> lines = new ArrayList<>(Arrays.asList("&fCells:&r"));
        // An empty comb lists seven cells, all Empty, under the header.
        for (int i = 1; i <= 7; i++) lines.add("&f" + i + ": &7Empty&r&r");
        assertEquals(lines, tooltip(comb));

        cell(comb, CombSlot.ONE, CombEntity.HONEY, -1);
        // The tooltip shows hatch time as m:ss at 20 ticks a second, rounded down. For example,
        // 1250 ticks is 62.5 s, shown as 1:02, and 199 ticks is 9.95 s, shown as 0:09. Minutes
        // don't roll over into hours, so 72000 ticks is 60:00.
        cell(comb, CombSlot.TWO, CombEntity.EMBRYO, 1250);
        cell(comb, CombSlot.THREE, CombEntity.EMBRYO, 199);
        cell(comb, CombSlot.FOUR, CombEntity.QUEEN_EMBRYO, 72000);
        cell(comb, CombSlot.FIVE, CombEntity.EMBRYO, 1219);
        cell(comb, CombSlot.SIX, CombEntity.QUEEN_EMBRYO, -1);
        // subList(1, 8) skips the header line.
        List<String> tooltip = tooltip(comb);
        assertEquals(Arrays.asList("&f1: &7Honey&r&r", "&f2: &7Bee Embryo (hatches in 1:02)&r&r",
            "&f3: &7Bee Embryo (hatches in 0:09)&r&r", "&f4: &7Royal Embryo (hatches in 60:00)&r&r",
            "&f5: &7Bee Embryo (hatches in 1:00)&r&r", "&f6: &7Royal Embryo&r&r", "&f7: &7Empty&r&r"),
            tooltip.subList(1, 8));
    }

    @Test
    void creativeTabIconIsAHoneycombOfNoneHoneyOrEmbryo() {
        // The icon is drawn fifty times so that any variation between calls is covered. Each cell
        // may be none, honey or embryo, but never a queen embryo.
        for (int i = 0; i < 50; i++) {
            ItemStack icon = Apiary.creativeTab.func_78016_d();
            assertSame(ModItems.honeycomb, icon.func_77973_b());
            for (CombSlot slot : CombSlot.values())
                assertTrue(Arrays.asList("none", "honey", "embryo").contains(
                    HoneycombHelper.getDataFromCombSlot(icon, slot).func_74779_i(CombEntity.nbt_entity_name)));
        }
    }

    @Test
    void eatingTheLastBottleOfHoneyLeavesAGlassBottle() {
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        // The food level goes from 10 to 14, so one bottle restores 4.
        player.foodLevel = 10;
        ItemStack left = ModItems.bottlehoney.func_77654_b(new ItemStack(ModItems.bottlehoney), world, player);
        assertSame(Items.field_151069_bo, left.func_77973_b());
        assertEquals(1, left.getCount());
        assertEquals(14, player.foodLevel);
    }

    @Test
    void eatingFromAStackPutsTheGlassBottleInTheInventoryOrDropsIt() {
        EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
        List<ItemStack> inventory = player.field_71071_by.mainInventory;
        ItemStack honey = new ItemStack(ModItems.bottlehoney, 3);
        // From a stack of three, the same stack comes back with one fewer, and the glass bottle
        // goes into the first inventory slot.
        assertSame(honey, ModItems.bottlehoney.func_77654_b(honey, world, player));
        assertEquals(2, honey.getCount());
        assertSame(Items.field_151069_bo, inventory.get(0).func_77973_b());

        // Full wax stacks in all 36 main slots leave no room, so the bottle is dropped instead.
        // The entity count taken beforehand is the index of the new item entity.
        for (int i = 0; i < 36; i++) inventory.set(i, new ItemStack(ModItems.beeswax, 64));
        int entities = world.loadedEntityList.size();
        ModItems.bottlehoney.func_77654_b(honey, world, player);
        assertEquals(1, honey.getCount());
        EntityItem dropped = (EntityItem) world.loadedEntityList.get(entities);
        assertSame(Items.field_151069_bo, dropped.getItem().func_77973_b());
    }

    @Test
    void candleLitWithFlintAndSteelBurnsDownAndVanishes() {
        World server = new World(false);
        // A fixed seed makes the random burn-down steps repeat from run to run.
        server.field_73012_v.setSeed(12);
        Game.place(server, pos, ModBlocks.candle);
        // Flint and steel lights the candle: LIT becomes true and the light level is 15.
        assertTrue(Game.rightClick(server, pos, Game.player(server, ItemStack.field_190927_a), new ItemStack(Items.field_151033_d)));
        IBlockState state = server.func_180495_p(pos);
        assertTrue(state.func_177229_b(CandleBlock.LIT));
        assertEquals(15, ModBlocks.candle.func_149750_m(state));

        // the client only shows the flame: its copy of the candle is not burnt down there
        World client = new World(true);
        client.func_175656_a(pos, state);
        Game.tick(client, 5000);
        // The same state instance after 5000 ticks shows the client never changed it.
        assertSame(state, client.func_180495_p(pos));

        // Each server tick the candle must stay lit and its LEVEL may rise by one at most. The
        // loop ends when the block becomes air, and the last level seen must be 4. The 100000-tick
        // cap ends the loop if it never burns out.
        int level = 1;
        for (int tick = 0; tick < 100000; tick++) {
            server.tick();
            state = server.func_180495_p(pos);
            if (server.func_175623_d(pos)) break;
            assertTrue(state.func_177229_b(CandleBlock.LIT));
            int now = state.func_177229_b(CandleBlock.LEVEL);
            assertTrue(now == level || now == level + 1);
            level = now;
        }
        assertEquals(4, level);
        assertTrue(server.func_175623_d(pos));
    }

    @Test
    void candleStatesLightAndBox() {
        World client = new World(true);
        Game.place(client, pos, ModBlocks.candle);
        EntityPlayer player = Game.player(client, ItemStack.field_190927_a);
        // On a client world, a click with beeswax and then one with an empty hand are both
        // handled. After 1000 ticks the candle sits at metadata 1, which the loop below shows is
        // an unlit state.
        assertTrue(Game.rightClick(client, pos, player, new ItemStack(ModItems.beeswax)));
        assertTrue(Game.rightClick(client, pos, player, ItemStack.field_190927_a));
        Game.tick(client, 1000);
        assertEquals(1, ModBlocks.candle.func_176201_c(client.func_180495_p(pos)));

        // Metadata 0 to 9 round-trips. Values 5 and up are lit with light 15, and the box height
        // is 0.6 − (meta mod 5) / 10, so meta 7 gives 0.6 − 0.2 = 0.4.
        for (int meta = 0; meta < 10; meta++) {
            IBlockState state = ModBlocks.candle.func_176203_a(meta);
            assertEquals(meta, ModBlocks.candle.func_176201_c(state));
            assertEquals(meta >= 5, state.func_177229_b(CandleBlock.LIT));
            assertEquals(meta >= 5 ? 15 : 0, ModBlocks.candle.func_149750_m(state));
            assertEquals(0.6 - meta % 5 / 10.0, ModBlocks.candle.func_185496_a(state, client, pos).maxY, 1e-6);
        }
    }
}
