// Stand-in for Minecraft's Entity (host class): position, motion, rotation, size and life.
package net.minecraft.entity;

import java.util.Collections;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, rotationPitch;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float height = 1.8F;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.height = height;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
        rotationPitch = pitch;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.getHorizontal(MathHelper.floor(field_70177_z * 4.0F / 360.0F + 0.5D));
    }

    /**
     * Built from the position on every call, so assigning the position fields moves the box at
     * once; Minecraft keeps a stored box that only setPosition and movement update.
     */
    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
            field_70165_t + half, field_70163_u + height, field_70161_v + half);
    }

    public Iterable<ItemStack> func_184193_aE() {
        return Collections.emptyList();
    }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    /** host: one tick of this entity. */
    public void onUpdate() {
    }
}
