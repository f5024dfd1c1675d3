package com.soldaza.plantcareplanner

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import app.dialog.CustomDialog
import com.soldaza.plantcareplanner.Model.Care
import com.soldaza.plantcareplanner.Model.Plant
import com.soldaza.plantcareplanner.PlantCareBoxes.Companion as DataStore
import org.joda.time.LocalDateTime
import kotlin.jvm.internal.Ref
import nl.dionsegijn.steppertouch.StepperTouch

/**
 * Click handler for the care dialog's save button; each field is read from a Ref holder, so the
 * views must be assigned before the first click.
 */
class SaveCareListener(private val activity: MainActivity, private val care: Care, private val nameInput: Ref.ObjectRef<*>, private val todoInput: Ref.ObjectRef<*>, private val plantSpinner: Ref.ObjectRef<*>, private val intervalStepper: Ref.ObjectRef<*>, private val dialog: Ref.ObjectRef<*>) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        //check validity of fields
        care.name = (nameInput.element as EditText?)?.text.toString()
        // An empty name stops the save before anything is scheduled or stored.
        if (TextUtils.isEmpty(care.name)) {
            Toaster.error(activity, "Please set the name of the current care").show()
            return
        }
        care.todo = (todoInput.element as EditText?)?.text.toString()
        // Without a selected plant the care is not saved, which also keeps the cast to Plant below
        // from failing on null.
        if ((plantSpinner.element as Spinner?)?.selectedItem == null) {
            Toaster.error(activity, "Please set a plant for the current care").show()
            return
        }
        care.plant?.target = (plantSpinner.element as Spinner?)?.selectedItem as Plant
        // The stepper value becomes the repeat interval in days used by the alarm.
        care.recurringInterval = (intervalStepper.element as StepperTouch?)!!.stepper.value

        //calculate the start date for the alarm from now
        val now = LocalDateTime()
        //take over the selected time of day, if one was chosen
        if (activity.selectedTime != null) {
            care.recurringTime = activity.selectedTime
        }
        //start today at the care's time of day, or now if it has none
        if (care.recurringTime != null) {
            // Keeps today's date from now and only swaps in the care's hour and minute, with
            // seconds set to zero.
            care.startDate = LocalDateTime(now.year, now.monthOfYear, now.dayOfMonth, care.recurringTime!!.hourOfDay,
                    care.recurringTime!!.minuteOfHour, 0)
        } else {
            care.startDate = now
        }

        if ((plantSpinner.element as Spinner?)!!.selectedItem != null) {
            care.plant?.target = (plantSpinner.element as Spinner?)!!.selectedItem as Plant
        }

        //start alarm for current care and save care to database
        activity.scheduleCareAlarm(
                care)
        // Saved after scheduling so the stored care keeps the alarm id set by the scheduler.
        DataStore.insertCare(care)
        activity.logDebug("Care saved: " + care.name)
        (dialog.element as CustomDialog?)!!.dismiss()
        activity.fragment?.refresh()
    }
}
