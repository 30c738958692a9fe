/*
 * Shows the honey extractor's inventory screen with a honey tank gauge and an energy gauge. Both
 * gauges fill from the bottom in proportion to what the tile reports. The tank is drawn with the
 * honey fluid's flowing sprite from the block atlas. It then needs the GUI texture bound again
 * before the gauge frame and the energy bar can be drawn. Hovering over either gauge shows its
 * exact amount as a tooltip.
 */
package com.ixrolia.apiaryandhoney.GUI.GuiTileEntities;

import com.ixrolia.apiaryandhoney.Fluids.ModFluids;
import com.ixrolia.apiaryandhoney.GUI.ContainerTileEntities.ContainerHoneyExtractorTileEntity;
import com.ixrolia.apiaryandhoney.TileEntities.HoneyExtractorTileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public class GuiHoneyExtractorTileEntity extends GuiContainer {

    private IInventory playerInv;
    private HoneyExtractorTileEntity te;

    public GuiHoneyExtractorTileEntity(IInventory playerInv, HoneyExtractorTileEntity te) {
        super(new ContainerHoneyExtractorTileEntity(playerInv, te));
        this.playerInv = playerInv;
        this.te = te;

        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        if(!te.func_145831_w().field_72995_K) return;

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(
                new ResourceLocation("apiaryandhoney:textures/gui/container/honeyextractor.png"));

        func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

        // The sprite is found by the full string form of the fluid's flowing texture location, so
        // ModFluids.init must have run already.
        TextureAtlasSprite texture = this.field_146297_k.func_147117_R().getTextureExtry(ModFluids.fluidHoney.getFlowing().toString());
        this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);

        // The tank is 52 pixels tall, and the fill is cut off to whole pixels. For example, a 0.5
        // fraction gives 26 pixels.
        int tankHeight = (int) (te.getTankPercentage() * 52);

        // The top of the fill moves down by the empty part, so the honey rests on the tank floor.
        // Half full starts at y+43.
        func_175175_a(this.field_147003_i + 152,
                this.field_147009_r + 17 + (52 - tankHeight),
                texture, 16, tankHeight);

        this.field_146297_k.func_110434_K().func_110577_a(
                new ResourceLocation("apiaryandhoney:textures/gui/container/honeyextractor.png"));

        // The frame from u=176 is drawn after the fluid so its markings cover it.
        func_73729_b(this.field_147003_i + 152, this.field_147009_r + 17, 176, 0, 16, 52);

        int energyStored = te.getEnergyStored(EnumFacing.UP);
        int maxEnergyStored = te.getMaxEnergyStored(EnumFacing.UP);

        float energyPercentage = (float) energyStored / maxEnergyStored;
        // The energy bar is 33 pixels high. For example, 2500 of 10000 RF gives 0.25 × 33 = 8
        // pixels, drawn from y+61.
        int energyHeight = (int) (energyPercentage * 33);

        func_73729_b(this.field_147003_i + 12, this.field_147009_r + 36 + (33 - energyHeight), 192, 0, 9, energyHeight);
    }

    @Override protected void func_146979_b(int mouseX, int mouseY) {
        String name = this.te.func_145748_c_().func_150260_c();
        this.field_146289_q.func_78276_b(name, 8, 6, 4210752);

        this.field_146289_q.func_78276_b(playerInv.func_145748_c_().func_150260_c(), 8, 72, 4210752);
    }

    @Override protected void func_191948_b(int mouseX, int mouseY) {
        super.func_191948_b(mouseX, mouseY);

        int x = field_147003_i;
        int y = field_147009_r;

        // Both edges are inclusive, matching the 16x52 tank at x+152, y+17.
        if (mouseX >= x + 152 && mouseX <= x + 167 && mouseY >= y + 17 && mouseY <= y + 69)
        {
            // A null fluid stack is shown as "0" rather than being read.
            func_146279_a("Honey: " + (te.getFluidStack() != null ? te.getFluidStack().amount : "0") + "mB", mouseX, mouseY);
        }

        // This area matches the 9x33 energy bar at x+12, y+36.
        if (mouseX >= x + 12 && mouseX <= x + 20 && mouseY >= y + 36 && mouseY <= y + 69)
        {
            func_146279_a("RF: " + te.getEnergyStored(EnumFacing.UP) + "/" + te.getMaxEnergyStored(EnumFacing.UP), mouseX, mouseY);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // The backdrop comes first and the tooltips last, so tooltips are drawn above the GUI.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);

        this.func_191948_b(mouseX, mouseY);
    }

}
