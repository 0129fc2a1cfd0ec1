/*
 * Displays the picture whose file path arrives as the "path" extra and offers it to other apps
 * through a send chooser. On a tap, the file is wrapped in a content URI from the FileProvider
 * registered under the package name plus ".provider", and the read-grant flag lets the receiving
 * app open that URI.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.Activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;

import java.io.File;

/** Shows the saved picture at extra "path"; its button shares it as image/png. */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // A missing "path" extra gives null, and new File(null) throws NullPointerException, so
        // every caller must supply it.
        final File file = new File(getIntent().getStringExtra("path"));
        ((ImageView) findViewById(R.id.img_share)).setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
            }
        });
    }
}
