// Stand-in for Forge's CapabilityManager (host class): makes capabilities and fills their
// @CapabilityInject fields in the loaded mod's classes.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    public final Map<String, Capability<?>> capabilities = new LinkedHashMap<String, Capability<?>>();

    /**
     * The implementation class is ignored here; Forge uses it to make the capability's default
     * instances.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
        Capability<T> capability = new Capability<T>(type.getName(), storage);
        capabilities.put(type.getName(), capability);
        Loader.registered("capability " + type.getSimpleName());

        for (Class<?> modClass : Loader.modClasses()) {
            for (Field field : modClass.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type && Modifier.isStatic(field.getModifiers())) {
                    setStatic(field, capability);
                }
            }
        }
    }

    /** Static final fields are written the way Forge writes them, past the final modifier. */
    private static void setStatic(Field field, Object value) {
        try {
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            if (!Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, value);
                return;
            }
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't inject " + field, e);
        }
    }
}
