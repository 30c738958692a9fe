// Stand-in for Minecraft's World (host class): block states, tile entities and entities of one
// world, on the server or the client side, and the host's tick and block breaking.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    /** host: the loaded entities. */
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();

    /** host: a server world, or a client world when isRemote. */
    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** A changed block hears breakBlock and loses its tile entity; the new block gets its own. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // The flags are ignored and true comes back even when the state is unchanged; Minecraft's
        // World uses the flags for neighbour and client updates and returns false when nothing
        // changes.
        IBlockState old = func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.func_177230_c() != block) {
            old.func_177230_c().func_180663_b(this, pos, old);
            TileEntity removed = tileEntities.remove(pos);
            if (removed != null) removed.invalidate();
        }
        if (!tileEntities.containsKey(pos) && block.hasTileEntity(state)) {
            TileEntity created = block.createTileEntity(this, state);
            if (created != null) func_175690_a(pos, created);
        }
        return true;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntity.setWorld(this);
        tileEntity.setPos(pos);
        TileEntity old = tileEntities.put(pos, tileEntity);
        if (old != null && old != tileEntity) old.invalidate();
        tileEntity.func_145829_t();
    }

    /**
     * Every entity is kept; Minecraft's World can refuse one, for instance when its chunk is not
     * loaded.
     */
    public boolean func_72838_d(Entity entity) {
        loadedEntityList.add(entity);
        return true;
    }

    /**
     * Particles are dropped here; Minecraft's World passes them to its listeners.
     */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed,
        double zSpeed, int... parameters) {
    }

    /**
     * A blank instance on each call; Minecraft's World computes it from difficulty, time and
     * chunk.
     */
    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }

    /**
     * Boxes come from getBoundingBox and entities are left out; Minecraft's World uses collision
     * boxes and adds entities.
     */
    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
        for (int x = MathHelper.floor(box.minX); x < box.maxX; x++)
            for (int y = MathHelper.floor(box.minY); y < box.maxY; y++)
                for (int z = MathHelper.floor(box.minZ); z < box.maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = func_180495_p(pos);
                    if (state.func_177230_c() == Blocks.field_150350_a) continue;
                    AxisAlignedBB blockBox = state.func_177230_c().func_185496_a(state, this, pos).func_72317_d(x, y, z);
                    if (blockBox.intersects(box)) boxes.add(blockBox);
                }
        return boxes;
    }

    /**
     * host: one game tick. On a server each block that ticks randomly gets its update tick with
     * Minecraft's chance, three blocks in 4096 a tick; client worlds show each block's random
     * display tick.
     */
    public void tick() {
        for (TileEntity tileEntity : new ArrayList<TileEntity>(tileEntities.values()))
            if (tileEntity instanceof ITickable && !tileEntity.isInvalid()) ((ITickable) tileEntity).func_73660_a();
        for (Entity entity : new ArrayList<Entity>(loadedEntityList))
            if (!entity.field_70128_L) entity.onUpdate();
        for (int i = loadedEntityList.size() - 1; i >= 0; i--)
            if (loadedEntityList.get(i).field_70128_L) loadedEntityList.remove(i);
        for (Map.Entry<BlockPos, IBlockState> block : new ArrayList<Map.Entry<BlockPos, IBlockState>>(blocks.entrySet())) {
            Block type = block.getValue().func_177230_c();
            if (field_72995_K) type.func_180655_c(block.getValue(), this, block.getKey(), field_73012_v);
            else if (type.func_149653_t() && field_73012_v.nextInt(4096) < 3)
                type.func_180650_b(this, block.getKey(), block.getValue(), field_73012_v);
        }
    }

    /** host: a player breaks a block as Forge does it. Returns false when the break was cancelled. */
    public boolean harvestBlock(EntityPlayer player, BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this, pos, state, player))) return false;
        func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        state.func_177230_c().dropBlockAsItem(this, pos, state, 0);
        return true;
    }
}
