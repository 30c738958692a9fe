// Stand-in for Minecraft's TileEntity (host class): data and behaviour at one block position.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean tileEntityInvalid;

    public World func_145831_w() {
        return field_145850_b;
    }

    public void setWorld(World world) {
        field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void setPos(BlockPos pos) {
        field_174879_c = pos;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /**
     * Writes only x, y and z; Minecraft also writes the tile entity's id and Forge capability
     * data.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /**
     * Does nothing here; Minecraft marks the chunk dirty and updates comparators.
     */
    public void func_70296_d() {
    }

    public void func_145829_t() {
        tileEntityInvalid = false;
    }

    public void invalidate() {
        tileEntityInvalid = true;
    }

    public boolean isInvalid() {
        return tileEntityInvalid;
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    public ITextComponent func_145748_c_() {
        return null;
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
