/*
 * Image picker callback that resizes a picked image through the activity and stores the result as
 * the activity's pending picture path, which the plant save handler later writes to the plant.
 */
package com.soldaza.plantcareplanner;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import pl.aprilapps.easyimage.DefaultCallback;
import pl.aprilapps.easyimage.EasyImage;

public final class ImagePickedCallback extends DefaultCallback {
	final MainActivity activity;

	@Override
	public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) throws IOException {
		File resizedFile = null;
		this.activity.logDebug("Image picked: " + imageFile);
		// A null file leaves both the pending path and the preview unchanged.
		if (imageFile != null) {
			resizedFile = this.activity.resizeImage(imageFile);
			this.activity.setPendingPicturePath(resizedFile.getPath());
			ImageView photoView = this.activity.getPhotoView();
			// The preview is skipped when no photo view is registered, as happens before any plant
			// dialog has been shown.
			if (photoView != null) {
				photoView.setImageURI(Uri.parse(this.activity.getPendingPicturePath()));
			}
		}

	}

	@Override
	public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
		super.onImagePickerError(e, source, type);
	}

	ImagePickedCallback(MainActivity activity) {
		super();
		this.activity = activity;
	}
}
