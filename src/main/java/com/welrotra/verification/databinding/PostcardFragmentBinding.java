/*
 * Holds direct references to the views of the postcard_fragment layout, so callers can reach them
 * without looking them up again. The two inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required view under that root and hands them all to the
 * private constructor, and can also be called on a tree that already exists. After construction
 * the binding only keeps these references; it does not change the views or read their state.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.verification.R;

public final class PostcardFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, which returns the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is assigned once in the constructor, and bind refuses to build a binding if
   * any of them is missing, so none is null on a built instance.
   */
  @NonNull
  public final TextView errorCode;

  @NonNull
  public final ImageButton postcardBackButton;

  @NonNull
  public final TextInputEditText postcardCodeInput;

  @NonNull
  public final TextView postcardHeader;

  @NonNull
  public final ImageView postcardImage;

  @NonNull
  public final ScrollView postcardScrollView;

  @NonNull
  public final Button postcardSkipButton;

  @NonNull
  public final TextView postcardSubheader;

  @NonNull
  public final Button postcardSubmitButton;

  /**
   * Both submit buttons are required: bind fails if either id is absent from the layout.
   */
  @NonNull
  public final Button postcardSubmitButtonV2;

  @NonNull
  public final Button verifyLaterButton;

  /**
   * Private, so the only instances are those built by bind after every argument has been checked
   * against null.
   */
  private PostcardFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorCode,
      @NonNull ImageButton postcardBackButton, @NonNull TextInputEditText postcardCodeInput,
      @NonNull TextView postcardHeader, @NonNull ImageView postcardImage,
      @NonNull ScrollView postcardScrollView, @NonNull Button postcardSkipButton,
      @NonNull TextView postcardSubheader, @NonNull Button postcardSubmitButton,
      @NonNull Button postcardSubmitButtonV2, @NonNull Button verifyLaterButton) {
    this.rootView = rootView;
    this.errorCode = errorCode;
    this.postcardBackButton = postcardBackButton;
    this.postcardCodeInput = postcardCodeInput;
    this.postcardHeader = postcardHeader;
    this.postcardImage = postcardImage;
    this.postcardScrollView = postcardScrollView;
    this.postcardSkipButton = postcardSkipButton;
    this.postcardSubheader = postcardSubheader;
    this.postcardSubmitButton = postcardSubmitButton;
    this.postcardSubmitButtonV2 = postcardSubmitButtonV2;
    this.verifyLaterButton = verifyLaterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attachToRoot
    // stays false. When it attaches, inflate returns the parent instead of the layout's own root,
    // and bind needs the layout's root.
    View root = inflater.inflate(R.layout.postcard_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_code;
      // findViewById searches the root and its descendants. If a view under this id has another
      // type, the assignment throws ClassCastException, and the missing-id path below is never
      // reached.
      TextView errorCode = rootView.findViewById(id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.postcard_back_button;
      ImageButton postcardBackButton = rootView.findViewById(id);
      if (postcardBackButton == null) {
        break missingId;
      }

      id = R.id.postcard_code_input;
      TextInputEditText postcardCodeInput = rootView.findViewById(id);
      if (postcardCodeInput == null) {
        break missingId;
      }

      id = R.id.postcard_header;
      TextView postcardHeader = rootView.findViewById(id);
      if (postcardHeader == null) {
        break missingId;
      }

      id = R.id.postcard_image;
      ImageView postcardImage = rootView.findViewById(id);
      if (postcardImage == null) {
        break missingId;
      }

      id = R.id.postcardScrollView;
      ScrollView postcardScrollView = rootView.findViewById(id);
      if (postcardScrollView == null) {
        break missingId;
      }

      id = R.id.postcard_skip_button;
      Button postcardSkipButton = rootView.findViewById(id);
      if (postcardSkipButton == null) {
        break missingId;
      }

      id = R.id.postcard_subheader;
      TextView postcardSubheader = rootView.findViewById(id);
      if (postcardSubheader == null) {
        break missingId;
      }

      id = R.id.postcard_submit_button;
      Button postcardSubmitButton = rootView.findViewById(id);
      if (postcardSubmitButton == null) {
        break missingId;
      }

      id = R.id.postcard_submit_button_v2;
      Button postcardSubmitButtonV2 = rootView.findViewById(id);
      if (postcardSubmitButtonV2 == null) {
        break missingId;
      }

      id = R.id.verify_later_button;
      Button verifyLaterButton = rootView.findViewById(id);
      if (verifyLaterButton == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new PostcardFragmentBinding((ConstraintLayout) rootView, errorCode, postcardBackButton,
          postcardCodeInput, postcardHeader, postcardImage, postcardScrollView, postcardSkipButton,
          postcardSubheader, postcardSubmitButton, postcardSubmitButtonV2, verifyLaterButton);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // error_code, the back button and the code input are found but postcard_header is not, id is
    // R.id.postcard_header and the message ends with its full resource name, in the
    // package:id/postcard_header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
