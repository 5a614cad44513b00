/*
 * Lays out a RecyclerView horizontally and gives every item a width that is a fixed fraction of
 * the list's inner width. All three layout-params factories pass their result through
 * applyItemWidth, so the width is applied whether params are default, inflated from XML or
 * converted from another parent's params.
 */
package sk.zallarix.moviemania.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalLayoutManager extends LinearLayoutManager {
  public final float widthRatio;

  public HorizontalLayoutManager(Context context) {
    // The default ratio of 0.4 fits two and a half items across the inner width.
    this(context, 0.4f);
  }

  public HorizontalLayoutManager(Context context, float widthRatio) {
    super(context, HORIZONTAL, false);
    this.widthRatio = widthRatio;
  }

  // Sizes every item to a fraction of the space between the list's paddings.
  public void applyItemWidth(RecyclerView.LayoutParams params) {
    int width = getWidth();
    int paddingStart = getPaddingStart();
    int paddingEnd = getPaddingEnd();
    // Example: width 1000 with 20 padding on each side and ratio 0.4 gives (1000 - 40) * 0.4 =
    // 384; the int cast truncates any fraction.
    params.width = (int) ((width - paddingStart - paddingEnd) * widthRatio);
  }

  @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
    applyItemWidth(params);
    return params;
  }

  @Override public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
    // Any width given in the item's XML is overwritten here.
    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(context, attrs);
    applyItemWidth(params);
    return params;
  }

  @Override public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    RecyclerView.LayoutParams result = super.generateLayoutParams(params);
    applyItemWidth(result);
    return result;
  }
}
