// Stand-in for Minecraft's EntityPlayer (host class): inventory, food, screens and attacking.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /** The container of the screen open on the server, or null. */
    public Container openContainer;
    public int foodLevel = 20;

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    /** Opens the mod's screen: the container on a server world, the screen on a client world. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (world.field_72995_K) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
        } else {
            openContainer = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
        }
    }

    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.3, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** host: a left click on an entity; the held item may take the click instead of an attack. */
    public void attackTargetEntityWithCurrentItem(Entity target) {
        ItemStack held = func_184614_ca();
        if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, this, target)) return;
        target.func_70097_a(new EntityDamageSource("player", this),
            (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    }
}
