/*
 * Binds the author description row, a linear layout root with the description and auxiliary info
 * text views, a moderation options image and an Avatar profile photo. bind finds the four children
 * in field order and returns them as final references. Otherwise it throws a NullPointerException
 * naming the first missing id, so callers never get a partly filled binding. Both inflate
 * overloads create the view tree detached and pass it to bind.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.feed.R;

public final class AuthorDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorDescription;

  @NonNull
  public final TextView auxiliaryAuthorInfo;

  @NonNull
  public final ImageView moderationOptions;

  @NonNull
  public final Avatar profilePhoto;

  private AuthorDescriptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorDescription, @NonNull TextView auxiliaryAuthorInfo,
      @NonNull ImageView moderationOptions, @NonNull Avatar profilePhoto) {
    this.rootView = rootView;
    this.authorDescription = authorDescription;
    this.auxiliaryAuthorInfo = auxiliaryAuthorInfo;
    this.moderationOptions = moderationOptions;
    this.profilePhoto = profilePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the layout params here. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.author_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorDescriptionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.authorDescription;
      TextView authorDescription = rootView.findViewById(id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.auxiliaryAuthorInfo;
      TextView auxiliaryAuthorInfo = rootView.findViewById(id);
      if (auxiliaryAuthorInfo == null) {
        break missingId;
      }

      id = R.id.moderationOptions;
      ImageView moderationOptions = rootView.findViewById(id);
      if (moderationOptions == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      // A view with this id that is not an Avatar throws ClassCastException on assignment instead
      // of reaching the missing-view error.
      Avatar profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed, but a root that is not a
      // LinearLayout still throws ClassCastException at this cast.
      return new AuthorDescriptionLayoutBinding((LinearLayout) rootView, authorDescription,
          auxiliaryAuthorInfo, moderationOptions, profilePhoto);
    }
    // If profilePhoto is absent, for example, id still holds R.id.profilePhoto and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
