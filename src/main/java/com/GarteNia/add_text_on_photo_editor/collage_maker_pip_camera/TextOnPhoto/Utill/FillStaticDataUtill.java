/*
 * Supplies the editor's fixed choices: the colour palette from a resource array, the font file
 * names found in assets/fonts, and five background drawables looked up by name.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill;

import android.content.Context;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class FillStaticDataUtill {

    /** The palette shared by text colours and text shadows. */
    public static int[] textColor(Context context) {
        return context.getResources().getIntArray(R.array.text_colors);
    }

    /** The font files in assets/fonts. */
    public static ArrayList<String> fontName(Context context) {
        try {
            return new ArrayList<>(Arrays.asList(context.getAssets().list("fonts")));
        } catch (IOException e) {
            e.printStackTrace();
            // A listing failure yields an empty list, so the font adapter shows no items.
            return new ArrayList<>();
        }
    }

    /** background_image_1..5, in order. */
    public static int[] backgroundImageSmall(Context context) {
        int[] images = new int[5];
        for (int i = 0; i < images.length; i++) {
            // i + 1 makes the names run from background_image_1 to background_image_5.
            images[i] = resIdFromString(context, "background_image_", i + 1);
        }
        return images;
    }

    public static int resIdFromString(Context context, String name, int number) {
        // getIdentifier returns 0 when no drawable has that name, so a missing background_image_N
        // puts 0 into the array.
        return context.getResources().getIdentifier(name + number, "drawable", context.getPackageName());
    }
}
