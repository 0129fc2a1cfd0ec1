package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.share;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;

/**
 * Values handed between the screens of the app.
 */
public class Share {

    public static int screenWidth;
    /** A quote chosen in QuotesCategoryActivity; fromQuotes is 1 while it waits to be added. */
    public static String quots;
    public static int fromQuotes = 0;
    public static Bitmap EDITED_IMAGE;
    public static String Fragment;

    public static Dialog showProgress(Activity activity, String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }
}
