/*
 * Selects which playback mode a player uses.
 */
package app.player;

import enums.EnumValues;
import enums.EnumValuesList;

public enum PlayerMode {
    MEDIA_PLAYER,
    LOW_LATENCY;

    private static final EnumValues $ENTRIES = new EnumValuesList(values());
}
