/*
 * Binds the rich reactions view layout and exposes its reaction image and reaction name as typed
 * fields. inflate adds the views to a required parent and binds that parent, so getRoot returns
 * the parent rather than a newly created view. bind checks the image first and then the name, and
 * throws naming the first one it cannot find.
 */
package com.welrotra.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.reactions.R;

import java.util.Objects;

public final class RichReactionsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView reactionImage;

  @NonNull
  public final TextView reactionName;

  private RichReactionsViewBinding(@NonNull View rootView, @NonNull ImageView reactionImage,
      @NonNull TextView reactionName) {
    this.rootView = rootView;
    this.reactionImage = reactionImage;
    this.reactionName = reactionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RichReactionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this call attaches the views to parent; its return value is parent, so
    // it is ignored.
    inflater.inflate(R.layout.rich_reactions_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RichReactionsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up under reaction_image, which is a different id from the reactionImage used by the
      // action bar and user row bindings.
      id = R.id.reaction_image;
      ImageView reactionImage = rootView.findViewById(id);
      if (reactionImage == null) {
        break missingId;
      }

      id = R.id.reaction_name;
      TextView reactionName = rootView.findViewById(id);
      if (reactionName == null) {
        break missingId;
      }

      return new RichReactionsViewBinding(rootView, reactionImage, reactionName);
    }
    // id is still the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
