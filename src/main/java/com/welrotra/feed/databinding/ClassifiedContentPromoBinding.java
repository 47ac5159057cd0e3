/*
 * Holds one classified content promo view tree, rooted in a LinearLayout, with references to its
 * grid list, dismiss image, see-all text, subject and title. bind is the single place that builds
 * the binding, reached directly or through either inflate overload; it resolves each child by id
 * and throws on the first one missing. container is the root view cast, not a separate child, so
 * container and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ClassifiedContentPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView gridItems;

  @NonNull
  public final ImageView promoDismiss;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  private ClassifiedContentPromoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView gridItems,
      @NonNull ImageView promoDismiss, @NonNull TextView seeAll, @NonNull TextView subject,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.gridItems = gridItems;
    this.promoDismiss = promoDismiss;
    this.seeAll = seeAll;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedContentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedContentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; when attachToParent is
    // true the view is added after inflation, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.classified_content_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedContentPromoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // ahead of any missing-view report.
      LinearLayout container = (LinearLayout) rootView;

      // Each id here must match the id written in the layout resource exactly, snake_case or
      // camelCase as it stands, or bind throws for that view.
      id = R.id.grid_items;
      RecyclerView gridItems = rootView.findViewById(id);
      if (gridItems == null) {
        break missingId;
      }

      id = R.id.promo_dismiss;
      ImageView promoDismiss = rootView.findViewById(id);
      if (promoDismiss == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAll = rootView.findViewById(id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ClassifiedContentPromoBinding((LinearLayout) rootView, container, gridItems,
          promoDismiss, seeAll, subject, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
