/*
 * Drives the apiary and honey-extractor screens through a client-side load and checks exactly what
 * they draw, matching whole printed lines for text, textured rectangles, sprites and hovers. world
 * places a named block at POS in a server world, bees and extractor set what it holds, and open
 * right-clicks it to build the server container. open then copies the block and its tile-entity
 * data into a new client world, opens the GUI there and renders it once at the given mouse
 * position. beeCount and hover each pull one field out of the rendered lines.
 */
package com.ixrolia.apiaryandhoney;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;
import com.ixrolia.apiaryandhoney.TileEntities.HoneyExtractorTileEntity;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** The screen is 427x240: guiLeft 125, guiTop 37. */
class ScreenTest {
    /**
     * Both worlds use this spot, and open passes the same 1,70,1 to openGui. guiLeft and guiTop
     * follow from centring a 176x166 background: (427-176)/2 = 125 and (240-166)/2 = 37.
     */
    static final BlockPos POS = new BlockPos(1, 70, 1);
    static final String EXTRACTOR = "apiaryandhoney:textures/gui/container/honeyextractor.png";

    @BeforeAll
    static void load() {
        Game.load(Side.CLIENT);
        // The cap is set once for all tests; beeCountColourBandsMaxAndIcons relies on 200 being
        // the value that adds " (Max)".
        ApiaryConfig.maxBees = 200;
    }

    /** Server: the container; client: the screen on its copy of the block. */
    static List<String> open(World server, int id, int mouseX, int mouseY) {
        EntityPlayer player = Game.player(server, ItemStack.field_190927_a);
        assertTrue(Game.rightClick(server, POS, player, ItemStack.field_190927_a));
        // The slot count shows which container opened: 47 for GUI id 0, the apiary, and 42
        // otherwise, the extractor. A wrong id therefore fails here, before anything is rendered.
        assertEquals(id == 0 ? 47 : 42, player.openContainer.field_75151_b.size());
        World client = new World(true);
        // The client world is built by hand. First the block state is copied. Then the server tile
        // entity's update packet is fed into the client copy, so the screen reads the same name,
        // bees, honey and energy.
        client.func_175656_a(POS, server.func_180495_p(POS));
        client.func_175625_s(POS).onDataPacket(null, server.func_175625_s(POS).func_189518_D_());
        Game.player(client, ItemStack.field_190927_a).openGui(Apiary.instance, id, client, 1, 70, 1);
        // Renders the open screen once with the mouse at mouseX,mouseY and partial ticks 0; open
        // returns the lines Game.screen gathers from that render.
        return Game.screen(() -> Minecraft.func_71410_x().field_71462_r.func_73863_a(mouseX, mouseY, 0));
    }

    static World world(Block block, String name) {
        World world = new World(false);
        // setStackDisplayName gives the placed block a custom name, which the screens show as
        // their title, e.g. "Hive" at 8,6.
        Game.place(world, POS, block, Game.player(world, ItemStack.field_190927_a), new ItemStack(block).setStackDisplayName(name));
        return world;
    }

    static IBeeHolder bees(World world, int count) {
        IBeeHolder holder = world.func_175625_s(POS).getCapability(Apiary.BEE_HOLDER_CAPABILITY, null);
        // The holder is emptied first so that it ends up with exactly count bees. That makes
        // repeated calls on one world set the count instead of adding to it.
        holder.RemoveBees(holder.GetBeeCount(), false);
        holder.AddBees(count, false);
        return holder;
    }

    static String beeCount(World world, int count) {
        bees(world, count);
        // Keeps the quoted text and colour of the first "Bees: " line, so "[screen] text \"Bees:
        // 5\" at 34,61 colour #a03030" becomes "\"Bees: 5\" #a03030". It returns null if the
        // screen drew no bee count.
        for (String line : open(world, 0, 0, 0))
            if (line.contains("Bees: ")) return line.replaceAll(".*text (.*) at \\S+ colour (.*)", "$1 $2");
        return null;
    }

    static String hover(World world, int x, int y) {
        // Uses the extractor GUI (id 1) and returns the quoted hover text, or null when the mouse
        // lies outside every hover area.
        for (String line : open(world, 1, x, y)) if (line.contains("hover")) return line.replaceAll(".*hover \"(.*)\".*", "$1");
        return null;
    }

    static void extractor(World world, int rf, int mB) {
        // Fills the tank to mB through HoneyExtractorTest's helper, then adds rf energy for real,
        // since simulate is false.
        HoneyExtractorTest.tank((HoneyExtractorTileEntity) world.func_175625_s(POS), mB);
        ((HoneyExtractorTileEntity) world.func_175625_s(POS)).receiveEnergy(null, rf, false);
    }

    @Test
    void apiaryScreenShowsNameBeesAndIcons() {
        World world = world(ModBlocks.apiary, "Hive");
        bees(world, 5).AddQueen(false);
        List<String> lines = open(world, 0, 0, 0);
        String apiary = "[screen] rect apiaryandhoney:textures/gui/container/apiary.png at ";
        // Relative to 125,37 the two 18x18 icons sit at 43,25 and 43,43, taken from texture
        // columns starting at u 176.
        assertTrue(lines.contains(apiary + "125,37 uv 0,0 size 176x166"));
        assertTrue(lines.contains(apiary + "168,62 uv 176,0 size 18x18"));
        assertTrue(lines.contains(apiary + "168,80 uv 176,18 size 18x18"));
        assertTrue(lines.contains("[screen] text \"Hive\" at 8,6 colour #404040"));
        assertTrue(lines.contains("[screen] text \"container.inventory\" at 8,72 colour #404040"));
        assertTrue(lines.contains("[screen] text \"Bees: 5\" at 34,61 colour #a03030"));
    }

    @Test
    void extractorScreenShowsNameGaugesAndHoneyHover() {
        World world = world(ModBlocks.honeyExtractor, "Press");
        extractor(world, 50000, 2000);
        // 285,77 lies inside the tank area, so the honey hover is drawn at the mouse position.
        List<String> lines = open(world, 1, 285, 77);
        assertTrue(lines.contains("[screen] text \"Press\" at 8,6 colour #404040"));
        // 2000mB fills 26 of the tank's 52 rows, drawn upward from its bottom edge at 106 (54+52),
        // so the sprite starts at y 80.
        assertTrue(lines.contains("[screen] sprite apiaryandhoney:blocks/honey_flow at 277,80 size 16x26"));
        assertTrue(lines.contains("[screen] rect " + EXTRACTOR + " at 277,54 uv 176,0 size 16x52"));
        assertTrue(lines.contains("[screen] rect " + EXTRACTOR + " at 137,90 uv 192,0 size 9x16"));
        assertTrue(lines.contains("[screen] hover \"Honey: 2000mB\" at 285,77"));
    }

    @Test
    void beeCountColourBandsMaxAndIcons() {
        World world = world(ModBlocks.apiary, "A");
        // A freshly placed apiary has no bees or queen, so no icon is drawn; the icons are the
        // only rects read from u 176.
        assertFalse(open(world, 0, 0, 0).stream().anyMatch(line -> line.contains("uv 176,")));
        // The colour changes after 32, 64 and 128 bees, and at 200, which equals maxBees, the text
        // gains " (Max)" but keeps the top band's colour.
        assertEquals("\"Bees: 32\" #a03030", beeCount(world, 32));
        assertEquals("\"Bees: 33\" #3050b0", beeCount(world, 33));
        assertEquals("\"Bees: 64\" #3050b0", beeCount(world, 64));
        assertEquals("\"Bees: 65\" #f080a8", beeCount(world, 65));
        assertEquals("\"Bees: 128\" #f080a8", beeCount(world, 128));
        assertEquals("\"Bees: 129\" #608030", beeCount(world, 129));
        assertEquals("\"Bees: 199\" #608030", beeCount(world, 199));
        assertEquals("\"Bees: 200 (Max)\" #608030", beeCount(world, 200));
    }

    @Test
    void extractorHoverBoundsAndEmptyTank() {
        World world = world(ModBlocks.honeyExtractor, "E");
        // With an empty tank the sprite has height 0 at the bottom edge, y 106.
        assertTrue(open(world, 1, 0, 0).contains("[screen] sprite apiaryandhoney:blocks/honey_flow at 277,106 size 16x0"));
        assertEquals("Honey: 0mB", hover(world, 277, 54));
        extractor(world, 500, 10);
        // The tank hover covers x 277..292 and y 54..106 inclusive, so 293, 276 and 107 each fall
        // one pixel outside.
        assertEquals("Honey: 10mB", hover(world, 292, 106));
        assertNull(hover(world, 293, 106));
        assertNull(hover(world, 276, 54));
        assertNull(hover(world, 277, 107));
        // The energy hover covers x 137..145 and y 73..106 inclusive and shows stored/capacity RF.
        assertEquals("RF: 500/100000", hover(world, 137, 73));
        assertEquals("RF: 500/100000", hover(world, 145, 106));
        assertNull(hover(world, 146, 73));
        assertNull(hover(world, 137, 72));
    }
}
