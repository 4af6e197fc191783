/*
 * Mutable holder pairing a provider id with its claims map.
 */
package auth;

import java.util.Map;

public final class ProviderAuthData {
    public Map claims;
    public String providerId;
}
