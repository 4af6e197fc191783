/*
 * The heartbeat information source a messaging token fetcher keeps; it is an a8.AsyncLookup.
 */
package a8;

public interface HeartbeatInfo extends AsyncLookup {
}
