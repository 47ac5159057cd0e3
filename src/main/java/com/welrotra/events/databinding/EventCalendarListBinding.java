/*
 * Binds the calendar list layout, whose root is a FrameLayout. It holds references to a floating
 * button, two layout containers, a list view, a progress bar, a spinner and a swipe-refresh
 * container. inflate builds the tree and delegates to bind. bind resolves the seven views by id in
 * a fixed order and throws on the first one absent, naming it. getRoot then returns the
 * FrameLayout for the caller to place in its own hierarchy.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;
import com.welrotra.view.NDSwipeRefreshLayout;
import com.welrotra.view.button.NDFloatingButton;

public final class EventCalendarListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NDFloatingButton floatingButtonCompose;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final LinearLayout linearLayoutCalendarFilter;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Spinner spinnerCalendarFilter;

  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  private EventCalendarListBinding(@NonNull FrameLayout rootView,
      @NonNull NDFloatingButton floatingButtonCompose, @NonNull FrameLayout frameLayoutLoading,
      @NonNull LinearLayout linearLayoutCalendarFilter, @NonNull ListView list,
      @NonNull ProgressBar progressBarLoading, @NonNull Spinner spinnerCalendarFilter,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.floatingButtonCompose = floatingButtonCompose;
    this.frameLayoutLoading = frameLayoutLoading;
    this.linearLayoutCalendarFilter = linearLayoutCalendarFilter;
    this.list = list;
    this.progressBarLoading = progressBarLoading;
    this.spinnerCalendarFilter = spinnerCalendarFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is given only for layout params. Attaching happens below
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.event_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCalendarListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id is spelled floating_button_compose while the field is
      // floatingButtonCompose. The lookup depends only on the id, so renaming the field does not
      // affect it.
      id = R.id.floating_button_compose;
      NDFloatingButton floatingButtonCompose = rootView.findViewById(id);
      if (floatingButtonCompose == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = rootView.findViewById(id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.linearLayoutCalendarFilter;
      LinearLayout linearLayoutCalendarFilter = rootView.findViewById(id);
      if (linearLayoutCalendarFilter == null) {
        break missingId;
      }

      // The list uses the platform's android.R.id.list instead of an app id. If it is missing, the
      // exception reports it under the android package's resource name, not the app's.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.spinnerCalendarFilter;
      Spinner spinnerCalendarFilter = rootView.findViewById(id);
      if (spinnerCalendarFilter == null) {
        break missingId;
      }

      // This is the last of the seven checks. If, say, both the spinner and the swipe-refresh
      // container were absent, the earlier spinner id would be the one reported.
      id = R.id.swipeRefreshLayout;
      NDSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all lookups, so it fails with ClassCastException only
      // when every child view was found.
      return new EventCalendarListBinding((FrameLayout) rootView, floatingButtonCompose,
          frameLayoutLoading, linearLayoutCalendarFilter, list, progressBarLoading,
          spinnerCalendarFilter, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
