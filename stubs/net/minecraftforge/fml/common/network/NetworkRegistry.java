// Stand-in for Forge's NetworkRegistry (host class): keeps each mod's GUI handler.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        // Unlike Forge, accepts any object, not only a loaded mod.
        guiHandlers.put(mod, handler);
        Loader.registered("gui handler " + handler.getClass().getSimpleName());
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }
}
