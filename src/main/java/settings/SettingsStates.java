/*
 * Which location sources the device settings allow.
 */
package settings;

/**
 * Two immutable flags: whether location as a whole is usable, and whether network-based location
 * is usable, under the device settings.
 */
public final class SettingsStates {
    public final boolean locationUsable;
    public final boolean networkLocationUsable;

    public SettingsStates(boolean locationUsable, boolean networkLocationUsable) {
        this.locationUsable = locationUsable;
        this.networkLocationUsable = networkLocationUsable;
    }
}
