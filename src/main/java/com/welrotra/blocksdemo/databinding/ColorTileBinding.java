/*
 * Holds typed references to the views of the color_tile layout: a LinearLayout root, a View with
 * id color and a TextView with id text. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws with the absent id's resource name rather than returning a
 * binding with a null field.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocksdemo.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ColorTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View color;

  @NonNull
  public final TextView text;

  private ColorTileBinding(@NonNull LinearLayout rootView, @NonNull View color,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.color = color;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so parent only supplies
    // layout parameters during inflation and the returned root is the tile itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.color_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorTileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the throw below while id still holds the
    // id that was not found; a tile without its text view, for example, reports the resource name
    // of R.id.text.
    missingId: {
      id = R.id.color;
      View color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ColorTileBinding((LinearLayout) rootView, color, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
