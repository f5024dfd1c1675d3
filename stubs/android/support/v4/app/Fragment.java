/* Stand-in for the support library's Fragment (not served by any registry here): the framework Fragment. */
package android.support.v4.app;

/**
 * Extends the framework Fragment here; the library's Fragment does not.
 */
public class Fragment extends android.app.Fragment {
}
