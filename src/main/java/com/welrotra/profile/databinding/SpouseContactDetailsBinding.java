/*
 * Binds the spouse contact details layout, a LinearLayout root holding an email TextView and a
 * name TextView, to typed fields. The inflate overloads create the view detached, attach it only
 * on request and pass it to bind. bind resolves both children by id, email first, and throws a
 * NullPointerException naming the first id not found.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class SpouseContactDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSpouseEmail;

  @NonNull
  public final TextView textViewSpouseName;

  private SpouseContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSpouseEmail, @NonNull TextView textViewSpouseName) {
    this.rootView = rootView;
    this.textViewSpouseEmail = textViewSpouseEmail;
    this.textViewSpouseName = textViewSpouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpouseContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpouseContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails in addView, so attaching needs a
    // real container.
    View root = inflater.inflate(R.layout.spouse_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpouseContactDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.textViewSpouseEmail;
      TextView textViewSpouseEmail = rootView.findViewById(id);
      if (textViewSpouseEmail == null) {
        break missingId;
      }

      id = R.id.textViewSpouseName;
      TextView textViewSpouseName = rootView.findViewById(id);
      if (textViewSpouseName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a view with the same child ids but
      // another root type throws ClassCastException here.
      return new SpouseContactDetailsBinding((LinearLayout) rootView, textViewSpouseEmail,
          textViewSpouseName);
    }
    // This line is reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
