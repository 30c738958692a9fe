/*
 * Holds the mod's tunable numbers as static fields with built-in defaults, and overwrites them
 * from a Forge Configuration in one initConfig call. Each value is fetched with the field's
 * current value as its default, so a missing key is added with that default, and the field is then
 * set from the property. Values are spread over three file categories. The save in the finally
 * block writes the file only when loading or reading changed it.
 */
package com.ixrolia.apiaryandhoney;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class ApiaryConfig {
    /**
     * These strings are section names in the file, so renaming one makes this code read and write
     * its keys under a new section.
     */
    public static String CONFIGURATION_CATEGORY_APIARY = "Apiary";
    public static String CONFIGURATION_CATEGORY_APIARY_AND_BEEHIVE = "Apiary and Beehive";
    public static String CONFIGURATION_CATEGORY_HONEY_EXTRACTOR = "Honey Extractor";

    public static int maxBees = 128;
    public static int maxCombsOnBeehiveConsume = 5;
    public static int minBeesPerSwarm = 10;
    public static int maxBeesPerSwarm = 64;

    /**
     * At twenty ticks per second, 2400 ticks is two minutes, 3600 is three and 12000 is ten.
     */
    public static int combGenerationTicks = 2400;
    public static int eggGenerationTicks = 3600;
    public static int combHatchTicks = 12000;
    /**
     * Its description treats this as inclusive: at the default, a colony of 64 bees or fewer gets
     * extra egg combs.
     */
    public static int beeCountForExtraEggThreshold = 64;

    public static int beeSmokerTimeTicks = 600;
    public static int beeSpawnTicks = 600;

    public static int extractorProcessTicks = 20;
    public static int rfPerComb = 100;

    public static int beeCrateMax = 64;

    /**
     * The defaults of 40, 100 and 20 ticks are two seconds, five seconds and one second.
     */
    public static int beeMigrationTicks = 40;
    public static int queenMigrationTicks = 100;
    public static int migrationVarianceTicks = 20;

    /**
     * config must be non-null, because the finally block calls it even when loading fails. A
     * second call reads each key again, using the values from the first call as defaults.
     */
    public static void initConfig(Configuration config){
        try{
            // Loads the stored contents first, so the reads below see saved values instead of only
            // defaults.
            config.load();

            Property maxBeesProp = config.get(CONFIGURATION_CATEGORY_APIARY, "maxBees", maxBees,
                    "Defines the maximum number of bees that an Apiary can hold");
            // Stores 999 as this property's upper bound before the value is read.
            maxBeesProp.setMaxValue(999);
            // Each getInt falls back to the given default when the stored text does not parse as
            // an integer.
            maxBees = maxBeesProp.getInt(maxBees);

            Property eggGenerationTicksProp = config.get(CONFIGURATION_CATEGORY_APIARY, "eggGenerationTicks", eggGenerationTicks,
                    "Defines how quickly in ticks a queen will generate embryos (default: 3 Minutes)");
            eggGenerationTicks = eggGenerationTicksProp.getInt(eggGenerationTicks);

            Property combHatchTicksProp = config.get(CONFIGURATION_CATEGORY_APIARY, "combHatchTicks", combHatchTicks,
                    "Defines how quickly in ticks a royal or egg comb will hatch (default: 10 Minutes)");
            combHatchTicks = combHatchTicksProp.getInt(combHatchTicks);

            Property combGenerationTicksProp = config.get(CONFIGURATION_CATEGORY_APIARY, "combGenerationTicks", combGenerationTicks,
                    "Defines how quickly in ticks an empty honeycomb will generate (default: 2 Minutes)");
            combGenerationTicks = combGenerationTicksProp.getInt(combGenerationTicks);

            Property beeCountForExtraEggThresholdProp = config.get(CONFIGURATION_CATEGORY_APIARY, "beeCountForExtraEggThreshold", beeCountForExtraEggThreshold,
                    "Defines the threshold for the queen to generate more egg combs. A bee count of less than or equal to this causes more egg combs to spawn");
            beeCountForExtraEggThreshold = beeCountForExtraEggThresholdProp.getInt(beeCountForExtraEggThreshold);

            Property beeSmokerTimeTicksProp = config.get(CONFIGURATION_CATEGORY_APIARY, "beeSmokerTimeTicks", beeSmokerTimeTicks,
                    "Defines how long the smoke effect from the Bee Smoker will last (default: 30 Seconds)");
            beeSmokerTimeTicks = beeSmokerTimeTicksProp.getInt(beeSmokerTimeTicks);

            Property maxCombsOnBeehiveConsumeProp = config.get(CONFIGURATION_CATEGORY_APIARY_AND_BEEHIVE, "maxCombsOnBeehiveConsume", maxCombsOnBeehiveConsume,
                    "Defines the maximum number of combs that can generate when a beehive is broken or placed in an Apiary");
            // Stores a lower bound of 2 on this property; the two swarm sizes get 1 and 2, and the
            // spawn interval gets 10.
            maxCombsOnBeehiveConsumeProp.setMinValue(2);
            maxCombsOnBeehiveConsume = maxCombsOnBeehiveConsumeProp.getInt(maxCombsOnBeehiveConsume);

            Property minBeesPerSwarmProp = config.get(CONFIGURATION_CATEGORY_APIARY_AND_BEEHIVE, "minBeesPerSwarm", minBeesPerSwarm,
                    "Defines the absolute minimum number of bees that will swarm when the beehive or apiary is broken");
            minBeesPerSwarmProp.setMinValue(1);
            minBeesPerSwarm = minBeesPerSwarmProp.getInt(minBeesPerSwarm);

            Property maxBeesPerSwarmProp = config.get(CONFIGURATION_CATEGORY_APIARY_AND_BEEHIVE, "maxBeesPerSwarm", maxBeesPerSwarm,
                    "Defines the absolute maximum number of bees that will swarm when the beehive or apiary is broken");
            maxBeesPerSwarmProp.setMinValue(2);
            maxBeesPerSwarm = maxBeesPerSwarmProp.getInt(maxBeesPerSwarm);

            Property beeSpawnTicksProp = config.get(CONFIGURATION_CATEGORY_APIARY, "beeSpawnTicks", beeSpawnTicks,
                    "how often in ticks to spawn a bee from an apiary (default: 30 seconds)");
            beeSpawnTicksProp.setMinValue(10);
            beeSpawnTicks = beeSpawnTicksProp.getInt(beeSpawnTicks);

            Property extractorProcessTicksProp = config.get(CONFIGURATION_CATEGORY_HONEY_EXTRACTOR, "extractorProcessTicks", extractorProcessTicks,
                    "The number of ticks before another comb is processed in the Honey Extractor (default: 1 Second)");
            extractorProcessTicks = extractorProcessTicksProp.getInt(extractorProcessTicks);

            // The file key is extractorRF_Process, not the field's name, so renaming the key would
            // orphan values users have already set.
            Property rfPerCombProp = config.get(CONFIGURATION_CATEGORY_HONEY_EXTRACTOR, "extractorRF_Process", rfPerComb,
                    "RF amount to process a comb in the honey extractor (default: 100 rf/comb)");
            rfPerComb = rfPerCombProp.getInt(rfPerComb);

            Property beeCrateMaxProp = config.get(CONFIGURATION_CATEGORY_APIARY, "beeCrateMax", beeCrateMax,
                    "Maximum number of bees a bee crate can hold (default: 64)");
            beeCrateMax = beeCrateMaxProp.getInt(beeCrateMax);

            Property beeMigrationTicksProp = config.get(CONFIGURATION_CATEGORY_APIARY, "beeMigrationTicks", beeMigrationTicks,
                    "Number of ticks bees will wait before moving to another adjacent Apiary (default: 2 seconds)");
            beeMigrationTicks = beeMigrationTicksProp.getInt(beeMigrationTicks);

            Property queenMigrationTicksProp = config.get(CONFIGURATION_CATEGORY_APIARY, "queenMigrationTicks", queenMigrationTicks,
                    "Number of ticks queens will wait before moving to another adjacent Apiary (default: 5 seconds)");
            queenMigrationTicks = queenMigrationTicksProp.getInt(queenMigrationTicks);

            Property migrationVarianceTicksProp = config.get(CONFIGURATION_CATEGORY_APIARY, "migrationVarianceTicks", migrationVarianceTicks,
                    "Variance in migration rate (default: 1 second)");
            migrationVarianceTicks = migrationVarianceTicksProp.getInt(migrationVarianceTicks);

        } catch (Exception e) {
            // A failure part way through leaves every field not yet read at its earlier value, and
            // the finally block below still runs.
            return;
        } finally {
            // This is true when loading or any get call added or altered entries, so a file that
            // already holds every key is not rewritten.
            if(config.hasChanged())
                config.save();
        }
    }
}
