/*
 * Binds the audience_selection_radio_group layout, whose root is a RadioGroup containing another
 * RadioGroup, five radio buttons, two text views and a LinearLayout container. bind casts the
 * root, then resolves the nine children by id in a fixed order. It returns a binding of all of
 * them or throws for the first absent id. inflate only creates the view tree and passes it to
 * bind.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class AudienceSelectionRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * audience is not a child. bind assigns the root RadioGroup to it, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RadioGroup audience;

  @NonNull
  public final RadioButton distributed;

  @NonNull
  public final TextView distributionWhatsThis;

  @NonNull
  public final RadioGroup groupContainer;

  @NonNull
  public final RadioButton groups;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final RadioButton localArea;

  @NonNull
  public final RadioButton nearby;

  @NonNull
  public final LinearLayout nearbyNeighborhoodContainer;

  @NonNull
  public final RadioButton neighborhood;

  private AudienceSelectionRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup audience, @NonNull RadioButton distributed,
      @NonNull TextView distributionWhatsThis, @NonNull RadioGroup groupContainer,
      @NonNull RadioButton groups, @NonNull TextView learnMore, @NonNull RadioButton localArea,
      @NonNull RadioButton nearby, @NonNull LinearLayout nearbyNeighborhoodContainer,
      @NonNull RadioButton neighborhood) {
    this.rootView = rootView;
    this.audience = audience;
    this.distributed = distributed;
    this.distributionWhatsThis = distributionWhatsThis;
    this.groupContainer = groupContainer;
    this.groups = groups;
    this.learnMore = learnMore;
    this.localArea = localArea;
    this.nearby = nearby;
    this.nearbyNeighborhoodContainer = nearbyNeighborhoodContainer;
    this.neighborhood = neighborhood;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceSelectionRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceSelectionRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.audience_selection_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceSelectionRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RadioGroup throws ClassCastException before
      // any child lookup. No id is set yet, and none is needed because this step never breaks.
      RadioGroup audience = (RadioGroup) rootView;

      id = R.id.distributed;
      // The result is cast to the local's declared type, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      RadioButton distributed = rootView.findViewById(id);
      if (distributed == null) {
        break missingId;
      }

      id = R.id.distribution_whats_this;
      TextView distributionWhatsThis = rootView.findViewById(id);
      if (distributionWhatsThis == null) {
        break missingId;
      }

      id = R.id.groupContainer;
      RadioGroup groupContainer = rootView.findViewById(id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.groups;
      RadioButton groups = rootView.findViewById(id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = rootView.findViewById(id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.localArea;
      RadioButton localArea = rootView.findViewById(id);
      if (localArea == null) {
        break missingId;
      }

      id = R.id.nearby;
      RadioButton nearby = rootView.findViewById(id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.nearbyNeighborhoodContainer;
      LinearLayout nearbyNeighborhoodContainer = rootView.findViewById(id);
      if (nearbyNeighborhoodContainer == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      RadioButton neighborhood = rootView.findViewById(id);
      if (neighborhood == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as audience.
      return new AudienceSelectionRadioGroupBinding((RadioGroup) rootView, audience, distributed,
          distributionWhatsThis, groupContainer, groups, learnMore, localArea, nearby,
          nearbyNeighborhoodContainer, neighborhood);
    }
    // For example, if only neighborhood is missing, every earlier lookup passes, id ends as
    // R.id.neighborhood, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
