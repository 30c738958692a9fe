package com.ixrolia.apiaryandhoney.Entities.AI;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;
import com.ixrolia.apiaryandhoney.TileEntities.ApiaryTileEntity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlowerPot;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * Each run either harvests the nearest flower, deposits nectar and enters the hive at home, or
 * wanders within home range.
 */
public class EntityBeeAIRandomFly extends EntityAIBase {
    private final EntityBee parentEntity;
    private BlockPos flower;

    public EntityBeeAIRandomFly(EntityBee entity){
        this.parentEntity = entity;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        EntityMoveHelper moveHelper = this.parentEntity.func_70605_aq();

        if (!moveHelper.func_75640_a()) {
            return true;
        } else {
            double distX = moveHelper.func_179917_d() - this.parentEntity.field_70165_t;
            double distY = moveHelper.func_179919_e() - this.parentEntity.field_70163_u;
            double distZ = moveHelper.func_179918_f() - this.parentEntity.field_70161_v;
            double distSq = distX * distX + distY * distY + distZ * distZ;

            // Re-plans when no move is pending, when the bee is within 1 block of the target, or
            // when the target is over 60 blocks away (3600 = 60 squared).
            return distSq < 1.0D || distSq > 3600.0D;
        }
    }

    public boolean continueExecuting(){
        return true;
    }

    @Override
    public void func_75246_d() {
        Random random = this.parentEntity.func_70681_au();
        // Random offset of up to 16 blocks each way on every axis. For example, a roll of 0.75
        // gives +8.
        double posX = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
        double posY = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
        double posZ = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;

        // The flower search is centred on the bee's block, not its exact position.
        BlockPos selfPos = new BlockPos(this.parentEntity.field_70165_t, this.parentEntity.field_70163_u, this.parentEntity.field_70161_v);

        //Go to nearby flowers, go to home, idle within home range
        this.flower = getNearestFlowerPos(selfPos, 10);
        BlockPos home = parentEntity.getHome();

        //If near a flower go to it and harvest it
        if(this.flower != null && parentEntity.field_70170_p.func_180495_p(this.flower).func_177230_c() != Blocks.field_150350_a){
            this.parentEntity.func_70605_aq().func_75642_a(this.flower.func_177958_n(), this.flower.func_177956_o(), this.flower.func_177952_p(), 1);

            double dist = this.flower.func_177951_i(selfPos);
            if(dist < 4){
                // Each flower gives 2 nectar and is then set to the block the condition above
                // excludes, so it cannot be harvested twice.
                this.parentEntity.incNectar(2);

                parentEntity.field_70170_p.func_180501_a(this.flower, Blocks.field_150350_a.func_176223_P(), 3);
                this.flower = null;

                if(home != null)
                    this.parentEntity.func_70605_aq().func_75642_a(home.func_177958_n(), home.func_177956_o(), home.func_177952_p(), 1);
            }
        }else {
            //If no home go to random location
            if(!this.parentEntity.func_110175_bO()) {
                this.parentEntity.func_70605_aq().func_75642_a(posX, posY, posZ, 1);
                //If holding nectar and at a home apiary, deposit it and enter the hive
            }else if(this.parentEntity.getNectarAmount() >= 1 && home.func_177951_i(selfPos) < 4
                    && this.parentEntity.field_70170_p.func_175625_s(home) instanceof ApiaryTileEntity){
                ApiaryTileEntity tileEntity = (ApiaryTileEntity)this.parentEntity.field_70170_p.func_175625_s(home);

                // Nectar is credited before the capability checks below, so the hive gets it even
                // when the bee does not enter.
                tileEntity.incNectar(this.parentEntity.getNectarAmount());
                this.parentEntity.decNectar(this.parentEntity.getNectarAmount());

                if(!tileEntity.hasCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP))
                    return;

                IBeeHolder holder = tileEntity.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);

                // AddBees returns the bees that did not fit, so 0 means the bee went in.
                if(holder.AddBees(1, false) == 0){
                    this.parentEntity.field_70128_L = true;
                }

                return;
                //If the random location is within home range then go there
            }else if(home.func_185332_f((int)posX, (int)posY, (int)posZ) <= parentEntity.getMaxHomeDistance()) {
                this.parentEntity.func_70605_aq().func_75642_a(posX, posY, posZ, 1);
                //Otherwise return home
            }else {
                this.parentEntity.func_70605_aq().func_75642_a(home.func_177958_n(), home.func_177956_o(), home.func_177952_p(), 1);
            }
        }
    }

    /**
     * Scans a cube around pos for a block whose func_149739_a string contains "flower", flower
     * pots aside, and returns the closest one or null. A range of 10 covers offsets -5 to +4,
     * which is 1000 blocks.
     */
    private BlockPos getNearestFlowerPos(BlockPos pos, int range){
        // Integer division, so an odd range of 9 gives an offset of 4.
        int offset = range / 2;

        float lastDist = Float.MAX_VALUE;
        BlockPos nearestPos = null;

        for(int posY = pos.func_177956_o() - offset; posY < pos.func_177956_o() + offset; posY++){
            for(int posZ = pos.func_177952_p() - offset; posZ < pos.func_177952_p() + offset; posZ++){
                for(int posX = pos.func_177958_n() - offset; posX < pos.func_177958_n() + offset; posX++){
                    BlockPos currentPos = new BlockPos(posX, posY, posZ);
                    Block currentBlock = this.parentEntity.field_70170_p.func_180495_p(currentPos).func_177230_c();

                    if(currentBlock.func_149739_a().contains("flower") && !(currentBlock instanceof BlockFlowerPot)){
                        float distance = (float) pos.func_185332_f(posX, posY, posZ);
                        // Strict less-than keeps the first match on ties, in Y, then Z, then X
                        // scan order.
                        if(distance < lastDist) {
                            lastDist = distance;
                            nearestPos = currentPos;
                        }
                    }
                }
            }
        }

        return nearestPos;
    }
}
