/*
 * Error codes the geolocation channel reports to Dart, each with a readable description.
 */
package geo;

public enum ErrorCodes {
    errorWhileAcquiringPosition("ERROR_WHILE_ACQUIRING_POSITION", "An error occurred while acquiring the device's position."),
    locationServicesDisabled("LOCATION_SERVICES_DISABLED", "Location services are disabled on this device.");

    public final String code;
    public final String description;

    ErrorCodes(String code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return code;
    }

    public String toDescription() {
        return description;
    }
}
