package com.soldaza.plantcareplanner;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soldaza.plantcareplanner.Model.Care;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Care} and makes a call to the
 * specified {@link CareListFragment.CareInteractionListener}.
 */
public final class CareRecyclerViewAdapter extends RecyclerView.Adapter<CareRecyclerViewAdapter.CareViewHolder> {
	private final CareListFragment.CareInteractionListener listener;
	private final List<Care> values;
	private final View.OnClickListener clickListener;

	/**
	 * Static accessor that lets the edit and delete click listeners reach the private listener;
	 * the result may be null.
	 */
	public static final CareListFragment.CareInteractionListener getListener(CareRecyclerViewAdapter adapter) {
		return adapter.listener;
	}

	@Override
	public CareRecyclerViewAdapter.CareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_care_item, parent, false);
		return new CareRecyclerViewAdapter.CareViewHolder(view);
	}

	@Override
	public void onBindViewHolder(CareRecyclerViewAdapter.CareViewHolder holder, int position) {
		Care item = this.values.get(position);
		holder.getTitleView().setText(item.getName());
		holder.getTodoView().setText(item.getTodo());
		TextView nextAlarmView = holder.getNextAlarmView();
		CareScheduler.Companion scheduler = CareScheduler.Companion;
		// The next alarm is worked out from the care's schedule at bind time, so the text is only
		// as current as the last bind.
		nextAlarmView.setText("Next alarm on " + scheduler.formatDateTime(scheduler.nextOccurrence(item)));
		View itemView = holder.getItemView();
		// Holders are recycled, so the tag and the row listeners are reset on each bind to point
		// at the care now at this position.
		itemView.setTag(item);
		holder.getEditButton().setOnClickListener(new EditCareClickListener(this, item, holder));
		holder.getDeleteButton().setOnClickListener(new DeleteCareClickListener(this, item, holder));
		itemView.setOnClickListener(this.clickListener);
	}

	@Override
	public int getItemCount() {
		// The list is used as given, not copied; positions passed to onBindViewHolder must be
		// below this size.
		return this.values.size();
	}

	public CareRecyclerViewAdapter(List<Care> values, CareListFragment.CareInteractionListener listener) {
		super();
		this.values = values;
		this.listener = listener;
		this.clickListener = new CareItemClickListener(this);
	}

	public final class CareViewHolder extends RecyclerView.ViewHolder {
		private final ImageButton deleteButton;
		private final ImageButton editButton;
		private final TextView titleView;
		private final TextView todoView;
		private final TextView nextAlarmView;
		private final View itemView;

		public final ImageButton getDeleteButton() {
			return this.deleteButton;
		}

		public final ImageButton getEditButton() {
			return this.editButton;
		}

		public final TextView getTitleView() {
			return this.titleView;
		}

		public final TextView getTodoView() {
			return this.todoView;
		}

		public final TextView getNextAlarmView() {
			return this.nextAlarmView;
		}

		public final View getItemView() {
			return this.itemView;
		}

		@Override
		public String toString() {
			return super.toString() + " '" + this.titleView.getText() + '\'';
		}

		/**
		 * Each view is looked up once here and kept, so binding only sets text and listeners.
		 */
		public CareViewHolder(View mView) {
			super(mView);
			this.itemView = mView;
			this.titleView = this.itemView.findViewById(ViewIds.content);
			this.editButton = this.itemView.findViewById(ViewIds.btnEditCare);
			this.deleteButton = this.itemView.findViewById(ViewIds.btnDeleteCare);
			this.todoView = this.itemView.findViewById(ViewIds.txvTodo);
			this.nextAlarmView = this.itemView.findViewById(ViewIds.txvNextAlarm);
		}
	}
}
