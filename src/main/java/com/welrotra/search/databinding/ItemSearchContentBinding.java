/*
 * Binds the views of the item_search_content layout: a CardView root holding author details, a
 * post image, four text views, a ConstraintLayout Barrier and a ViewStub. inflate creates the tree
 * and forwards it to bind. bind resolves ten ids in alphabetical order and throws a
 * NullPointerException naming the first absent one; if all are present, it casts the root and
 * builds the binding. The stub is captured as a ViewStub, so the binding reflects the tree before
 * that stub is inflated.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.search.R;

@SuppressWarnings("PMD")
public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorDescription;

  @NonNull
  public final LinearLayout authorLayout;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself at the edge of the views it
   * references and draws nothing; here it is held like any other view.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageView imagePost;

  @NonNull
  public final Avatar profilePhoto;

  /**
   * Refers to the stub itself. Once inflated, a ViewStub removes itself from its parent, so this
   * reference then points at a detached stub, and the inflated content must be reached through the
   * view that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub searchRecCtaStub;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textTitle;

  private ItemSearchContentBinding(@NonNull CardView rootView,
      @NonNull TextView authorDescription, @NonNull LinearLayout authorLayout,
      @NonNull Barrier barrierBottom, @NonNull ImageView imagePost, @NonNull Avatar profilePhoto,
      @NonNull ViewStub searchRecCtaStub, @NonNull TextView textDescription,
      @NonNull TextView textFooter, @NonNull TextView textHeader, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.authorDescription = authorDescription;
    this.authorLayout = authorLayout;
    this.barrierBottom = barrierBottom;
    this.imagePost = imagePost;
    this.profilePhoto = profilePhoto;
    this.searchRecCtaStub = searchRecCtaStub;
    this.textDescription = textDescription;
    this.textFooter = textFooter;
    this.textHeader = textHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.author_description;
      TextView authorDescription = rootView.findViewById(id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.author_layout;
      LinearLayout authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.image_post;
      ImageView imagePost = rootView.findViewById(id);
      if (imagePost == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      Avatar profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      // bind must run on the tree before this stub is inflated; after inflation the lookup no
      // longer finds a ViewStub under this id.
      id = R.id.search_rec_cta_stub;
      ViewStub searchRecCtaStub = rootView.findViewById(id);
      if (searchRecCtaStub == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = rootView.findViewById(id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Lookups stop at the first null, so with both text_footer and text_title missing, the
      // exception names text_footer and the constructor is never reached.
      return new ItemSearchContentBinding((CardView) rootView, authorDescription, authorLayout,
          barrierBottom, imagePost, profilePhoto, searchRecCtaStub, textDescription, textFooter,
          textHeader, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
