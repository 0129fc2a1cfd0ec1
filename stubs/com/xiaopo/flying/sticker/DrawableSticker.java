/*
 * Stand-in for the sticker view library's DrawableSticker, which no registry serves: a drawable
 * that StickerView draws at its own size.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Draws it around (centerX, centerY), moved down right by a quarter of its size per step. */
    void draw(Canvas canvas, int centerX, int centerY, int step) {
        int width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        int left = centerX - width / 2 + step * width / 4, top = centerY - height / 2 + step * height / 4;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }
}
