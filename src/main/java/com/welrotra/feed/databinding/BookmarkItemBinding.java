/*
 * Gives typed access to the bookmark_item layout, whose ConstraintLayout root must contain three
 * TextViews (bookmarkBody, bookmarkSubject, bookmarkTimestamp) and one ImageView (bookmarkImage).
 * Both inflate overloads end in bind, which looks up the four ids in turn and throws
 * NullPointerException naming the first one missing. Otherwise bind passes all four to the private
 * constructor.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class BookmarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkBody;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView bookmarkSubject;

  @NonNull
  public final TextView bookmarkTimestamp;

  private BookmarkItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookmarkBody,
      @NonNull ImageView bookmarkImage, @NonNull TextView bookmarkSubject,
      @NonNull TextView bookmarkTimestamp) {
    this.rootView = rootView;
    this.bookmarkBody = bookmarkBody;
    this.bookmarkImage = bookmarkImage;
    this.bookmarkSubject = bookmarkSubject;
    this.bookmarkTimestamp = bookmarkTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and not attaching, so the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams. The add is a separate addView step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to it. For example, if bookmarkSubject is
    // absent, the first two lookups succeed, id is R.id.bookmarkSubject, the message ends with its
    // resource name, and bookmarkTimestamp is never searched.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all four children were found.
      return new BookmarkItemBinding((ConstraintLayout) rootView, bookmarkBody, bookmarkImage,
          bookmarkSubject, bookmarkTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
