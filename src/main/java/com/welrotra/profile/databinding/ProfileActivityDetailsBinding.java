/*
 * Gives typed, non-null handles to twelve child views of the profile_activity_details layout and
 * to its LinearLayout root. inflate reads the layout resource and passes the result to bind, and
 * bind can also be called on a root that was inflated elsewhere. bind resolves the twelve IDs in a
 * fixed order and stops at the first one that finds nothing. Otherwise it hands all twelve, in the
 * same order, to the private constructor. The fields are final and set once, so a binding keeps
 * the views found at bind time.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifieds;

  /**
   * Declared as plain View, so a view of any class in the layout can carry this ID without a cast
   * failing.
   */
  @NonNull
  public final View classifiedsDivider;

  @NonNull
  public final AppCompatImageView imageViewClassifies;

  @NonNull
  public final AppCompatImageView imageViewInvites;

  @NonNull
  public final AppCompatImageView imageViewPosts;

  @NonNull
  public final LinearLayout linearLayoutActivityFeedHeader;

  @NonNull
  public final LinearLayout linearLayoutActivityInvites;

  @NonNull
  public final LinearLayout linearLayoutActivityPosts;

  @NonNull
  public final LinearLayout linearLayoutProfileMetaData;

  @NonNull
  public final TextView textViewActivityFeed;

  @NonNull
  public final TextView textViewActivityInvites;

  @NonNull
  public final TextView textViewProfileMetaData;

  /**
   * Private: only bind calls it, after each of the twelve lookups has returned non-null. Several
   * parameters share a type, so swapped arguments would still compile and silently bind the wrong
   * views.
   */
  private ProfileActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifieds, @NonNull View classifiedsDivider,
      @NonNull AppCompatImageView imageViewClassifies, @NonNull AppCompatImageView imageViewInvites,
      @NonNull AppCompatImageView imageViewPosts,
      @NonNull LinearLayout linearLayoutActivityFeedHeader,
      @NonNull LinearLayout linearLayoutActivityInvites,
      @NonNull LinearLayout linearLayoutActivityPosts,
      @NonNull LinearLayout linearLayoutProfileMetaData, @NonNull TextView textViewActivityFeed,
      @NonNull TextView textViewActivityInvites, @NonNull TextView textViewProfileMetaData) {
    this.rootView = rootView;
    this.classifieds = classifieds;
    this.classifiedsDivider = classifiedsDivider;
    this.imageViewClassifies = imageViewClassifies;
    this.imageViewInvites = imageViewInvites;
    this.imageViewPosts = imageViewPosts;
    this.linearLayoutActivityFeedHeader = linearLayoutActivityFeedHeader;
    this.linearLayoutActivityInvites = linearLayoutActivityInvites;
    this.linearLayoutActivityPosts = linearLayoutActivityPosts;
    this.linearLayoutProfileMetaData = linearLayoutProfileMetaData;
    this.textViewActivityFeed = textViewActivityFeed;
    this.textViewActivityInvites = textViewActivityInvites;
    this.textViewProfileMetaData = textViewProfileMetaData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent; attaching,
    // if wanted, happens just below.
    View root = inflater.inflate(R.layout.profile_activity_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityDetailsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. If, say, both imageViewInvites and textViewActivityFeed are
    // absent, the break after imageViewInvites fires first and only that ID is reported.
    missingId: {
      id = R.id.classifieds;
      LinearLayout classifieds = rootView.findViewById(id);
      if (classifieds == null) {
        break missingId;
      }

      id = R.id.classifiedsDivider;
      // findViewById searches rootView and its descendants, so this matches whatever view carries
      // the ID, whatever its class.
      View classifiedsDivider = rootView.findViewById(id);
      if (classifiedsDivider == null) {
        break missingId;
      }

      id = R.id.imageViewClassifies;
      // A view with this ID that is not an AppCompatImageView makes this assignment throw
      // ClassCastException rather than break to the missing-ID error.
      AppCompatImageView imageViewClassifies = rootView.findViewById(id);
      if (imageViewClassifies == null) {
        break missingId;
      }

      id = R.id.imageViewInvites;
      AppCompatImageView imageViewInvites = rootView.findViewById(id);
      if (imageViewInvites == null) {
        break missingId;
      }

      id = R.id.imageViewPosts;
      AppCompatImageView imageViewPosts = rootView.findViewById(id);
      if (imageViewPosts == null) {
        break missingId;
      }

      id = R.id.linearLayoutActivityFeedHeader;
      LinearLayout linearLayoutActivityFeedHeader = rootView.findViewById(id);
      if (linearLayoutActivityFeedHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutActivityInvites;
      LinearLayout linearLayoutActivityInvites = rootView.findViewById(id);
      if (linearLayoutActivityInvites == null) {
        break missingId;
      }

      id = R.id.linearLayoutActivityPosts;
      LinearLayout linearLayoutActivityPosts = rootView.findViewById(id);
      if (linearLayoutActivityPosts == null) {
        break missingId;
      }

      id = R.id.linearLayoutProfileMetaData;
      LinearLayout linearLayoutProfileMetaData = rootView.findViewById(id);
      if (linearLayoutProfileMetaData == null) {
        break missingId;
      }

      id = R.id.textViewActivityFeed;
      TextView textViewActivityFeed = rootView.findViewById(id);
      if (textViewActivityFeed == null) {
        break missingId;
      }

      id = R.id.textViewActivityInvites;
      TextView textViewActivityInvites = rootView.findViewById(id);
      if (textViewActivityInvites == null) {
        break missingId;
      }

      id = R.id.textViewProfileMetaData;
      TextView textViewProfileMetaData = rootView.findViewById(id);
      if (textViewProfileMetaData == null) {
        break missingId;
      }

      // The cast on rootView requires the layout root to be a LinearLayout.
      return new ProfileActivityDetailsBinding((LinearLayout) rootView, classifieds,
          classifiedsDivider, imageViewClassifies, imageViewInvites, imageViewPosts,
          linearLayoutActivityFeedHeader, linearLayoutActivityInvites, linearLayoutActivityPosts,
          linearLayoutProfileMetaData, textViewActivityFeed, textViewActivityInvites,
          textViewProfileMetaData);
    }
    // id still holds the ID of the view that failed, so getResourceName yields its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
