/*
 * Wraps the account message banner layout in an object holding direct references to its views,
 * built either by inflating the layout or from an existing root view. Both inflate overloads pass
 * their view tree to bind, so lookup and error reporting happen in one place. bind returns a
 * binding only when the required text view is found and otherwise throws a NullPointerException
 * naming its id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class AccountMessageBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEmailVerificationBanner;

  @NonNull
  public final TextView textViewEmailVerification;

  private AccountMessageBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutEmailVerificationBanner,
      @NonNull TextView textViewEmailVerification) {
    this.rootView = rootView;
    this.linearLayoutEmailVerificationBanner = linearLayoutEmailVerificationBanner;
    this.textViewEmailVerification = textViewEmailVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountMessageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountMessageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, because attaching is done in
    // the step below.
    View root = inflater.inflate(R.layout.account_message_banner_layout, parent, false);
    // Attaching needs a parent: attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountMessageBannerLayoutBinding bind(@NonNull View rootView) {
    // The root is the banner LinearLayout itself, so this field and rootView hold the same object.
    // A root of any other type throws ClassCastException here.
    LinearLayout linearLayoutEmailVerificationBanner = (LinearLayout) rootView;

    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.textViewEmailVerification;
      TextView textViewEmailVerification = rootView.findViewById(id);
      if (textViewEmailVerification == null) {
        break missingId;
      }

      return new AccountMessageBannerLayoutBinding((LinearLayout) rootView,
          linearLayoutEmailVerificationBanner, textViewEmailVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
