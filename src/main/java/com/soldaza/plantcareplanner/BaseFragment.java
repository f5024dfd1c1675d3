package com.soldaza.plantcareplanner;

import android.support.v4.app.Fragment;

/**
 * Each subclass clears its caches when the lifecycle callback onDestroyView runs, and can be refreshed through
 * Refreshable.
 */
public abstract class BaseFragment extends Fragment implements Refreshable {
    /**
     * Clear all caches
     */
    public abstract void clearCaches();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCaches();
    }
}
