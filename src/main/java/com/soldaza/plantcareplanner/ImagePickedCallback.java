package com.soldaza.plantcareplanner;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

public final class ImagePickedCallback extends g.a.a.a_2 {
	final MainActivity activity;

	@Override
	public void a(File imageFile, g.a.a.c_2.c_3 source, int type) throws IOException {
		File resizedFile = null;
		this.activity.logDebug("Image picked: " + imageFile);
		if (imageFile != null) {
			// The resized copy, not the picked original, becomes the pending picture path that a
			// later save stores.
			resizedFile = MainActivity.resizePhotoFile(this.activity, imageFile);
			this.activity.setDebugText(resizedFile.getPath());
			ImageView photoView = this.activity.getPhotoView();
			if (photoView != null) {
				photoView.setImageURI(Uri.parse(this.activity.getDebugText()));
			}
		}

	}

	@Override
	public void a(Exception e, g.a.a.c_2.c_3 source, int type) {
		super.a(e, source, type);
	}

	ImagePickedCallback(MainActivity activity) {
		super();
		this.activity = activity;
	}
}
