/*
 * Stand-in for the CompressHelper library, which no registry serves: only the members this app
 * calls. It scales a picture down to fit the largest width and height and writes it in the format
 * and quality set, into the destination folder.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {

    private final Builder builder;

    private CompressHelper(Builder builder) {
        this.builder = builder;
    }

    /** Returns the compressed copy of file, or null when it can't be read or written. */
    public File compressToFile(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return null;
        float scale = Math.min(1f, Math.min((float) builder.maxWidth / bitmap.getWidth(), (float) builder.maxHeight / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        String extension = builder.format == Bitmap.CompressFormat.PNG ? ".png" : builder.format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File directory = new File(builder.destinationDirectoryPath);
        directory.mkdirs();
        File output = new File(directory, file.getName().replaceFirst("\\.[^.]*$", "") + extension);
        try (OutputStream out = new FileOutputStream(output)) {
            scaled.compress(builder.format, builder.quality, out);
            return output;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class Builder {

        private int maxWidth, maxHeight, quality;
        private Bitmap.CompressFormat format;
        private String destinationDirectoryPath;

        public Builder(Context context) {
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
