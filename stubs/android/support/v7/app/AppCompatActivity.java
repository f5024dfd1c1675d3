/* Stand-in for the support library's AppCompatActivity (not served by any registry here): a framework Activity whose support fragment manager is the framework's own. */
package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // Gives the framework FragmentManager, where the library gives its support one.
        return getFragmentManager();
    }
}
