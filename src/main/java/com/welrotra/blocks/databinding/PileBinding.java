/*
 * Binds the pile layout, inflated straight into a caller's parent: an attribution text and three
 * Avatar views. inflate attaches the content to parent and binds against parent, so getRoot
 * returns parent. bind resolves attribution, avatar_1, avatar_2 and avatar_3 in that order and
 * throws on the first one absent.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.avatarandreactions.Avatar;

import java.util.Objects;

public final class PileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView attribution;

  @NonNull
  public final Avatar avatar1;

  @NonNull
  public final Avatar avatar2;

  @NonNull
  public final Avatar avatar3;

  private PileBinding(@NonNull View rootView, @NonNull TextView attribution,
      @NonNull Avatar avatar1, @NonNull Avatar avatar2, @NonNull Avatar avatar3) {
    this.rootView = rootView;
    this.attribution = attribution;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because the two-argument inflate attaches only to a
    // non-null root and bind then searches parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pile, parent);
    return bind(parent);
  }

  @NonNull
  public static PileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      id = R.id.attribution;
      TextView attribution = rootView.findViewById(id);
      if (attribution == null) {
        break missingId;
      }

      // Each Avatar is looked up separately; a view with this id that is not an Avatar raises
      // ClassCastException instead of reaching the break.
      id = R.id.avatar_1;
      Avatar avatar1 = rootView.findViewById(id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      Avatar avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      Avatar avatar3 = rootView.findViewById(id);
      if (avatar3 == null) {
        break missingId;
      }

      return new PileBinding(rootView, attribution, avatar1, avatar2, avatar3);
    }
    // The resource name of the last id tried goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
