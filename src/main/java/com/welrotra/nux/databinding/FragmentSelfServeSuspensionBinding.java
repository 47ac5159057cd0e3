/*
 * Binds the fragment_self_serve_suspension layout to fourteen typed public fields plus a private
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves each
 * field with findViewById in declaration order and constructs the binding only after all fourteen
 * are found, otherwise throwing NullPointerException with the resource name of the first missing
 * ID. No public field refers to the root itself; each comes from its own lookup.
 */
package com.welrotra.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.nux.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class FragmentSelfServeSuspensionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated view to ConstraintLayout when
   * constructing, so the layout's root must be that type or ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * The typed lookup assigns straight to NDDividerHorizontal, so the view with this ID must be
   * that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NDDividerHorizontal horizontalLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sssBodyParagraph2;

  @NonNull
  public final Button sssButtonContinue;

  @NonNull
  public final CheckBox sssCheckbox;

  /**
   * Found by the sss_footer ID rather than taken from the root, so it is held separately from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout sssFooter;

  @NonNull
  public final TextView sssFooterBodyCheckbox;

  @NonNull
  public final TextView sssFooterBodyDurationNotComplete;

  @NonNull
  public final CardView sssGuidelines;

  @NonNull
  public final TextView sssGuidelinesBody;

  @NonNull
  public final TextView sssGuidelinesLink;

  @NonNull
  public final TextView sssGuidelinesTitle;

  @NonNull
  public final TextView sssTitle;

  /**
   * Fifteen arguments in field order; seven of them are TextViews, so swapping two of those at the
   * call in bind would still compile but bind the wrong views.
   */
  private FragmentSelfServeSuspensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull NDDividerHorizontal horizontalLine,
      @NonNull ProgressBar progressBar, @NonNull TextView sssBodyParagraph2,
      @NonNull Button sssButtonContinue, @NonNull CheckBox sssCheckbox,
      @NonNull ConstraintLayout sssFooter, @NonNull TextView sssFooterBodyCheckbox,
      @NonNull TextView sssFooterBodyDurationNotComplete, @NonNull CardView sssGuidelines,
      @NonNull TextView sssGuidelinesBody, @NonNull TextView sssGuidelinesLink,
      @NonNull TextView sssGuidelinesTitle, @NonNull TextView sssTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.horizontalLine = horizontalLine;
    this.progressBar = progressBar;
    this.sssBodyParagraph2 = sssBodyParagraph2;
    this.sssButtonContinue = sssButtonContinue;
    this.sssCheckbox = sssCheckbox;
    this.sssFooter = sssFooter;
    this.sssFooterBodyCheckbox = sssFooterBodyCheckbox;
    this.sssFooterBodyDurationNotComplete = sssFooterBodyDurationNotComplete;
    this.sssGuidelines = sssGuidelines;
    this.sssGuidelinesBody = sssGuidelinesBody;
    this.sssGuidelinesLink = sssGuidelinesLink;
    this.sssGuidelinesTitle = sssGuidelinesTitle;
    this.sssTitle = sssTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfServeSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfServeSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout params; attaching happens below and only on
    // request, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_self_serve_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfServeSuspensionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Fourteen checks follow; each sets id before its lookup, so a break leaves id naming the
      // view that was not found, for example sss_checkbox if it is the first one absent.
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      NDDividerHorizontal horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sss_body_paragraph_2;
      TextView sssBodyParagraph2 = rootView.findViewById(id);
      if (sssBodyParagraph2 == null) {
        break missingId;
      }

      id = R.id.sss_button_continue;
      Button sssButtonContinue = rootView.findViewById(id);
      if (sssButtonContinue == null) {
        break missingId;
      }

      id = R.id.sss_checkbox;
      CheckBox sssCheckbox = rootView.findViewById(id);
      if (sssCheckbox == null) {
        break missingId;
      }

      id = R.id.sss_footer;
      ConstraintLayout sssFooter = rootView.findViewById(id);
      if (sssFooter == null) {
        break missingId;
      }

      id = R.id.sss_footer_body_checkbox;
      TextView sssFooterBodyCheckbox = rootView.findViewById(id);
      if (sssFooterBodyCheckbox == null) {
        break missingId;
      }

      id = R.id.sss_footer_body_duration_not_complete;
      TextView sssFooterBodyDurationNotComplete = rootView.findViewById(id);
      if (sssFooterBodyDurationNotComplete == null) {
        break missingId;
      }

      id = R.id.sss_guidelines;
      CardView sssGuidelines = rootView.findViewById(id);
      if (sssGuidelines == null) {
        break missingId;
      }

      id = R.id.sss_guidelines_body;
      TextView sssGuidelinesBody = rootView.findViewById(id);
      if (sssGuidelinesBody == null) {
        break missingId;
      }

      id = R.id.sss_guidelines_link;
      TextView sssGuidelinesLink = rootView.findViewById(id);
      if (sssGuidelinesLink == null) {
        break missingId;
      }

      id = R.id.sss_guidelines_title;
      TextView sssGuidelinesTitle = rootView.findViewById(id);
      if (sssGuidelinesTitle == null) {
        break missingId;
      }

      id = R.id.sss_title;
      TextView sssTitle = rootView.findViewById(id);
      if (sssTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull field
      // annotations hold.
      return new FragmentSelfServeSuspensionBinding((ConstraintLayout) rootView, buttonBack,
          horizontalLine, progressBar, sssBodyParagraph2, sssButtonContinue, sssCheckbox, sssFooter,
          sssFooterBodyCheckbox, sssFooterBodyDurationNotComplete, sssGuidelines, sssGuidelinesBody,
          sssGuidelinesLink, sssGuidelinesTitle, sssTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to these
    // resources, so the message depends on the ID belonging to this package's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
