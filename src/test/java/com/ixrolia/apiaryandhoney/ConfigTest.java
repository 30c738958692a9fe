/*
 * Checks how the mod reads its config. Setup first runs initConfig on a file that does not exist
 * yet. It then writes a hand-made config with changed, missing and non-numeric values, and loads
 * the server side against that file's folder. The tests read the static ApiaryConfig fields and
 * both files. The second test reloads the fresh file and ends by loading the custom one again, so
 * the static values match what the other tests expect in whatever order they run.
 */
package com.ixrolia.apiaryandhoney;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrolia.apiaryandhoney.Items.ModItems;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** A production environment, as the loader sets it: ItemsTest covers development. */
class ConfigTest {
    /**
     * custom is the hand-written config whose folder the loader reads; fresh is the file created
     * from nothing.
     */
    static File custom, fresh;

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @BeforeAll
    static void load() throws Exception {
        File folder = Files.createTempDirectory("game").toFile();
        // A first start, before the mod has read anything, has no file yet.
        fresh = new File(folder, "fresh/apiaryandhoney.cfg");
        ApiaryConfig.initConfig(new Configuration(fresh));
        custom = new File(folder, "config/apiaryandhoney.cfg");
        custom.getParentFile().mkdirs();
        // combHatchTicks=soon is not a number, so the test expects its default of 12000. Keys left
        // out, such as maxBeesPerSwarm and migrationVarianceTicks, keep their defaults and are
        // written back into this file.
        Files.write(custom.toPath(), Arrays.asList("\"Apiary\" {", "    I:maxBees=300", "    I:combHatchTicks=soon",
            "    I:beeCrateMax=3", "}", "\"Apiary and Beehive\" {", "    I:minBeesPerSwarm=2", "}",
            "\"Honey Extractor\" {", "    I:extractorRF_Process=250", "}"), StandardCharsets.UTF_8);
        Loader.load(Side.SERVER, custom.getParentFile());
    }

    @Test
    void userValuesTakeEffect() throws Exception {
        assertEquals(300, ApiaryConfig.maxBees);
        assertEquals(12000, ApiaryConfig.combHatchTicks);
        assertEquals(3, ApiaryConfig.beeCrateMax);
        assertEquals(2, ApiaryConfig.minBeesPerSwarm);
        // The file's extractorRF_Process key sets the rfPerComb field.
        assertEquals(250, ApiaryConfig.rfPerComb);
        assertEquals(64, ApiaryConfig.maxBeesPerSwarm);
        // The crate tooltip shows the configured capacity of 3, not 64.
        assertEquals("&mBees: 0/3", ItemsTest.tooltip(new ItemStack(ModItems.beecrate)).get(1));
        String text = read(custom);
        assertTrue(text.contains("I:maxBees=300"));
        assertTrue(text.contains("I:migrationVarianceTicks=20"));
    }

    @Test
    void missingFileIsWrittenWithTheDefaultsAndLoadsBackTheSame() throws Exception {
        String text = read(fresh);
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one is exactly the
        // number of "I:" entries: 16.
        assertEquals(16, text.split("I:", -1).length - 1);
        for (String line : new String[] {"\"Apiary\" {", "I:maxBees=128", "I:combHatchTicks=12000", "I:beeCrateMax=64",
            "\"Apiary and Beehive\" {", "I:maxCombsOnBeehiveConsume=5", "\"Honey Extractor\" {", "I:extractorRF_Process=100"})
            assertTrue(text.contains(line), line);
        // Loading the written defaults again must leave the file text unchanged.
        ApiaryConfig.initConfig(new Configuration(fresh));
        assertEquals(text, read(fresh));
        assertEquals(128, ApiaryConfig.maxBees);
        assertEquals(100, ApiaryConfig.rfPerComb);
        assertEquals(64, ApiaryConfig.beeCrateMax);
        // The fields are static, so the custom values are restored for the other tests.
        ApiaryConfig.initConfig(new Configuration(custom));
    }

    @Test
    void inProductionRightClickAddsNoBee() {
        ItemStack crate = new ItemStack(ModItems.beecrate);
        EntityPlayer player = Game.player(new World(false), crate);
        // Both a plain and a sneaking right-click are tried. In ItemsTest the same clicks fill the
        // crate, but here it must stay empty and queenless.
        ModItems.beecrate.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        player.setSneaking(true);
        ModItems.beecrate.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        assertEquals(0, ItemsTest.bees(crate).GetBeeCount());
        assertFalse(ItemsTest.bees(crate).HasQueen());
    }
}
