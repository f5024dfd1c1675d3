/*
 * Launch activity that forwards any extras from its starting intent to MainActivity, starts it and
 * finishes itself, so the splash screen does not stay on the back stack.
 */
package com.soldaza.plantcareplanner;

import android.content.Intent;
import android.os.Bundle;

public final class SplashScreenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent origIntent = getIntent();
        final Intent intent = new Intent(this, MainActivity.class);

        if (origIntent != null) {
            final Bundle bundle = origIntent.getExtras();
            if (bundle != null) {
                logDebug("Splash activity passing on bundle...");
                intent.putExtras(bundle);
            }
        }
        startActivity(intent);
        finish();
    }
}
