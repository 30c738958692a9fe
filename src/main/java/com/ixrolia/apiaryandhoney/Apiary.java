/*
 * Forge mod entry point that holds the mod's shared static state and hands each loading phase to a
 * proxy chosen by side. Loading the class enables the universal bucket and builds the creative
 * tab. preInit then creates the shared Configuration before handing off, and init and postInit
 * pass their events straight to the same proxy.
 */
package com.ixrolia.apiaryandhoney;

import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.API.CombEntity;
import com.ixrolia.apiaryandhoney.API.HoneycombHelper;
import com.ixrolia.apiaryandhoney.Proxies.ServerProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Apiary.MODID, version = Apiary.VERSION, acceptedMinecraftVersions = "[1.12]")
public class Apiary
{

    /**
     * Read once at class load by unboxing the launch blackboard entry stored under this key.
     */
    public static final boolean isDev = (boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");

    public static final String MODID = "apiaryandhoney";
    public static final String VERSION = "1.12-1.2.0-release";
    /**
     * Null until preInit assigns it from the file Forge suggests for this mod.
     */
    public static Configuration config;

    @Mod.Instance(MODID)
    public static Apiary instance;

    /**
     * Forge assigns this when the capability is registered, and until then it reads as null.
     */
    @CapabilityInject(IBeeHolder.class)
    public static final Capability<IBeeHolder> BEE_HOLDER_CAPABILITY = null;

    /**
     * Forge fills this with a ClientProxy on the client and a ServerProxy on a dedicated server,
     * so ClientProxy must be assignable to ServerProxy.
     */
    @SidedProxy(clientSide = "com.ixrolia.apiaryandhoney.Proxies.ClientProxy", serverSide = "com.ixrolia.apiaryandhoney.Proxies.ServerProxy")
    public static ServerProxy proxy;

    public static CreativeTabs creativeTab;
    static {
        // Runs at class load, ahead of every event handler below.
        FluidRegistry.enableUniversalBucket();
        creativeTab = new CreativeTabs("apiaryandhoneybase") {
            @Override
            public ItemStack func_78016_d() {
                // The override asks the helper for a comb built from these three kinds on each
                // call.
                return HoneycombHelper.generateRandomComb(new CombEntity[] { CombEntity.NONE, CombEntity.HONEY, CombEntity.EMBRYO });
            }
        };
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Assigned before the proxy runs, so the shared config is already set when the proxy's
        // preInit work begins.
        config = new Configuration(event.getSuggestedConfigurationFile());
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        proxy.postInit(event);
    }
}
