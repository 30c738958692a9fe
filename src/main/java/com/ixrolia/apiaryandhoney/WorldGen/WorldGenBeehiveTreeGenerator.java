package com.ixrolia.apiaryandhoney.WorldGen;

import com.ixrolia.apiaryandhoney.Blocks.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Hangs one beehive under the leaves of a tree in each generated chunk that has one.
 */
public class WorldGenBeehiveTreeGenerator implements IWorldGenerator {

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        List<BlockPos> spots = new ArrayList<>();

        // Each column is read from the top down to its first leaves with air below; any other
        // block ends the column.
        for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
            for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
                for (int y = 255; y > 0; y--) {
                    Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    if (block == Blocks.field_150362_t || block == Blocks.field_150361_u) {
                        if (world.func_175623_d(new BlockPos(x, y - 1, z))) {
                            spots.add(new BlockPos(x, y - 1, z));
                            break;
                        }
                    } else if (block != Blocks.field_150350_a) {
                        break;
                    }
                }
            }
        }

        if (!spots.isEmpty()) {
            world.func_180501_a(spots.get(random.nextInt(spots.size())), ModBlocks.beehive.func_176223_P(), 2);
        }
    }
}
