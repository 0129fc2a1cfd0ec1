package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Utill;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.share.Share;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The text stickers over the picture: each is a TextView in the frame, selected by a tap (a dashed
 * border shows it) and moved by dragging. The style calls act on the selected sticker, if any.
 */
public class ManageStickerViewUtill {

    /** Static, as setText is: the sticker the style calls act on, or null. */
    private static TextView selectedStickerView;
    private final Activity activity;
    private final List<TextView> stickerViews = new ArrayList<>();

    public ManageStickerViewUtill(Activity activity) {
        this.activity = activity;
    }

    /** Adds a new text sticker in the middle of the frame and selects it. */
    public void addNewStickerView(FrameLayout frameLayout) {
        TextView stickerView = new TextView(activity);
        stickerView.setText(R.string.default_sticker_text);
        stickerView.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        stickerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        stickerView.setPadding(16, 16, 16, 16);
        stickerView.setOnTouchListener(new View.OnTouchListener() {
            private float offsetX, offsetY;

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    selectStickerView((TextView) v);
                    offsetX = v.getX() - event.getRawX();
                    offsetY = v.getY() - event.getRawY();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    v.setX(event.getRawX() + offsetX);
                    v.setY(event.getRawY() + offsetY);
                }
                return true;
            }
        });
        frameLayout.addView(stickerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stickerViews.add(stickerView);
        selectStickerView(stickerView);
    }

    /** Borders only stickerView, and selects it; null clears every border and the selection. */
    private void selectStickerView(TextView stickerView) {
        for (TextView view : stickerViews) {
            view.setBackgroundResource(view == stickerView ? R.drawable.sticker_border : 0);
        }
        selectedStickerView = stickerView;
    }

    public static void setText(String text) {
        if (selectedStickerView != null) selectedStickerView.setText(text);
    }

    public void setTextAlign(int gravity) {
        if (selectedStickerView != null) selectedStickerView.setGravity(gravity);
    }

    /** Turns underline on or off. */
    public void setUnderlineInText() {
        if (selectedStickerView != null)
            selectedStickerView.setPaintFlags(selectedStickerView.getPaintFlags() ^ Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Turns bold on or off. */
    public void setTextBold() {
        if (selectedStickerView != null)
            selectedStickerView.setPaintFlags(selectedStickerView.getPaintFlags() ^ Paint.FAKE_BOLD_TEXT_FLAG);
    }

    /** In sp, the unit setStickerTextSize takes; 0 when no sticker is selected. */
    public int getSelectedStickerviewsTextSize() {
        if (selectedStickerView == null) return 0;
        return Math.round(selectedStickerView.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setStickerTextSize(int size) {
        if (selectedStickerView != null) selectedStickerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setColorInQuotes(int color) {
        if (selectedStickerView != null) selectedStickerView.setTextColor(color);
    }

    /** fontName is a file in assets/fonts. */
    public void setCustomFontInStickerText(String fontName) {
        if (selectedStickerView != null)
            selectedStickerView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/" + fontName));
    }

    public void setShadowInStickerViewText(float radius, int color) {
        if (selectedStickerView != null) selectedStickerView.setShadowLayer(radius, 0, 0, color);
    }

    /** Hides every border; no sticker stays selected. */
    public void goneAllBorderOfStickerview() {
        selectStickerView(null);
    }

    /** Hides every border and draws the frame into Share.EDITED_IMAGE. */
    public void goneAllBorderOfStickerviewAndGenerateBitmap(FrameLayout frameLayout, Activity activity) throws IOException {
        goneAllBorderOfStickerview();
        Bitmap bitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        frameLayout.draw(new Canvas(bitmap));
        Share.EDITED_IMAGE = bitmap;
    }

    /** As goneAllBorderOfStickerviewAndGenerateBitmap, but a frame not laid out yet only has its borders hidden. */
    public void goneAllBorderOfStickerviewAndGenerateBitmapIfLaidOut(FrameLayout frameLayout, Activity activity) throws IOException {
        if (frameLayout.getWidth() > 0 && frameLayout.getHeight() > 0) {
            goneAllBorderOfStickerviewAndGenerateBitmap(frameLayout, activity);
        } else {
            goneAllBorderOfStickerview();
        }
    }
}
