/*
 * Inflates or wraps the fragment_blocks_pill layout and exposes its two Pill views as final
 * fields. Both inflate overloads end in bind. bind looks each view up under the given root and
 * builds the instance only when every lookup succeeds. Callers then read feedPill and
 * feedPillNoText directly and put getRoot() on screen.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.pill.Pill;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksPillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Pill feedPill;

  @NonNull
  public final Pill feedPillNoText;

  private FragmentBlocksPillBinding(@NonNull ConstraintLayout rootView, @NonNull Pill feedPill,
      @NonNull Pill feedPillNoText) {
    this.rootView = rootView;
    this.feedPill = feedPill;
    this.feedPillNoText = feedPillNoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent
    // type, but attachToRoot stays false. Attaching is done by the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blocks_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksPillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block to the error path, with id still set to
    // the failing view. For example, if feed_pill is found but feed_pill_no_text is not, the
    // exception names feed_pill_no_text.
    missingId: {
      id = R.id.feed_pill;
      Pill feedPill = rootView.findViewById(id);
      if (feedPill == null) {
        break missingId;
      }

      id = R.id.feed_pill_no_text;
      Pill feedPillNoText = rootView.findViewById(id);
      if (feedPillNoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new FragmentBlocksPillBinding((ConstraintLayout) rootView, feedPill, feedPillNoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
