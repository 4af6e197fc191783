/*
 * Reflection helpers for the JSON reader: readable constructor text for error messages, and the
 * shared access helper.
 */
package reflection;

import internal.AccessHelper;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static final AccessHelper accessHelper = new AccessHelper();

    // For example "com.x.Foo(int, String)".
    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
