/*
 * Binds the bookmark_item layout into one object with a public field per view; the layout is a
 * ConstraintLayout root holding body, subject and timestamp TextViews and an ImageView. inflate
 * creates the views and hands the root to bind, which finds each child once. getRoot exposes that
 * root as the item's view.
 */
package com.welrotra.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.features.bookmarks.R;

public final class BookmarkItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bookmarkBody;

  public final ImageView bookmarkImage;

  public final TextView bookmarkSubject;

  public final TextView bookmarkTimestamp;

  private BookmarkItemBinding(ConstraintLayout rootView, TextView bookmarkBody,
      ImageView bookmarkImage, TextView bookmarkSubject, TextView bookmarkTimestamp) {
    this.rootView = rootView;
    this.bookmarkBody = bookmarkBody;
    this.bookmarkImage = bookmarkImage;
    this.bookmarkSubject = bookmarkSubject;
    this.bookmarkTimestamp = bookmarkTimestamp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookmarkItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  public static BookmarkItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookmarkItemBinding bind(View rootView) {
    int id;
    // Children are looked up in the order body, image, subject, timestamp, and the first null
    // result leaves the block with id still set to that child. For example, a layout lacking
    // bookmarkSubject fails after body and image were found, and the message names
    // bookmarkSubject's resource.
    missingId: {
      id = R.id.bookmarkBody;
      TextView bookmarkBody = rootView.findViewById(id);
      if (bookmarkBody == null) {
        break missingId;
      }

      id = R.id.bookmarkImage;
      ImageView bookmarkImage = rootView.findViewById(id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.bookmarkSubject;
      TextView bookmarkSubject = rootView.findViewById(id);
      if (bookmarkSubject == null) {
        break missingId;
      }

      id = R.id.bookmarkTimestamp;
      TextView bookmarkTimestamp = rootView.findViewById(id);
      if (bookmarkTimestamp == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child is present.
      return new BookmarkItemBinding((ConstraintLayout) rootView, bookmarkBody, bookmarkImage,
          bookmarkSubject, bookmarkTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
