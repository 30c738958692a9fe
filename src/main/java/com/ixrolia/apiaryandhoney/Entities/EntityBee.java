/*
 * A hostile flying creature that wanders near an optional home block, carries a float nectar
 * counter and stings whatever hurts it. Its AI tasks read the home, range and nectar through the
 * public getters. The fly task picks destinations while the melee task handles attacks. spawnBee
 * is the factory for placing one in the world.
 */
package com.ixrolia.apiaryandhoney.Entities;

import com.ixrolia.apiaryandhoney.Entities.AI.EntityBeeAIAttackMelee;
import com.ixrolia.apiaryandhoney.Entities.AI.EntityBeeAIRandomFly;
import com.ixrolia.apiaryandhoney.Entities.MoveHelpers.BeeMoveHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityBee extends EntityCreature implements IMob {

    /**
     * Null means homeless. func_110175_bO and func_180485_d both depend on this, and with no home
     * every position counts as in range.
     */
    private BlockPos home = null;
    private float maxHomeDistance = 10; //Max distance from the home position that the bee will wander
    private float nectar = 0;

    public EntityBee(World worldIn) {
        super(worldIn);

        this.func_70105_a(this.field_70130_N, this.field_70130_N);
        // Swaps in BeeMoveHelper, so the movement targets that the AI tasks set are carried out by
        // the bee's own helper.
        this.field_70765_h = new BeeMoveHelper(this);
    }

    @Override
    protected void func_110147_ax(){
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0);
        // This attribute is registered with 2.5, and the next line overwrites it with 1. That
        // value of 1 is what func_70652_k deals as sting damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
    }

    /**
     * The lower number takes precedence, so melee at 0 outranks flying at 1. Melee speed is the
     * field_111263_d value plus one, so the 1 set above gives 2.
     */
    @Override
    protected void func_184651_r() {
        //Melee attack ai
        this.field_70714_bg.func_75776_a(0, new EntityBeeAIAttackMelee(this, (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() + 1, false));
        //AI for bee flitting about
        this.field_70714_bg.func_75776_a(1, new EntityBeeAIRandomFly(this));
    }

    /**
     * The target is set before super applies the damage, so the bee turns on the attacker even if
     * the hit itself is rejected.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        //Puts whatever attacked the bee on its naughty list, so it can get its revenge later
        this.setStingTarget((EntityLivingBase)source.func_76346_g());

        return super.func_70097_a(source, amount);
    }

    @Override
    protected boolean func_146066_aG(){
        return false;
    }

    @Override
    public boolean func_70104_M(){
        return false;
    }

    /**
     * Runs the inherited attack first, then deals the attack attribute value separately as a
     * beesting hit. It returns false whether or not either hit landed.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        super.func_70652_k(entityIn);

        //Sting the target with the bee's attack damage
        entityIn.func_70097_a(new EntityDamageSourceBee(this), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());

        //Damage has already been applied by the call above
        return false;
    }

    /**
     * Damage type tagged "beesting" that carries the stinging bee.
     */
    public class EntityDamageSourceBee extends EntityDamageSource
    {
        public EntityDamageSourceBee(Entity source)
        {
            super("beesting", source);
        }

        @Nullable
        public Entity getSourceOfDamage()
        {
            return this.field_76386_o;
        }
    }

    //If called will cause the bee to target the provided entity
    public void setStingTarget(EntityLivingBase newTarget){
        this.func_70624_b(newTarget);
    }

    /**
     * Below is home related methods
     */

    public float getMaxHomeDistance(){
        return this.maxHomeDistance;
    }

    public BlockPos getHome(){
        return this.home;
    }

    /**
     * Sets the home and the wander radius together. A null home makes the bee homeless, while the
     * radius is still stored.
     */
    public void setHome(BlockPos home, float maxDist){
        this.home = home;
        this.maxHomeDistance = maxDist;
    }

    @Override
    public boolean func_110175_bO(){
        return this.home != null;
    }

    @Override
    public boolean func_180485_d(BlockPos pos) {
        // The comparison is strict, unlike the fly AI's <= check. With the default radius of 10, a
        // position exactly 10 from home counts as outside.
        return !this.func_110175_bO() || (this.home.func_185332_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) < this.maxHomeDistance);
    }

    /**
     * Looks the entity up by the same apiaryandhoney:bee key that ModEntities registers. The
     * random 0 to 360 yaw is wrapped and copied into both rotation fields below. The bee is added
     * to the world before func_70642_aH runs.
     */
    public static EntityBee spawnBee(World world, BlockPos pos){
        EntityBee entity = (EntityBee) EntityList.func_188429_b(new ResourceLocation("apiaryandhoney", "bee"), world);

        entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70761_aq = entity.field_70177_z;
        entity.func_180482_a(world.func_175649_E(new BlockPos(entity)), null);

        world.func_72838_d(entity);

        entity.func_70642_aH();

        return entity;
    }

    /**
     * Nectar has no cap or floor. The fly AI adds 2 per flower and empties the whole amount into
     * an apiary through decNectar(getNectarAmount()).
     */
    public float getNectarAmount(){
        return this.nectar;
    }

    public void incNectar(float nectar){
        this.nectar += nectar;
    }

    public void decNectar(float nectar){
        this.nectar -= nectar;
    }
}
