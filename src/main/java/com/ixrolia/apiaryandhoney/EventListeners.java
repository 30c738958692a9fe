/*
 * Forge event handlers for bee behaviour when blocks break and entities take damage. Breaking a
 * block that implements IBeeSpawner can release a swarm of bees, each tied to the broken spot and
 * aimed at the player who broke it. Damage from the bee damage source is cancelled for an entity
 * wearing four beekeeper items.
 */
package com.ixrolia.apiaryandhoney;

import com.ixrolia.apiaryandhoney.API.Block.IBeeSpawner;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;
import com.ixrolia.apiaryandhoney.Items.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventListeners {

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // The block is read from the world at the event position so it can be tested for the
        // spawner interface.
        Block block = event.getWorld().func_180495_p(event.getPos()).func_177230_c();
        if (block instanceof IBeeSpawner) {
            IBeeSpawner spawner = (IBeeSpawner)block;
            // The main hand is always passed, together with the state the event carries.
            if (spawner.shouldSwarm(event.getPlayer(), EnumHand.MAIN_HAND, event.getState())) {
                // Both bounds come from the spawner for this world and position, so each spawner
                // block sets its own range.
                int min = spawner.getMinBeesToSpawn(event.getWorld(), event.getPos());
                int max = spawner.getMaxBeesToSpawn(event.getWorld(), event.getPos());

                // The count is drawn once, evenly from min to max-1: with min 10 and max 64, 10 to
                // 63 bees. nextInt needs a positive bound, so max equal to min gives min bees, and
                // max below min none.
                if (max - min >= 0) {
                    int count = max - min > 0 ? min + new Random().nextInt(max - min) : min;
                    for (int i = 0 ; i < count ; i++) {
                        EntityBee bee = EntityBee.spawnBee(event.getWorld(), event.getPos());
                        // Each bee is homed on the broken block's position and set to sting the
                        // player who broke the block.
                        bee.setHome(event.getPos(), 15f);
                        bee.setStingTarget(event.getPlayer());
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onDamageTaken(LivingHurtEvent event) {
        // Only this source type is handled, and all other hurt events pass through unchanged.
        if (event.getSource() instanceof EntityBee.EntityDamageSourceBee) {
            Iterable<ItemStack> armor = event.getEntityLiving().func_184193_aE();
            int setCount = 0;
            // Each returned stack that matches any of the four items adds one, and only the final
            // total is tested.
            for (ItemStack stack : armor) {
                if (stack.func_77973_b() == ModItems.beekeeperhat || stack.func_77973_b() == ModItems.beekeepercoat
                        || stack.func_77973_b() == ModItems.beekeeperpants || stack.func_77973_b() == ModItems.beekeepershoes) {
                    setCount++;
                }
            }
            // A full beekeeper suit blocks bee damage
            if (setCount == 4) {
                event.setCanceled(true);
            }
        }
    }
}
