/*
 * Fragment that lists every stored care in a RecyclerView, as a linear list for one column or as a
 * grid otherwise. onAttach takes the host activity as the listener, onCreate reads the column
 * count, and onCreateView builds the adapter from a fresh store query. refresh repeats that query
 * and swaps in a new adapter. Row actions go through the adapter to the listener, and the floating
 * button starts the add flow.
 */
package com.soldaza.plantcareplanner;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldaza.plantcareplanner.Model.Care;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link CareListFragment.CareInteractionListener}
 * interface.
 */
public final class CareListFragment extends BaseFragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached. Adapters
     * handle a null listener.
     */
    private CareListFragment.CareInteractionListener listener;
    private RecyclerView recyclerView;
    /**
     * Starts at one column, so the list is linear unless the arguments ask for more.
     */
    private int columnCount = 1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCaches();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_care_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.careList);
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            Context context = recyclerView.getContext();
            RecyclerView.LayoutManager manager;
            // Zero or negative counts also take the linear branch; for example, a "column-count"
            // of 3 gives a three-column grid.
            if (this.columnCount <= 1) {
                manager = new LinearLayoutManager(context);
            } else {
                manager = new GridLayoutManager(context, this.columnCount);
            }

            recyclerView.setLayoutManager(manager);
            List<Care> itemList = PlantCareBoxes.Companion.getAllCares();
            // onAttach runs before onCreateView and sets the listener, so rows start with the host
            // activity as their listener.
            recyclerView.setAdapter(new CareRecyclerViewAdapter(itemList, this.listener));
        }

        FloatingActionButton fab = view.findViewById(R.id.fabCare);
        fab.setOnClickListener(new CareAddClickListener(this));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the interface throws here, so a wrong host fails at
        // attach time rather than on its first click.
        if (context instanceof CareListFragment.CareInteractionListener) {
            this.listener = (CareListFragment.CareInteractionListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void clearCaches() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public Unit refresh() {
        this.refreshAdapter();
        return Unit.INSTANCE;
    }

    /**
     * Before the view exists, recyclerView is null and this does nothing. Otherwise a new adapter
     * replaces the old one, so the list shows what the store holds now.
     */
    public void refreshAdapter() {
        RecyclerView view = this.recyclerView;
        if (view != null) {
            List<Care> itemList = PlantCareBoxes.Companion.getAllCares();
            view.setAdapter(new CareRecyclerViewAdapter(itemList, this.listener));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, and the layout choice treats 0 like one
            // column.
            this.columnCount = args.getInt("column-count");
        }

    }

    public static final CareListFragment.Companion companion;
    private HashMap viewCache;

    public static final class Companion {
        /**
         * The new instance has no arguments, so columnCount stays 1 and the list is linear.
         */
        public final CareListFragment newInstance() {
            return new CareListFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        companion = new CareListFragment.Companion(null);
    }

    public interface CareInteractionListener {
        void onEditCare(Care item);

        void onDeleteCare(Care item);

        void onCareSelected(Care item);
    }
}
