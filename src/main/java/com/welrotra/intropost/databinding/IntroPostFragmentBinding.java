/*
 * Maps the intro post screen layout onto typed fields for its header, audience selector, card
 * pager, page dots, post button and progress overlay. inflate loads the layout unattached,
 * optionally adds it to the parent, and passes the root to bind. bind looks up each required view
 * by id in a fixed order and builds the binding only when every one is found, throwing otherwise.
 */
package com.welrotra.intropost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.view.image.NDImageCircle;
import com.welrotra.intropost.R;

public final class IntroPostFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and the same object as contentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audienceIconImageView;

  @NonNull
  public final LinearLayout audienceSelector;

  @NonNull
  public final ImageView audienceSelectorIconImageView;

  @NonNull
  public final TextView audienceTitleTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ViewPager2 cardsViewPager;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final LinearLayout pageDotsContainer;

  /**
   * The imported Button type from the blocks package, not android.widget.Button; the lookup in
   * bind relies on the layout declaring that type.
   */
  @NonNull
  public final Button postButton;

  @NonNull
  public final NDImageCircle profileImageView;

  /**
   * Typed as a RelativeLayout, so the view with the progressBar id must be a RelativeLayout
   * container rather than an Android ProgressBar.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so instances come only from bind, which has already found every argument.
   */
  private IntroPostFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audienceIconImageView, @NonNull LinearLayout audienceSelector,
      @NonNull ImageView audienceSelectorIconImageView,
      @NonNull TextView audienceTitleTextView, @NonNull TextView cancelTextView,
      @NonNull ViewPager2 cardsViewPager, @NonNull ConstraintLayout contentView,
      @NonNull TextView fullNameTextView, @NonNull TextView instructionTextView,
      @NonNull LinearLayout pageDotsContainer, @NonNull Button postButton,
      @NonNull NDImageCircle profileImageView, @NonNull RelativeLayout progressBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.audienceIconImageView = audienceIconImageView;
    this.audienceSelector = audienceSelector;
    this.audienceSelectorIconImageView = audienceSelectorIconImageView;
    this.audienceTitleTextView = audienceTitleTextView;
    this.cancelTextView = cancelTextView;
    this.cardsViewPager = cardsViewPager;
    this.contentView = contentView;
    this.fullNameTextView = fullNameTextView;
    this.instructionTextView = instructionTextView;
    this.pageDotsContainer = pageDotsContainer;
    this.postButton = postButton;
    this.profileImageView = profileImageView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the root then gets no layout params from a
   * parent.
   */
  @NonNull
  public static IntroPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent; attaching separately
    // keeps bind working on the root.
    View root = inflater.inflate(R.layout.intro_post_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves the id of the
    // first missing view; views are checked in the order below, and when several are missing only
    // the earliest is reported.
    missingId: {
      id = R.id.audience_icon_imageView;
      ImageView audienceIconImageView = rootView.findViewById(id);
      if (audienceIconImageView == null) {
        break missingId;
      }

      id = R.id.audience_selector;
      LinearLayout audienceSelector = rootView.findViewById(id);
      if (audienceSelector == null) {
        break missingId;
      }

      id = R.id.audience_selector_icon_imageView;
      ImageView audienceSelectorIconImageView = rootView.findViewById(id);
      if (audienceSelectorIconImageView == null) {
        break missingId;
      }

      id = R.id.audience_title_textView;
      TextView audienceTitleTextView = rootView.findViewById(id);
      if (audienceTitleTextView == null) {
        break missingId;
      }

      id = R.id.cancel_textView;
      TextView cancelTextView = rootView.findViewById(id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.cards_viewPager;
      ViewPager2 cardsViewPager = rootView.findViewById(id);
      if (cardsViewPager == null) {
        break missingId;
      }

      // contentView is the root cast directly, so no lookup or null check is needed; a root that
      // is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.fullName_textView;
      TextView fullNameTextView = rootView.findViewById(id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.instruction_textView;
      TextView instructionTextView = rootView.findViewById(id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.page_dots_container;
      LinearLayout pageDotsContainer = rootView.findViewById(id);
      if (pageDotsContainer == null) {
        break missingId;
      }

      id = R.id.post_button;
      Button postButton = rootView.findViewById(id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.profile_imageView;
      NDImageCircle profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new IntroPostFragmentBinding((ConstraintLayout) rootView, audienceIconImageView,
          audienceSelector, audienceSelectorIconImageView, audienceTitleTextView, cancelTextView,
          cardsViewPager, contentView, fullNameTextView, instructionTextView, pageDotsContainer,
          postButton, profileImageView, progressBar, titleTextView);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name for the
    // message, so a missing title view is reported by that name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
