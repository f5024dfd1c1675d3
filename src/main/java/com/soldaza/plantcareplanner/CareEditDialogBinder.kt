package com.soldaza.plantcareplanner

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import com.soldaza.plantcareplanner.Model.Care
import com.soldaza.plantcareplanner.adapter.PlantSpinnerAdapter
import app.dialog.CustomDialog
import kotlin.jvm.internal.Ref
import nl.dionsegijn.steppertouch.StepperTouch

/**
 * Binds a Care into the edit dialog and publishes its widgets through the Refs so the save
 * listener can read them.
 */
class CareEditDialogBinder(val activity: MainActivity
                            , val nameRef: Ref.ObjectRef<EditText>
                            , val care: Care
                            , val todoRef: Ref.ObjectRef<EditText>
                           , val spinnerRef: Ref.ObjectRef<Spinner>
                           , val stepperRef: Ref.ObjectRef<StepperTouch>
                           , val saveListener: View.OnClickListener
                           , val cancelListener: View.OnClickListener
                        ) : CustomDialog.ViewConfigurator {

    override fun apply(view: View) {
        nameRef.element = view.findViewById<EditText>(R.id.txtCareName)
        nameRef.element?.setText(care.name)
        todoRef.element = view.findViewById<EditText>(R.id.txtTodo)
        todoRef.element?.setText(care.todo)

        spinnerRef.element = view.findViewById<Spinner>(R.id.spinnerPlant)
        // activity.plants must already be loaded; showCareEditDialog makes sure of that before
        // this runs.
        spinnerRef.element!!.adapter = PlantSpinnerAdapter(activity, R.layout.support_simple_spinner_dropdown_item, activity.plants!!)
        stepperRef.element = view.findViewById<StepperTouch>(R.id.stepperTouch)

        if(care.plant?.target != null) {
            //set the same plant in the spinner
            activity.logDebug("Setting spinner target: ${care.plant?.target}")
            // The plant is found by its id, as the care's plant is a different object from the
            // list's; -1 when the plant is missing from the list.
            val indexPlant = activity.plants!!.indexOfFirst { it.id == care.plant!!.targetId }
            activity.logDebug("Found position:  $indexPlant")
            spinnerRef.element!!.setSelection(indexPlant)
        }

        // shared selection state for the spinner listener
        val selectionFlag = Ref.BooleanRef()
        // Starts false so the spinner listener can tell the first, automatic selection event
        // apart.
        selectionFlag.element = false
        spinnerRef.element?.onItemSelectedListener = PlantSpinnerListener(this, selectionFlag)

        //setup stepper
        stepperRef.element?.stepper?.setMin(1)
        // The interval stays within 1 to 100.
        stepperRef.element?.stepper?.setMax(100)
        stepperRef.element?.stepper?.setValue(care.recurringInterval)

        //setup time picker
        activity.timeView = view.findViewById<TextView>(R.id.txvTime)
        if(activity.timeView != null)
        {
            val hh : Int? = care.recurringTime?.hourOfDay
            val mm : Int? = care.recurringTime?.minuteOfHour
            // care.recurringTime must not be null here; minutes are zero-padded the same way onHmsPick pads
            // them.
            activity.timeView?.text = "$hh:${if(care.recurringTime!!.minuteOfHour>9) "$mm" else "0$mm"}"
        }

        //setup callbacks
        view.findViewById<Button>(R.id.btnSaveCare).setOnClickListener(saveListener)
        view.findViewById<Button>(R.id.btnCancelCare).setOnClickListener(cancelListener)
        view.findViewById<ImageButton>(R.id.btnSetTime).setOnClickListener(TimePickerClickListener(this))
    }
}
