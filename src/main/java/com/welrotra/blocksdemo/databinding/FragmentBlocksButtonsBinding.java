/*
 * Binds the views of the fragment_blocks_buttons layout to typed final fields, so callers reach
 * each one without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate methods or hands an already inflated tree to bind. Both paths end in bind, which
 * looks up every id under the root and passes the results to the private constructor. If any id is
 * absent, bind throws a NullPointerException naming that resource, so a binding that is returned
 * holds a non-null reference in every field. The root must be a ConstraintLayout, because bind
 * casts it to one and getRoot returns it with that type. The object holds only references set once
 * at construction and keeps no other state.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocksdemo.R;

/**
 * Implements ViewBinding by returning the root from getRoot. Every other member either builds an
 * instance or is a public final reference that callers can read but not reassign.
 */
public final class FragmentBlocksButtonsBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout, rather than one found by id. It
   * stays private and reaches callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final fixes each reference at construction, but the views themselves stay mutable. Callers can
   * still change their text, visibility or listeners through these fields.
   */
  @NonNull
  public final ConstraintLayout alternateButtons;

  /**
   * Declared as LinearLayout, so the view carrying alternate_filled in the layout must be a
   * LinearLayout or a subclass of it. Any other class makes the assignment in bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout alternateFilled;

  @NonNull
  public final LinearLayout alternateOutline;

  @NonNull
  public final LinearLayout alternateText;

  /**
   * TextView fields accept any TextView subclass in the layout, since the lookup result is only
   * cast to TextView.
   */
  @NonNull
  public final TextView alternateTitle;

  /**
   * Button throughout this class is the imported com.welrotra.blocks.buttons.Button, not
   * android.widget.Button. A plain platform button under one of these ids fails the cast in bind.
   */
  @NonNull
  public final Button buttonIconLarge;

  /**
   * Like every Button field here, it is required. Deleting the matching view from the layout makes
   * every call to bind fail, not just uses of this field.
   */
  @NonNull
  public final Button buttonIconNoBackground;

  @NonNull
  public final Button buttonIconSmall;

  /**
   * Fields are ordered alphabetically by name, matching the order of the lookups in bind and the
   * constructor parameters. This puts the accent, brand, destructive and other variants side by
   * side rather than grouped by section.
   */
  @NonNull
  public final Button buttonLargeFilledAccentBlue;

  @NonNull
  public final Button buttonLargeFilledAccentGreen;

  @NonNull
  public final Button buttonLargeFilledAccentOrange;

  @NonNull
  public final Button buttonLargeFilledAccentPurple;

  @NonNull
  public final Button buttonLargeFilledBrand;

  @NonNull
  public final Button buttonLargeFilledBrandFullwidth;

  @NonNull
  public final Button buttonLargeFilledDestructive;

  @NonNull
  public final Button buttonLargeFilledDestructiveFullwidth;

  @NonNull
  public final Button buttonLargeFilledHighlight;

  @NonNull
  public final Button buttonLargeFilledHighlightFullwidth;

  @NonNull
  public final Button buttonLargeFilledNeutral;

  @NonNull
  public final Button buttonLargeFilledNeutralWithIcon;

  @NonNull
  public final Button buttonLargeOutlinedNeutral;

  @NonNull
  public final Button buttonLargeTextAccent;

  @NonNull
  public final Button buttonLargeTextAccentBlue;

  @NonNull
  public final Button buttonLargeTextAccentGreen;

  @NonNull
  public final Button buttonLargeTextAccentOrange;

  @NonNull
  public final Button buttonLargeTextAccentPurple;

  @NonNull
  public final Button buttonLargeTextBrand;

  @NonNull
  public final Button buttonLargeTextDestructive;

  @NonNull
  public final Button buttonLargeTextNeutral;

  /**
   * Typed as the Epoxy library's EpoxyRecyclerView, so the layout must use that class or a
   * subclass at button_recyclerview. A plain RecyclerView there fails the cast in bind.
   */
  @NonNull
  public final EpoxyRecyclerView buttonRecyclerview;

  @NonNull
  public final Button buttonRoundedLarge;

  @NonNull
  public final Button buttonRoundedSmall;

  @NonNull
  public final Button buttonRoundedVerySmall;

  @NonNull
  public final Button buttonSmallFilledBrand;

  @NonNull
  public final Button buttonSmallFilledBrandWithIcon;

  @NonNull
  public final Button buttonSmallFilledDestructive;

  @NonNull
  public final Button buttonSmallFilledHighlight;

  @NonNull
  public final Button buttonSmallFilledNeutral;

  @NonNull
  public final Button buttonSmallOutlinedBrand;

  @NonNull
  public final Button buttonSmallOutlinedDestructive;

  @NonNull
  public final Button buttonSmallOutlinedHighlight;

  @NonNull
  public final Button buttonSmallOutlinedNeutral;

  @NonNull
  public final Button buttonSmallOutlinedNeutralWithIcon;

  @NonNull
  public final Button buttonSmallTextAccent;

  @NonNull
  public final Button buttonSmallTextBrand;

  @NonNull
  public final Button buttonSmallTextDestructive;

  @NonNull
  public final Button buttonSmallTextNeutral;

  /**
   * Container fields such as this one are looked up by their own id, so they bind the same way
   * however deeply they nest under the root.
   */
  @NonNull
  public final ConstraintLayout buttonsWithEmbeddedIcon;

  @NonNull
  public final LinearLayout buttonsWithEmbeddedIconSection;

  @NonNull
  public final TextView buttonsWithEmbeddedIconTitle;

  @NonNull
  public final ConstraintLayout buttonsWithIcon;

  @NonNull
  public final LinearLayout buttonsWithIconSection;

  @NonNull
  public final TextView buttonsWithIconTitle;

  /**
   * Section titles are bound as plain TextViews. Nothing in this class sets their text, which
   * comes from the layout or from callers.
   */
  @NonNull
  public final TextView fullwidthTitle;

  @NonNull
  public final LinearLayout iconButtonSection;

  @NonNull
  public final ConstraintLayout iconButtons;

  @NonNull
  public final TextView iconButtonsTitle;

  @NonNull
  public final ConstraintLayout largeButtons;

  @NonNull
  public final LinearLayout largeButtonsFullwidth;

  @NonNull
  public final LinearLayout largeFilled;

  @NonNull
  public final LinearLayout largeOutline;

  @NonNull
  public final LinearLayout largeText;

  @NonNull
  public final TextView largeTitle;

  /**
   * roundButtonSection (a LinearLayout) and roundedButtons (a ConstraintLayout) are separate ids
   * with different expected classes. Swapping them in the layout breaks the casts in bind.
   */
  @NonNull
  public final LinearLayout roundButtonSection;

  @NonNull
  public final ConstraintLayout roundedButtons;

  @NonNull
  public final TextView roundedButtonsTitle;

  @NonNull
  public final ConstraintLayout smallButtons;

  @NonNull
  public final LinearLayout smallFilled;

  @NonNull
  public final LinearLayout smallOutline;

  @NonNull
  public final LinearLayout smallText;

  @NonNull
  public final TextView smallTitle;

  /**
   * The four FrameLayout wrapper fields are required like the rest. This layout binding has no
   * optional views, so none of its fields is ever null.
   */
  @NonNull
  public final FrameLayout styledFullwidthButtonWrapper;

  @NonNull
  public final FrameLayout styledIconButtonWrapper;

  @NonNull
  public final FrameLayout styledLargeButtonWrapper;

  @NonNull
  public final FrameLayout styledSmallButtonWrapper;

  /**
   * SwitchMaterial extends SwitchCompat, so a plain SwitchCompat or platform Switch at
   * switch_button_state would not satisfy this type and fails the cast in bind.
   */
  @NonNull
  public final SwitchMaterial switchButtonState;

  /**
   * Private, so bind is the only place instances are made, and every argument has already passed
   * its null check. Most parameters share the Button type, so swapping two arguments in the call
   * still compiles and silently binds each field to the other view.
   */
  private FragmentBlocksButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alternateButtons, @NonNull LinearLayout alternateFilled,
      @NonNull LinearLayout alternateOutline, @NonNull LinearLayout alternateText,
      @NonNull TextView alternateTitle, @NonNull Button buttonIconLarge,
      @NonNull Button buttonIconNoBackground, @NonNull Button buttonIconSmall,
      @NonNull Button buttonLargeFilledAccentBlue, @NonNull Button buttonLargeFilledAccentGreen,
      @NonNull Button buttonLargeFilledAccentOrange, @NonNull Button buttonLargeFilledAccentPurple,
      @NonNull Button buttonLargeFilledBrand, @NonNull Button buttonLargeFilledBrandFullwidth,
      @NonNull Button buttonLargeFilledDestructive,
      @NonNull Button buttonLargeFilledDestructiveFullwidth,
      @NonNull Button buttonLargeFilledHighlight,
      @NonNull Button buttonLargeFilledHighlightFullwidth, @NonNull Button buttonLargeFilledNeutral,
      @NonNull Button buttonLargeFilledNeutralWithIcon, @NonNull Button buttonLargeOutlinedNeutral,
      @NonNull Button buttonLargeTextAccent, @NonNull Button buttonLargeTextAccentBlue,
      @NonNull Button buttonLargeTextAccentGreen, @NonNull Button buttonLargeTextAccentOrange,
      @NonNull Button buttonLargeTextAccentPurple, @NonNull Button buttonLargeTextBrand,
      @NonNull Button buttonLargeTextDestructive, @NonNull Button buttonLargeTextNeutral,
      @NonNull EpoxyRecyclerView buttonRecyclerview, @NonNull Button buttonRoundedLarge,
      @NonNull Button buttonRoundedSmall, @NonNull Button buttonRoundedVerySmall,
      @NonNull Button buttonSmallFilledBrand, @NonNull Button buttonSmallFilledBrandWithIcon,
      @NonNull Button buttonSmallFilledDestructive, @NonNull Button buttonSmallFilledHighlight,
      @NonNull Button buttonSmallFilledNeutral, @NonNull Button buttonSmallOutlinedBrand,
      @NonNull Button buttonSmallOutlinedDestructive, @NonNull Button buttonSmallOutlinedHighlight,
      @NonNull Button buttonSmallOutlinedNeutral,
      @NonNull Button buttonSmallOutlinedNeutralWithIcon, @NonNull Button buttonSmallTextAccent,
      @NonNull Button buttonSmallTextBrand, @NonNull Button buttonSmallTextDestructive,
      @NonNull Button buttonSmallTextNeutral, @NonNull ConstraintLayout buttonsWithEmbeddedIcon,
      @NonNull LinearLayout buttonsWithEmbeddedIconSection,
      @NonNull TextView buttonsWithEmbeddedIconTitle, @NonNull ConstraintLayout buttonsWithIcon,
      @NonNull LinearLayout buttonsWithIconSection, @NonNull TextView buttonsWithIconTitle,
      @NonNull TextView fullwidthTitle, @NonNull LinearLayout iconButtonSection,
      @NonNull ConstraintLayout iconButtons, @NonNull TextView iconButtonsTitle,
      @NonNull ConstraintLayout largeButtons, @NonNull LinearLayout largeButtonsFullwidth,
      @NonNull LinearLayout largeFilled, @NonNull LinearLayout largeOutline,
      @NonNull LinearLayout largeText, @NonNull TextView largeTitle,
      @NonNull LinearLayout roundButtonSection, @NonNull ConstraintLayout roundedButtons,
      @NonNull TextView roundedButtonsTitle, @NonNull ConstraintLayout smallButtons,
      @NonNull LinearLayout smallFilled, @NonNull LinearLayout smallOutline,
      @NonNull LinearLayout smallText, @NonNull TextView smallTitle,
      @NonNull FrameLayout styledFullwidthButtonWrapper,
      @NonNull FrameLayout styledIconButtonWrapper,
      @NonNull FrameLayout styledLargeButtonWrapper, @NonNull FrameLayout styledSmallButtonWrapper,
      @NonNull SwitchMaterial switchButtonState) {
    // Plain assignments with no checks of their own. The non-null guarantee rests entirely on bind
    // having tested each value before the call.
    this.rootView = rootView;
    this.alternateButtons = alternateButtons;
    this.alternateFilled = alternateFilled;
    this.alternateOutline = alternateOutline;
    this.alternateText = alternateText;
    this.alternateTitle = alternateTitle;
    // Each Button parameter must be stored in the field of the same name. The compiler cannot tell
    // these arguments apart, so the names are the only guard.
    this.buttonIconLarge = buttonIconLarge;
    this.buttonIconNoBackground = buttonIconNoBackground;
    this.buttonIconSmall = buttonIconSmall;
    this.buttonLargeFilledAccentBlue = buttonLargeFilledAccentBlue;
    this.buttonLargeFilledAccentGreen = buttonLargeFilledAccentGreen;
    this.buttonLargeFilledAccentOrange = buttonLargeFilledAccentOrange;
    this.buttonLargeFilledAccentPurple = buttonLargeFilledAccentPurple;
    this.buttonLargeFilledBrand = buttonLargeFilledBrand;
    this.buttonLargeFilledBrandFullwidth = buttonLargeFilledBrandFullwidth;
    this.buttonLargeFilledDestructive = buttonLargeFilledDestructive;
    this.buttonLargeFilledDestructiveFullwidth = buttonLargeFilledDestructiveFullwidth;
    this.buttonLargeFilledHighlight = buttonLargeFilledHighlight;
    this.buttonLargeFilledHighlightFullwidth = buttonLargeFilledHighlightFullwidth;
    this.buttonLargeFilledNeutral = buttonLargeFilledNeutral;
    this.buttonLargeFilledNeutralWithIcon = buttonLargeFilledNeutralWithIcon;
    this.buttonLargeOutlinedNeutral = buttonLargeOutlinedNeutral;
    this.buttonLargeTextAccent = buttonLargeTextAccent;
    this.buttonLargeTextAccentBlue = buttonLargeTextAccentBlue;
    this.buttonLargeTextAccentGreen = buttonLargeTextAccentGreen;
    this.buttonLargeTextAccentOrange = buttonLargeTextAccentOrange;
    this.buttonLargeTextAccentPurple = buttonLargeTextAccentPurple;
    this.buttonLargeTextBrand = buttonLargeTextBrand;
    this.buttonLargeTextDestructive = buttonLargeTextDestructive;
    this.buttonLargeTextNeutral = buttonLargeTextNeutral;
    // The single EpoxyRecyclerView assignment sits among the Button ones because the order follows
    // names alphabetically, not types.
    this.buttonRecyclerview = buttonRecyclerview;
    this.buttonRoundedLarge = buttonRoundedLarge;
    this.buttonRoundedSmall = buttonRoundedSmall;
    this.buttonRoundedVerySmall = buttonRoundedVerySmall;
    this.buttonSmallFilledBrand = buttonSmallFilledBrand;
    this.buttonSmallFilledBrandWithIcon = buttonSmallFilledBrandWithIcon;
    this.buttonSmallFilledDestructive = buttonSmallFilledDestructive;
    this.buttonSmallFilledHighlight = buttonSmallFilledHighlight;
    this.buttonSmallFilledNeutral = buttonSmallFilledNeutral;
    this.buttonSmallOutlinedBrand = buttonSmallOutlinedBrand;
    this.buttonSmallOutlinedDestructive = buttonSmallOutlinedDestructive;
    this.buttonSmallOutlinedHighlight = buttonSmallOutlinedHighlight;
    this.buttonSmallOutlinedNeutral = buttonSmallOutlinedNeutral;
    this.buttonSmallOutlinedNeutralWithIcon = buttonSmallOutlinedNeutralWithIcon;
    this.buttonSmallTextAccent = buttonSmallTextAccent;
    this.buttonSmallTextBrand = buttonSmallTextBrand;
    this.buttonSmallTextDestructive = buttonSmallTextDestructive;
    this.buttonSmallTextNeutral = buttonSmallTextNeutral;
    this.buttonsWithEmbeddedIcon = buttonsWithEmbeddedIcon;
    this.buttonsWithEmbeddedIconSection = buttonsWithEmbeddedIconSection;
    this.buttonsWithEmbeddedIconTitle = buttonsWithEmbeddedIconTitle;
    this.buttonsWithIcon = buttonsWithIcon;
    this.buttonsWithIconSection = buttonsWithIconSection;
    this.buttonsWithIconTitle = buttonsWithIconTitle;
    this.fullwidthTitle = fullwidthTitle;
    this.iconButtonSection = iconButtonSection;
    this.iconButtons = iconButtons;
    this.iconButtonsTitle = iconButtonsTitle;
    this.largeButtons = largeButtons;
    this.largeButtonsFullwidth = largeButtonsFullwidth;
    this.largeFilled = largeFilled;
    this.largeOutline = largeOutline;
    this.largeText = largeText;
    this.largeTitle = largeTitle;
    this.roundButtonSection = roundButtonSection;
    this.roundedButtons = roundedButtons;
    this.roundedButtonsTitle = roundedButtonsTitle;
    this.smallButtons = smallButtons;
    this.smallFilled = smallFilled;
    this.smallOutline = smallOutline;
    this.smallText = smallText;
    this.smallTitle = smallTitle;
    this.styledFullwidthButtonWrapper = styledFullwidthButtonWrapper;
    this.styledIconButtonWrapper = styledIconButtonWrapper;
    this.styledLargeButtonWrapper = styledLargeButtonWrapper;
    this.styledSmallButtonWrapper = styledSmallButtonWrapper;
    // Last assignment. The constructor touches no view state, so building a binding changes
    // nothing on screen.
    this.switchButtonState = switchButtonState;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers get
   * the root's real class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind. It is the top of the hierarchy that the fields point
    // into, and the view to add to a container or hand back as the inflated content.
    return rootView;
  }

  @NonNull
  public static FragmentBlocksButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. With no parent, LayoutInflater does not turn
    // the root's layout_width and layout_height attributes into layout params, so whoever adds the
    // view later supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build root layout params suited to that parent's type.
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentBlocksButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false. With true, the inflater would
    // return the parent instead of the inflated root, and bind would then search from the parent
    // and cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_blocks_buttons, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated layout's own root. addView keeps the
      // layout params the inflater already set on it from parent.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception is thrown
    // while root is already a child of parent. The lookup searches from root and finds the same
    // views either way.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, whether by inflate or elsewhere. Lookups search
   * rootView and all its descendants; when an id occurs more than once, findViewById returns
   * whichever match it reaches first.
   */
  @NonNull
  public static FragmentBlocksButtonsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives all failures a single exit. Each break jumps past the return to the
    // error lines after the block, with id still holding the id whose lookup returned null.
    missingId: {
      // The id is stored before each lookup so the error path can name it. Locals declared inside
      // the block cannot be used after it, which is why only the int id crosses the break.
      id = R.id.alternate_buttons;
      // findViewById is generic, so assigning its result to a ConstraintLayout local casts it. A
      // view of another class under this id throws ClassCastException here, before the null check
      // can run.
      ConstraintLayout alternateButtons = rootView.findViewById(id);
      if (alternateButtons == null) {
        break missingId;
      }

      id = R.id.alternate_filled;
      LinearLayout alternateFilled = rootView.findViewById(id);
      if (alternateFilled == null) {
        break missingId;
      }

      // Example: if alternate_buttons and alternate_filled are found but alternate_outline is not,
      // id holds R.id.alternate_outline when the break runs. The message then ends with that
      // resource's full name in package:id/entry form.
      id = R.id.alternate_outline;
      LinearLayout alternateOutline = rootView.findViewById(id);
      if (alternateOutline == null) {
        break missingId;
      }

      id = R.id.alternate_text;
      LinearLayout alternateText = rootView.findViewById(id);
      if (alternateText == null) {
        break missingId;
      }

      id = R.id.alternate_title;
      TextView alternateTitle = rootView.findViewById(id);
      if (alternateTitle == null) {
        break missingId;
      }

      id = R.id.button_icon_large;
      Button buttonIconLarge = rootView.findViewById(id);
      if (buttonIconLarge == null) {
        break missingId;
      }

      id = R.id.button_icon_no_background;
      Button buttonIconNoBackground = rootView.findViewById(id);
      if (buttonIconNoBackground == null) {
        break missingId;
      }

      id = R.id.button_icon_small;
      Button buttonIconSmall = rootView.findViewById(id);
      if (buttonIconSmall == null) {
        break missingId;
      }

      // The order here decides which id is reported when several are missing. Only the first in
      // this alphabetical sequence appears, and the next one shows up only after that view is
      // restored.
      id = R.id.button_large_filled_accent_blue;
      Button buttonLargeFilledAccentBlue = rootView.findViewById(id);
      if (buttonLargeFilledAccentBlue == null) {
        break missingId;
      }

      id = R.id.button_large_filled_accent_green;
      Button buttonLargeFilledAccentGreen = rootView.findViewById(id);
      if (buttonLargeFilledAccentGreen == null) {
        break missingId;
      }

      id = R.id.button_large_filled_accent_orange;
      Button buttonLargeFilledAccentOrange = rootView.findViewById(id);
      if (buttonLargeFilledAccentOrange == null) {
        break missingId;
      }

      id = R.id.button_large_filled_accent_purple;
      Button buttonLargeFilledAccentPurple = rootView.findViewById(id);
      if (buttonLargeFilledAccentPurple == null) {
        break missingId;
      }

      id = R.id.button_large_filled_brand;
      Button buttonLargeFilledBrand = rootView.findViewById(id);
      if (buttonLargeFilledBrand == null) {
        break missingId;
      }

      id = R.id.button_large_filled_brand_fullwidth;
      Button buttonLargeFilledBrandFullwidth = rootView.findViewById(id);
      if (buttonLargeFilledBrandFullwidth == null) {
        break missingId;
      }

      id = R.id.button_large_filled_destructive;
      Button buttonLargeFilledDestructive = rootView.findViewById(id);
      if (buttonLargeFilledDestructive == null) {
        break missingId;
      }

      id = R.id.button_large_filled_destructive_fullwidth;
      Button buttonLargeFilledDestructiveFullwidth = rootView.findViewById(id);
      if (buttonLargeFilledDestructiveFullwidth == null) {
        break missingId;
      }

      id = R.id.button_large_filled_highlight;
      Button buttonLargeFilledHighlight = rootView.findViewById(id);
      if (buttonLargeFilledHighlight == null) {
        break missingId;
      }

      id = R.id.button_large_filled_highlight_fullwidth;
      Button buttonLargeFilledHighlightFullwidth = rootView.findViewById(id);
      if (buttonLargeFilledHighlightFullwidth == null) {
        break missingId;
      }

      id = R.id.button_large_filled_neutral;
      Button buttonLargeFilledNeutral = rootView.findViewById(id);
      if (buttonLargeFilledNeutral == null) {
        break missingId;
      }

      id = R.id.button_large_filled_neutral_with_icon;
      Button buttonLargeFilledNeutralWithIcon = rootView.findViewById(id);
      if (buttonLargeFilledNeutralWithIcon == null) {
        break missingId;
      }

      id = R.id.button_large_outlined_neutral;
      Button buttonLargeOutlinedNeutral = rootView.findViewById(id);
      if (buttonLargeOutlinedNeutral == null) {
        break missingId;
      }

      id = R.id.button_large_text_accent;
      Button buttonLargeTextAccent = rootView.findViewById(id);
      if (buttonLargeTextAccent == null) {
        break missingId;
      }

      id = R.id.button_large_text_accent_blue;
      Button buttonLargeTextAccentBlue = rootView.findViewById(id);
      if (buttonLargeTextAccentBlue == null) {
        break missingId;
      }

      id = R.id.button_large_text_accent_green;
      Button buttonLargeTextAccentGreen = rootView.findViewById(id);
      if (buttonLargeTextAccentGreen == null) {
        break missingId;
      }

      id = R.id.button_large_text_accent_orange;
      Button buttonLargeTextAccentOrange = rootView.findViewById(id);
      if (buttonLargeTextAccentOrange == null) {
        break missingId;
      }

      id = R.id.button_large_text_accent_purple;
      Button buttonLargeTextAccentPurple = rootView.findViewById(id);
      if (buttonLargeTextAccentPurple == null) {
        break missingId;
      }

      id = R.id.button_large_text_brand;
      Button buttonLargeTextBrand = rootView.findViewById(id);
      if (buttonLargeTextBrand == null) {
        break missingId;
      }

      id = R.id.button_large_text_destructive;
      Button buttonLargeTextDestructive = rootView.findViewById(id);
      if (buttonLargeTextDestructive == null) {
        break missingId;
      }

      id = R.id.button_large_text_neutral;
      Button buttonLargeTextNeutral = rootView.findViewById(id);
      if (buttonLargeTextNeutral == null) {
        break missingId;
      }

      // Only the null and type checks apply to the Epoxy list. The binding attaches no adapter or
      // controller to it, leaving that to the code that uses the binding.
      id = R.id.button_recyclerview;
      EpoxyRecyclerView buttonRecyclerview = rootView.findViewById(id);
      if (buttonRecyclerview == null) {
        break missingId;
      }

      id = R.id.button_rounded_large;
      Button buttonRoundedLarge = rootView.findViewById(id);
      if (buttonRoundedLarge == null) {
        break missingId;
      }

      id = R.id.button_rounded_small;
      Button buttonRoundedSmall = rootView.findViewById(id);
      if (buttonRoundedSmall == null) {
        break missingId;
      }

      id = R.id.button_rounded_very_small;
      Button buttonRoundedVerySmall = rootView.findViewById(id);
      if (buttonRoundedVerySmall == null) {
        break missingId;
      }

      id = R.id.button_small_filled_brand;
      Button buttonSmallFilledBrand = rootView.findViewById(id);
      if (buttonSmallFilledBrand == null) {
        break missingId;
      }

      id = R.id.button_small_filled_brand_with_icon;
      Button buttonSmallFilledBrandWithIcon = rootView.findViewById(id);
      if (buttonSmallFilledBrandWithIcon == null) {
        break missingId;
      }

      id = R.id.button_small_filled_destructive;
      Button buttonSmallFilledDestructive = rootView.findViewById(id);
      if (buttonSmallFilledDestructive == null) {
        break missingId;
      }

      id = R.id.button_small_filled_highlight;
      Button buttonSmallFilledHighlight = rootView.findViewById(id);
      if (buttonSmallFilledHighlight == null) {
        break missingId;
      }

      id = R.id.button_small_filled_neutral;
      Button buttonSmallFilledNeutral = rootView.findViewById(id);
      if (buttonSmallFilledNeutral == null) {
        break missingId;
      }

      id = R.id.button_small_outlined_brand;
      Button buttonSmallOutlinedBrand = rootView.findViewById(id);
      if (buttonSmallOutlinedBrand == null) {
        break missingId;
      }

      id = R.id.button_small_outlined_destructive;
      Button buttonSmallOutlinedDestructive = rootView.findViewById(id);
      if (buttonSmallOutlinedDestructive == null) {
        break missingId;
      }

      id = R.id.button_small_outlined_highlight;
      Button buttonSmallOutlinedHighlight = rootView.findViewById(id);
      if (buttonSmallOutlinedHighlight == null) {
        break missingId;
      }

      id = R.id.button_small_outlined_neutral;
      Button buttonSmallOutlinedNeutral = rootView.findViewById(id);
      if (buttonSmallOutlinedNeutral == null) {
        break missingId;
      }

      id = R.id.button_small_outlined_neutral_with_icon;
      Button buttonSmallOutlinedNeutralWithIcon = rootView.findViewById(id);
      if (buttonSmallOutlinedNeutralWithIcon == null) {
        break missingId;
      }

      id = R.id.button_small_text_accent;
      Button buttonSmallTextAccent = rootView.findViewById(id);
      if (buttonSmallTextAccent == null) {
        break missingId;
      }

      id = R.id.button_small_text_brand;
      Button buttonSmallTextBrand = rootView.findViewById(id);
      if (buttonSmallTextBrand == null) {
        break missingId;
      }

      id = R.id.button_small_text_destructive;
      Button buttonSmallTextDestructive = rootView.findViewById(id);
      if (buttonSmallTextDestructive == null) {
        break missingId;
      }

      id = R.id.button_small_text_neutral;
      Button buttonSmallTextNeutral = rootView.findViewById(id);
      if (buttonSmallTextNeutral == null) {
        break missingId;
      }

      // buttons_with_embedded_icon and the button_* ids are distinct resources, bound to a
      // ConstraintLayout and to Buttons respectively. A near-miss id in the layout surfaces as a
      // missing view, not a typo warning.
      id = R.id.buttons_with_embedded_icon;
      ConstraintLayout buttonsWithEmbeddedIcon = rootView.findViewById(id);
      if (buttonsWithEmbeddedIcon == null) {
        break missingId;
      }

      id = R.id.buttons_with_embedded_icon_section;
      LinearLayout buttonsWithEmbeddedIconSection = rootView.findViewById(id);
      if (buttonsWithEmbeddedIconSection == null) {
        break missingId;
      }

      id = R.id.buttons_with_embedded_icon_title;
      TextView buttonsWithEmbeddedIconTitle = rootView.findViewById(id);
      if (buttonsWithEmbeddedIconTitle == null) {
        break missingId;
      }

      id = R.id.buttons_with_icon;
      ConstraintLayout buttonsWithIcon = rootView.findViewById(id);
      if (buttonsWithIcon == null) {
        break missingId;
      }

      id = R.id.buttons_with_icon_section;
      LinearLayout buttonsWithIconSection = rootView.findViewById(id);
      if (buttonsWithIconSection == null) {
        break missingId;
      }

      id = R.id.buttons_with_icon_title;
      TextView buttonsWithIconTitle = rootView.findViewById(id);
      if (buttonsWithIconTitle == null) {
        break missingId;
      }

      // Titles, containers, wrappers and buttons all get the same required-view treatment. No
      // lookup here tolerates null.
      id = R.id.fullwidth_title;
      TextView fullwidthTitle = rootView.findViewById(id);
      if (fullwidthTitle == null) {
        break missingId;
      }

      id = R.id.icon_button_section;
      LinearLayout iconButtonSection = rootView.findViewById(id);
      if (iconButtonSection == null) {
        break missingId;
      }

      id = R.id.icon_buttons;
      ConstraintLayout iconButtons = rootView.findViewById(id);
      if (iconButtons == null) {
        break missingId;
      }

      id = R.id.icon_buttons_title;
      TextView iconButtonsTitle = rootView.findViewById(id);
      if (iconButtonsTitle == null) {
        break missingId;
      }

      id = R.id.large_buttons;
      ConstraintLayout largeButtons = rootView.findViewById(id);
      if (largeButtons == null) {
        break missingId;
      }

      id = R.id.large_buttons_fullwidth;
      LinearLayout largeButtonsFullwidth = rootView.findViewById(id);
      if (largeButtonsFullwidth == null) {
        break missingId;
      }

      id = R.id.large_filled;
      LinearLayout largeFilled = rootView.findViewById(id);
      if (largeFilled == null) {
        break missingId;
      }

      id = R.id.large_outline;
      LinearLayout largeOutline = rootView.findViewById(id);
      if (largeOutline == null) {
        break missingId;
      }

      id = R.id.large_text;
      LinearLayout largeText = rootView.findViewById(id);
      if (largeText == null) {
        break missingId;
      }

      id = R.id.large_title;
      TextView largeTitle = rootView.findViewById(id);
      if (largeTitle == null) {
        break missingId;
      }

      // round_button_section must be a LinearLayout. rounded_buttons, checked next, must be a
      // ConstraintLayout.
      id = R.id.round_button_section;
      LinearLayout roundButtonSection = rootView.findViewById(id);
      if (roundButtonSection == null) {
        break missingId;
      }

      id = R.id.rounded_buttons;
      ConstraintLayout roundedButtons = rootView.findViewById(id);
      if (roundedButtons == null) {
        break missingId;
      }

      id = R.id.rounded_buttons_title;
      TextView roundedButtonsTitle = rootView.findViewById(id);
      if (roundedButtonsTitle == null) {
        break missingId;
      }

      id = R.id.small_buttons;
      ConstraintLayout smallButtons = rootView.findViewById(id);
      if (smallButtons == null) {
        break missingId;
      }

      id = R.id.small_filled;
      LinearLayout smallFilled = rootView.findViewById(id);
      if (smallFilled == null) {
        break missingId;
      }

      id = R.id.small_outline;
      LinearLayout smallOutline = rootView.findViewById(id);
      if (smallOutline == null) {
        break missingId;
      }

      id = R.id.small_text;
      LinearLayout smallText = rootView.findViewById(id);
      if (smallText == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = rootView.findViewById(id);
      if (smallTitle == null) {
        break missingId;
      }

      // Wrapper lookups expect FrameLayout or a subclass of it. The wrappers are bound only as
      // views, and nothing here reads or changes their children.
      id = R.id.styled_fullwidth_button_wrapper;
      FrameLayout styledFullwidthButtonWrapper = rootView.findViewById(id);
      if (styledFullwidthButtonWrapper == null) {
        break missingId;
      }

      id = R.id.styled_icon_button_wrapper;
      FrameLayout styledIconButtonWrapper = rootView.findViewById(id);
      if (styledIconButtonWrapper == null) {
        break missingId;
      }

      id = R.id.styled_large_button_wrapper;
      FrameLayout styledLargeButtonWrapper = rootView.findViewById(id);
      if (styledLargeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.styled_small_button_wrapper;
      FrameLayout styledSmallButtonWrapper = rootView.findViewById(id);
      if (styledSmallButtonWrapper == null) {
        break missingId;
      }

      // Last required lookup. Adding a view means adding a field, a constructor parameter and
      // assignment, a lookup block here, and an argument in the matching position of the call
      // below.
      id = R.id.switch_button_state;
      SwitchMaterial switchButtonState = rootView.findViewById(id);
      if (switchButtonState == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another class that still contains all the ids passes every check above and then throws
      // ClassCastException at this cast.
      return new FragmentBlocksButtonsBinding((ConstraintLayout) rootView, alternateButtons,
          alternateFilled, alternateOutline, alternateText, alternateTitle, buttonIconLarge,
          buttonIconNoBackground, buttonIconSmall, buttonLargeFilledAccentBlue,
          buttonLargeFilledAccentGreen, buttonLargeFilledAccentOrange,
          buttonLargeFilledAccentPurple, buttonLargeFilledBrand, buttonLargeFilledBrandFullwidth,
          buttonLargeFilledDestructive, buttonLargeFilledDestructiveFullwidth,
          buttonLargeFilledHighlight, buttonLargeFilledHighlightFullwidth, buttonLargeFilledNeutral,
          buttonLargeFilledNeutralWithIcon, buttonLargeOutlinedNeutral, buttonLargeTextAccent,
          buttonLargeTextAccentBlue, buttonLargeTextAccentGreen, buttonLargeTextAccentOrange,
          buttonLargeTextAccentPurple, buttonLargeTextBrand, buttonLargeTextDestructive,
          buttonLargeTextNeutral, buttonRecyclerview, buttonRoundedLarge, buttonRoundedSmall,
          buttonRoundedVerySmall, buttonSmallFilledBrand, buttonSmallFilledBrandWithIcon,
          buttonSmallFilledDestructive, buttonSmallFilledHighlight, buttonSmallFilledNeutral,
          buttonSmallOutlinedBrand, buttonSmallOutlinedDestructive, buttonSmallOutlinedHighlight,
          buttonSmallOutlinedNeutral, buttonSmallOutlinedNeutralWithIcon, buttonSmallTextAccent,
          buttonSmallTextBrand, buttonSmallTextDestructive, buttonSmallTextNeutral,
          buttonsWithEmbeddedIcon, buttonsWithEmbeddedIconSection, buttonsWithEmbeddedIconTitle,
          buttonsWithIcon, buttonsWithIconSection, buttonsWithIconTitle, fullwidthTitle,
          iconButtonSection, iconButtons, iconButtonsTitle, largeButtons, largeButtonsFullwidth,
          largeFilled, largeOutline, largeText, largeTitle, roundButtonSection, roundedButtons,
          roundedButtonsTitle, smallButtons, smallFilled, smallOutline, smallText, smallTitle,
          styledFullwidthButtonWrapper, styledIconButtonWrapper, styledLargeButtonWrapper,
          styledSmallButtonWrapper, switchButtonState);
    }
    // Reached only through a break, with id set to the failed lookup's id. getResourceName turns
    // that integer into the resource's full name, so the message points at the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding. The
    // exception is unchecked, so neither inflate nor bind declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
