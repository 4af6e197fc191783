/*
 * The Play services cloud-messaging client a token fetcher keeps: l is the API it is made for;
 * it keeps its context, options and settings.
 */
package l6;

import android.content.Context;

public final class CloudMessagingClient {
    public static final Object l = "CloudMessaging.API";
    public final Context context;
    public final Object api;
    public final Object options;
    public final Object settings;

    public CloudMessagingClient(Context context, Object api, Object options, Object settings) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
