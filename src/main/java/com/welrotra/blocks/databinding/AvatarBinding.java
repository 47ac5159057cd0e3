/*
 * Wraps an inflated avatar layout whose root view is itself an Avatar, exposing it both as the
 * root and as the avatar field. inflate builds the view, optionally attaches it, and passes it to
 * bind, which only checks for null and casts.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.avatarandreactions.Avatar;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  private final Avatar rootView;

  @NonNull
  public final Avatar avatar;

  private AvatarBinding(@NonNull Avatar rootView, @NonNull Avatar avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public Avatar getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout parameters; attaching is
    // done by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Avatar avatar = (Avatar) rootView;
    return new AvatarBinding((Avatar) rootView, avatar);
  }
}
