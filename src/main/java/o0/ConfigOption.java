/*
 * Key of one config option; keys compare by identity.
 */
package o0;

public final class ConfigOption {
}
