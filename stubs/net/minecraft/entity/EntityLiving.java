// Stand-in for Minecraft's EntityLiving (host class): AI tasks, the move helper and a target.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    protected EntityMoveHelper field_70765_h;
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
        field_70765_h = new EntityMoveHelper(this);
        func_184651_r();
    }

    protected void func_184651_r() {
    }

    public EntityMoveHelper func_70605_aq() {
        return field_70765_h;
    }

    public void func_70624_b(EntityLivingBase target) {
        attackTarget = target;
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        return data;
    }

    public void func_70642_aH() {
    }

    /**
     * One tick: the AI tasks, the move helper, then the motion is added to the position and slowed
     * by the air, as the host slows every flying entity; without it a bee circles its target.
     */
    @Override
    public void onUpdate() {
        field_70714_bg.onUpdateTasks();
        field_70765_h.func_75641_c();
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        field_70159_w *= 0.91;
        field_70181_x *= 0.91;
        field_70179_y *= 0.91;
    }
}
