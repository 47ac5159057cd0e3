/*
 * Binds the classified_topic_filter_radio_button layout, whose LinearLayout root holds an
 * NDImageCircle with id icon and a TextView with id name. The flow matches every binding here:
 * inflate builds the view tree without attaching it to the inflater's parent, bind finds both
 * children, and a missing child stops binding with a NullPointerException carrying its resource
 * name.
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
public final class ClassifiedTopicFilterRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NDImageCircle icon;

  @NonNull
  public final TextView name;

  private ClassifiedTopicFilterRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull NDImageCircle icon, @NonNull TextView name) {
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
  public static ClassifiedTopicFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root's layout attributes, because there is no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedTopicFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params; it is added to by hand, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.classified_topic_filter_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedTopicFilterRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so icon and name are found at any
    // depth; when two views share an id, whichever the search meets first is bound.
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

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ClassifiedTopicFilterRadioButtonBinding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
