/*
 * Interface the activity uses to make its current screen reload its data without knowing the
 * fragment type.
 */
package com.soldaza.plantcareplanner;

import kotlin.Unit;

public interface Refreshable {
    Unit refresh();
}
