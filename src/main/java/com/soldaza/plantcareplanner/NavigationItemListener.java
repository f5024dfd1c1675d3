/*
 * Bottom navigation handler that replaces the activity's fragment with the cares, plants or
 * settings screen and then shows it.
 */
package com.soldaza.plantcareplanner;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
	final MainActivity activity;

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case R.id.navigation_cares:
			// The cares screen first reloads the activity's plant list, because the care dialog
			// picks plants from that list by position.
			this.activity.setPlants(PlantCareBoxes.Companion.getAllPlants());
			this.activity.setFragment(CareListFragment.companion.newInstance());
			break;
		case R.id.navigation_plants:
			this.activity.setFragment(PlantListFragment.Companion.newInstance());
			break;
		case R.id.navigation_settings:
			this.activity.setFragment(SettingsFragment.Companion.newInstance());
			break;
		default:
			break;
		}

		// An unknown item keeps the current fragment and shows it again; returning true marks the
		// item as selected.
		this.activity.showFragment(this.activity.getFragment());
		return true;
	}

	NavigationItemListener(MainActivity activity) {
		super();
		this.activity = activity;
	}
}
