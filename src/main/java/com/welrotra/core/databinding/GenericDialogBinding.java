/*
 * Gives typed access to the views of the generic_dialog layout: a title bar with icon and cancel
 * image, a scrollable text content area, and button containers. inflate creates the tree and hands
 * its root to bind. bind checks nine children by id in a fixed order and casts each one to its
 * declared type. The first absent view stops the search and is reported by resource name in a
 * NullPointerException, so a returned binding always has every field set.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;

public final class GenericDialogBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the dialog layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Looked up by id linear_layout_dialog_buttons. The horizontal and vertical button bindings in
   * this package bind a view with the same id as their button row.
   */
  @NonNull
  public final LinearLayout linearLayoutDialogButtons;

  @NonNull
  public final LinearLayout linearLayoutDialogContentButton;

  @NonNull
  public final LinearLayout linearLayoutDialogContentContainer;

  @NonNull
  public final LinearLayout linearLayoutTitleBar;

  /**
   * A ScrollView holds one direct child, so content placed in the dialog goes inside that child
   * rather than straight into this view.
   */
  @NonNull
  public final ScrollView scrollViewDialogContent;

  @NonNull
  public final TextView textViewDialogTextContent;

  @NonNull
  public final TextView textViewDialogTitle;

  /**
   * Private, so construction happens only in bind once all nine views are found.
   */
  private GenericDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewCancel,
      @NonNull ImageView imageViewIcon, @NonNull LinearLayout linearLayoutDialogButtons,
      @NonNull LinearLayout linearLayoutDialogContentButton,
      @NonNull LinearLayout linearLayoutDialogContentContainer,
      @NonNull LinearLayout linearLayoutTitleBar, @NonNull ScrollView scrollViewDialogContent,
      @NonNull TextView textViewDialogTextContent, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.imageViewCancel = imageViewCancel;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutDialogButtons = linearLayoutDialogButtons;
    this.linearLayoutDialogContentButton = linearLayoutDialogContentButton;
    this.linearLayoutDialogContentContainer = linearLayoutDialogContentContainer;
    this.linearLayoutTitleBar = linearLayoutTitleBar;
    this.scrollViewDialogContent = scrollViewDialogContent;
    this.textViewDialogTextContent = textViewDialogTextContent;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the optional addView below does the attaching. The parent still
    // decides the root's layout params during inflation.
    View root = inflater.inflate(R.layout.generic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned just before each lookup, so a break leaves it naming the missing view. For
    // example, if imageViewCancel and imageViewIcon are found but linear_layout_dialog_buttons is
    // not, id holds R.id.linear_layout_dialog_buttons and the remaining six lookups are skipped.
    missingId: {
      id = R.id.imageViewCancel;
      ImageView imageViewCancel = (ImageView) rootView.findViewById(id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = (ImageView) rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The id resource name uses underscores, unlike the camel-case id before it.
      id = R.id.linear_layout_dialog_buttons;
      LinearLayout linearLayoutDialogButtons = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutDialogButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutDialogContentButton;
      LinearLayout linearLayoutDialogContentButton = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutDialogContentButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutDialogContentContainer;
      LinearLayout linearLayoutDialogContentContainer = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutDialogContentContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitleBar;
      LinearLayout linearLayoutTitleBar = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutTitleBar == null) {
        break missingId;
      }

      id = R.id.scrollViewDialogContent;
      ScrollView scrollViewDialogContent = (ScrollView) rootView.findViewById(id);
      if (scrollViewDialogContent == null) {
        break missingId;
      }

      id = R.id.textViewDialogTextContent;
      TextView textViewDialogTextContent = (TextView) rootView.findViewById(id);
      if (textViewDialogTextContent == null) {
        break missingId;
      }

      // The id resource name is text_view_dialog_title, while the field is textViewDialogTitle.
      id = R.id.text_view_dialog_title;
      TextView textViewDialogTitle = (TextView) rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // Reached only when no lookup hit a break.
      return new GenericDialogBinding((LinearLayout) rootView, imageViewCancel, imageViewIcon,
          linearLayoutDialogButtons, linearLayoutDialogContentButton,
          linearLayoutDialogContentContainer, linearLayoutTitleBar, scrollViewDialogContent,
          textViewDialogTextContent, textViewDialogTitle);
    }
    // Only a break reaches this point. getResourceName converts the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
