// Stand-in for Forge's Loader (host class): the start. Loads each @Mod class on the class path on
// the server or the client side (a production environment), fills its @Mod.Instance and @SidedProxy fields, fires the three
// loading events to its @Mod.EventHandler methods and prints what the mod registered.
// Usage: java -cp <classes> net.minecraftforge.fml.common.Loader server|client [configFolder]
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static final List<String> modIds = new ArrayList<String>();
    private static final List<String> registrations = new ArrayList<String>();
    private static final List<Class<?>> modClasses = new ArrayList<Class<?>>();
    private static String activeModId;

    public static void main(String[] args) throws Exception {
        if (args.length < 1 || !(args[0].equals("server") || args[0].equals("client"))) {
            System.err.println("Usage: Loader server|client [configFolder]");
            System.exit(2);
        }
        for (String line : load(Side.valueOf(args[0].toUpperCase()), new File(args.length > 1 ? args[1] : "config")))
            System.out.println(line);
    }

    public static List<String> modIds() {
        return modIds;
    }

    public static String activeModId() {
        return activeModId;
    }

    /** The classes in the package of the mod being loaded, not yet initialised. */
    public static List<Class<?>> modClasses() {
        return modClasses;
    }

    public static void registered(String line) {
        registrations.add(line);
    }

    /** Loads every mod on the given side and returns one line for each thing they registered. */
    public static List<String> load(Side side, File configFolder) throws Exception {
        // A production environment, unless a development environment has said otherwise first.
        Launch.blackboard.putIfAbsent("fml.deobfuscatedEnvironment", false);
        List<String> classNames = classNames();
        for (String name : classNames) {
            Class<?> modClass = loadClass(name);
            Mod mod = modClass == null ? null : modClass.getAnnotation(Mod.class);
            if (mod == null) continue;
            activeModId = mod.modid();
            modIds.add(mod.modid());
            modClasses.clear();
            String prefix = name.substring(0, name.lastIndexOf('.') + 1);
            for (String other : classNames)
                if (other.startsWith(prefix) && loadClass(other) != null) modClasses.add(loadClass(other));
            registrations.add("mod " + mod.modid() + " " + mod.version() + " on the " + side.name().toLowerCase() + " side");

            Object instance = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null)
                    field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            fire(instance, new FMLPreInitializationEvent(configFolder, mod.modid()));
            fire(instance, new FMLInitializationEvent());
            fire(instance, new FMLPostInitializationEvent());
        }
        return new ArrayList<String>(registrations);
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
        }
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, Loader.class.getClassLoader());
        } catch (Throwable e) {
            return null;
        }
    }

    /** The classes in the class path's folders. */
    private static List<String> classNames() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<String>();
        Enumeration<URL> roots = Loader.class.getClassLoader().getResources("");
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if (!url.getProtocol().equals("file")) continue;
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class") && !p.getFileName().toString().contains("$"))
                    .forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
            }
        }
        return names;
    }
}
