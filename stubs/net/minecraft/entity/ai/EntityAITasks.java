// Stand-in for Minecraft's EntityAITasks (host class): runs AI tasks by priority. Tasks that share
// mutex bits exclude each other; the lower priority number wins.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    private final List<EntityAIBase> tasks = new ArrayList<EntityAIBase>();
    private final List<Integer> priorities = new ArrayList<Integer>();
    private final List<EntityAIBase> running = new ArrayList<EntityAIBase>();

    public void func_75776_a(int priority, EntityAIBase task) {
        tasks.add(task);
        priorities.add(priority);
    }

    /** host: one tick of the entity's AI. */
    public void onUpdateTasks() {
        for (EntityAIBase task : new ArrayList<EntityAIBase>(running)) {
            if (!task.func_75253_b()) stop(task);
        }
        for (EntityAIBase task : tasks) {
            if (!running.contains(task) && task.func_75250_a() && canRun(task)) {
                task.func_75249_e();
                running.add(task);
            }
        }
        for (EntityAIBase task : new ArrayList<EntityAIBase>(running)) task.func_75246_d();
    }

    /** A task can't start beside a running task of equal or lower number; it stops the others it excludes. */
    private boolean canRun(EntityAIBase task) {
        int priority = priorities.get(tasks.indexOf(task));
        List<EntityAIBase> excluded = new ArrayList<EntityAIBase>();
        for (EntityAIBase other : running) {
            if ((other.getMutexBits() & task.getMutexBits()) == 0) continue;
            if (priorities.get(tasks.indexOf(other)) <= priority) return false;
            excluded.add(other);
        }
        for (EntityAIBase other : excluded) stop(other);
        return true;
    }

    private void stop(EntityAIBase task) {
        task.func_75251_c();
        running.remove(task);
    }
}
