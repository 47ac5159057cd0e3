/*
 * Binds the pledge screen layout to typed fields: inflate expands the layout into a FrameLayout
 * root, and bind looks up sixteen child views (a checkbox, two Buttons, a heading, and four
 * numbered rule containers, titles and subtitles) by ID. bind returns a binding only when every
 * view is found; otherwise it throws and names the missing ID. The fields are final and set once
 * in the private constructor, which only bind calls after its null checks, so a binding always
 * holds non-null views.
 */
package com.welrotra.goodneighborpledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.goodneighborpledge.R;

public final class GoodNeighborPledgeFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's outermost view, which holds all the views in the fields
   * below.
   */
  private final FrameLayout rootView;

  public final MaterialCheckBox checkbox;

  public final Button communityGuidelines;

  public final Button continueButton;

  /**
   * The rule fields come in sets numbered 1 to 4, each found under its own ID with the matching
   * suffix.
   */
  public final LinearLayout ruleContainer1;

  public final LinearLayout ruleContainer2;

  public final LinearLayout ruleContainer3;

  public final LinearLayout ruleContainer4;

  public final TextView ruleSubtitle1;

  public final TextView ruleSubtitle2;

  public final TextView ruleSubtitle3;

  public final TextView ruleSubtitle4;

  public final TextView ruleTitle1;

  public final TextView ruleTitle2;

  public final TextView ruleTitle3;

  public final TextView ruleTitle4;

  public final TextView title;

  private GoodNeighborPledgeFragmentLayoutBinding(FrameLayout rootView,
      MaterialCheckBox checkbox, Button communityGuidelines,
      Button continueButton, LinearLayout ruleContainer1,
      LinearLayout ruleContainer2, LinearLayout ruleContainer3,
      LinearLayout ruleContainer4, TextView ruleSubtitle1,
      TextView ruleSubtitle2, TextView ruleSubtitle3,
      TextView ruleSubtitle4, TextView ruleTitle1, TextView ruleTitle2,
      TextView ruleTitle3, TextView ruleTitle4, TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.communityGuidelines = communityGuidelines;
    this.continueButton = continueButton;
    this.ruleContainer1 = ruleContainer1;
    this.ruleContainer2 = ruleContainer2;
    this.ruleContainer3 = ruleContainer3;
    this.ruleContainer4 = ruleContainer4;
    // Stored as given; the public fields expose the views directly for callers to configure.
    this.ruleSubtitle1 = ruleSubtitle1;
    this.ruleSubtitle2 = ruleSubtitle2;
    this.ruleSubtitle3 = ruleSubtitle3;
    this.ruleSubtitle4 = ruleSubtitle4;
    this.ruleTitle1 = ruleTitle1;
    this.ruleTitle2 = ruleTitle2;
    this.ruleTitle3 = ruleTitle3;
    this.ruleTitle4 = ruleTitle4;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  public static GoodNeighborPledgeFragmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoodNeighborPledgeFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent only supplies layout params, and
    // the view is added below when asked.
    View root = inflater.inflate(R.layout.good_neighbor_pledge_fragment_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this line
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated root; the lookup order decides which ID is reported, so with
   * checkbox and title both absent the checkbox ID is named.
   */
  public static GoodNeighborPledgeFragmentLayoutBinding bind(View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each break jumps past the return to the error path, with id set to the view just missed.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.community_guidelines;
      Button communityGuidelines = rootView.findViewById(id);
      if (communityGuidelines == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rule_container_1;
      LinearLayout ruleContainer1 = rootView.findViewById(id);
      if (ruleContainer1 == null) {
        break missingId;
      }

      id = R.id.rule_container_2;
      LinearLayout ruleContainer2 = rootView.findViewById(id);
      if (ruleContainer2 == null) {
        break missingId;
      }

      id = R.id.rule_container_3;
      LinearLayout ruleContainer3 = rootView.findViewById(id);
      if (ruleContainer3 == null) {
        break missingId;
      }

      id = R.id.rule_container_4;
      LinearLayout ruleContainer4 = rootView.findViewById(id);
      if (ruleContainer4 == null) {
        break missingId;
      }

      id = R.id.rule_subtitle_1;
      TextView ruleSubtitle1 = rootView.findViewById(id);
      if (ruleSubtitle1 == null) {
        break missingId;
      }

      id = R.id.rule_subtitle_2;
      TextView ruleSubtitle2 = rootView.findViewById(id);
      if (ruleSubtitle2 == null) {
        break missingId;
      }

      id = R.id.rule_subtitle_3;
      TextView ruleSubtitle3 = rootView.findViewById(id);
      if (ruleSubtitle3 == null) {
        break missingId;
      }

      id = R.id.rule_subtitle_4;
      TextView ruleSubtitle4 = rootView.findViewById(id);
      if (ruleSubtitle4 == null) {
        break missingId;
      }

      id = R.id.rule_title_1;
      TextView ruleTitle1 = rootView.findViewById(id);
      if (ruleTitle1 == null) {
        break missingId;
      }

      id = R.id.rule_title_2;
      TextView ruleTitle2 = rootView.findViewById(id);
      if (ruleTitle2 == null) {
        break missingId;
      }

      id = R.id.rule_title_3;
      TextView ruleTitle3 = rootView.findViewById(id);
      if (ruleTitle3 == null) {
        break missingId;
      }

      id = R.id.rule_title_4;
      TextView ruleTitle4 = rootView.findViewById(id);
      if (ruleTitle4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All sixteen views were found; the cast needs the layout's root to be a FrameLayout or it
      // throws ClassCastException.
      return new GoodNeighborPledgeFragmentLayoutBinding((FrameLayout) rootView, checkbox,
          communityGuidelines, continueButton, ruleContainer1, ruleContainer2, ruleContainer3,
          ruleContainer4, ruleSubtitle1, ruleSubtitle2, ruleSubtitle3, ruleSubtitle4, ruleTitle1,
          ruleTitle2, ruleTitle3, ruleTitle4, title);
    }
    // getResourceName turns the numeric ID into its full name, type and entry included, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
