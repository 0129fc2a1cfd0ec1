/*
 * Displays the bitmap another screen last stored in Share.EDITED_IMAGE, in an ImageView built in
 * code.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.share.Share;

/** Shows Share.EDITED_IMAGE. */
public class FullScreenImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // A null bitmap leaves the view empty, so the field must be set before this screen starts.
        imageView.setImageBitmap(Share.EDITED_IMAGE);
        setContentView(imageView);
    }
}
