package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Model;

/** One emoji sticker of the grid: its drawable. */
public class StickersModel {

    private final int drawableId;

    public StickersModel(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
