/*
 * Binds the classified_topic layout, a LinearLayout holding an NDImageCircle with id icon and a
 * TextView with id name, to two typed fields. inflate creates the layout, then hands its root to
 * bind, which checks icon before name and throws an exception naming the first of them that is
 * absent.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.core.view.image.NDImageCircle;

@SuppressWarnings("all")
public final class ClassifiedTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NDImageCircle icon;

  @NonNull
  public final TextView name;

  private ClassifiedTopicBinding(@NonNull LinearLayout rootView, @NonNull NDImageCircle icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the return value the new root, which bind
    // needs; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.classified_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedTopicBinding bind(@NonNull View rootView) {
    int id;
    // If icon is missing, id stays R.id.icon and name is never looked up.
    missingId: {
      id = R.id.icon;
      NDImageCircle icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ClassifiedTopicBinding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
