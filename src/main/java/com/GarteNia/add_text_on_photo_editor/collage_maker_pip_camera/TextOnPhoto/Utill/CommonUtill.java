/*
 * Small static helpers: an API-level check, the screen width in pixels and a resource URL.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill;

import android.content.Context;
import android.os.Build;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;

public class CommonUtill {

    public static boolean checkLollipopOrHigherVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int deviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** An android.resource:// URL for a resource of this app. */
    public static String getURLForResource(int resourceId) {
        // Builds the URL from the R class's Java package rather than from a Context, so no Context
        // is needed.
        return "android.resource://" + R.class.getPackage().getName() + "/" + resourceId;
    }
}
