/*
 * Application class that builds the single ObjectBox store in onCreate and exposes it through a
 * static getter, either directly or through the Companion.
 */
package com.soldaza.plantcareplanner;

import android.app.Application;

import com.soldaza.plantcareplanner.Model.CareObjectBoxModel;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlantCarePlannerApplication extends Application {
	/**
	 * Null until the application's onCreate has run, which happens once per process start.
	 */
	private static BoxStore boxStore;

	public static final Companion Companion = new Companion(null);

	public static final BoxStore getBoxStore() {
		return boxStore;
	}

	public static final class Companion { // PlantCarePlannerApplication.Companion
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final BoxStore getBoxStore() {
			return PlantCarePlannerApplication.getBoxStore();
		}

	}

	@Override
	public void onCreate() {
		super.onCreate();
		BoxStoreBuilder boxStoreBuilder = CareObjectBoxModel.createBoxStoreBuilder();
		// The Android context is given before build so that the store can find its directory in
		// the app's storage.
		boxStoreBuilder.androidContext(this);

		boxStore = boxStoreBuilder.build();
	}

}
