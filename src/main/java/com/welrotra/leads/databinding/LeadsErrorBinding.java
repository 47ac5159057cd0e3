/*
 * Binds the views of the leads_error layout, whose ConstraintLayout root holds a button, an image
 * and a title, to typed fields. inflate builds the layout and passes it to bind. bind looks up
 * each child by id in order and either returns a binding holding all three or throws, naming the
 * first id it could not find.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.leads.R;

/**
 * A view binding for leads_error.xml.
 */
@SuppressWarnings("ALL")
public final class LeadsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  private LeadsErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button errorButton,
      @NonNull ImageView errorImage, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so layout params still come from
    // parent when one is given; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.leads_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsErrorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out to the throw below with id still naming the missing view. For
    // example, if error_image is absent, id is R.id.error_image and the message names that
    // resource.
    missingId: {
      id = R.id.error_button;
      Button errorButton = rootView.findViewById(id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a view of another type passed to bind throws
      // ClassCastException here.
      return new LeadsErrorBinding((ConstraintLayout) rootView, errorButton, errorImage,
          errorTitle);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
