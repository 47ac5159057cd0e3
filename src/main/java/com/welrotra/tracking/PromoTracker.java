/*
 * Sends promo analytics events to the shared tracking service. An impression is reported as a view
 * of the PROMO screen, while clicks and dismissals are reported as click actions, all keyed by the
 * same four promo identifiers.
 */
package com.welrotra.tracking;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.application.AppContext;
import com.welrotra.feedmodel.FeedContentId;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains various tracking methods for tracking promos.
 *
 */

public class PromoTracker {
    /**
     * The service is looked up from AppContext once for each PromoTracker instance, when the
     * object is created.
     */
    private Tracking tracking = AppContext.getService(AppContext.ServiceType.TRACKING);

    private static final String PROMO_ID = "promo_id";
    private static final String CAMPAIGN_ID = "campaign_id";
    private static final String IMPRESSION_TICKET = "impression_ticket";
    private static final String PROMO_LOCATION = "promo_location";

    public void trackPromoImpression(String promoId, String campaignId, String impressionTicket, String promoLocation, FeedContentId feedContentId, long timeVisibleDuration, int numberTimesSeen) {
        // A HashMap accepts null values, so null ids pass through here, unlike the ImmutableMap
        // used in the click methods.
        Map<String, Object> params = new HashMap<>();
        params.put(PROMO_ID, promoId);
        params.put(CAMPAIGN_ID, campaignId);
        params.put(IMPRESSION_TICKET, impressionTicket);
        params.put(PROMO_LOCATION, promoLocation);
        params.put("duration", timeVisibleDuration);
        // The position key carries numberTimesSeen, not a place in a list.
        params.put("position", numberTimesSeen);

        // Main content is checked first, so it wins if both tests hold, and if neither holds no
        // feed_type key is sent. A null feedContentId throws NullPointerException here.
        if (feedContentId.isMainContentType()) {
            params.put("feed_type", "main");
        } else if (feedContentId.isGroupDetail()) {
            params.put("feed_type", "user_group");
        }

        tracking.trackView(StaticTrackingView.PROMO, params);
    }

    public void trackPromoClick(String promoId, String campaignId, String impressionTicket, String promoLocation) {
        // ImmutableMap.of throws NullPointerException if any of the four ids is null, so the click
        // is never sent.
        tracking.trackClick(StaticTrackingAction.PROMO_CLICK, ImmutableMap.of(PROMO_ID, promoId, CAMPAIGN_ID, campaignId, IMPRESSION_TICKET, impressionTicket, PROMO_LOCATION, promoLocation));
    }

    public void trackPromoDismiss(String promoId, String campaignId, String impressionTicket, String promoLocation) {
        // This uses the same four keys as a click but a different action, so a dismissal can be
        // told apart from a click only by the action.
        tracking.trackClick(StaticTrackingAction.PROMO_DISMISS, ImmutableMap.of(PROMO_ID, promoId, CAMPAIGN_ID, campaignId, IMPRESSION_TICKET, impressionTicket, PROMO_LOCATION, promoLocation));
    }

}
