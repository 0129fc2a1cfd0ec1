/*
 * Stand-in for the CompressHelper library's FileUtil, which no registry serves: only the member
 * this app calls.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /** Copies the content at uri into a new file in the cache folder and returns that file. */
    public static File getTempFile(Context context, Uri uri) throws IOException {
        File file = File.createTempFile("temp", null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
