/*
 * Binds the gam_ad_story_layout tree, whose root is a NativeAdView from the Google Mobile Ads SDK,
 * and exposes the root plus twenty-three public view fields. bind performs twenty-two id lookups
 * in a fixed order and reuses the root itself as adView. It returns an instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id. The
 * generic result of findViewById is cast to each field's declared type on assignment. A view of
 * another class under one of these ids, such as a plain view where EllipsizingExpandableParagraph
 * or RichReactionActionBar is expected, therefore throws ClassCastException.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.feed.R;

public final class GamAdStoryLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NativeAdView, and adView refers to the same object.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAuxiliary;

  @NonNull
  public final EllipsizingExpandableParagraph adDescription;

  @NonNull
  public final ImageView adDirectImage;

  @NonNull
  public final ImageView adDirectImageContentTemplate;

  @NonNull
  public final ConstraintLayout adInnerContent;

  @NonNull
  public final ConstraintLayout adInnerContentTemplate;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TextView adOfferText;

  @NonNull
  public final TextView adSponsor;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adTitleContentTemplate;

  @NonNull
  public final TextView adURLContentTemplate;

  /**
   * This is not a separate child. bind casts rootView into it instead of looking it up, so it
   * always equals getRoot().
   */
  @NonNull
  public final NativeAdView adView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final RecyclerView carouselRv;

  @NonNull
  public final ImageView chevronContentTemplate;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final FrameLayout mediaPlaceholder;

  @NonNull
  public final ImageView moderationOptions;

  @NonNull
  public final ConstraintLayout outermostCard;

  @NonNull
  public final ImageView profilePhoto;

  /**
   * An inflated ViewStub is replaced in the hierarchy by its layout. This field keeps referring to
   * the stub itself, not to the view it produced.
   */
  @NonNull
  public final ViewStub recCountStub;

  @NonNull
  public final RichReactionActionBar richReactionsActionBar;

  /**
   * Arguments follow the field order. bind passes rootView twice, once as the root and once as
   * adView.
   */
  private GamAdStoryLayoutBinding(@NonNull NativeAdView rootView, @NonNull TextView adAuxiliary,
      @NonNull EllipsizingExpandableParagraph adDescription, @NonNull ImageView adDirectImage,
      @NonNull ImageView adDirectImageContentTemplate,
      @NonNull ConstraintLayout adInnerContent,
      @NonNull ConstraintLayout adInnerContentTemplate, @NonNull MediaView adMediaView,
      @NonNull TextView adOfferText, @NonNull TextView adSponsor, @NonNull TextView adTitle,
      @NonNull TextView adTitleContentTemplate, @NonNull TextView adURLContentTemplate,
      @NonNull NativeAdView adView, @NonNull View bottomSpace, @NonNull RecyclerView carouselRv,
      @NonNull ImageView chevronContentTemplate, @NonNull Button ctaButton,
      @NonNull FrameLayout mediaPlaceholder, @NonNull ImageView moderationOptions,
      @NonNull ConstraintLayout outermostCard, @NonNull ImageView profilePhoto,
      @NonNull ViewStub recCountStub,
      @NonNull RichReactionActionBar richReactionsActionBar) {
    this.rootView = rootView;
    this.adAuxiliary = adAuxiliary;
    this.adDescription = adDescription;
    this.adDirectImage = adDirectImage;
    this.adDirectImageContentTemplate = adDirectImageContentTemplate;
    this.adInnerContent = adInnerContent;
    this.adInnerContentTemplate = adInnerContentTemplate;
    this.adMediaView = adMediaView;
    this.adOfferText = adOfferText;
    this.adSponsor = adSponsor;
    this.adTitle = adTitle;
    this.adTitleContentTemplate = adTitleContentTemplate;
    this.adURLContentTemplate = adURLContentTemplate;
    this.adView = adView;
    this.bottomSpace = bottomSpace;
    this.carouselRv = carouselRv;
    this.chevronContentTemplate = chevronContentTemplate;
    this.ctaButton = ctaButton;
    this.mediaPlaceholder = mediaPlaceholder;
    this.moderationOptions = moderationOptions;
    this.outermostCard = outermostCard;
    this.profilePhoto = profilePhoto;
    this.recCountStub = recCountStub;
    this.richReactionsActionBar = richReactionsActionBar;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamAdStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamAdStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching comes next and happens
    // before bind, so a bind failure leaves the view already in parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.gam_ad_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamAdStoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adAuxiliary;
      TextView adAuxiliary = rootView.findViewById(id);
      if (adAuxiliary == null) {
        break missingId;
      }

      id = R.id.adDescription;
      EllipsizingExpandableParagraph adDescription = rootView.findViewById(id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adDirectImage;
      ImageView adDirectImage = rootView.findViewById(id);
      if (adDirectImage == null) {
        break missingId;
      }

      id = R.id.adDirectImageContentTemplate;
      ImageView adDirectImageContentTemplate = rootView.findViewById(id);
      if (adDirectImageContentTemplate == null) {
        break missingId;
      }

      id = R.id.adInnerContent;
      ConstraintLayout adInnerContent = rootView.findViewById(id);
      if (adInnerContent == null) {
        break missingId;
      }

      id = R.id.adInnerContentTemplate;
      ConstraintLayout adInnerContentTemplate = rootView.findViewById(id);
      if (adInnerContentTemplate == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = rootView.findViewById(id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adOfferText;
      TextView adOfferText = rootView.findViewById(id);
      if (adOfferText == null) {
        break missingId;
      }

      id = R.id.adSponsor;
      TextView adSponsor = rootView.findViewById(id);
      if (adSponsor == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.adTitleContentTemplate;
      TextView adTitleContentTemplate = rootView.findViewById(id);
      if (adTitleContentTemplate == null) {
        break missingId;
      }

      id = R.id.adURLContentTemplate;
      TextView adURLContentTemplate = rootView.findViewById(id);
      if (adURLContentTemplate == null) {
        break missingId;
      }

      // This cast sits between the adURLContentTemplate and bottomSpace lookups. A root that is
      // not a NativeAdView throws ClassCastException only after the first twelve lookups succeed,
      // so a missing id among those twelve is reported first.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.bottomSpace;
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.carousel_rv;
      RecyclerView carouselRv = rootView.findViewById(id);
      if (carouselRv == null) {
        break missingId;
      }

      id = R.id.chevronContentTemplate;
      ImageView chevronContentTemplate = rootView.findViewById(id);
      if (chevronContentTemplate == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.mediaPlaceholder;
      FrameLayout mediaPlaceholder = rootView.findViewById(id);
      if (mediaPlaceholder == null) {
        break missingId;
      }

      id = R.id.moderationOptions;
      ImageView moderationOptions = rootView.findViewById(id);
      if (moderationOptions == null) {
        break missingId;
      }

      id = R.id.outermostCard;
      ConstraintLayout outermostCard = rootView.findViewById(id);
      if (outermostCard == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.rec_count_stub;
      // The stub is found only while it is still in the tree. If bind runs after the stub has been
      // inflated, this lookup misses unless the replacement view carries the same id, and bind
      // throws.
      ViewStub recCountStub = rootView.findViewById(id);
      if (recCountStub == null) {
        break missingId;
      }

      id = R.id.rich_reactions_action_bar;
      RichReactionActionBar richReactionsActionBar = rootView.findViewById(id);
      if (richReactionsActionBar == null) {
        break missingId;
      }

      // Casting rootView again cannot fail here, because the earlier cast into adView already
      // succeeded.
      return new GamAdStoryLayoutBinding((NativeAdView) rootView, adAuxiliary, adDescription,
          adDirectImage, adDirectImageContentTemplate, adInnerContent, adInnerContentTemplate,
          adMediaView, adOfferText, adSponsor, adTitle, adTitleContentTemplate,
          adURLContentTemplate, adView, bottomSpace, carouselRv, chevronContentTemplate, ctaButton,
          mediaPlaceholder, moderationOptions, outermostCard, profilePhoto, recCountStub,
          richReactionsActionBar);
    }
    // For example, if rec_count_stub is the only absent view, twenty lookups pass, id holds
    // rec_count_stub, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
