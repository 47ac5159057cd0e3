/*
 * Binds the business_reply layout to typed final fields: a RelativeLayout root with author info,
 * profile photo views and an EllipsizingExpandableParagraph body. inflate turns the layout into a
 * view tree and delegates to bind, which searches the tree for six views by ID in a fixed order.
 * The private constructor runs only when all six are found; otherwise bind throws, so a returned
 * binding never holds a null view.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.feed.R;

public final class BusinessReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentAuthorInfo;

  @NonNull
  public final TextView commentAuthorName;

  @NonNull
  public final TextView commentAuthorNeighborhoodAndTimestamp;

  @NonNull
  public final EllipsizingExpandableParagraph commentBody;

  @NonNull
  public final ImageView commentProfilePhoto;

  @NonNull
  public final LinearLayout commentProfilePhotoLayout;

  private BusinessReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentAuthorInfo, @NonNull TextView commentAuthorName,
      @NonNull TextView commentAuthorNeighborhoodAndTimestamp,
      @NonNull EllipsizingExpandableParagraph commentBody, @NonNull ImageView commentProfilePhoto,
      @NonNull LinearLayout commentProfilePhotoLayout) {
    this.rootView = rootView;
    this.commentAuthorInfo = commentAuthorInfo;
    this.commentAuthorName = commentAuthorName;
    this.commentAuthorNeighborhoodAndTimestamp = commentAuthorNeighborhoodAndTimestamp;
    this.commentBody = commentBody;
    this.commentProfilePhoto = commentProfilePhoto;
    this.commentProfilePhotoLayout = commentProfilePhotoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_reply, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessReplyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the constructor and
    // landing on the throw; a full pass returns from inside the block.
    missingId: {
      id = R.id.comment_author_info;
      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the RelativeLayout.
      LinearLayout commentAuthorInfo = rootView.findViewById(id);
      if (commentAuthorInfo == null) {
        break missingId;
      }

      id = R.id.commentAuthorName;
      TextView commentAuthorName = rootView.findViewById(id);
      if (commentAuthorName == null) {
        break missingId;
      }

      id = R.id.commentAuthorNeighborhoodAndTimestamp;
      TextView commentAuthorNeighborhoodAndTimestamp = rootView.findViewById(id);
      if (commentAuthorNeighborhoodAndTimestamp == null) {
        break missingId;
      }

      id = R.id.commentBody;
      EllipsizingExpandableParagraph commentBody = rootView.findViewById(id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.commentProfilePhoto;
      ImageView commentProfilePhoto = rootView.findViewById(id);
      if (commentProfilePhoto == null) {
        break missingId;
      }

      id = R.id.commentProfilePhotoLayout;
      LinearLayout commentProfilePhotoLayout = rootView.findViewById(id);
      if (commentProfilePhotoLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeds; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new BusinessReplyBinding((RelativeLayout) rootView, commentAuthorInfo,
          commentAuthorName, commentAuthorNeighborhoodAndTimestamp, commentBody,
          commentProfilePhoto, commentProfilePhotoLayout);
    }
    // Example: with commentBody missing, the three earlier lookups pass and id is
    // R.id.commentBody, so its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
