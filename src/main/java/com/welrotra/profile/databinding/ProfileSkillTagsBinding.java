/*
 * Binds the profile_skill_tags layout, which has the same four child ids and types as the
 * interest-tags layout under a LinearLayout root: a FlowLayout, an add-tags LinearLayout, and add
 * and edit TextViews. Callers inflate through either overload or call bind on an existing view.
 * bind finds each child once, and the resulting fields are final, so later reads cost no lookup.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;

public final class ProfileSkillTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final LinearLayout linearLayoutAddTags;

  @NonNull
  public final TextView textViewAddTags;

  @NonNull
  public final TextView textViewEditTags;

  private ProfileSkillTagsBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutTags, @NonNull LinearLayout linearLayoutAddTags,
      @NonNull TextView textViewAddTags, @NonNull TextView textViewEditTags) {
    this.rootView = rootView;
    this.flowLayoutTags = flowLayoutTags;
    this.linearLayoutAddTags = linearLayoutAddTags;
    this.textViewAddTags = textViewAddTags;
    this.textViewEditTags = textViewEditTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSkillTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch in the three-argument form is
    // never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSkillTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_skill_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSkillTagsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.flowLayoutTags;
      // Looked up under R.id.flowLayoutTags, the same id the interest-tags binding uses. Each bind
      // searches only its own rootView, so the two layouts do not collide.
      FlowLayout flowLayoutTags = rootView.findViewById(id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddTags;
      LinearLayout linearLayoutAddTags = rootView.findViewById(id);
      if (linearLayoutAddTags == null) {
        break missingId;
      }

      id = R.id.textViewAddTags;
      TextView textViewAddTags = rootView.findViewById(id);
      if (textViewAddTags == null) {
        break missingId;
      }

      id = R.id.textViewEditTags;
      TextView textViewEditTags = rootView.findViewById(id);
      if (textViewEditTags == null) {
        break missingId;
      }

      // The root cast requires profile_skill_tags to have a LinearLayout root; the children were
      // already checked non-null above.
      return new ProfileSkillTagsBinding((LinearLayout) rootView, flowLayoutTags,
          linearLayoutAddTags, textViewAddTags, textViewEditTags);
    }
    // The message holds the first failing id's resource name. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
