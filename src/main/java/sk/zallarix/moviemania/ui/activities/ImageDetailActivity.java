/*
 * A full-screen pager over images passed in by path, entered through a postponed shared-element
 * transition. onCreate builds the view binding by hand, turns the images_paths extra into Image
 * objects and sets the start page from current_path. The menu opens an image search for the name
 * extra, checks write-storage permission before a download, or loads the original-size bitmap of
 * the current image for sharing; download and share first show the progress layout.
 * finishAfterTransition fades the bar and overlay and returns both positions to the caller.
 */
package sk.zallarix.moviemania.ui.activities;

import app.movie.data.CustomTabsHelper;

import app.movie.data2.Image;

import app.adapter.ImageListAdapter;

import a5.i_2;
import a5.r_2;

import app.callbacks.ActivityRunnable;
import app.callbacks.BaseActivity;
import app.callbacks.SharedElementCallback;
import app.callbacks.ShareImageCallback;
import app.callbacks.StoragePermissionListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import bindings.LayoutBinding;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.google.android.material.appbar.AppBarLayout;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.List;

import pager.PagerCallback;

import sk.zallarix.moviemania.R;

import targets.BitmapTarget;

public final class ImageDetailActivity extends BaseActivity {
  public List<Image> images = r_2.J;
  public LayoutBinding binding;
  public CustomTabsHelper chromeTabs;
  public boolean finishing;
  /**
   * startPosition is the page the pager opened on; currentPosition picks the image that share
   * uses.
   */
  public int startPosition, currentPosition;
  public final SharedElementCallback sharedElementCallback = new SharedElementCallback(this, 0);

  @Override public void finishAfterTransition() {
    setOverlayAlpha(0f);
    finishing = true;
    // Both positions go back with RESULT_OK, so the caller can tell whether the user paged away
    // from the opening image.
    Intent intent = new Intent();
    intent.putExtra("start_position", startPosition);
    intent.putExtra("current_position", currentPosition);
    setResult(RESULT_OK, intent);
    super.finishAfterTransition();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(2131492893, null, false);
    // Every view of the layout is required; the first missing one is reported.
    int missingId = 2131296348;
    // missingId is set just before each lookup, so it always holds the ID being tried when the
    // nesting falls through to the throw.
    AppBarLayout appBar = (AppBarLayout) com.bumptech.glide.d_2.p(view, 2131296348);
    if (appBar != null) {
      missingId = 2131296810;
      TextView countText = (TextView) com.bumptech.glide.d_2.p(view, 2131296810);
      if (countText != null) {
        missingId = 2131296842;
        LinearLayout progressLayout = (LinearLayout) com.bumptech.glide.d_2.p(view, 2131296842);
        if (progressLayout != null) {
          missingId = 2131296892;
          View overlay = com.bumptech.glide.d_2.p(view, 2131296892);
          if (overlay != null) {
            missingId = 2131297032;
            Toolbar toolbarView = (Toolbar) com.bumptech.glide.d_2.p(view, 2131297032);
            if (toolbarView != null) {
              missingId = 2131297064;
              ViewPager2 pagerView = (ViewPager2) com.bumptech.glide.d_2.p(view, 2131297064);
              if (pagerView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new LayoutBinding(root, appBar, countText, progressLayout, overlay, toolbarView, pagerView, 14);
                setContentView(root);
                
                // postponeEnterTransition pauses the shared-element animation until
                // startPostponedEnterTransition is called.
                ActivityCompat.postponeEnterTransition(this);
                ActivityCompat.setEnterSharedElementCallback(this, sharedElementCallback);
                
                Toolbar toolbar = (Toolbar) binding.toolbar;
                setupToolbar(toolbar, true);
                
                String name = getIntent().getStringExtra("name");
                String searchQuery = "https://google.com/search?q=" + (name == null ? "" : name) + "&tbm=isch";
                chromeTabs = new CustomTabsHelper(12, this, searchQuery);
                
                String currentPath = getIntent().getStringExtra("current_path");
                String[] paths = getIntent().getStringArrayExtra("images_paths");
                
                // Without paths, the code returns before setting the pager adapter, filling the
                // count text or posting the delayed runnable.
                if (paths == null) return;
                
                var i = 0;
                ArrayList<Image> list = new ArrayList<>(paths.length);
                for (String path : paths) {
                  // startPosition becomes i each time the check on path and currentPath passes.
                  // With several passing entries the last one wins, and with none it stays at 0.
                  if (i_2.c(path, currentPath)) startPosition = i;
                  i++;
                  list.add(new Image(path));
                }
                images = list;
                
                currentPosition = startPosition;
                
                // Example: five paths with the match at index 2 pass 3 and 5 to images_count.
                var imageCount = Integer.valueOf(images.size());
                ((TextView) binding.countText).setText(
                  getString(R.string.images_count, Integer.valueOf(currentPosition + 1), imageCount));
                
                ImageListAdapter adapter = new ImageListAdapter(this, images);
                ViewPager2 pager = (ViewPager2) binding.pager;
                pager.setAdapter(adapter);
                // false jumps straight to the start page instead of smooth-scrolling through the
                // pages before it.
                pager.setCurrentItem(startPosition, false);
                
                pager.registerOnPageChangeCallback(new PagerCallback(2, this));
                
                // Posted to the main looper, so it runs on the UI thread half a second after this
                // point.
                new Handler(getMainLooper()).postDelayed(new ActivityRunnable(this, 0), 500);
                return;
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.image_detail, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    case R.id.search:
      // Opens the image-search URL built in onCreate.
      chromeTabs.openUrl((String) chromeTabs.url);
      break;
    case R.id.download:
      ((LinearLayout) binding.progressLayout).setVisibility(View.VISIBLE);
      // The progress layout is already visible when the permission check starts, and
      // StoragePermissionListener receives the outcome.
      Dexter.withContext(this)
        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(new StoragePermissionListener(this))
        .check();
      break;
    case R.id.share: {
      ((LinearLayout) binding.progressLayout).setVisibility(View.VISIBLE);
      // currentPosition indexes images directly, so it must stay within 0 to size - 1.
      var image = images.get(currentPosition);
      
      o_2 requestManager = b_2.b(this).c(this);
      Context context = requestManager.K;
      b_2 glide = requestManager.J;
      // The request is typed to Bitmap and loads the image's original-size URL.
      m_2 request = new m_2(glide, requestManager, Bitmap.class, context).a(o_2.T).D(image.toOriginalUrl());
      // The loaded bitmap is delivered to a BitmapTarget that wraps ShareImageCallback.
      request.A(new BitmapTarget(new ShareImageCallback(this)), request);
    }
    break;
    }
    // Each case breaks to here, so the superclass also gets every selected item.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Animates rather than sets alpha, so the fade runs over the default animation duration;
   * finishAfterTransition calls it with 0.
   */
  public void setOverlayAlpha(float alpha) {
    ((AppBarLayout) binding.appBar).animate().alpha(alpha);
    ((View) binding.overlay).animate().alpha(alpha);
  }
}
