/*
 * Binds the empty search layout, a constraint root with title and description texts. It uses the
 * same ids and lookup order as the empty-match binding but inflates a different layout. bind
 * checks desc then title, and any missing view ends in an exception naming its id rather than a
 * holder with null fields.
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

public final class ClassifiedChooseCauseEmptySearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private ClassifiedChooseCauseEmptySearchViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ClassifiedChooseCauseEmptySearchViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedChooseCauseEmptySearchViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is this layout and not the parent. Attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.classified_choose_cause_empty_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedChooseCauseEmptySearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets the shared error path below report exactly the view
    // that was absent.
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

      return new ClassifiedChooseCauseEmptySearchViewBinding((ConstraintLayout) rootView, desc,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
