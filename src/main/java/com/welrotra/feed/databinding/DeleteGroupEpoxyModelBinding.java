/*
 * Binds the delete_group_epoxy_model layout: a ConstraintLayout root with two buttons, a title and
 * an included option row, which is exposed as a nested BottomSheetOptionBinding. inflate delegates
 * to bind, which resolves the children in order and throws a NullPointerException naming the first
 * missing ID. The nested binding is built by passing the found view to
 * BottomSheetOptionBinding.bind. That call runs while this binding is still being assembled, so
 * the order of lookups decides which failure a caller sees first.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.databinding.BottomSheetOptionBinding;
import com.welrotra.feed.R;

public final class DeleteGroupEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteGroupButton;

  @NonNull
  public final Button deleteGroupCancelButton;

  /**
   * This field holds a binding rather than a View, built from the view with ID
   * delete_group_checkbox, and callers reach the included row's views through it.
   */
  @NonNull
  public final BottomSheetOptionBinding deleteGroupCheckbox;

  @NonNull
  public final TextView deleteGroupTitle;

  private DeleteGroupEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteGroupButton, @NonNull Button deleteGroupCancelButton,
      @NonNull BottomSheetOptionBinding deleteGroupCheckbox, @NonNull TextView deleteGroupTitle) {
    this.rootView = rootView;
    this.deleteGroupButton = deleteGroupButton;
    this.deleteGroupCancelButton = deleteGroupCancelButton;
    this.deleteGroupCheckbox = deleteGroupCheckbox;
    this.deleteGroupTitle = deleteGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteGroupEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteGroupEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, so the
    // cast in bind applies to it and not to the parent.
    View root = inflater.inflate(R.layout.delete_group_epoxy_model, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteGroupEpoxyModelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete_group_button;
      Button deleteGroupButton = rootView.findViewById(id);
      if (deleteGroupButton == null) {
        break missingId;
      }

      id = R.id.delete_group_cancel_button;
      Button deleteGroupCancelButton = rootView.findViewById(id);
      if (deleteGroupCancelButton == null) {
        break missingId;
      }

      id = R.id.delete_group_checkbox;
      // This view is looked up as a plain View because its contents are handled by the nested
      // binding below, not by fields of this class.
      View deleteGroupCheckbox = rootView.findViewById(id);
      if (deleteGroupCheckbox == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at this point, before the title
      // lookup, so a missing title is then never reported.
      BottomSheetOptionBinding binding_deleteGroupCheckbox = BottomSheetOptionBinding.bind(deleteGroupCheckbox);

      id = R.id.delete_group_title;
      TextView deleteGroupTitle = rootView.findViewById(id);
      if (deleteGroupTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException after all the lookups have already succeeded.
      return new DeleteGroupEpoxyModelBinding((ConstraintLayout) rootView, deleteGroupButton,
          deleteGroupCancelButton, binding_deleteGroupCheckbox, deleteGroupTitle);
    }
    // Here id holds the last ID assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
