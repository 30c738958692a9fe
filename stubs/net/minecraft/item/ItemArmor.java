// Stand-in for Minecraft's ItemArmor (host class): a piece of armor for one slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot armorType;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.armorType = slot;
        field_77777_bU = 1;
    }

    /** A kind of armor; the stand-in needs none of its values. */
    public static class ArmorMaterial {
        public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts,
            int enchantability, SoundEvent soundEvent, float toughness) {
        }
    }
}
