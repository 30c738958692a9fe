// Stand-in for Minecraft's TileEntityFurnace (host class): only which items burn.
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity {
    public static boolean func_145954_b(ItemStack stack) {
        return stack.func_77973_b() == Items.COAL;
    }
}
