// Stand-in for Minecraft's Vec3i (host class): an integer position.
package net.minecraft.util.math;

public class Vec3i {
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public double func_177951_i(Vec3i to) {
        double dx = x - to.x, dy = y - to.y, dz = z - to.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_185332_f(int toX, int toY, int toZ) {
        double dx = x - toX, dy = y - toY, dz = z - toZ;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Vec3i)) return false;
        Vec3i v = (Vec3i) other;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    /**
     * Prints "1,2,3" here; Minecraft prints the class name with x=, y=, z= fields.
     */
    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
