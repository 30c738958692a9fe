package com.ixrolia.apiaryandhoney;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays the host for the tests: loads the mod once per test class (each class runs in a fresh
 * JVM) and drives the stand-in world as a player would.
 */
final class Game {
    static File configFolder;

    static void load(Side side) {
        try {
            if (configFolder == null) configFolder = Files.createTempDirectory("config").toFile();
            Loader.load(side, configFolder);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static EntityPlayer player(World world, ItemStack held) {
        EntityPlayer player = new EntityPlayer(world);
        player.setItemStackToSlot(EntityEquipmentSlot.MAINHAND, held);
        world.func_72838_d(player);
        return player;
    }

    /** The player places the block as its item would, holding the given stack. */
    static IBlockState place(World world, BlockPos pos, Block block, EntityPlayer player, ItemStack stack) {
        ((ItemBlock) Item.func_150898_a(block)).placeBlockAt(stack, player, world, pos, EnumFacing.UP, 0.5F, 1, 0.5F, block.func_176223_P());
        return world.func_180495_p(pos);
    }

    static IBlockState place(World world, BlockPos pos, Block block) {
        return place(world, pos, block, player(world, ItemStack.field_190927_a), new ItemStack(block));
    }

    /** The player right-clicks the block holding the given stack. */
    static boolean rightClick(World world, BlockPos pos, EntityPlayer player, ItemStack held) {
        player.setItemStackToSlot(EntityEquipmentSlot.MAINHAND, held);
        IBlockState state = world.func_180495_p(pos);
        return state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
    }

    static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /** The lines the stand-in's screen printed while the action ran. */
    static List<String> screen(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        List<String> lines = new ArrayList<>();
        for (String line : printed.toString().split("\n")) if (line.startsWith("[screen]")) lines.add(line.trim());
        return lines;
    }
}
