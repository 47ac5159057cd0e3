/*
 * Inflates the profile_completer_finish layout and holds typed references to its ScrollView root,
 * the introductory-post EditText, the Button and the heading TextView. Both inflate overloads
 * funnel into bind, which finds each view by ID and passes them to the private constructor, so
 * every instance has all four references set. bind can also wrap a view hierarchy that was already
 * inflated elsewhere.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileCompleterFinishBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editTextIntroductoryPost;

  @NonNull
  public final Button textViewFinish;

  @NonNull
  public final TextView textViewHeading;

  private ProfileCompleterFinishBinding(@NonNull ScrollView rootView,
      @NonNull EditText editTextIntroductoryPost, @NonNull Button textViewFinish,
      @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.editTextIntroductoryPost = editTextIntroductoryPost;
    this.textViewFinish = textViewFinish;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent, then adds it by hand; attachToParent true requires a non-null parent, since
   * parent.addView would otherwise throw.
   */
  @NonNull
  public static ProfileCompleterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_completer_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the ID of the view
    // that was not found.
    missingId: {
      id = R.id.editTextIntroductoryPost;
      EditText editTextIntroductoryPost = rootView.findViewById(id);
      if (editTextIntroductoryPost == null) {
        break missingId;
      }

      id = R.id.textViewFinish;
      Button textViewFinish = rootView.findViewById(id);
      if (textViewFinish == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ProfileCompleterFinishBinding((ScrollView) rootView, editTextIntroductoryPost,
          textViewFinish, textViewHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
