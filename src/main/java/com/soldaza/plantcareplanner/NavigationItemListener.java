package com.soldaza.plantcareplanner;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
	final MainActivity activity;

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		MainActivity target;
		BaseFragment fragment;
		switch(item.getItemId()) {
		case R.id.navigation_cares:
			// The plant list is reloaded before the care list is shown, so the care editor's
			// spinner positions match the current plants.
			this.activity.setPlants(PlantCareBoxes.Companion.getAllPlants());
			target = this.activity;
			fragment = CareListFragment.companion.newInstance();
			target.setFragment(fragment);
			break;
		case R.id.navigation_plants:
			target = this.activity;
			fragment = PlantListFragment.Companion.newInstance();
			target.setFragment(fragment);
			break;
		case R.id.navigation_settings:
			target = this.activity;
			fragment = SettingsFragment.Companion.newInstance();
			target.setFragment(fragment);
			break;
		default:
			break;
		}

		// Runs for every item, including unknown ids, and then shows whatever fragment is current.
		MainActivity current = this.activity;
		current.showFragment(current.getFragment());
		return true;
	}

	NavigationItemListener(MainActivity activity) {
		super();
		this.activity = activity;
	}
}
