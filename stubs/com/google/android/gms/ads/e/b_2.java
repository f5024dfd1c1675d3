/* Stand-in for the Google Mobile Ads SDK type that d_2 takes as its event listener (not served by any registry here): an empty interface. */
package com.google.android.gms.ads.e;

public interface b_2 {
}
