/*
 * One waiting callback queued on an auth API request.
 */
package authcore;

public class PendingItem {
}
