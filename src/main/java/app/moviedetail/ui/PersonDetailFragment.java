/*
 * Builds a detail screen whose data comes from a MovieRepository view model. onCreateView checks
 * that every required child view exists and builds a PersonDetailBinding from them. onViewCreated
 * creates a CustomTabsHelper and observes the repository's movie LiveData. openInChromeTab is the
 * static entry that SocialLinkClickListener calls to open a web address through that helper, so
 * chromeTabs must be set in onViewCreated before any click arrives. The view model is created on
 * the first getValue of its delegate, not in the constructor.
 */
package app.moviedetail.ui;

import app.movie.data.CustomTabsHelper;

import app.core.MultiLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.ViewModelLazy;

import app.movies.ActivityCreationExtrasProvider;

import com.bumptech.glide.ViewBindings;

import collections.Reflection;

import app.sync.MovieRepository;

import databinding.PersonDetailBinding;

import fragment.BaseFragment;

/**
 * binding and chromeTabs are null until onCreateView and onViewCreated run, in that order, which
 * the fragment lifecycle guarantees.
 */
public final class PersonDetailFragment extends BaseFragment {
   /**
    * Assigned only when every required view was found; a throw in onCreateView leaves it
    * unchanged.
    */
   public PersonDetailBinding binding;
   /**
    * Created in onViewCreated. openInChromeTab reads it, so that method must not be called before
    * the view has been created.
    */
   public CustomTabsHelper chromeTabs;
   /**
    * Despite its name, this delegate produces a MovieRepository, the same view model class that
    * the movie detail screen's movie delegate produces.
    */
   public final ViewModelLazy personViewModelDelegate;

   /**
    * Uses StoreProvider kinds 2 and 3 as the store and factory producers and
    * ActivityCreationExtrasProvider for extras. Nothing is created until the delegate's first
    * getValue, so the fragment need not be attached here.
    */
   public PersonDetailFragment() {
      this.personViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieRepository.class),
              new StoreProvider(2, this), new StoreProvider(3, this),
              new ActivityCreationExtrasProvider(this, 25));
   }

   /**
    * Static so that a click listener holding only the fragment can open a page. Precondition:
    * onViewCreated has already run, so chromeTabs is non-null.
    */
   public static final void openInChromeTab(PersonDetailFragment fragment, String url) {
      fragment.chromeTabs.openUrl(url);
   }

   /**
    * Looks up the children in a fixed order and stops at the first one missing. id is set before
    * each lookup, so on failure it holds the missing view's id. For example, if the first text
    * view is found and the second is not, id stays at the second lookup's value and the exception
    * names that resource.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      // attachToRoot is false because the fragment machinery adds the returned view to the
      // container itself.
      View view = inflater.inflate(2131492936, container, false);
      // Id of the view being looked up, reported if it is missing.
      int id = 2131296382;
      // Each result is tested for null. A null skips every later lookup and falls through to the
      // throw after the nest, so binding is built only when all of these views exist.
      TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131296382);
      if (firstText != null) {
         id = 2131296383;
         if ((TextView) ViewBindings.findChildViewById(view, 2131296383) != null) {
            id = 2131296414;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131296414);
            if (secondText != null) {
               id = 2131296415;
               TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131296415);
               if (thirdText != null) {
                  id = 2131296519;
                  if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296519) != null) {
                     id = 2131296632;
                     AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296632);
                     if (firstImage != null) {
                        id = 2131296633;
                        AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296633);
                        if (secondImage != null) {
                           id = 2131296634;
                           AppCompatImageView thirdImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296634);
                           if (thirdImage != null) {
                              id = 2131296635;
                              AppCompatImageView fourthImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296635);
                              if (fourthImage != null) {
                                 id = 2131296636;
                                 AppCompatImageView fifthImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296636);
                                 if (fifthImage != null) {
                                    id = 2131296834;
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131296834);
                                    if (fourthText != null) {
                                       id = 2131296835;
                                       if ((TextView) ViewBindings.findChildViewById(view, 2131296835) != null) {
                                          id = 2131296837;
                                          TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131296837);
                                          if (fifthText != null) {
                                             id = 2131296838;
                                             if ((TextView) ViewBindings.findChildViewById(view, 2131296838) != null) {
                                                id = 2131296851;
                                                TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131296851);
                                                if (sixthText != null) {
                                                   id = 2131296856;
                                                   if ((TextView) ViewBindings.findChildViewById(view, 2131296856) != null) {
                                                      id = 2131296868;
                                                      TextView seventhText = (TextView) ViewBindings.findChildViewById(view, 2131296868);
                                                      if (seventhText != null) {
                                                         id = 2131296869;
                                                         LinearLayout row = (LinearLayout) ViewBindings.findChildViewById(view, 2131296869);
                                                         if (row != null) {
                                                            id = 2131296870;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296870) != null) {
                                                               id = 2131296874;
                                                               TextView eighthText = (TextView) ViewBindings.findChildViewById(view, 2131296874);
                                                               if (eighthText != null) {
                                                                  id = 2131296875;
                                                                  if ((TextView) ViewBindings.findChildViewById(view, 2131296875) != null) {
                                                                     id = 2131296960;
                                                                     TextView ninthText = (TextView) ViewBindings.findChildViewById(view, 2131296960);
                                                                     if (ninthText != null) {
                                                                        id = 2131296961;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296961) != null) {
                                                                           id = 2131296976;
                                                                           TextView tenthText = (TextView) ViewBindings.findChildViewById(view, 2131296976);
                                                                           if (tenthText != null) {
                                                                              id = 2131296978;
                                                                              if ((TextView) ViewBindings.findChildViewById(view, 2131296978) != null) {
                                                                                 // The cast assumes the inflated root is a
                                                                                 // ConstraintLayout, unlike the LinearLayout root of
                                                                                 // the movie screen; any other root type raises
                                                                                 // ClassCastException.
                                                                                 ConstraintLayout root = (ConstraintLayout) view;
                                                                                 // The argument order must match the
                                                                                 // PersonDetailBinding constructor. Many parameters
                                                                                 // are TextView or AppCompatImageView, so a swap
                                                                                 // would compile but bind the wrong view.
                                                                                 this.binding = new PersonDetailBinding(root, firstText, secondText, thirdText, firstImage, secondImage, thirdImage, fourthImage, fifthImage, fourthText, fifthText, sixthText, seventhText, row, eighthText, ninthText, tenthText);
                                                                                 return root;
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName converts the last tried id into
      // a resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * chromeTabs is created first, so it is already set by the time the observer registered next
    * can run.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.chromeTabs = new CustomTabsHelper(requireContext());
      // The first getValue creates the MovieRepository through the producers given in the
      // constructor; later calls return that same instance.
      LiveData movie = ((MovieRepository) this.personViewModelDelegate.getValue()).movie;
      // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
      // and is registered afresh each time the view is recreated.
      movie.observe(this.getViewLifecycleOwner(), new q0_2(15, new MultiLambda(22, this)));
   }
}
