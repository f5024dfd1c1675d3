/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): initializing does nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the SDK, which sets itself up.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
