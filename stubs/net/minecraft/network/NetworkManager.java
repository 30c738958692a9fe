// Stand-in for Minecraft's NetworkManager (host class); the stand-in has no network.
package net.minecraft.network;

public class NetworkManager {
}
