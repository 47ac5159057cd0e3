/*
 * Holds direct references to the views of the terminal_fragment layout. Either inflate overload
 * creates the tree from that layout and passes it to bind. bind checks each required id in a fixed
 * order, then hands the found views to the private constructor, or throws at the first id it
 * cannot find. Callers then use the public final fields and getRoot; nothing here changes the
 * views afterwards.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.verification.R;

public final class TerminalFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton terminalBackButton;

  @NonNull
  public final TextView terminalFooter;

  /**
   * Declared as a plain View, so any view class under this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View terminalFooterDivider;

  @NonNull
  public final Button terminalGeoButton;

  @NonNull
  public final TextView terminalHeader;

  @NonNull
  public final Button terminalPhoneButton;

  @NonNull
  public final Button terminalPostcardButton;

  @NonNull
  public final TextView terminalSubheader;

  @NonNull
  public final Button terminalVerificationBypassButton;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private TerminalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton terminalBackButton, @NonNull TextView terminalFooter,
      @NonNull View terminalFooterDivider, @NonNull Button terminalGeoButton,
      @NonNull TextView terminalHeader, @NonNull Button terminalPhoneButton,
      @NonNull Button terminalPostcardButton, @NonNull TextView terminalSubheader,
      @NonNull Button terminalVerificationBypassButton) {
    this.rootView = rootView;
    this.terminalBackButton = terminalBackButton;
    this.terminalFooter = terminalFooter;
    this.terminalFooterDivider = terminalFooterDivider;
    this.terminalGeoButton = terminalGeoButton;
    this.terminalHeader = terminalHeader;
    this.terminalPhoneButton = terminalPhoneButton;
    this.terminalPostcardButton = terminalPostcardButton;
    this.terminalSubheader = terminalSubheader;
    this.terminalVerificationBypassButton = terminalVerificationBypassButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, so that bind gets the layout's own root and
    // not the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.terminal_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.terminal_back_button;
      ImageButton terminalBackButton = rootView.findViewById(id);
      if (terminalBackButton == null) {
        break missingId;
      }

      id = R.id.terminal_footer;
      TextView terminalFooter = rootView.findViewById(id);
      if (terminalFooter == null) {
        break missingId;
      }

      id = R.id.terminal_footer_divider;
      // No cast applies to this lookup, unlike the typed ones around it.
      View terminalFooterDivider = rootView.findViewById(id);
      if (terminalFooterDivider == null) {
        break missingId;
      }

      id = R.id.terminal_geo_button;
      Button terminalGeoButton = rootView.findViewById(id);
      if (terminalGeoButton == null) {
        break missingId;
      }

      id = R.id.terminal_header;
      TextView terminalHeader = rootView.findViewById(id);
      if (terminalHeader == null) {
        break missingId;
      }

      id = R.id.terminal_phone_button;
      Button terminalPhoneButton = rootView.findViewById(id);
      if (terminalPhoneButton == null) {
        break missingId;
      }

      id = R.id.terminal_postcard_button;
      Button terminalPostcardButton = rootView.findViewById(id);
      if (terminalPostcardButton == null) {
        break missingId;
      }

      id = R.id.terminal_subheader;
      TextView terminalSubheader = rootView.findViewById(id);
      if (terminalSubheader == null) {
        break missingId;
      }

      id = R.id.terminal_verification_bypass_button;
      Button terminalVerificationBypassButton = rootView.findViewById(id);
      if (terminalVerificationBypassButton == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new TerminalFragmentBinding((ConstraintLayout) rootView, terminalBackButton,
          terminalFooter, terminalFooterDivider, terminalGeoButton, terminalHeader,
          terminalPhoneButton, terminalPostcardButton, terminalSubheader,
          terminalVerificationBypassButton);
    }
    // id holds the id at which the break happened. For example, if the back button and footer are
    // found but terminal_footer_divider is not, the message names R.id.terminal_footer_divider by
    // its full package:id/terminal_footer_divider resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
