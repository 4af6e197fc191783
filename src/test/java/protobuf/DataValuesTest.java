/*
 * Checks value semantics and throw helpers. PageResult equality and hashing are tested across its
 * four fields, including nulls, and FieldDescriptor is tested for annotation lookup and for
 * equality over its name and annotation map. Each ComponentFactory helper must raise the exact
 * exception class with the exact message or cause; thrown captures the throwable and is compares
 * both.
 */
package protobuf;

import static org.junit.Assert.*;

import androidx.fragment.app.h0_2;

import app.internal.ComponentFactory;

import descriptors.DescriptorBuilder;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import proto.result.PageResult;

public class DataValuesTest {
    /**
     * RUNTIME retention is needed for getAnnotation to return the annotation at run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {}

    @Tag
    static class Marked {}

    @Test
    public void pageResultEquality() {
        PageResult a = new PageResult(List.of(1), true, "t", null);
        assertEquals(a, new PageResult(List.of(1), true, "t", null));
        assertEquals(a.hashCode(), new PageResult(List.of(1), true, "t", null).hashCode());
        // An all-null PageResult hashes to 0 and equals another all-null one, so null fields are
        // handled in both hashCode and equals.
        assertEquals(0, new PageResult(null, null, null, null).hashCode());
        assertEquals(new PageResult(null, null, null, null), new PageResult(null, null, null, null));
        assertNotEquals(a, new PageResult(List.of(1), false, "t", null));
        assertNotEquals(a, new PageResult(List.of(1), true, null, null));
        // A null last field and an empty list are not equal.
        assertNotEquals(a, new PageResult(List.of(1), true, "t", List.of()));
        assertNotEquals(a, "t");
    }

    @Test
    public void fieldDescriptor() {
        Tag tag = Marked.class.getAnnotation(Tag.class);
        DescriptorBuilder b = FieldDescriptor.newBuilder("id");
        // The annotation is put straight into the builder's map, keyed by its type; lookup returns
        // that same instance, and a type missing from the map gives null.
        b.properties.put(Tag.class, tag);
        FieldDescriptor d = b.build();
        assertSame(tag, d.getAnnotation(Tag.class));
        assertNull(d.getAnnotation(Retention.class));
        assertNull(FieldDescriptor.of("id").getAnnotation(Tag.class));
        // of(name) must equal a descriptor with an empty map, and equality covers both the name
        // and the map.
        assertEquals(FieldDescriptor.of("id"), new FieldDescriptor("id", Map.of()));
        assertEquals(FieldDescriptor.of("id").hashCode(), new FieldDescriptor("id", Map.of()).hashCode());
        assertEquals(d, new FieldDescriptor("id", Map.of(Tag.class, tag)));
        assertNotEquals(d, FieldDescriptor.of("id"));
        assertNotEquals(FieldDescriptor.of("id"), FieldDescriptor.of("name"));
    }

    /**
     * Returns whatever the runnable throws, Errors included, and fails with AssertionError only
     * when nothing is thrown.
     */
    static Throwable thrown(Runnable r) {
        try {
            r.run();
        } catch (Throwable t) {
            return t;
        }
        throw new AssertionError("no throw");
    }

    static void is(Class<?> type, String message, Throwable t) {
        // The class is compared exactly, so a subclass of the expected type fails.
        assertEquals(type, t.getClass());
        assertEquals(message, t.getMessage());
    }

    @Test
    public void throwHelpers() {
        // The message is the prefix, then the width, "x" and the height: "Bad size " + 640 + "x" +
        // 480.
        is(IllegalArgumentException.class, "Bad size 640x480", thrown(() -> ComponentFactory.throwSizeMismatch(640, 480, "Bad size ")));
        is(IllegalArgumentException.class, "abc1", thrown(() -> ComponentFactory.throwIllegalArgumentWith("a", "b", "c", 1)));
        is(IllegalArgumentException.class, null, thrown(ComponentFactory::throwIllegalArgument));
        is(AssertionError.class, "x", thrown(() -> ComponentFactory.throwAssertion("x")));
        // The operands follow the text: "op" + 1 + 2 gives "op12".
        is(h0_2.class, "op12", thrown(() -> ComponentFactory.throwWithOperands(1, 2, "op")));
        is(IllegalStateException.class, "s1", thrown(() -> ComponentFactory.throwIllegalStateWith(1, "s")));
        is(IllegalStateException.class, "s", thrown(() -> ComponentFactory.throwIllegalState("s")));
        is(RuntimeException.class, "r", thrown(() -> ComponentFactory.throwRuntime("r")));
        Throwable cause = new Exception();
        assertSame(cause, thrown(() -> ComponentFactory.throwRuntimeWithCause("r", cause)).getCause());
        is(ClassCastException.class, null, thrown(ComponentFactory::throwClassCast));
        is(NullPointerException.class, "n", thrown(() -> ComponentFactory.throwNullPointer("n")));
        // A Runnable cannot declare checked exceptions, so for this lambda to compile the helper
        // must throw IOException without declaring it, and the same holds for Exception below.
        is(IOException.class, "io", thrown(() -> ComponentFactory.throwIoUnchecked("io")));
        is(Exception.class, "e", thrown(() -> ComponentFactory.throwChecked("e")));
    }
}
