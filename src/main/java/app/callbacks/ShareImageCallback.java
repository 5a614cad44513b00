package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.ads.nd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import databinding.ActivityImageDetailBinding;
import imaging.BitmapCallback;
import lang.Checks;
import app.movie.data2.Image;
import provider.RootedPaths;
import sk.zallarix.moviemania.ui.activities.ImageDetailActivity;
import text.StringHelper;

public final class ShareImageCallback implements BitmapCallback {

    public final ImageDetailActivity activity;

    public ShareImageCallback(ImageDetailActivity imageDetailActivity) {
        this.activity = imageDetailActivity;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        try {
            // With no bitmap nothing is written or shared, and the progress layout is left as it
            // is.
            if (bitmap == null) {
                return;
            }
            ImageDetailActivity this$0 = this.activity;
            // The current image's file path with '/' removed becomes the cache file name; for
            // example, "/abc.jpg" gives images/abc.jpg.
            String replace = StringHelper.replace(((Image)this$0.images.get(this$0.currentPosition)).getFilePath(), "/", "");
            File file = new File(this$0.getCacheDir() + "/images", replace);
            File parentFile = file.getParentFile();
            // mkdirs creates the images folder on first use and does nothing when it already
            // exists.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Roots are loaded for the package name plus ".fileprovider"; the Uri below uses the
            // authority held on the returned object.
            RootedPaths rootedPaths = RootedPaths.load(this$0, this$0.getPackageName() + ".fileprovider");

            String canonicalFilePath;
            try {
                // The canonical path resolves links and relative parts, so the prefix test against
                // each root compares like with like.
                canonicalFilePath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            // Pick the configured root with the longest path that contains the file.
            Map.Entry entry = null;
            for (Map.Entry entry2 : (Set<Map.Entry>) rootedPaths.roots.entrySet()) {
                String path = ((File)entry2.getValue()).getPath();
                if (RootedPaths.belongsToRoot(canonicalFilePath, path)) {
                    // The longest match wins. For example, if roots /c and /c/images both contain
                    // the file, /c/images is chosen.
                    if (entry == null || path.length() > ((File)entry.getValue()).getPath().length()) {
                        entry = entry2;
                    }
                }
            }

            // With no matching root the file cannot be exposed, so an IllegalArgumentException is
            // thrown, and the catch passes it on unchanged through rethrow.
            if (entry == null) {
                throw new IllegalArgumentException(nd.n("Failed to find configured root that contains ", canonicalFilePath));
            }

            String rootPath = ((File)entry.getValue()).getPath();
            // Strips the root and its separator. For example, root /c/images and path
            // /c/images/abc.jpg give abc.jpg; a root that already ends in '/' has no extra
            // character to remove.
            canonicalFilePath = rootPath.endsWith("/")
                    ? canonicalFilePath.substring(rootPath.length())
                    : canonicalFilePath.substring(rootPath.length() + 1);

            // The root's key becomes the first path segment and the relative path is encoded with
            // '/' kept. For example, key shots and abc.jpg give shots/abc.jpg.
            String encodedFile = Uri.encode((String)entry.getKey()) + '/' + Uri.encode(canonicalFilePath, "/");
            Uri fileUri = new Uri.Builder().scheme("content")
                    .authority(rootedPaths.authority)
                    .encodedPath(encodedFile)
                    .build();

            ActivityImageDetailBinding activityImageDetailBinding = this$0.binding;
            if (activityImageDetailBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) activityImageDetailBinding.progressLayout;
            Checks.checkNotNullExpressionValue("binding.progressLayout", linearLayout);
            // Hidden only after the Uri has been built, so a failure above leaves the progress
            // layout showing.
            linearLayout.setVisibility(8);

            ActivityImageDetailBinding shareBuilder = new ActivityImageDetailBinding(this$0, 2);
            ((Intent) shareBuilder.intent).setType("image/*");
            // streams is reset and then filled with the single built Uri.
            shareBuilder.streams = null;
            if (fileUri != null) {
                ArrayList streamList = new ArrayList<>();
                shareBuilder.streams = streamList;
                streamList.add(fileUri);
            }
            Context context = (Context) shareBuilder.context;
            ArrayList emailList = (ArrayList) shareBuilder.progressLayout;
            // Each address list that is set is written as its extra, and the field is cleared
            // afterwards.
            if (emailList != null) {
                shareBuilder.putAddressExtra("android.intent.extra.EMAIL", emailList);
                shareBuilder.progressLayout = null;
            }
            ArrayList ccList = (ArrayList) shareBuilder.ccAddresses;
            if (ccList != null) {
                shareBuilder.putAddressExtra("android.intent.extra.CC", ccList);
                shareBuilder.ccAddresses = null;
            }
            ArrayList bccList = (ArrayList) shareBuilder.bccAddresses;
            if (bccList != null) {
                shareBuilder.putAddressExtra("android.intent.extra.BCC", bccList);
                shareBuilder.bccAddresses = null;
            }
            ArrayList streams = (ArrayList) shareBuilder.streams;
            // With the one stream added above, the SEND branch is taken; SEND_MULTIPLE applies
            // only when more than one Uri is listed.
            if (streams != null && streams.size() > 1) {
                ((Intent) shareBuilder.intent).setAction("android.intent.action.SEND_MULTIPLE");
                ((Intent) shareBuilder.intent).putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) shareBuilder.streams);
                com.bumptech.glide.d_2.J((Intent) shareBuilder.intent, (ArrayList) shareBuilder.streams);
            } else {
                ((Intent) shareBuilder.intent).setAction("android.intent.action.SEND");
                ArrayList singleStream = (ArrayList) shareBuilder.streams;
                if (singleStream != null && !singleStream.isEmpty()) {
                    ((Intent) shareBuilder.intent).putExtra("android.intent.extra.STREAM", (Parcelable) ((ArrayList) shareBuilder.streams).get(0));
                    com.bumptech.glide.d_2.J((Intent) shareBuilder.intent, (ArrayList) shareBuilder.streams);
                } else {
                    ((Intent) shareBuilder.intent).removeExtra("android.intent.extra.STREAM");
                    ((Intent) shareBuilder.intent).setClipData(null);
                    // With no stream, the stream extra and clip data are removed and the flag bit
                    // with value 1 is cleared.
                    Intent shareIntent = (Intent) shareBuilder.intent;
                    shareIntent.setFlags(shareIntent.getFlags() & ~1);
                }
            }
            // The chooser is started from the context stored in the binding, with its chooserTitle
            // as the title.
            context.startActivity(Intent.createChooser((Intent) shareBuilder.intent, (CharSequence) shareBuilder.chooserTitle));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
