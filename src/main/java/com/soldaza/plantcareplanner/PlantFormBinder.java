/*
 * Fills the plant dialog's views from a plant when the dialog inflates, and publishes the name,
 * notes and stepper views through shared references that the save handler reads later. It also
 * registers the dialog's photo view on the activity, so a newly picked picture can be previewed,
 * and wires the save, cancel, take-picture and choose-picture buttons. apply must run before the
 * save button is clicked, because until then the references are empty.
 */
package com.soldaza.plantcareplanner;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.soldaza.plantcareplanner.Model.Plant;

import kotlin.jvm.internal.Ref;

import app.dialog.CustomDialog;

import nl.dionsegijn.steppertouch.Stepper;
import nl.dionsegijn.steppertouch.StepperTouch;

/*
    Fills the plant form views from the plant and wires up its buttons.
 */
public final class PlantFormBinder implements CustomDialog.ViewConfigurator {

    /**
     * The Ref holders let the save listener read the views found in apply, after the dialog is
     * inflated.
     */
    final MainActivity activity;
    final Ref.ObjectRef stepperRef;
    final Ref.ObjectRef notesRef;
    final Ref.ObjectRef nameRef;
    final Plant plant;
    final View.OnClickListener saveListener;
    final View.OnClickListener cancelListener;

    @Override
    public void apply(View v) {
        // Each found view is stored in its reference before use, so a missing view leaves the
        // reference null and the later setup steps skip it.
        this.nameRef.element = v.findViewById(R.id.txtPlantName);
        EditText nameView = (EditText)this.nameRef.element;
        if (nameView != null) {
            nameView.setText(this.plant.getName());
        }

        this.notesRef.element = v.findViewById(R.id.txtNotes);
        EditText notesView = (EditText)this.notesRef.element;
        if (notesView != null) {
            notesView.setText(this.plant.getNotes());
        }

        this.stepperRef.element = v.findViewById(R.id.stepperTouch);
        StepperTouch stepperTouch = (StepperTouch)this.stepperRef.element;
        Stepper stepper;
        if (stepperTouch != null) {
            stepper = stepperTouch.getStepper();
            if (stepper != null) {
                // The interval stepper allows values from 1 to 100; min and max are set before the
                // plant's own interval is applied.
                stepper.setMin(1);
            }
        }

        stepperTouch = (StepperTouch)this.stepperRef.element;
        if (stepperTouch != null) {
            stepper = stepperTouch.getStepper();
            if (stepper != null) {
                stepper.setMax(100);
            }
        }

        stepperTouch = (StepperTouch)this.stepperRef.element;
        if (stepperTouch != null) {
            stepper = stepperTouch.getStepper();
            if (stepper != null) {
                stepper.setValue(this.plant.getCareInterval());
            }
        }

        this.activity.setPhotoView(v.findViewById(R.id.imgPlant));
        // An empty or null picture path leaves the layout's default image in place.
        if (!TextUtils.isEmpty(this.plant.getPicturePath())) {
            ImageView photoView = this.activity.getPhotoView();
            if (photoView != null) {
                photoView.setImageURI(Uri.parse(this.plant.getPicturePath()));
            }
        }

        this.activity.logDebug("Image URI: " + this.plant.getPicturePath());
        // These lookups are not null-checked, so the layout must contain all four buttons.
        Button saveButton = v.findViewById(R.id.btnSavePlant);
        saveButton.setOnClickListener(this.saveListener);
        Button cancelButton = v.findViewById(R.id.btnCancelPlant);
        cancelButton.setOnClickListener(this.cancelListener);
        ImageButton takePictureButton = v.findViewById(R.id.btnTakePicture);
        // Both picture buttons only ask the activity for a permission; neither changes the plant
        // directly.
        takePictureButton.setOnClickListener(new TakePictureClickListener(this));
        ImageButton setPictureButton = v.findViewById(R.id.btnSetPicture);
        setPictureButton.setOnClickListener(new SetPictureClickListener(this));

    }

    /**
     * The argument order differs from the field order: the name reference comes before the plant,
     * and the notes reference after it.
     */
    PlantFormBinder(MainActivity activity, Ref.ObjectRef name, Plant plant, Ref.ObjectRef notes, Ref.ObjectRef stepperRef, View.OnClickListener saveListener, View.OnClickListener cancelListener) {
        super();
        this.activity = activity;
        this.nameRef = name;
        this.plant = plant;
        this.notesRef = notes;
        this.stepperRef = stepperRef;
        this.saveListener = saveListener;
        this.cancelListener = cancelListener;
        }
}
