/*
 * Spinner listener for the care dialog that copies the chosen plant's care interval into the
 * stepper. When the care already has a plant, it skips the first selection event, so the care's
 * own interval survives the spinner's initial callback.
 */
package com.soldaza.plantcareplanner;

import android.view.View;
import android.widget.AdapterView;

import com.soldaza.plantcareplanner.Model.Plant;

import io.objectbox.relation.ToOne;

import java.util.List;

import kotlin.jvm.internal.Ref;

import nl.dionsegijn.steppertouch.Stepper;
import nl.dionsegijn.steppertouch.StepperTouch;

public final class PlantSpinnerListener implements AdapterView.OnItemSelectedListener {
	final CareEditDialogBinder binder;
	final Ref.BooleanRef firstSelection;

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		ToOne<Plant> plantRelation = this.binder.getCare().getPlant();
		Plant plant = plantRelation != null ? plantRelation.getTarget() : null;
		if (plant == null) {
			this.firstSelection.element = true;
		}

		// Example: when editing a care that has a plant, the first callback only sets the flag; a
		// later pick at position 2 sets the stepper to the interval of plants.get(2).
		if (!this.firstSelection.element) {
			this.firstSelection.element = true;
		} else {
			StepperTouch stepperTouch = this.binder.getStepperRef().element;
			Stepper stepper = stepperTouch.getStepper();
			List<Plant> plants = this.binder.getActivity().getPlants();
			// The position indexes the activity's plant list, so the spinner must list plants in
			// that same order.
			stepper.setValue(plants.get(position).getCareInterval());
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	PlantSpinnerListener(CareEditDialogBinder binder, Ref.BooleanRef firstSelection) {
		this.binder = binder;
		this.firstSelection = firstSelection;
	}
}
