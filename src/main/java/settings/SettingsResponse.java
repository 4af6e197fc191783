/*
 * The answer of a location-settings check: its result holds the settings states, if any.
 */
package settings;

public final class SettingsResponse {
    public final Result response;

    public SettingsResponse(SettingsStates states) {
        this.response = new Result(states);
    }

    public static final class Result {
        // May be null.
        public final SettingsStates states;

        public Result(SettingsStates states) {
            this.states = states;
        }
    }
}
