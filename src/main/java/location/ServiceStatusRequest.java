/*
 * A pending "are location services enabled" query from Dart, answered on its result.
 */
package location;

import io.flutter.plugin.common.MethodChannel;

public final class ServiceStatusRequest {
    public final MethodChannel.Result result;

    public ServiceStatusRequest(MethodChannel.Result result) {
        this.result = result;
    }
}
