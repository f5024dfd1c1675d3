/*
 * Shows the stored plants in a RecyclerView, as a single-column list or as a grid, using the
 * column count read from the arguments in onCreate. The host context must implement
 * PlantInteractionListener. onAttach keeps it and throws otherwise, and onDetach drops it.
 * onCreateView builds the list with a PlantAdapter over PlantCareBoxes' plants. refresh swaps in a
 * new adapter over a fresh read, so changes to the stored plants show only after refresh is
 * called.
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

import com.soldaza.plantcareplanner.Model.Plant;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlantListFragment extends BaseFragment {
    /**
     * Factory for new fragments with their column-count argument already set.
     */
    public static final Factory Companion = new Factory(null);
    private static final String ARG_COLUMN_COUNT = "column-count";
    private int columnCount = 1;
    private PlantInteractionListener listener;
    private RecyclerView recyclerView;

    public interface PlantInteractionListener {
        void onPlantClick(Plant plant);

        void onPlantEdit(Plant plant);

        void onPlantDelete(Plant plant);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PlantListFragment newInstance() {
            PlantListFragment fragment = new PlantListFragment();
            Bundle args = new Bundle();
            // A new fragment still holds its default columnCount of 1 here, so newInstance always
            // stores 1.
            args.putInt(PlantListFragment.ARG_COLUMN_COUNT, PlantListFragment.getColumnCount(fragment));
            fragment.setArguments(args);
            return fragment;
        }
    }
        private HashMap viewCache;

    public static final int getColumnCount(PlantListFragment fragment) {
        return fragment.columnCount;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCaches();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_plant_list, container, false);
        // Stored so refreshAdapter can replace the adapter later. If the layout has no plantList
        // view it stays null and no list is set up.
        this.recyclerView = view.findViewById(R.id.plantList);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            Context context = recyclerView.getContext();
            // A count of 0 or 1 gives a vertical list; 2 or more gives a grid with that many
            // columns, for example three columns for a count of 3.
            if (this.columnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, this.columnCount));
            }
            List<Plant> plants = PlantCareBoxes.Companion.getAllPlants();
            // The listener was set in onAttach, which runs before onCreateView, so the adapter
            // gets the host's listener.
            recyclerView.setAdapter(new PlantAdapter(plants, this.listener));
        }
        ((FloatingActionButton) view.findViewById(R.id.fabPlant)).setOnClickListener(new PlantAddClickListener(this));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        if (context instanceof PlantInteractionListener) {
            this.listener = (PlantInteractionListener) context;
            return;
        }
        // Fails fast when the host cannot receive plant clicks, edits and deletes.
        throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
    }

    @Override
    public void clearCaches() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Unit refresh() {
        refreshAdapter();
        return Unit.INSTANCE;
    }

    public void refreshAdapter() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Replacing the adapter rebinds every row from a fresh read. Before onCreateView has
            // set recyclerView this does nothing.
            recyclerView.setAdapter(new PlantAdapter(PlantCareBoxes.Companion.getAllPlants(), this.listener));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt gives 0 when the key is missing, and onCreateView treats 0 as a single
            // column.
            this.columnCount = bundle.getInt(ARG_COLUMN_COUNT);
        }
    }
}
