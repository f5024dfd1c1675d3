/*
 * Hosts the plant care screens by swapping list fragments into the content area and answering
 * their edit and delete requests with edit or confirm dialogs. Each edit dialog shares empty Ref
 * holders between a binder, which fills them with views when the layout is applied, and save and
 * cancel listeners that read them only when clicked. The care dialog also shares selectedTime and
 * timeView with the time picker, whose result arrives in onHmsPick. Photos go through EasyImage
 * and come back in onActivityResult, and resizeImage rotates and shrinks them; alarms go to
 * CareAlarms.
 */
package com.soldaza.plantcareplanner

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.soldaza.plantcareplanner.Alarm.CareAlarms
import com.soldaza.plantcareplanner.Model.Care
import com.soldaza.plantcareplanner.Model.Plant
import com.soldaza.plantcareplanner.PlantCareBoxes.Companion as DataStore
import app.dialog.CustomDialog
import app.dialog.StandardDialog
import app.settings.model.BaseSetting
import app.settings.model.SharedPreferencesHelper
import app.settings.model.SwitchSetting.SwitchSettingBuilder
import io.github.deweyreed.scrollhmspicker.ScrollHmsPickerBuilder
import io.github.deweyreed.scrollhmspicker.ScrollHmsPickerDialog
import kotlin.jvm.internal.Ref
import nl.dionsegijn.steppertouch.StepperTouch
import org.joda.time.LocalTime
import permissions.dispatcher.PermissionRequest
import pl.aprilapps.easyimage.EasyImage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The add buttons cast their fragment's context to CareInteractionListener or
 * PlantInteractionListener, so those casts fail if this class stops implementing either interface.
 */
class MainActivity : PermissionRequestActivity() , CareListFragment.CareInteractionListener, PlantListFragment.PlantInteractionListener, SettingsFragment.OnFragmentInteractionListener, ScrollHmsPickerDialog.HmsPickHandler {
    /**
     * Receives the time chosen in the picker opened by openTimePicker, stores it and writes it
     * into the care dialog's label if one is bound.
     */
    override fun onHmsPick(id: Int, hours: Int, minute: Int, second: Int)
    {
        selectedTime = LocalTime(hours, minute,second)
        if(timeView != null){
            // Only minutes are padded, so 7 h 5 min shows as 7:05 and 14 h 30 min as 14:30;
            // seconds are kept in selectedTime but never shown.
            timeView?.text = "${selectedTime!!.hourOfDay}:${if(selectedTime!!.minuteOfHour>9) "${selectedTime!!.minuteOfHour}" else "0${selectedTime!!.minuteOfHour}"}"
        }
    }

    var photoView : ImageView? = null

    var fragment : BaseFragment? = null
    var pendingPicturePath : String? = null
    /**
     * The private setter limits changes to onHmsPick and showCareEditDialog; it stays null until a
     * time is picked for the open dialog.
     */
    var selectedTime : LocalTime? = null
        private set
    /**
     * Assigned by CareEditDialogBinder when a care dialog's layout is applied, so it points at the
     * label of the most recent care dialog.
     */
    var timeView : TextView? = null
    /**
     * Loaded from DataStore by the first care dialog and then reused, since showCareEditDialog
     * does not reload it once it is non-null.
     */
    var plants : List<Plant>? = null

    // -- handling touches on the bottom navigation menu
    private val navListener = NavigationItemListener(this)


    /**
     * Maps input linearly from inputLow..inputHigh onto outputLow..outputHigh using integer
     * division, which truncates; for example 150 in 100..200 onto 0..50 gives (50*50)/100+0 = 25.
     */
    private fun interpolate(input : Int, outputLow: Int, outputHigh: Int,  inputLow : Int, inputHigh : Int) : Int {
        // an empty input range (square image) maps to the lower output bound
        if (inputHigh == inputLow) {
            return outputLow
        }
        return ((input-inputLow)*(outputHigh-outputLow)) / (inputHigh-inputLow) + outputLow
    }

    /**
     * Decodes the file, rotates it by its EXIF orientation, scales it and writes a PNG into the
     * app's files directory, returning that new file while leaving the source file unchanged.
     */
    @Throws(IOException::class)
    fun resizeImage(imageFile: File): File {
        var img = BitmapFactory.decodeFile(imageFile.absolutePath)

        // The shorter and longer sides form interpolate's input range.
        var min = Math.min(img.width, img.height)
        var max = Math.max(img.width, img.height)

        val exif = ExifInterface(imageFile.absolutePath)
        var orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        Log.d("EXIF", "Exif: " + orientation);

        val matrix = Matrix()

        // Only the 180, 90 and 270 degree rotations are applied; mirrored orientations are left as
        // they are.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
        // The rotation covers the whole bitmap, so for 90 or 270 degrees the rotated width and
        // height are swapped.
        val img_rot = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true)
        // Both output bounds are 100, so every interpolate call returns 100: a 4000x3000 photo
        // gives (4000-3000)*0/1000+100 = 100, and the result is always 100x100.
        val img_scaled = Bitmap.createScaledBitmap(
                img_rot
                ,interpolate(img.width,100,100, min,max)
                ,interpolate(img.height,100,100,min,max),false)

        // The new name keeps the old one plus a suffix, so photo.jpg becomes photo.jpg_resize.png,
        // and a file already of that name is overwritten.
        var outFile = File(filesDir, imageFile.name+"_resize.png")
        val fOut: FileOutputStream
        try {
            fOut = FileOutputStream(outFile)
            // use closes the stream even if compress throws; PNG is lossless, so the quality value
            // 100 has no effect.
            fOut.use {
                img_scaled.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
            }
            // The bitmaps are recycled only after a successful write; when writing throws, they
            // are left to the garbage collector.
            img.recycle()
            img_rot.recycle()
            img_scaled.recycle()
        } catch (e: Exception) {
            // A failed write reaches the image callback's error, so no missing file is kept.
            throw IOException("Writing $outFile failed", e)
        }

        return outFile
    }

    /**
     * The dialog is held in a Ref so the No listener, built before the dialog exists, can still
     * reach it later.
     */
    private fun confirmDelete(title: String, listener: View.OnClickListener) {
        val dialog = Ref.ObjectRef<StandardDialog>()
        dialog.element = StandardDialog(this).apply {
            setTitle(title)
            setMessage("Do you really want to delete this item?")
            setPositiveButton("Yes", listener)
            setNegativeButton("No", OptionalCallbackClickListener(dialog))
        }
        dialog.element.show()
    }

    /**
     * Replaces whatever is in the content container; frg must not be null, as the !! throws
     * otherwise.
     */
    fun showFragment(frg : Fragment?) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.content, frg!!)
            commit()
        }
    }

    /**
     * applicationContext is passed, which outlives this activity; cancelCareAlarm below does the
     * same.
     */
    fun scheduleCareAlarm(care: Care) {
        //no need to set all arguments here, just schedule alarm for the given care item
        CareAlarms.scheduleAlarm(applicationContext, care)
    }

    /**
     * The Refs start empty; PlantFormBinder fills them with the layout's views when the dialog
     * applies its layout, and the save and cancel listeners read them only when clicked, so the
     * listeners can be built before the dialog exists.
     */
    private fun showPlantEditDialog(plant: Plant) {
        val txtPlantName = Ref.ObjectRef<EditText>()
        val txtNotes = Ref.ObjectRef<EditText>()
        val stepperTouch = Ref.ObjectRef<StepperTouch>()
        val dialog = Ref.ObjectRef<CustomDialog>()

        // config callback for the Cancel button
        val fnCancel = CancelPlantClickListener(this, dialog)

        // config callback for the Save button
        val fnSave = SavePlantClickListener(this, plant, txtPlantName, txtNotes, stepperTouch, dialog)

        dialog.element = CustomDialog(this).apply {
            setIcon(R.drawable.ic_local_florist_white_48dp)
            setTopColor(ContextCompat.getColor(this@MainActivity, R.color.colorPrimary))
            setTitle(R.string.plant_edit_dialog_title)
            setCustomLayout(R.layout.fragment_plant_edit)
            configure(PlantFormBinder(this@MainActivity, txtPlantName, plant, txtNotes, stepperTouch, fnSave, fnCancel))
        }
        dialog.element.show()
    }

    private fun showCareEditDialog(care: Care) {
        val txtCareName = Ref.ObjectRef<EditText>()
        val txtTodo = Ref.ObjectRef<EditText>()
        val spinnerPlant = Ref.ObjectRef<Spinner>()
        val stepperTouch = Ref.ObjectRef<StepperTouch>()
        val dialog = Ref.ObjectRef<CustomDialog>()
        // a time picked in an earlier dialog must not be saved with this care
        selectedTime = null

        // The plant list is fetched once and reused; an empty list ends here with a hint instead
        // of a dialog whose plant spinner would have nothing to offer.
        if (plants == null) {
            plants = DataStore.getAllPlants()
        }
        val plantList = plants
        if(plantList != null && plantList.isEmpty()) {
            Toaster.info(this, "It is recommended to add some plants before setting up care plans. Please use the Plants tab first.").show()
            return
        }

        // config callback for the Cancel button
        val fnCancel = CallbackClickListener(dialog)

        // config callback for the Save button
        val fnSave = SaveCareListener(this, care, txtCareName, txtTodo, spinnerPlant, stepperTouch, dialog)

        // Same Ref pattern as the plant dialog: CareEditDialogBinder fills the four view Refs and
        // timeView, and SaveCareListener gets the same Refs together with the care being edited.
        dialog.element = CustomDialog(this).apply {
            setIcon(R.drawable.ic_pan_tool_white_48dp)
            setTopColor(ContextCompat.getColor(this@MainActivity, R.color.colorPrimary))
            setTitle(R.string.care_edit_dialog_title)
            setCustomLayout(R.layout.fragment_care_edit)
            configure(CareEditDialogBinder(this@MainActivity, txtCareName, care, txtTodo, spinnerPlant, stepperTouch, fnSave, fnCancel))
        }
        dialog.element.show()
    }

    fun cancelCareAlarm(care: Care) {
        // cancel the alarm of the given care item
        CareAlarms.cancelAlarm(applicationContext, care)
    }

    private fun setupImagePicker() {
        // Configures where EasyImage stores taken pictures, with copies placed in a public
        // folder.
        EasyImage.configuration(this).apply {
            setImagesFolderName("Plant Care Planner")
            setCopyExistingPicturesToPublicLocation(true)
            saveInAppExternalFilesDir()
        }
    }

    /**
     * Opens the picker at the current hour, minute and second; the choice comes back through
     * onHmsPick because this activity is passed as the handler.
     */
    fun openTimePicker() {
        val now = LocalTime()

        ScrollHmsPickerBuilder(supportFragmentManager, this).apply {
            setReference(255)
            setTime(now.hourOfDay, now.minuteOfHour, now.secondOfMinute)
            setAutoStep(true)
            // Closing the picker without picking leaves selectedTime and the label unchanged.
            setDismissListener { }
            show()
        }
    }

    /**
     * setContentView must run before the findViewById calls; the care list is the first screen,
     * and the bottom navigation is then wired to navListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // First displayed fragment
        fragment = CareListFragment.companion.newInstance()
        showFragment(fragment)

        val navigation = findViewById<BottomNavigationView>(R.id.navigation)
        navigation.setOnNavigationItemSelectedListener(navListener)

        setupImagePicker()

        // initialize AdMob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // The banner in the layout is loaded with a default request after the SDK is initialised.
        val adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // settingsList sits in the companion object, so it is shared by all instances and stays
        // null until onCreate runs; readValues then loads the stored values of the two switches.
        settingsList = SharedPreferencesHelper.init(
            SwitchSettingBuilder("SETTINGS_NOTIFICATION_LED", "Enable LED notifications", true).build(),
            SwitchSettingBuilder("SETTINGS_NOTIFICATION_SOUND", "Enable sound notifications", true).build()
                )

        SharedPreferencesHelper.readValues(this, settingsList)
    }


    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // The super call runs first, then the result is forwarded to PermissionsKt with this
        // activity and the grant results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()

        //receive care id if a notification has been clicked
        this.intent?.extras?.let {
            try {
                // Bundle.getLong returns 0 when CARE_ID is absent, so any extras bundle leads to a
                // lookup; a null care opens nothing, and any exception is only logged.
                val careId = it.getLong("CARE_ID")
                // Read once, so a later resume does not open the dialog again.
                intent.removeExtra("CARE_ID")
                logDebug("Bundle not null")
                val care = DataStore.getCareById(careId)
                if (care != null) {
                    logDebug("Care obtained for opening by notification ${care.name}")
                    showCareEditDialog(care)
                }
            } catch (e: Exception) {
                logDebug("Error occured in onResume: $e")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage uses requestCode and resultCode to recognise its own results and reports them
        // to ImagePickedCallback, which gets this activity.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this,  ImagePickedCallback(this))
    }


    /**
     * New and existing cares share this dialog; the add button passes a blank Care.
     */
    override fun onEditCare(item: Care) {
        showCareEditDialog(item)
    }

    override fun onDeleteCare(item: Care) {
        // Deletion runs only if the user confirms, because CareActionClickListener is attached to
        // the Yes button.
        confirmDelete("Deleting care", CareActionClickListener(this, item))
    }

    /**
     * Selecting a care does nothing here.
     */
    override fun onCareSelected(item: Care?) {
    }

    override fun onPlantEdit(item: Plant) {
        showPlantEditDialog(item)
    }

    override fun onPlantDelete(item: Plant) {
        // As with cares, PlantActionClickListener runs only from the Yes button.
        confirmDelete("Deleting plant", PlantActionClickListener(this, item))
    }

    override fun onPlantClick(item: Plant?) {
        // nothing yet
    }

    //camera access request
    fun requestCameraAccess() {
        // Launches the camera through EasyImage; the picture comes back later in onActivityResult.
        EasyImage.openCamera(this, 0)
    }

    fun requestCameraPermission(request: PermissionRequest) {
        // Hands the pending request on together with the camera rationale text.
        showPermissionDialog(R.string.permission_camera_rationale, request)
    }

    fun showCameraDenied() {
        showToast(R.string.permission_camera_denied)
    }

    //storage access request
    fun requestStorageAccess() {
        // Opens the gallery; the chosen image also comes back through onActivityResult.
        EasyImage.openGallery(this, 0)
    }

    fun requestStoragePermission(request: PermissionRequest) {
        showPermissionDialog(R.string.permission_write_external_storage_rationale, request)
    }

    fun showStorageDenied() {
        showToast(R.string.permission_write_external_storage_denied)
    }

    fun showStorageNeverAskAgain() {
        showToast(R.string.permission_write_external_storage_never_ask_again)
    }

    fun showCameraNeverAskAgain() {
        showToast(R.string.permission_camera_never_ask_again)
    }

    companion object {
        /**
         * Kept in the companion so getSettingsList can serve it without an activity reference; it
         * is null before the first onCreate.
         */
        private var settingsList : ArrayList<BaseSetting<Any>>? = null


        fun getSettingsList(): ArrayList<BaseSetting<Any>>? {
            return settingsList
        }
    }
}
