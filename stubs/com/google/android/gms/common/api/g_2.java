/*
 * Stand-in for Google Play services' client settings; c is the default settings value.
 */
package com.google.android.gms.common.api;

public final class g_2 {
    public static final g_2 c = new g_2();
}
