/*
 * Reflective view of something that can be invoked, with its name, parameters, types, visibility
 * and modifier flags, callable by position or by map.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends Element {
    Object call(Object... args);

    Object callBy(Map map);

    String getName();

    List getParameters();

    Type getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
