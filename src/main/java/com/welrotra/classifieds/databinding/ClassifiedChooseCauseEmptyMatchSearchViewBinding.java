/*
 * Binds the empty-match search layout, exposing its constraint root together with its title and
 * description texts. A caller can either inflate the layout or bind an existing view. Either way,
 * bind resolves desc first and title second, and only then constructs the holder. A missing view
 * raises a NullPointerException carrying its resource name.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ClassifiedChooseCauseEmptyMatchSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private ClassifiedChooseCauseEmptyMatchSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedChooseCauseEmptyMatchSearchViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation without a container, so no layout params from a parent apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedChooseCauseEmptyMatchSearchViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attachment is done explicitly so bind
    // still gets the inflated root.
    View root = inflater.inflate(R.layout.classified_choose_cause_empty_match_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedChooseCauseEmptyMatchSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws if the layout root is not a
      // ConstraintLayout.
      return new ClassifiedChooseCauseEmptyMatchSearchViewBinding((ConstraintLayout) rootView,
          desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
