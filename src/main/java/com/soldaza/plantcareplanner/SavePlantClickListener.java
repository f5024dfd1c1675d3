/*
 * Save handler for the plant dialog. It copies the name, notes and interval from the views
 * published by the form binder into the plant, swaps in any pending picture, stores the plant and
 * deletes the replaced picture file. It then clears the pending path, dismisses the dialog and
 * refreshes the current fragment.
 */
package com.soldaza.plantcareplanner;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.soldaza.plantcareplanner.Model.Plant;

import java.io.File;

import kotlin.jvm.internal.Ref;

import app.dialog.BaseDialog;
import app.dialog.CustomDialog;

import nl.dionsegijn.steppertouch.StepperTouch;

final class SavePlantClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Plant plant;
    final Ref.ObjectRef nameRef;
    final Ref.ObjectRef notesRef;
    final Ref.ObjectRef stepperRef;
    final Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(View it) {
        EditText nameView = (EditText)this.nameRef.element;
        this.plant.setName(String.valueOf(nameView != null ? nameView.getText() : null));
        // An empty name shows an error and returns before anything is stored, which leaves the
        // dialog open so the user can correct it.
        if (TextUtils.isEmpty(this.plant.getName())) {
            Toaster.error(this.activity, "Please set the name of the plant").show();
            return;
        }

        EditText notesView = (EditText)this.notesRef.element;
        this.plant.setNotes(String.valueOf(notesView != null ? notesView.getText() : null));
        StepperTouch stepperTouch = (StepperTouch)this.stepperRef.element;
        this.plant.setCareInterval(stepperTouch.getStepper().getValue());

        String oldPicturePath;
        // The activity's pending picture path holds a newly picked picture path. When it is empty, the
        // current picture is kept.
        if (!TextUtils.isEmpty(this.activity.getPendingPicturePath())) {
            String picturePath = this.plant.getPicturePath();
            // a picture taken from a drawable resource is never deleted
            if (picturePath != null && picturePath.startsWith("@drawable")) {
                oldPicturePath = null;
            } else {
                oldPicturePath = this.plant.getPicturePath();
                this.activity.logDebug("Marking old picture for deletion: " + oldPicturePath);
            }

            this.activity.logDebug("Setting new picture path: " + this.activity.getPendingPicturePath());
            this.plant.setPicturePath(this.activity.getPendingPicturePath());
        } else {
            oldPicturePath = null;
        }

        // The plant is stored with its new path before the old file is removed.
        PlantCareBoxes.Companion.insertPlant(this.plant);
        this.activity.logDebug("Saving plant...");
        // Example: a plant at a.jpg with a pending b.jpg is saved with b.jpg, and a.jpg is
        // deleted. With no pending path, oldPicturePath stays null and nothing is deleted.
        if (!TextUtils.isEmpty(oldPicturePath)) {
            File f = new File(oldPicturePath);
            if (f.exists()) {
                f.delete();
            }

            this.activity.logDebug("Deleting old picture file: " + oldPicturePath);
        }

        // Clearing the pending path keeps this picture from being applied to the next plant that
        // is opened.
        this.activity.setPendingPicturePath(null);
        BaseDialog dialog = (CustomDialog) this.dialogRef.element;
        dialog.dismiss();
        Refreshable fragment = this.activity.getFragment();
        if (fragment != null) {
            fragment.refresh();
        }
    }

    SavePlantClickListener(MainActivity activity, Plant plant, Ref.ObjectRef nameRef, Ref.ObjectRef notesRef, Ref.ObjectRef stepperRef, Ref.ObjectRef dialogRef) {
        super();
        this.activity = activity;
        this.plant = plant;
        this.nameRef = nameRef;
        this.notesRef = notesRef;
        this.stepperRef = stepperRef;
        this.dialogRef = dialogRef;
    }
}
