/*
 * Creates objects without running a constructor, for types that have no no-args constructor.
 * Uses sun.misc.Unsafe when the runtime has it; otherwise every allocation fails.
 */
package json;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public abstract class InstanceAllocator {
    /**
     * Built once at class initialization, so the Unsafe lookup runs a single time and every later
     * allocation reuses its outcome.
     */
    public static final InstanceAllocator INSTANCE = create();

    public abstract Object allocate(Class type) throws Exception;

    private static InstanceAllocator create() {
        try {
            // Any failure in these reflective steps (missing class, field or method, or denied
            // access) falls through to the fallback allocator below.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so access must be opened before get(null) can
            // read it.
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            return new InstanceAllocator() {
                @Override
                public Object allocate(Class type) throws Exception {
                    // Interfaces and abstract classes cannot be instantiated, so they are rejected
                    // here with a message naming the type.
                    if (Modifier.isInterface(type.getModifiers()) || Modifier.isAbstract(type.getModifiers())) {
                        throw new UnsupportedOperationException("Cannot allocate interface or abstract " + type.getName());
                    }
                    // No constructor or field initializer runs, so every field holds its default
                    // value: null, 0 or false.
                    return allocateInstance.invoke(unsafe, type);
                }
            };
        } catch (Exception e) {
            return new InstanceAllocator() {
                @Override
                public Object allocate(Class type) {
                    // The lookup failure is kept as the cause, so each allocation error shows why
                    // Unsafe was unavailable.
                    throw new UnsupportedOperationException("No allocator for " + type.getName() + " on this runtime", e);
                }
            };
        }
    }
}
