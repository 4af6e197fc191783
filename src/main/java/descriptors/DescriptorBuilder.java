/*
 * Builds a FieldDescriptor: the field name and its annotations by annotation class.
 */
package descriptors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import protobuf.FieldDescriptor;

public final class DescriptorBuilder {
    public final String name;
    public final int kind;
    public final Map<Class<?>, Object> properties = new HashMap<>();

    public DescriptorBuilder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, Collections.unmodifiableMap(new HashMap<>(properties)));
    }
}
