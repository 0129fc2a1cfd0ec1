/*
 * Stand-in for the sticker view library's StickerView, which no registry serves: only the members
 * this app calls. It keeps the stickers added to it and draws them over what lies below; it takes
 * no touches, so taps reach the views under it.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<DrawableSticker> stickers = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the sticker in the middle, each new one a quarter of its size lower right than the one before. */
    public void addSticker(DrawableSticker sticker) {
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < stickers.size(); i++) {
            stickers.get(i).draw(canvas, getWidth() / 2, getHeight() / 2, i);
        }
    }
}
