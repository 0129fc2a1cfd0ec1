package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Interface;

public interface RecyclerViewClickListner {

    /** adptername tells which adapter the click at position came from. */
    void recyclerClickListner(int position, String adptername);
}
