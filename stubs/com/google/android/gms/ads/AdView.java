/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): a plain "Ad" placeholder text; nothing is fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    /**
     * Fetches nothing here; the SDK loads and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
