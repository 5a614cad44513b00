/*
 * Shows the given name as the collapsing toolbar's title when the app bar offset exactly cancels
 * the scroll range held in the shared IntRef, and sets an empty title otherwise.
 */
package app.callbacks;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import appbar.OnOffsetChangedListener;
import kotlin.jvm.internal.Ref;
import util.Intrinsics;
import sk.zallarix.moviemania.ui.activities.PersonDetailActivity;

public final class CollapsingTitleListener implements OnOffsetChangedListener {

   public final String name;
   /**
    * Read on every callback, so the range can be filled in or changed after this listener is
    * built.
    */
   public final Ref.IntRef scrollRange;
   public final CollapsingToolbarLayout collapsingToolbar;

   public CollapsingTitleListener(Ref.IntRef intRef, CollapsingToolbarLayout collapsingToolbarLayout, String str) {

      this.scrollRange = intRef;
      this.collapsingToolbar = collapsingToolbarLayout;
      this.name = str;
   }

   @Override
   public final void onOffsetChanged(int i) {

      int i2 = PersonDetailActivity.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter("$scrollRange", this.scrollRange);
      Intrinsics.checkNotNullParameter("$collapsingToolbar", this.collapsingToolbar);
      Intrinsics.checkNotNullParameter("$name", this.name);
      // the title is shown only while the toolbar is fully collapsed
      if (this.scrollRange.element + i == 0) {
         // Example: with a range of 300, an offset of -300 sums to 0 and sets the name, while -299
         // sets an empty title.
         this.collapsingToolbar.setTitle(this.name);
      } else {
         this.collapsingToolbar.setTitle("");
      }
   }
}
