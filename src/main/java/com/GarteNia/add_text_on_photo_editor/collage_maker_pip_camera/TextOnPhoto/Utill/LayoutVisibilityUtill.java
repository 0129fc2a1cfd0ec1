package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;

public class LayoutVisibilityUtill {

    /** Shows the second-layer panel at pos and highlights its bottom menu; hides and clears the others. */
    public static void visibilityOfBottomMenuSecondLayer(int pos, LinearLayout[] layouts, LinearLayout[] menus, Activity activity) {
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setVisibility(i == pos ? View.VISIBLE : View.GONE);
            menus[i].setBackgroundColor(i == pos ? activity.getResources().getColor(R.color.colorPrimary) : Color.TRANSPARENT);
        }
    }
}
