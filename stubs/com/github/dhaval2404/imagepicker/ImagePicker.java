/*
 * Stand-in for the ImagePicker library, which no registry serves: only the members this app calls.
 * It starts the system's picker for an image; the picked image's URI comes back to the activity's
 * onActivityResult under the given request code.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {

    public static final Companion Companion = new Companion();

    public static class Companion {

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static class Builder {

        private final Activity activity;
        private boolean crop;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Asks the picker to let the user crop the picked image. */
        public Builder crop() {
            crop = true;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (crop) intent.putExtra("crop", "true");
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
