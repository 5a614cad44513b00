/*
 * Saves a bitmap from the image detail activity as a JPEG at quality 75 in the public pictures
 * folder, then hides the progress layout and reports the result. On API 29 and above it inserts a
 * MediaStore images row with name, MIME type and relative path, then writes into that row's
 * stream. Below API 29 it writes a File in the public pictures directory. When a path results,
 * MediaScannerConnection scans it with a ScanCompletedListener. Otherwise a toast is shown. Any
 * exception, checked or not, leaves onBitmap unchanged through rethrow.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import sk.zallarix.moviemania.AndroidApp;
import databinding.ActivityImageDetailBinding;
import imaging.BitmapCallback;
import lang.Checks;
import sk.zallarix.moviemania.AndroidApp;
import sk.zallarix.moviemania.ui.activities.ImageDetailActivity;
import text.StringHelper;

public final class SaveImageCallback implements BitmapCallback {

    public final ImageDetailActivity activity;

    /**
     * Name for the saved image; every '/' is removed from it before use, so it cannot point into a
     * subfolder.
     */
    public final String fileName;

    public SaveImageCallback(ImageDetailActivity imageDetailActivity, String str) {
        this.activity = imageDetailActivity;
        this.fileName = str;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        try {
            ImageDetailActivity this$0 = this.activity;
            ActivityImageDetailBinding activityImageDetailBinding = this$0.binding;
            if (activityImageDetailBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) activityImageDetailBinding.progressLayout;
            Checks.checkNotNullExpressionValue("binding.progressLayout", linearLayout);
            // Hidden first, before any check, so the progress layout goes away whether the save
            // succeeds, fails or gets a null bitmap.
            linearLayout.setVisibility(8);
            // str stays null unless a write completes, and a null str selects the toast branch
            // below.
            String str = null;
            if (bitmap != null) {
                String str2 = Environment.DIRECTORY_PICTURES;
                Checks.checkNotNullExpressionValue("DIRECTORY_PICTURES", str2);
                // For example, a fileName of "/abc.jpg" becomes "abc.jpg".
                String replace = StringHelper.replace(fileName, "/", "");
                OutputStream outputStream = null;

                // From API 29 the image is written through the content resolver with a relative
                // path instead of a direct file in shared storage.
                if (Build.VERSION.SDK_INT >= 29) {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", replace);
                    contentValues.put("mime_type", "image/jpg");
                    contentValues.put("relative_path", str2);
                    AndroidApp app = AndroidApp.instance;
                    ContentResolver contentResolver = AndroidApp.instance.getContentResolver();
                    Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // insert or openOutputStream may return null; in either case nothing is
                    // written and str stays null, which leads to the toast.
                    if (insert != null) {
                        outputStream = contentResolver.openOutputStream(insert);
                        if (outputStream != null) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
                            // In this branch str is the content Uri's path rather than a
                            // file-system path, and that is what the scanner is given below.
                            str = insert.getPath();
                        }
                    }
                } 
                else {
                    File file = new File(Environment.getExternalStoragePublicDirectory(str2), replace);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
                    outputStream = fileOutputStream;
                    str = file.getAbsolutePath();
                }

                // Shared by both branches: whichever stream compress wrote to is flushed and
                // closed here.
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            }

            // Null when the bitmap was null or the MediaStore row or its stream could not be
            // opened.
            if (str == null) {
                Toast.makeText(this$0, this$0.getString(2131951736), 1).show();
                return;
            }
            MediaScannerConnection.scanFile(this$0, new String[]{str}, null, new ScanCompletedListener(this$0));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the call site treat the throw as unchecked, so onBitmap
        // need not declare IOException. The original throwable is thrown unchanged, and the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
