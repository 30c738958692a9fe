/*
 * Pushes a bee entity straight toward its move target each update by adding a fixed-size step to
 * its motion along the unit direction, with no path or collision handling in that step. A private
 * helper can test whether the entity's bounding box, slid in equal steps toward a point, would hit
 * anything on the way.
 */
package com.ixrolia.apiaryandhoney.Entities.MoveHelpers;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;

public class BeeMoveHelper extends EntityMoveHelper
{
    public BeeMoveHelper(EntityLiving entityIn)
    {
        super(entityIn);
    }

    public void func_75641_c()
    {
            // Only the MOVE_TO action does anything; every other action leaves the motion fields
            // untouched.
            if(field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
                double dx = field_75646_b - field_75648_a.field_70165_t;
                double dy = field_75647_c - field_75648_a.field_70163_u;
                double dz = field_75644_d - field_75648_a.field_70161_v;
                // distance is first the squared distance and then its root, so dx, dy and dz over
                // it form a unit direction.
                double distance = dx * dx + dy * dy + dz * dz;
                distance = MathHelper.func_76133_a(distance);

                // Each axis gets 0.1 times its share of the unit vector, so the total push is 0.1
                // whatever the distance. For example, a target 3 away on x and 4 on z adds 0.06
                // and 0.08.
                field_75648_a.field_70159_w += dx / distance * 0.1D;
                field_75648_a.field_70181_x += dy / distance * 0.1D;
                field_75648_a.field_70179_y += dz / distance * 0.1D;
            }
        }

    private boolean isNotColliding(double x, double y, double z, double target)
    {
        // Splits the offset to (x, y, z) into target equal steps. For example, target 4 moves the
        // box a quarter of the way each pass.
        double stepX = (x - this.field_75648_a.field_70165_t) / target;
        double stepY = (y - this.field_75648_a.field_70163_u) / target;
        double stepZ = (z - this.field_75648_a.field_70161_v) / target;
        AxisAlignedBB axisalignedbb = this.field_75648_a.func_174813_aQ();

        // Checks positions 1 to target-1. With target 4 it tests 1/4, 2/4 and 3/4 of the way but
        // never the end point.
        for (int i = 1; i < target; ++i)
        {
            // The box is reassigned each pass, so the offsets add up rather than restarting from
            // the entity.
            axisalignedbb = axisalignedbb.func_72317_d(stepX, stepY, stepZ);

            if (!this.field_75648_a.field_70170_p.func_184144_a(field_75648_a, axisalignedbb).isEmpty())
            {
                return false;
            }
        }

        return true;
    }
}
