/*
 * Registers the apiary and honey extractor tile entity classes with GameRegistry, each under its
 * own fixed string id.
 */
package com.ixrolia.apiaryandhoney.TileEntities;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModTileEntities {
    public static void init() {
        GameRegistry.registerTileEntity(ApiaryTileEntity.class, "apiary_tile_entity");
        GameRegistry.registerTileEntity(HoneyExtractorTileEntity.class, "honey_extractor_tile_entity");
    }
}
