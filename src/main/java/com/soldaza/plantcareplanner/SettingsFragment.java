/*
 * Shows the settings screen. It inflates the layout, has a shared-preferences helper build the
 * setting views inside the container from the main activity's settings list, and fills in the
 * about lines. The host activity must implement OnFragmentInteractionListener; this is checked on
 * attach and the reference is dropped on detach. The view cache is cleared whenever the view is
 * destroyed.
 */
package com.soldaza.plantcareplanner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.model.SharedPreferencesHelper;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Screen where the customizable settings are displayed
 */
public final class SettingsFragment extends BaseFragment {
    public static final SettingsFragment.Companion Companion = new SettingsFragment.Companion(null);
    private HashMap viewCache;
    private SettingsFragment.OnFragmentInteractionListener listener;

    @Override
    public void clearCaches() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_settings, container, false);
      SharedPreferencesHelper.addSettingViews(this.getActivity(), view.findViewById(R.id.settingsContainer), MainActivity.Companion.getSettingsList());
      int year = Calendar.getInstance().get(Calendar.YEAR);
      TextView versionView = view.findViewById(R.id.txvAboutVersion);
      // Combines the localised app name with the fixed version text.
      versionView.setText(this.getResources().getString(R.string.app_name) + " v1.0.9");
      TextView developerView = view.findViewById(R.id.txvAboutDeveloper);
      // Shows only the hard-coded first year while the current year is still that year. From the
      // next year on it shows a range, so a current year one later than the first renders as
      // "first-current".
      developerView.setText("\u00a9 2018" + (year > 2018?"-" + year:"") + " Example Studio");
      return view;
   }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
      this.clearCaches();
   }

    @Override
    public Unit refresh() {
      this.onSettingsRefreshed();
       return Unit.INSTANCE;
   }

    public void onSettingsRefreshed() {
   }

    @Override
    public void onDetach() {
      super.onDetach();
      this.listener = null;
   }

    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      // Fails at attach time with a RuntimeException naming the context, instead of failing later
      // on a cast.
      if(!(context instanceof SettingsFragment.OnFragmentInteractionListener)) {
         throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
      } else {
         this.listener = (SettingsFragment.OnFragmentInteractionListener)context;
      }
   }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   public static final class Companion {
       private Companion() {
      }

       public final SettingsFragment newInstance() {
         return new SettingsFragment();
      }

       public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

    public interface OnFragmentInteractionListener {
   }
}
