// Stand-in for Forge's FMLPostInitializationEvent (host class).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
