/*
 * Builds the object for a GUI request from the player's inventory and the tile entity at x, y, z,
 * cast to the type that the id names. The server side returns the slot container and the client
 * side the matching screen, so both methods must handle the same ids in the same way.
 */
package com.ixrolia.apiaryandhoney.GUI;

import com.ixrolia.apiaryandhoney.GUI.ContainerTileEntities.ContainerApiaryTileEntity;
import com.ixrolia.apiaryandhoney.GUI.ContainerTileEntities.ContainerHoneyExtractorTileEntity;
import com.ixrolia.apiaryandhoney.GUI.GuiTileEntities.GuiApiaryTileEntity;
import com.ixrolia.apiaryandhoney.GUI.GuiTileEntities.GuiHoneyExtractorTileEntity;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;
import com.ixrolia.apiaryandhoney.TileEntities.HoneyExtractorTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI id 0 is the apiary, id 1 the honey extractor: the container on the server, the screen on the
 * client.
 */
public class ModGuiHandler implements IGuiHandler {
    public static final int APIARY = 0;
    public static final int HONEY_EXTRACTOR = 1;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        if (id == APIARY) {
            // The cast assumes the block at the position holds an ApiaryTileEntity; any other tile
            // entity type throws ClassCastException, while a missing one passes through as null.
            return new ContainerApiaryTileEntity(player.field_71071_by, (ApiaryTileEntity) world.func_175625_s(new BlockPos(x, y, z)));
        } else if (id == HONEY_EXTRACTOR) {
            return new ContainerHoneyExtractorTileEntity(player.field_71071_by, (HoneyExtractorTileEntity) world.func_175625_s(new BlockPos(x, y, z)));
        }
        // Ids other than 0 and 1 yield null.
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        if (id == APIARY) {
            return new GuiApiaryTileEntity(player.field_71071_by, (ApiaryTileEntity) world.func_175625_s(new BlockPos(x, y, z)));
        } else if (id == HONEY_EXTRACTOR) {
            return new GuiHoneyExtractorTileEntity(player.field_71071_by, (HoneyExtractorTileEntity) world.func_175625_s(new BlockPos(x, y, z)));
        }
        return null;
    }
}
