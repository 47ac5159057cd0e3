/*
 * Binds the classified details layout, whose root is a ConstraintLayout, to typed references for
 * its toolbar, its back, save and share controls with their backgrounds, the limited-access banner
 * and the bottom call-to-action buttons. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up every child by id and hands the results to the private constructor. Once built, the object
 * only holds these references and exposes the root through getRoot, so they stay valid as long as
 * that view tree lives.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;
import com.welrotra.view.LimitedAccessBannerView;

/**
 * Adding a view here takes four matching edits: a field, a constructor parameter, an assignment
 * and a lookup in bind. The argument order in the constructor call at the end of bind must follow
 * the parameter order.
 */
public final class FragmentClassifiedDetailsRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View backBackground;

  @NonNull
  public final LinearLayout bottomCTA;

  @NonNull
  public final Button discountOrRenew;

  @NonNull
  public final LimitedAccessBannerView limitedAccessBannerView;

  @NonNull
  public final Button markSoldOrAvailable;

  @NonNull
  public final Button message;

  /**
   * A ConstraintLayout helper that draws nothing of its own, yet bind still requires it by id like
   * any visible child.
   */
  @NonNull
  public final Barrier options;

  @NonNull
  public final FrameLayout save;

  @NonNull
  public final View saveBackground;

  @NonNull
  public final AppCompatImageView saveIcon;

  @NonNull
  public final FrameLayout share;

  @NonNull
  public final View shareBackground;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final FrameLayout toolbarRootLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentClassifiedDetailsRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull View backBackground,
      @NonNull LinearLayout bottomCTA, @NonNull Button discountOrRenew,
      @NonNull LimitedAccessBannerView limitedAccessBannerView,
      @NonNull Button markSoldOrAvailable, @NonNull Button message, @NonNull Barrier options,
      @NonNull FrameLayout save, @NonNull View saveBackground,
      @NonNull AppCompatImageView saveIcon, @NonNull FrameLayout share,
      @NonNull View shareBackground, @NonNull ImageView shareIcon, @NonNull Toolbar toolbar,
      @NonNull View toolbarBackground, @NonNull FrameLayout toolbarRootLayout) {
    this.rootView = rootView;
    this.back = back;
    this.backBackground = backBackground;
    this.bottomCTA = bottomCTA;
    this.discountOrRenew = discountOrRenew;
    this.limitedAccessBannerView = limitedAccessBannerView;
    this.markSoldOrAvailable = markSoldOrAvailable;
    this.message = message;
    this.options = options;
    this.save = save;
    this.saveBackground = saveBackground;
    this.saveIcon = saveIcon;
    this.share = share;
    this.shareBackground = shareBackground;
    this.shareIcon = shareIcon;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarRootLayout = toolbarRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedDetailsRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedDetailsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so root is the layout's own
    // root and never the parent. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_classified_details_root, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedDetailsRootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides which id is reported. If both back and save are absent, id
    // still holds R.id.back when the block exits, because the search stops at the first null.
    // Reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants and takes its type from the variable. A
      // view with this id but another class therefore throws ClassCastException instead of taking
      // the break.
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_background;
      View backBackground = rootView.findViewById(id);
      if (backBackground == null) {
        break missingId;
      }

      id = R.id.bottomCTA;
      LinearLayout bottomCTA = rootView.findViewById(id);
      if (bottomCTA == null) {
        break missingId;
      }

      id = R.id.discountOrRenew;
      Button discountOrRenew = rootView.findViewById(id);
      if (discountOrRenew == null) {
        break missingId;
      }

      id = R.id.limited_access_banner_view;
      LimitedAccessBannerView limitedAccessBannerView = rootView.findViewById(id);
      if (limitedAccessBannerView == null) {
        break missingId;
      }

      id = R.id.markSoldOrAvailable;
      Button markSoldOrAvailable = rootView.findViewById(id);
      if (markSoldOrAvailable == null) {
        break missingId;
      }

      id = R.id.message;
      Button message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.options;
      Barrier options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.save;
      FrameLayout save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_background;
      View saveBackground = rootView.findViewById(id);
      if (saveBackground == null) {
        break missingId;
      }

      id = R.id.save_icon;
      AppCompatImageView saveIcon = rootView.findViewById(id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_background;
      View shareBackground = rootView.findViewById(id);
      if (shareBackground == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = rootView.findViewById(id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_root_layout;
      FrameLayout toolbarRootLayout = rootView.findViewById(id);
      if (toolbarRootLayout == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a wrong root type is reported only
      // when all ids exist.
      return new FragmentClassifiedDetailsRootBinding((ConstraintLayout) rootView, back,
          backBackground, bottomCTA, discountOrRenew, limitedAccessBannerView, markSoldOrAvailable,
          message, options, save, saveBackground, saveIcon, share, shareBackground, shareIcon,
          toolbar, toolbarBackground, toolbarRootLayout);
    }
    // Runs only on the break path. It turns the int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so any caller that handles a failed bind has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
