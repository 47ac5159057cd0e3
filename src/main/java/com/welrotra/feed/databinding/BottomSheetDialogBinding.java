/*
 * Declares the data-binding form of the bottom_sheet_dialog layout: six final view fields, set
 * once through the protected constructor by a subclass, plus static inflate and bind entry points.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the matching deprecated overload. That overload hands R.layout.bottom_sheet_dialog
 * to ViewDataBinding's inflateInternal or bind helper. The instance comes back from the
 * data-binding library, so callers see only this abstract type.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public abstract class BottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetDialog;

  @NonNull
  public final ImageView imageViewDialogDismiss;

  @NonNull
  public final LinearLayout linearLayoutDialogButtons;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final NDDividerHorizontal titleDivider;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes how many observable fields the binding can
   * track. The view arguments arrive already found in the inflated tree.
   */
  protected BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetDialog, ImageView imageViewDialogDismiss,
      LinearLayout linearLayoutDialogButtons, TextView textViewDialogTitle, LinearLayout titleBar,
      NDDividerHorizontal titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDialog = bottomSheetDialog;
    this.imageViewDialogDismiss = imageViewDialogDismiss;
    this.linearLayoutDialogButtons = linearLayoutDialogButtons;
    this.textViewDialogTitle = textViewDialogTitle;
    this.titleBar = titleBar;
    this.titleDivider = titleDivider;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the component overloads accept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class;
    // attachToRoot decides whether root receives the inflated view.
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the returned root has no LayoutParams until
    // it is added somewhere.
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind helper looks up the binding for this layout id. The cast
    // assumes the result belongs to this layout's binding type.
    return (BottomSheetDialogBinding)bind(component, view, R.layout.bottom_sheet_dialog);
  }
}
