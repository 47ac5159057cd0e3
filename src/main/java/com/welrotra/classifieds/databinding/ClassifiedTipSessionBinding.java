/*
 * Holds typed references to the six children of the classified_tip_session layout: three
 * TextViews, a Button, an ImageView and a ConstraintLayout Group under a ConstraintLayout root.
 * Callers either inflate, which creates the hierarchy and then binds it, or bind a view they
 * already have. In both cases every child must be found by id, or construction fails with an
 * exception naming the first absent one.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

@SuppressWarnings("all")
public final class ClassifiedTipSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classifiedTipBg;

  @NonNull
  public final Button classifiedTipCTA;

  @NonNull
  public final ImageView classifiedTipCloseAction;

  @NonNull
  public final TextView classifiedTipText;

  @NonNull
  public final TextView classifiedTipTitle;

  /**
   * By the ConstraintLayout Group contract, changing this view's visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group group;

  /**
   * Only bind calls this, after it has checked each of the six lookups for null.
   */
  private ClassifiedTipSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classifiedTipBg, @NonNull Button classifiedTipCTA,
      @NonNull ImageView classifiedTipCloseAction, @NonNull TextView classifiedTipText,
      @NonNull TextView classifiedTipTitle, @NonNull Group group) {
    this.rootView = rootView;
    this.classifiedTipBg = classifiedTipBg;
    this.classifiedTipCTA = classifiedTipCTA;
    this.classifiedTipCloseAction = classifiedTipCloseAction;
    this.classifiedTipText = classifiedTipText;
    this.classifiedTipTitle = classifiedTipTitle;
    this.group = group;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedTipSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params; the
    // caller sets them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedTipSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false because an attaching inflate returns parent, not the new root,
    // and bind would then cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.classified_tip_session, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedTipSessionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view's
    // id; e.g. if only classifiedTipText is absent, four lookups succeed and id ends as
    // R.id.classifiedTipText.
    missingId: {
      id = R.id.classifiedTipBg;
      TextView classifiedTipBg = rootView.findViewById(id);
      if (classifiedTipBg == null) {
        break missingId;
      }

      id = R.id.classifiedTipCTA;
      Button classifiedTipCTA = rootView.findViewById(id);
      if (classifiedTipCTA == null) {
        break missingId;
      }

      id = R.id.classifiedTipCloseAction;
      ImageView classifiedTipCloseAction = rootView.findViewById(id);
      if (classifiedTipCloseAction == null) {
        break missingId;
      }

      id = R.id.classifiedTipText;
      TextView classifiedTipText = rootView.findViewById(id);
      if (classifiedTipText == null) {
        break missingId;
      }

      id = R.id.classifiedTipTitle;
      TextView classifiedTipTitle = rootView.findViewById(id);
      if (classifiedTipTitle == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ClassifiedTipSessionBinding((ConstraintLayout) rootView, classifiedTipBg,
          classifiedTipCTA, classifiedTipCloseAction, classifiedTipText, classifiedTipTitle, group);
    }
    // Only the first missing view is reported, so fixing it may expose another missing id on the
    // next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
