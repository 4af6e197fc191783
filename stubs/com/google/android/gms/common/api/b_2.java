/*
 * Stand-in for Google Play services' API options type; h is the shared "no options" value a
 * client is created with.
 */
package com.google.android.gms.common.api;

public final class b_2 {
    public static final b_2 h = new b_2();
}
