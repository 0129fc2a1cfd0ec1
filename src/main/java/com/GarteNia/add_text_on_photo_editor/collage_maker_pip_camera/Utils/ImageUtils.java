package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.Utils;

import android.os.Environment;

import java.io.File;

public class ImageUtils {

    /** Where saved pictures go: a folder of this app in the public Pictures directory. */
    public static final String OUTPUT_COLLAGE_FOLDER = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES), "Quotes Maker").getAbsolutePath();
}
