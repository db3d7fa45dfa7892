/*
 * Turns images from the camera or gallery into files. displayMediaPickerDialog offers both
 * sources, and each choice starts an activity for result with its request code from Constants.
 * Camera output goes to the static photoFile, which the caller reads when the result arrives.
 * Picked content URIs are resolved to a path by API level: from Android N the image is decoded and
 * rewritten as a PNG copy, while earlier versions read the media store data column.
 * getCompressedImageFile then also shrinks the file.
 */
package milerel.runner.helperclasses;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import milerel.runner.R;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageHelper {
    /**
     * Reset to null and then reassigned on each capture attempt, so it always refers to the latest
     * capture file or is null when creation failed.
     */
    public static File photoFile;

    /**
     * Below N both branches read the data column directly, unlike getCompressedImageFile, which
     * uses the document-aware lookup on KitKat and later.
     */
    public static File getImageFile(final Context context, Uri uri) {
        String imagePath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imagePath = getPath(context, uri, "1");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                imagePath = getRealPathFromURI_API11to18(context, uri);
            } else {
                imagePath = getRealPathFromURI_API11to18(context, uri);
            }
        }

        // A null path from the lookups, such as an image that can't be read, gives no file.
        return imagePath == null ? null : new File(imagePath);
    }

    /**
     * Yields null only when the path lookup gives null; on Android M or after a compression error
     * it returns the uncompressed file.
     */
    public static File getCompressedImageFile(final Context context, Uri uri) {
        String imagePath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imagePath = getPath(context, uri, "1");

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                imagePath = getRealPathFromURI_API19(context, uri);
            } else {
                imagePath = getRealPathFromURI_API11to18(context, uri);
            }
        }

        return imagePath == null ? null : compressImage(context, new File(imagePath));
    }

    public static void displayMediaPickerDialog(Activity context) {

        // Pixel size of the screen; the content is sized to width minus 30 by a third of height
        // minus 20, so 1080x1920 gives 1050x620.
        Display display = context.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Clearing the dim flag keeps the screen behind the bottom-aligned dialog undarkened.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.setContentView(R.layout.dialog_media_picker);

        LinearLayout lout = dialog.findViewById(R.id.approx_lay);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(width - 30, (height / 3) - 20);
        lout.setLayoutParams(lparams);

        TextView cam_text = dialog.findViewById(R.id.options_camera);


        // The dialog is dismissed before the camera intent starts, so it is gone when the user
        // returns.
        cam_text.setOnClickListener(v -> {
            dialog.dismiss();
            dispatchTakePictureIntent(context,Constants.CAMERA_REQUEST);

        });

        TextView gallery_text = dialog.findViewById(R.id.options_gallery);

        gallery_text.setOnClickListener(v -> {
            dialog.dismiss();
            dispachGallaryPictureIntent(context,Constants.GALLERY_REQUEST);

        });
        TextView cancel_text = dialog.findViewById(R.id.options_cancel);
        cancel_text.setOnClickListener(v -> {
            dialog.dismiss();

        });

        dialog.show();
    }

    public static void dispachGallaryPictureIntent(Activity activity, int gallery_request) {
        // ACTION_PICK limited to image types, wrapped in a chooser so the user picks the app.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(i, "Select Picture"), gallery_request);
    }

    public static void dispatchTakePictureIntent(Activity activity, int camare_request) {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(activity, "milerel.runner.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Reached only when a camera app exists and the file was created; otherwise
                // nothing starts and no result comes back.
                activity.startActivityForResult(takePictureIntent, camare_request);
            }
        }
    }

    /**
     * Names the file JPEG_Runner<yyyyMMdd_HHmmss>_.jpg in a Runner folder at the external storage
     * root, so two captures in the same second share a name. mkdir's result is ignored, which also
     * covers a folder that already exists.
     */
    private static File createImageFile() throws IOException {

        //Directory path to save image
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_Runner" + timeStamp + "_";

        File storageDir = null;
        try {
            File file = Environment.getExternalStorageDirectory().getAbsoluteFile();
            String path = file + "/" + "Runner" + "/";
            storageDir = new File(path);
            storageDir.mkdir();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(storageDir, imageFileName + ".jpg");

    }

    /**
     * Queries the URI for the media store DATA column holding the file path and reads the first
     * row; loadInBackground runs the query on the calling thread.
     */
    @SuppressLint("NewApi")
    private static String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader cursorLoader = new CursorLoader(context, contentUri, proj, null, null, null);

        Cursor cursor = cursorLoader.loadInBackground();
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }
    /**
     * On API 23 exactly the original file is returned unchanged. Otherwise Compressor scales the
     * image to fit 640x480 and writes it as JPEG at quality 75 into the public Pictures folder; on
     * IOException the original is kept. Sizes are logged in KB, so 2,500,000 bytes logs 2441.
     */
    private static File compressImage(Context context, File actualImage) {

        File compressedImageFile = actualImage;


        Log.d("ImageSize", "compresImage1: " + actualImage.length() / 1024);
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            compressedImageFile = actualImage;
        } else  {

            try {
                compressedImageFile = new Compressor(context).setMaxWidth(640).setMaxHeight(480).setQuality(75).setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .compressToFile(actualImage);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        Log.d("ImageSize", "compresImage2: " + compressedImageFile.length() / 1024);

        return compressedImageFile;
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getRealPathFromURI_API19(Context context, Uri uri) {
        String filePath = "";
        // A plain media store URI, not a picked document, has a data column of its own.
        if (!DocumentsContract.isDocumentUri(context, uri)) return getRealPathFromURI_API11to18(context, uri);
        // A document id such as "image:42" yields "42", which is then looked up as _ID in the
        // external images table.
        String wholeID = DocumentsContract.getDocumentId(uri);

        // Split at colon, use second item in the array
        String id = wholeID.split(":")[1];

        String[] column = {MediaStore.Images.Media.DATA};

        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);

        int columnIndex = cursor.getColumnIndex(column[0]);

        // With no matching row the result stays "" rather than null.
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }
    /**
     * Gets a Bitmap for the URI from picture's getBitmap and saves it as
     * Runner/image_<extention><yyyyMMdd_HHmmss>.png, so "1" gives image_1 followed by the
     * timestamp. Any exception makes it return null.
     */
    private static String getPath(Context context, Uri uri, String extention) {
        try {
            File newFile = null;
            picture pic = new picture(uri, context.getContentResolver());
            Bitmap bitmap = pic.getBitmap();


            String filePath = Environment
                    .getExternalStorageDirectory()
                    .getAbsolutePath()
                    + File.separator + "Runner";
            File file = new File(filePath);
            file.mkdir();
            String file_name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            newFile = new File(file, "image_" + extention + file_name + ".png");


            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 is ignored and the full image is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes);

            byte[] bitmapdata = bytes.toByteArray();


            // try-with-resources closes the stream even if write or flush throws.
            try (FileOutputStream fos = new FileOutputStream(newFile)) {
                fos.write(bitmapdata);
                fos.flush();
            }


            return newFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Reached only on failure.
        return null;

    }
}
