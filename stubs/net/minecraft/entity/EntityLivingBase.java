// Stand-in for Minecraft's EntityLivingBase (host class): health from attributes, damage through
// LivingHurtEvent, armor and held items.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
    private final NonNullList<ItemStack> handInventory = NonNullList.withSize(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorArray = NonNullList.withSize(4, ItemStack.field_190927_a);
    private final Random rand = new Random();
    private float health;
    public float field_70759_as, field_70761_aq;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        health = getMaxHealth();
    }

    /**
     * Registers max health, movement speed and knockback resistance only; Minecraft also registers
     * armor and armor toughness here.
     */
    protected void func_110147_ax() {
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111266_c);
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributeMap.getAttributeInstance(attribute);
    }

    public AbstractAttributeMap func_110140_aT() {
        return attributeMap;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
        // Sets the entity dead as soon as health reaches zero; Minecraft's setHealth only stores
        // the clamped value, and death follows later through onDeath.
        if (this.health <= 0) func_70106_y();
    }

    public float getMaxHealth() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The LivingHurtEvent amount comes straight off health, with none of the hurt-resistance
        // ticks, armor, absorption or LivingAttackEvent that Minecraft applies.
        if (field_70170_p.field_72995_K || field_70128_L) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        setHealth(health - event.getAmount());
        return true;
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return handInventory.get(hand.ordinal());
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    /** host: puts a stack in a hand or an armor slot. */
    public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) {
        (slot.getSlotType() == EntityEquipmentSlot.Type.HAND ? handInventory : armorArray).set(slot.getIndex(), stack);
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return armorArray;
    }

    public boolean func_70652_k(Entity target) {
        return false;
    }

    public Random func_70681_au() {
        return rand;
    }

    protected boolean func_146066_aG() {
        return true;
    }
}
