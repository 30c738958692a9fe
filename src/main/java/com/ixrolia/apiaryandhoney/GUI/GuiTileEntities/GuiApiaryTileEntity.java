/*
 * Shows the apiary's inventory screen and the state of its bee holder. The background pass draws
 * the 176x166 panel and icons for a queen and for workers. The foreground pass writes both
 * inventory names and a coloured bee-count line. Both passes read the tile's bee-holder capability
 * from the UP face and skip the bee parts when it is absent. Hover tooltips are drawn last, after
 * everything else.
 */
package com.ixrolia.apiaryandhoney.GUI.GuiTileEntities;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.ApiaryConfig;
import com.ixrolia.apiaryandhoney.GUI.ContainerTileEntities.ContainerApiaryTileEntity;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import net.minecraft.block.material.MapColor;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public class GuiApiaryTileEntity extends GuiContainer {
    private IInventory playerInv;
    private ApiaryTileEntity te;

    public GuiApiaryTileEntity(
            IInventory playerInv, ApiaryTileEntity te){
        super(new ContainerApiaryTileEntity(playerInv, te));
        this.playerInv = playerInv;
        this.te = te;

        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Drawing happens only when the tile's world has field_72995_K set.
        if(!te.func_145831_w().field_72995_K) return;

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(
                new ResourceLocation("apiaryandhoney:textures/gui/container/apiary.png"));

        func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

        if(!te.hasCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP)) return;

        IBeeHolder holder = te.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);

        // Both bee icons come from the texture column at u=176, queen at v=0 and workers at v=18.
        // They are drawn 18x18 over neighbouring slots at x+43.
        if(holder.HasQueen())
        {
            func_73729_b(this.field_147003_i + 43, this.field_147009_r + 25, 176, 0, 18, 18);
        }

        if(holder.GetBeeCount() > 0)
        {
            func_73729_b(this.field_147003_i + 43, this.field_147009_r + 43, 176, 18, 18, 18);
        }
    }

    @Override protected void func_146979_b(int mouseX, int mouseY) {
        String name = this.te.func_145748_c_().func_150260_c();
        this.field_146289_q.func_78276_b(name, 8, 6, 4210752);

        this.field_146289_q.func_78276_b(playerInv.func_145748_c_().func_150260_c(), 8, 72, 4210752);

        if(!te.hasCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP)) return;

        IBeeHolder holder = te.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);

        int count = holder.GetBeeCount();
        String msgBeeCount = I18n.func_135052_a("tile.apiary.gui.beecount",
                count + (count >= ApiaryConfig.maxBees ? " (Max)" : ""));
        // The width is guessed as 5 pixels per character and the text is centred on x=52. For
        // example, a 20-character line gives an offset of 100 and starts at x=2.
        float msgOffset = msgBeeCount.length() * 5;
        // Colour bands run up to 32, 33 to 64, 65 to 128, and above 128.
        int colour = (count <= 32) ? MapColor.field_151645_D.field_76291_p :
                (count <= 64) ? MapColor.field_151649_A.field_76291_p :
                (count <= 128) ?  MapColor.field_151671_v.field_76291_p :
                        MapColor.field_151651_C.field_76291_p;

        field_146289_q.func_78276_b(msgBeeCount, (int) Math.floor(52 - (msgOffset / 2)), 61, colour);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // The dimmed backdrop is drawn first and the tooltips last, so tooltips sit above the
        // slots and panel.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);

        this.func_191948_b(mouseX, mouseY);
    }
}
