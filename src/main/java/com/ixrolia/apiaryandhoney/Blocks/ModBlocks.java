/*
 * Creates each of the mod's blocks and holds them in static fields, together with the lists that
 * the block constructors fill. init must run before the lists or fields are used, and
 * ModFluids.fluidHoney must already be set when it runs.
 */
package com.ixrolia.apiaryandhoney.Blocks;

import com.ixrolia.apiaryandhoney.Fluids.ModFluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialLiquid;

public class ModBlocks {

    public static List<Block> blockRegistry;
    public static List<Block> blocksToRender;

    public static Block beehive;
    public static Block apiary;
    public static ModBlockFluid honey;
    public static HoneyExtractorBlock honeyExtractor;
    public static Block candle;

    public static void init() {
        // The lists are created first because each block constructor adds itself to them. Calling
        // init again replaces the lists and builds new block instances.
        blockRegistry = new ArrayList<Block>();
        blocksToRender = new ArrayList<Block>();

        beehive = new BeehiveBlock ("beehive",        Material.field_151570_A, 1.0f, 1.0f);
        apiary = new ApiaryBlock   ("apiary",         Material.field_151575_d, 1.0f, 1.0f);
        honey = new ModBlockFluid  (ModFluids.fluidHoney, (new MaterialLiquid(MapColor.field_151658_d)));
        honeyExtractor = new HoneyExtractorBlock  ("honeyExtractor",  Material.field_151573_f, 1.0f, 1.0f);
        candle = new CandleBlock("candle", Material.field_151593_r, 1.0f, 1.0f);
    }
}
