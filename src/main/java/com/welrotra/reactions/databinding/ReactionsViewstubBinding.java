/*
 * Binds the reactions view-stub layout, whose root is itself a RichReactionActionBar, so the root
 * and the one named field refer to the same object. Both inflate overloads create the layout
 * without attaching it, add it to parent only when asked, and then hand it to bind.
 */
package com.welrotra.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.RichReactionActionBar;
import com.welrotra.reactions.R;

import java.util.Objects;

public final class ReactionsViewstubBinding implements ViewBinding {
  @NonNull
  private final RichReactionActionBar rootView;

  @NonNull
  public final RichReactionActionBar richReactionsActionBar;

  private ReactionsViewstubBinding(@NonNull RichReactionActionBar rootView,
      @NonNull RichReactionActionBar richReactionsActionBar) {
    this.rootView = rootView;
    this.richReactionsActionBar = richReactionsActionBar;
  }

  @Override
  @NonNull
  public RichReactionActionBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionsViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionsViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view, while parent can still supply layout
    // parameters for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.reactions_viewstub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionsViewstubBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // No id lookup happens here: the cast throws ClassCastException if the root is a different
    // view type, and the same object is stored as both root and field.
    RichReactionActionBar richReactionsActionBar = (RichReactionActionBar) rootView;
    return new ReactionsViewstubBinding((RichReactionActionBar) rootView, richReactionsActionBar);
  }
}
