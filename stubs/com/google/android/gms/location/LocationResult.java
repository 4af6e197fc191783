/*
 * Stands in for the fused location provider's result: a batch of locations, oldest first.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> a;

    public LocationResult(List<Location> a) {
        this.a = a;
    }
}
