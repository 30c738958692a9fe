package com.ixrolia.apiaryandhoney.Entities.AI;

import com.ixrolia.apiaryandhoney.Entities.EntityBee;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

/**
 * Flies at the bee's attack target and stings it within reach, pausing between stings.
 */
public class EntityBeeAIAttackMelee extends EntityAIBase {
    /**
     * Ticks between two stings: one second.
     */
    private static final int STING_PAUSE = 20;

    private final EntityBee bee;
    private final float speed;
    private final boolean useLongMemory;
    private int stingCooldown;

    public EntityBeeAIAttackMelee(EntityBee bee, float speed, boolean useLongMemory) {
        this.bee = bee;
        this.speed = speed;
        this.useLongMemory = useLongMemory;
        // Shares bit 1 with the fly AI, so the bee does not wander while it attacks.
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = this.bee.func_70638_az();

        // Without long memory the bee gives up a target that has left its home range.
        return target != null && target.func_70089_S()
                && (this.useLongMemory || this.bee.func_180485_d(new BlockPos(target)));
    }

    @Override
    public void func_75249_e() {
        this.stingCooldown = 0;
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = this.bee.func_70638_az();

        this.bee.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, this.speed);

        if (this.stingCooldown > 0) {
            this.stingCooldown--;
        }

        // Reach grows with both widths, as for other melee attackers.
        double reach = this.bee.field_70130_N * 2.0F * this.bee.field_70130_N * 2.0F + target.field_70130_N;

        if (this.stingCooldown <= 0 && this.bee.func_70068_e(target) <= reach) {
            this.stingCooldown = STING_PAUSE;
            this.bee.func_70652_k(target);
        }
    }
}
