/*
 * Holds typed references to the views of the fragment_mini_composition layout, so later access
 * needs no lookups. Callers either use an inflate overload, which creates the root and hands it to
 * bind, or call bind directly on a view already inflated from this layout. bind resolves each id
 * in a fixed order and throws on the first one absent, so a constructed instance never has a null
 * field. The photo area is exposed as its own nested binding rather than as a raw view, and its
 * children are reached through that object.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.composition.R;
import com.welrotra.core.view.image.NDImageCircle;
import com.welrotra.media.databinding.PostPhotoContentLayout2Binding;

public final class FragmentMiniCompositionBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audienceIcon;

  @NonNull
  public final LinearLayout audienceSelector;

  @NonNull
  public final TextView audienceTitle;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final EditText body;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout composeContainer;

  @NonNull
  public final LinearLayout geoTagInComposer;

  @NonNull
  public final ImageView geoTagInComposerRemove;

  @NonNull
  public final TextView geoTagInComposerText;

  @NonNull
  public final TextView hashtag;

  /**
   * Built by passing the photo_content view to PostPhotoContentLayout2Binding.bind, so the
   * children of that area are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final PostPhotoContentLayout2Binding photoContent;

  @NonNull
  public final LinearLayout photoLibrary;

  @NonNull
  public final ConstraintLayout photoSelectors;

  @NonNull
  public final Button post;

  @NonNull
  public final NDImageCircle profilePhoto;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View smartLinkLayout;

  @NonNull
  public final EditText subject;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topNav;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null in
   * the same order as these parameters.
   */
  private FragmentMiniCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audienceIcon, @NonNull LinearLayout audienceSelector,
      @NonNull TextView audienceTitle, @NonNull TextView authorName, @NonNull EditText body,
      @NonNull LinearLayout camera, @NonNull TextView cancel,
      @NonNull ConstraintLayout composeContainer, @NonNull LinearLayout geoTagInComposer,
      @NonNull ImageView geoTagInComposerRemove, @NonNull TextView geoTagInComposerText,
      @NonNull TextView hashtag, @NonNull PostPhotoContentLayout2Binding photoContent,
      @NonNull LinearLayout photoLibrary, @NonNull ConstraintLayout photoSelectors,
      @NonNull Button post, @NonNull NDImageCircle profilePhoto, @NonNull ScrollView scrollView,
      @NonNull View smartLinkLayout, @NonNull EditText subject, @NonNull TextView title,
      @NonNull LinearLayout topNav) {
    this.rootView = rootView;
    this.audienceIcon = audienceIcon;
    this.audienceSelector = audienceSelector;
    this.audienceTitle = audienceTitle;
    this.authorName = authorName;
    this.body = body;
    this.camera = camera;
    this.cancel = cancel;
    this.composeContainer = composeContainer;
    this.geoTagInComposer = geoTagInComposer;
    this.geoTagInComposerRemove = geoTagInComposerRemove;
    this.geoTagInComposerText = geoTagInComposerText;
    this.hashtag = hashtag;
    this.photoContent = photoContent;
    this.photoLibrary = photoLibrary;
    this.photoSelectors = photoSelectors;
    this.post = post;
    this.profilePhoto = profilePhoto;
    this.scrollView = scrollView;
    this.smartLinkLayout = smartLinkLayout;
    this.subject = subject;
    this.title = title;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMiniCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMiniCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving the add to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mini_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Each id is searched with findViewById from rootView, which covers rootView and its
   * descendants. Throws NullPointerException naming the first missing id, or ClassCastException if
   * rootView is not a ConstraintLayout or a found view has a different class.
   */
  @NonNull
  public static FragmentMiniCompositionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Ids are tried in this fixed order, so when several are missing only the earliest is
      // reported; for example, with body and camera both absent, the message names body.
      id = R.id.audience_icon;
      ImageView audienceIcon = rootView.findViewById(id);
      if (audienceIcon == null) {
        break missingId;
      }

      id = R.id.audience_selector;
      LinearLayout audienceSelector = rootView.findViewById(id);
      if (audienceSelector == null) {
        break missingId;
      }

      id = R.id.audience_title;
      TextView audienceTitle = rootView.findViewById(id);
      if (audienceTitle == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.body;
      EditText body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.camera;
      LinearLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.compose_container;
      ConstraintLayout composeContainer = rootView.findViewById(id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.geo_tag_in_composer;
      LinearLayout geoTagInComposer = rootView.findViewById(id);
      if (geoTagInComposer == null) {
        break missingId;
      }

      id = R.id.geo_tag_in_composer_remove;
      ImageView geoTagInComposerRemove = rootView.findViewById(id);
      if (geoTagInComposerRemove == null) {
        break missingId;
      }

      id = R.id.geo_tag_in_composer_text;
      TextView geoTagInComposerText = rootView.findViewById(id);
      if (geoTagInComposerText == null) {
        break missingId;
      }

      id = R.id.hashtag;
      TextView hashtag = rootView.findViewById(id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.photo_content;
      // Looked up as plain View because it is only the root of the photo-content area, handed to
      // the nested binding below.
      View photoContent = rootView.findViewById(id);
      if (photoContent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any failure inside it
      // surfaces before a missing photo_library or later view would be reported.
      PostPhotoContentLayout2Binding binding_photoContent = PostPhotoContentLayout2Binding.bind(photoContent);

      id = R.id.photo_library;
      LinearLayout photoLibrary = rootView.findViewById(id);
      if (photoLibrary == null) {
        break missingId;
      }

      id = R.id.photo_selectors;
      ConstraintLayout photoSelectors = rootView.findViewById(id);
      if (photoSelectors == null) {
        break missingId;
      }

      id = R.id.post;
      Button post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      NDImageCircle profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_link_layout;
      View smartLinkLayout = rootView.findViewById(id);
      if (smartLinkLayout == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_nav;
      LinearLayout topNav = rootView.findViewById(id);
      if (topNav == null) {
        break missingId;
      }

      // The cast makes ConstraintLayout the required root type; the photo area is passed as its
      // nested binding, not as the raw view.
      return new FragmentMiniCompositionBinding((ConstraintLayout) rootView, audienceIcon,
          audienceSelector, audienceTitle, authorName, body, camera, cancel, composeContainer,
          geoTagInComposer, geoTagInComposerRemove, geoTagInComposerText, hashtag,
          binding_photoContent, photoLibrary, photoSelectors, post, profilePhoto, scrollView,
          smartLinkLayout, subject, title, topNav);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
