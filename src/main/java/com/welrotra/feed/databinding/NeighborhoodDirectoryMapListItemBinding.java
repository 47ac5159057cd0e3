/*
 * Gives typed access to the thirteen child views of the neighborhood_directory_map_list_item
 * layout plus its LinearLayout root. inflate builds the layout from its resource and passes the
 * root to bind, and bind may also be called alone on a view tree that already exists. bind looks
 * up each child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always has all thirteen fields set.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.feed.R;

public final class NeighborhoodDirectoryMapListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxInvite;

  @NonNull
  public final ImageView imageViewEventIcon;

  @NonNull
  public final ImageView imageViewLeaf;

  /**
   * This field holds an Avatar, not a platform ImageView, so callers use the Avatar API on it.
   */
  @NonNull
  public final Avatar imageViewUserProfileIcon;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final LinearLayout linearLayoutEventImage;

  @NonNull
  public final LinearLayout linearLayoutInvite;

  @NonNull
  public final LinearLayout linearLayoutInviteButton;

  @NonNull
  public final LinearLayout linearLayoutLead;

  @NonNull
  public final TextView textViewUserAddress;

  @NonNull
  public final TextView textViewUserInviteNumber;

  @NonNull
  public final TextView textViewUserLead;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Takes the root and the thirteen views in the order bind finds them; private so only bind can
   * supply them.
   */
  private NeighborhoodDirectoryMapListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxInvite, @NonNull ImageView imageViewEventIcon,
      @NonNull ImageView imageViewLeaf, @NonNull Avatar imageViewUserProfileIcon,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull LinearLayout linearLayoutEventImage,
      @NonNull LinearLayout linearLayoutInvite, @NonNull LinearLayout linearLayoutInviteButton,
      @NonNull LinearLayout linearLayoutLead, @NonNull TextView textViewUserAddress,
      @NonNull TextView textViewUserInviteNumber, @NonNull TextView textViewUserLead,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.checkBoxInvite = checkBoxInvite;
    this.imageViewEventIcon = imageViewEventIcon;
    this.imageViewLeaf = imageViewLeaf;
    this.imageViewUserProfileIcon = imageViewUserProfileIcon;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.linearLayoutEventImage = linearLayoutEventImage;
    this.linearLayoutInvite = linearLayoutInvite;
    this.linearLayoutInviteButton = linearLayoutInviteButton;
    this.linearLayoutLead = linearLayoutLead;
    this.textViewUserAddress = textViewUserAddress;
    this.textViewUserInviteNumber = textViewUserInviteNumber;
    this.textViewUserLead = textViewUserLead;
    this.textViewUserName = textViewUserName;
  }

  /**
   * Typed accessor for the same root view that getRoot returns.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, which leaves adding the root to a container
   * to the caller.
   */
  @NonNull
  public static NeighborhoodDirectoryMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodDirectoryMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params for the root from
    // the parent, while the attach step is left to the addView call below.
    View root = inflater.inflate(R.layout.neighborhood_directory_map_list_item, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodDirectoryMapListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is set
    // before each lookup so that it names the view that was not found.
    missingId: {
      id = R.id.checkBoxInvite;
      CheckBox checkBoxInvite = rootView.findViewById(id);
      if (checkBoxInvite == null) {
        break missingId;
      }

      id = R.id.imageViewEventIcon;
      ImageView imageViewEventIcon = rootView.findViewById(id);
      if (imageViewEventIcon == null) {
        break missingId;
      }

      id = R.id.imageViewLeaf;
      ImageView imageViewLeaf = rootView.findViewById(id);
      if (imageViewLeaf == null) {
        break missingId;
      }

      id = R.id.imageViewUserProfileIcon;
      // The generic findViewById result is cast to Avatar on assignment, so a view of any other
      // class under this id throws ClassCastException instead of giving null.
      Avatar imageViewUserProfileIcon = rootView.findViewById(id);
      if (imageViewUserProfileIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = rootView.findViewById(id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventImage;
      LinearLayout linearLayoutEventImage = rootView.findViewById(id);
      if (linearLayoutEventImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutInvite;
      LinearLayout linearLayoutInvite = rootView.findViewById(id);
      if (linearLayoutInvite == null) {
        break missingId;
      }

      id = R.id.linearLayoutInviteButton;
      LinearLayout linearLayoutInviteButton = rootView.findViewById(id);
      if (linearLayoutInviteButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutLead;
      LinearLayout linearLayoutLead = rootView.findViewById(id);
      if (linearLayoutLead == null) {
        break missingId;
      }

      id = R.id.textViewUserAddress;
      TextView textViewUserAddress = rootView.findViewById(id);
      if (textViewUserAddress == null) {
        break missingId;
      }

      id = R.id.textViewUserInviteNumber;
      TextView textViewUserInviteNumber = rootView.findViewById(id);
      if (textViewUserInviteNumber == null) {
        break missingId;
      }

      id = R.id.textViewUserLead;
      TextView textViewUserLead = rootView.findViewById(id);
      if (textViewUserLead == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout.
      return new NeighborhoodDirectoryMapListItemBinding((LinearLayout) rootView, checkBoxInvite,
          imageViewEventIcon, imageViewLeaf, imageViewUserProfileIcon, linearLayoutCheckbox,
          linearLayoutEventImage, linearLayoutInvite, linearLayoutInviteButton, linearLayoutLead,
          textViewUserAddress, textViewUserInviteNumber, textViewUserLead, textViewUserName);
    }
    // Converts the remembered id to its full resource name, e.g. ending in id/textViewUserName
    // when only the last lookup fails, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
