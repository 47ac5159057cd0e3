/*
 * Holds direct references to the views of the item_rec_cta layout: a CardView root with a button,
 * a body text and a header text. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds an instance through the private constructor. Because only bind
 * calls that constructor, every public field of a built instance refers to a view that was found.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.search.R;

@SuppressWarnings("PMD")
public final class ItemRecCtaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonRecCta;

  /**
   * Same object as the root: bind assigns the cast root view both here and to rootView, with no
   * separate lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView textRecCtaBody;

  @NonNull
  public final TextView textRecCtaHeader;

  private ItemRecCtaBinding(@NonNull CardView rootView, @NonNull Button buttonRecCta,
      @NonNull CardView card, @NonNull TextView textRecCtaBody,
      @NonNull TextView textRecCtaHeader) {
    this.rootView = rootView;
    this.buttonRecCta = buttonRecCta;
    this.card = card;
    this.textRecCtaBody = textRecCtaBody;
    this.textRecCtaHeader = textRecCtaHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // unattached so it is added below at most once. When attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rec_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecCtaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_rec_cta;
      Button buttonRecCta = rootView.findViewById(id);
      if (buttonRecCta == null) {
        break missingId;
      }

      // The root itself is the card. A root that is not a CardView throws ClassCastException here,
      // and only after the button lookup has passed.
      CardView card = (CardView) rootView;

      id = R.id.text_rec_cta_body;
      TextView textRecCtaBody = rootView.findViewById(id);
      if (textRecCtaBody == null) {
        break missingId;
      }

      id = R.id.text_rec_cta_header;
      TextView textRecCtaHeader = rootView.findViewById(id);
      if (textRecCtaHeader == null) {
        break missingId;
      }

      return new ItemRecCtaBinding((CardView) rootView, buttonRecCta, card, textRecCtaBody,
          textRecCtaHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
