/*
 * Decodes the image a Uri points to, opening it through the ContentResolver kept alongside it.
 */
package milerel.runner.helperclasses;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * The image behind a content or file Uri.
 */
public class picture {
    private final Uri uri;
    private final ContentResolver contentResolver;

    public picture(Uri uri, ContentResolver contentResolver) {
        this.uri = uri;
        this.contentResolver = contentResolver;
    }

    /**
     * Each call opens and closes its own stream; data that cannot be decoded gives null, while a
     * Uri that cannot be opened throws.
     */
    public Bitmap getBitmap() throws IOException {
        try (InputStream in = contentResolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
