/*
 * Selects what a player does when playback reaches the end.
 */
package app.player;

import enums.EnumValues;
import enums.EnumValuesList;

public enum ReleaseMode {
    RELEASE,
    LOOP,
    STOP;

    private static final EnumValues $ENTRIES = new EnumValuesList(values());
}
