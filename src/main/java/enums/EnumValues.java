/*
 * Read-only list of an enum's constants in declaration order.
 */
package enums;

import java.util.List;

public interface EnumValues extends List<Enum<?>> {
}
