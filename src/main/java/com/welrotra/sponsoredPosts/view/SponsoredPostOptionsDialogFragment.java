/*
 * Bottom-sheet options menu for a sponsored post, offering three actions in a fixed order: hide
 * the post, open the help article about sponsored posts, and start a private message to the post's
 * author. The caller configures it through the setters before an option is clicked.
 * promoRepository, chatNavigator and browser are filled by injection. Both the hide and message
 * handlers read sponsoredStory directly, so it must be set before either is clicked.
 */
package com.welrotra.sponsoredPosts.view;

import android.content.Intent;

import com.welrotra.adapter.FeedModelRemover;
import com.welrotra.analytic.SponsoredPostTracking;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.application.AppContext;
import com.welrotra.dialog.DialogOption;
import com.welrotra.dialog.RecreationSurvivingBottomSheetOptionsDialogFragment;
import com.welrotra.dialog.StandardDialogOption;
import com.welrotra.feed.R;
import com.welrotra.feedmodel.BasicPostFeedModel;
import com.welrotra.feedmodel.SponsoredPromoModel;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.network.ApiConstants;
import com.welrotra.promos.repository.PromoRepository;
import com.welrotra.web.Browser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SponsoredPostOptionsDialogFragment extends RecreationSurvivingBottomSheetOptionsDialogFragment {
  /**
   * Help article key passed to Browser.openHelpLink together with a null second argument.
   */
  private static final String SPONSORED_POST_ARTICLE = "About-Sponsored-Posts";

  @Inject protected PromoRepository promoRepository;
  @Inject protected ChatNavigator chatNavigator;
  @Inject protected Browser browser;

  /**
   * These four fields are set only through the setters below and are not saved in any state here.
   */
  private String promoId;
  private FeedModelRemover feedModelRemover;
  private BasicPostFeedModel sponsoredStory;
  private Class<?> onHidePostDestination;

  @Override
  protected List<DialogOption> getOptions() {
    List<DialogOption> mOptions = new ArrayList<>();

    mOptions.add(new StandardDialogOption() {

      @Override
      public String getName() {
        return getString(R.string.hide_post);
      }

      @Override
      public void onClick() {
        // Removal from the feed and blacklisting are independent and optional. A null remover or
        // promo ID skips only that step.
        if (feedModelRemover != null) {
          feedModelRemover.removeFeedModel(sponsoredStory.getId());
        }
        if (promoId != null) {
          promoRepository.blacklistPromo(promoId);
        }

        // Track click
        Tracking tracking = AppContext.getService(AppContext.ServiceType.TRACKING);
        // Tracking runs even when removal and blacklisting are skipped, so sponsoredStory and its
        // promo must be non-null here. The dismiss is reported with the promo's ID, impression
        // ticket and campaign ID.
        SponsoredPromoModel promoData = sponsoredStory.getPromo();
        SponsoredPostTracking sponsoredPostTracking = new SponsoredPostTracking(
            tracking, promoData.getId(), promoData.getImpressionTicket(), promoData.getCampaignId());
        sponsoredPostTracking.trackClick(StaticTrackingAction.PROMO_DISMISS);

        // Navigation after hiding is optional. A null destination leaves the user on the current
        // screen.
        if (onHidePostDestination != null) {
          Intent intent = new Intent(getContext(), onHidePostDestination);
          startActivity(intent);
        }
      }
    });

    mOptions.add(new StandardDialogOption() {

      @Override
      public String getName() {
        return getString(R.string.about_sponsored_posts);
      }

      @Override
      public void onClick() {
        browser.openHelpLink(SPONSORED_POST_ARTICLE, null);
      }
    });

    mOptions.add(new StandardDialogOption() {

      @Override
      public String getName() {
        return getString(R.string.send_private_message);
      }

      @Override
      public void onClick() {
        // The target activity class comes from ChatNavigator. The extras mark the flow as a
        // sponsored-post private message to a pages-type author, and carry the author ID, the post
        // ID and the promo.
        Intent intent = new Intent(getContext(), chatNavigator.privateMessageActivityClass());
        intent.putExtra("isFromSponsoredPost", true);
        intent.putExtra("post_flow", ChatNavigator.PostFlow.PRIVATE_MESSAGE);
        intent.putExtra("recipient_author_type", ApiConstants.APIAuthorType.AUTHOR_TYPE_PAGES.getId());
        intent.putExtra("profileId", sponsoredStory.getAuthorId());
        intent.putExtra("privateMessagePostId", sponsoredStory.getId());
        intent.putExtra("privateMessagePromo", sponsoredStory.getPromo());
        startActivity(intent);
      }
    });

    return mOptions;
  }

  public void setPromoId(String promoId) {
    this.promoId = promoId;
  }

  public void setFeedModelRemover(FeedModelRemover remover) {
    this.feedModelRemover = remover;
  }

  public void setSponsoredStory(BasicPostFeedModel sponsoredStory) {
    this.sponsoredStory = sponsoredStory;
  }

  public void setOnHidePostDestination(Class<?> destination) {
    onHidePostDestination = destination;
  }
}
