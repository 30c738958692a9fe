// Stand-in for Minecraft's SoundEvents (host class).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187728_s = new SoundEvent(new ResourceLocation("item.armor.equip_leather"));
}
