/*
 * Holds the device-wide quirk set; quirks that apply to this device are added to its list.
 */
package v;

import java.util.concurrent.CopyOnWriteArrayList;

import o0.c2_2;

public final class b_2 {
    private static final c2_2 QUIRKS = new c2_2(new CopyOnWriteArrayList<>());

    public static c2_2 a() {
        return QUIRKS;
    }
}
