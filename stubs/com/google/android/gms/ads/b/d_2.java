/* Stand-in for the Google Mobile Ads SDK type that the mediation interface i returns (not served by any registry here): an empty interface. */
package com.google.android.gms.ads.b;

public interface d_2 {
}
