// Stand-in for Minecraft's EntityCreature (host class): a creature with an optional home.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }

    public boolean func_110175_bO() {
        return false;
    }

    public boolean func_180485_d(BlockPos pos) {
        return true;
    }
}
