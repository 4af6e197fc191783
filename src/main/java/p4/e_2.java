/*
 * Location-update callback of the geolocation stream: the request settings (nullable) and the
 * client that owns the stream, with its position callback, error sink and location enricher.
 */
package p4;

import android.location.Location;

import geo.ErrorCodes;

public final class e_2 {
    public final Settings a;
    public final Client c;

    public e_2(Settings a, Client c) {
        this.a = a;
        this.c = c;
    }

    public static final class Settings {
        public final boolean e;  // use mean-sea-level altitude

        public Settings(boolean e) {
            this.e = e;
        }
    }

    public static final class Client {
        public final Object b;  // the registered listener
        public final p6.LocationClient c;
        public final Enricher d;
        public ErrorSink g;
        public PositionCallback h;

        public Client(Object b, p6.LocationClient c, Enricher d) {
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }

    public interface PositionCallback {
        void b(Location location);
    }

    public interface ErrorSink {
        void a(ErrorCodes error);
    }

    // Adds extra data to the location's extras before delivery.
    public interface Enricher {
        void a(Location location);
    }
}
