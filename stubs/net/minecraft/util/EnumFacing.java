// Stand-in for Minecraft's EnumFacing (host class): the six directions.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** Indexed by horizontal index: SOUTH, WEST, NORTH, EAST. */
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int x, y, z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getFrontOffsetX() {
        return x;
    }

    public int getFrontOffsetY() {
        return y;
    }

    public int getFrontOffsetZ() {
        return z;
    }

    /**
     * Masks negative indices, so -1 gives EAST here but WEST in Minecraft.
     */
    public static EnumFacing getHorizontal(int index) {
        return field_176754_o[index & 3];
    }

    public enum Plane {
        HORIZONTAL, VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
        }
    }
}
