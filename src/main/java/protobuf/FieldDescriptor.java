/*
 * Pairs a field name with a map of properties keyed by annotation class, so an annotation can be
 * looked up by its type. Instances compare and hash by name and map together, and of() builds one
 * with an empty property map.
 */
package protobuf;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

import descriptors.DescriptorBuilder;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static DescriptorBuilder newBuilder(String name) {
        return new DescriptorBuilder(name, 15);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public final Annotation getAnnotation(Class cls) {
        // Returns null when the map holds no entry for the class, and throws ClassCastException if
        // the stored value is not an Annotation.
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // Both name and properties are dereferenced without checks, so equals and hashCode need
        // both to be non-null.
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + '}';
    }
}
