/*
 * Reuses AdapterTextColor's swatch binding, but frames the swatch at selectedPosition instead of
 * the inherited selectedColor.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Adapter;

import android.content.Context;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Interface.RecyclerViewClickListner;

/** Shadow colour swatches; a tap reports "adapterTextShadow". */
public class AdapterTextShadowColor extends AdapterTextColor {

    /**
     * Starts at -1, so no shadow swatch is framed until the owner sets it.
     */
    public int selectedPosition = -1;

    public AdapterTextShadowColor(Context context, int[] colors, RecyclerViewClickListner listener) {
        super(context, colors, listener, "adapterTextShadow");
    }

    @Override
    int selected() {
        return selectedPosition;
    }
}
