/* Stand-in for the services check of the ad SDK: this machine has the services. */
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    /** The result code for "available". */
    public static final int SUCCESS = 0;

    public static int isGooglePlayServicesAvailable(Context context) {
        return SUCCESS;
    }
}
