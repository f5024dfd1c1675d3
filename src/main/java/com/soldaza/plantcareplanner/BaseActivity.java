/*
 * Shared activity base that gives subclasses a debug logger, which writes at warning level under
 * the "DEBUG" tag, and a short toast from a string resource.
 */
package com.soldaza.plantcareplanner;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity {

    public final void logDebug(String message) {
        Log.w("DEBUG", message);
    }

    //util stuff
    public final void showToast(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }
}
