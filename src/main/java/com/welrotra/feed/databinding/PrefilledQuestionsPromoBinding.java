/*
 * Binds the prefilled_questions_promo layout: a LinearLayout root, a nested header bound through
 * AgentTopHatBinding, a Button, an inner LinearLayout and a TextView. Both inflate overloads end
 * in bind, which resolves each child by id and builds the binding only after every one is found.
 * The root view is exposed twice, as getRoot and as containerLayout.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class PrefilledQuestionsPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Holds a nested binding rather than a View, built by AgentTopHatBinding.bind from the view with
   * id galleryViewHeader.
   */
  @NonNull
  public final AgentTopHatBinding galleryViewHeader;

  @NonNull
  public final Button messageFooter;

  @NonNull
  public final LinearLayout prefilledQuestions;

  @NonNull
  public final TextView title;

  private PrefilledQuestionsPromoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull AgentTopHatBinding galleryViewHeader,
      @NonNull Button messageFooter, @NonNull LinearLayout prefilledQuestions,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.galleryViewHeader = galleryViewHeader;
    this.messageFooter = messageFooter;
    this.prefilledQuestions = prefilledQuestions;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefilledQuestionsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefilledQuestionsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind sees the layout root; attachToParent true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.prefilled_questions_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefilledQuestionsPromoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // containerLayout is the root itself, cast before any lookup. A root that is not a
      // LinearLayout therefore throws ClassCastException before any missing child is reported.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.galleryViewHeader;
      View galleryViewHeader = rootView.findViewById(id);
      if (galleryViewHeader == null) {
        break missingId;
      }
      // Only the header view's presence is checked here; anything AgentTopHatBinding.bind throws
      // is not caught and leaves this method as is.
      AgentTopHatBinding binding_galleryViewHeader = AgentTopHatBinding.bind(galleryViewHeader);

      id = R.id.messageFooter;
      Button messageFooter = rootView.findViewById(id);
      if (messageFooter == null) {
        break missingId;
      }

      id = R.id.prefilledQuestions;
      LinearLayout prefilledQuestions = rootView.findViewById(id);
      if (prefilledQuestions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PrefilledQuestionsPromoBinding((LinearLayout) rootView, containerLayout,
          binding_galleryViewHeader, messageFooter, prefilledQuestions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
