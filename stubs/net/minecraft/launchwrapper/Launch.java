// Stand-in for LaunchWrapper's Launch (host class): the blackboard the loader fills before the mod loads.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
}
