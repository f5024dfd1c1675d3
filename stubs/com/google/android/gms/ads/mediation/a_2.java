/* Stand-in for the Google Mobile Ads SDK type that the mediation interface i extends (not served by any registry here): an empty interface. */
package com.google.android.gms.ads.mediation;

public interface a_2 {
}
