/*
 * Binds the fragment_blocks_tabs layout, exposing its ConstraintLayout root and one LinearLayout
 * found by the id messages_section. inflate produces the view tree and passes the root to bind.
 * bind performs the single lookup and either builds the binding or throws with the missing id's
 * resource name.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocksdemo.R;

public final class FragmentBlocksTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messagesSection;

  private FragmentBlocksTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messagesSection) {
    this.rootView = rootView;
    this.messagesSection = messagesSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent. The
    // optional addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blocks_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // With one lookup, the error path below can only be reached with id equal to messages_section.
    missingId: {
      id = R.id.messages_section;
      // A view with this id that is not a LinearLayout makes the assignment throw
      // ClassCastException before the null check.
      LinearLayout messagesSection = rootView.findViewById(id);
      if (messagesSection == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new FragmentBlocksTabsBinding((ConstraintLayout) rootView, messagesSection);
    }
    // getResourceName resolves the id to its package:type/entry form so the exception names the
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
