/*
 * Stand-in for the Play Integrity token response: the token the integrity service issued.
 */
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}
