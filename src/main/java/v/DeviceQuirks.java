/*
 * Holds the device-wide quirk set; quirks that apply to this device are added to its list.
 */
package v;

import java.util.concurrent.CopyOnWriteArrayList;

import o0.Quirks;

public final class DeviceQuirks {
    private static final Quirks QUIRKS = new Quirks(new CopyOnWriteArrayList<>());

    public static Quirks a() {
        return QUIRKS;
    }
}
