/*
 * Stand-in for Google's auth internals: a notification for a request's waiting items; each kind
 * of notification delivers its own data to the item.
 */
package com.google.android.gms.internal.firebase_auth_api;

import authcore.PendingItem;

public abstract class t2_2 {
    public abstract void l(PendingItem item);
}
