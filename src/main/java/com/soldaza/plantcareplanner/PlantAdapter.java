/*
 * Binds a list of plants to recycler rows that show a picture, a name and the recommended care
 * interval, with edit and delete buttons and a whole-row click. onCreateViewHolder inflates a row,
 * and PlantViewHolder looks up every child view once. onBindViewHolder then fills those views from
 * the plant at the given position and wires the click handlers. The edit and delete listeners
 * reach the fragment's PlantInteractionListener through getListener. A single row listener is
 * shared by all rows, and each row view is tagged with its plant.
 */
package com.soldaza.plantcareplanner;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldaza.plantcareplanner.Model.Plant;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlantAdapter extends RecyclerView.Adapter<PlantAdapter.PlantViewHolder> {
    /**
     * One instance serves every row; the plant for each row is set as that row view's tag in
     * onBindViewHolder.
     */
    private final View.OnClickListener itemClickListener = new PlantItemClickListener(this);
    /**
     * May be null, in which case the edit and delete buttons do nothing.
     */
    private final PlantListFragment.PlantInteractionListener listener;
    /**
     * Kept as the given list, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private final List<Plant> plants;

    public final class PlantViewHolder extends RecyclerView.ViewHolder {
        private final TextView contentView;
        private final ImageButton deleteButton;
        private final ImageButton editButton;
        private final View itemView;
        private final TextView intervalView;
        private final ImageView pictureView;

        /**
         * Each lookup is checked for null. A row layout missing one of these ids therefore fails
         * here with an exception instead of later during binding.
         */
        public PlantViewHolder(View mView) {
            super(mView);
            Intrinsics.checkParameterIsNotNull(mView, "mView");
            this.itemView = mView;
            View findViewById = this.itemView.findViewById(ViewIds.picture);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.picture");
            this.pictureView = (ImageView) findViewById;
            findViewById = this.itemView.findViewById(ViewIds.content);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.content");
            this.contentView = (TextView) findViewById;
            findViewById = this.itemView.findViewById(ViewIds.txvRecommendedInterval);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.txvRecommendedInterval");
            this.intervalView = (TextView) findViewById;
            findViewById = this.itemView.findViewById(ViewIds.btnEditPlant);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.btnEditPlant");
            this.editButton = (ImageButton) findViewById;
            findViewById = this.itemView.findViewById(ViewIds.btnDeletePlant);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.btnDeletePlant");
            this.deleteButton = (ImageButton) findViewById;
        }

        public final ImageButton getDeleteButton() {
            return this.deleteButton;
        }

        public final ImageButton getEditButton() {
            return this.editButton;
        }

        public final ImageView getPictureView() {
            return this.pictureView;
        }

        public final TextView getContentView() {
            return this.contentView;
        }

        public final View getItemView() {
            return this.itemView;
        }

        public final TextView getIntervalView() {
            return this.intervalView;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(super.toString());
            stringBuilder.append(" '").append(this.contentView.getText()).append("'");
            return stringBuilder.toString();
        }
    }

    public PlantAdapter(List<Plant> mValues, PlantListFragment.PlantInteractionListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(mValues, "mValues");
        this.plants = mValues;
        this.listener = listener;
    }

    /**
     * Static access to the private listener, used by the edit and delete click listeners in this
     * package.
     */
    public static final PlantListFragment.PlantInteractionListener getListener(PlantAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return this.plants.size();
    }

    @Override
    public void onBindViewHolder(PlantViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Plant item = this.plants.get(position);
            String itemPath = item.getPicturePath();
            // A plant without a picture gets the placeholder back, so a recycled row does not keep
            // the previous plant's picture.
            if (!TextUtils.isEmpty(itemPath)) {
				holder.getPictureView().setImageURI(Uri.parse(itemPath));
			} else {
				holder.getPictureView().setImageResource(R.drawable.ic_plant_placeholder);
			}
            holder.getContentView().setText(item.getName());
            TextView intervalView = holder.getIntervalView();
            // For a care interval of 7 the row reads "Recommended interval: 7 days".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Recommended interval: ");
            stringBuilder.append(item.getCareInterval());
            stringBuilder.append(" days");
            intervalView.setText(stringBuilder.toString());
        View itemView = holder.getItemView();
        itemView.setTag(item);
        // New listeners are made on every bind, so a recycled holder acts on the plant it now
        // shows and not on the one it showed before.
        holder.getEditButton().setOnClickListener(new EditPlantClickListener(this,item,holder));
        holder.getDeleteButton().setOnClickListener(new DeletePlantClickListener(this,item,holder));
        itemView.setOnClickListener(this.itemClickListener);
    }

    @Override
    public PlantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still lets the row layout's parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_plant_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new PlantViewHolder(view);
    }
}
