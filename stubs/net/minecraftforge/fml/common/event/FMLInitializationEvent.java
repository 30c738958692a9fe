// Stand-in for Forge's FMLInitializationEvent (host class).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
