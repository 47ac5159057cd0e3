/*
 * Shows one tagging step with the business name, address and a banner, plus two buttons that send
 * a positive or negative sentiment for a page. A click tracks the choice, then calls
 * TaggingApi.createSentiment with the post and comment taken from the TaggingSituation. On success
 * it hands control back through the flow callback; on failure it shows a connection-error toast.
 * createView must run before any click, since it inflates presenterView, which both the banner
 * setup and the error toast read.
 */
package com.welrotra.recommendations.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.business.RecommendationSource;
import com.welrotra.business.TaggingApi;
import com.welrotra.feed.R;
import com.welrotra.recommendations.fragment.BusinessTaggingFlowCallback;
import com.welrotra.recommendations.fragment.TaggingSituation;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Hashtable;
import java.util.Map;

public class ApplySentimentPresenter extends StepPresenter {

  private BusinessTaggingFlowCallback callback;
  private ScopeProvider scopeProvider;
  private TaggingApi taggingApi;
  private LayoutInflater inflater;
  private View presenterView;
  private final String businessName;
  private final String businessAddress;
  private long pageId;
  private final TaggingSituation taggingSituation;

  public ApplySentimentPresenter(Context context,
      String businessName,
      String businessAddress,
      TaggingApi taggingApi,
      BusinessTaggingFlowCallback callback,
      ScopeProvider scopeProvider,
      long pageId,
      TaggingSituation taggingSituation) {
    this.businessName = businessName;
    this.businessAddress = businessAddress;
    this.taggingApi = taggingApi;
    this.callback = callback;
    this.scopeProvider = scopeProvider;
    this.pageId = pageId;
    this.taggingSituation = taggingSituation;
    this.inflater = LayoutInflater.from(context);
  }

  @Override public View createView(ViewGroup parent) {
    // presenterView is assigned before setupBannerText runs because that method reads the field
    // rather than taking the view as an argument.
    presenterView = inflater.inflate(R.layout.business_tagging_apply_sentiment, parent, false);
    setupBusinessCard(presenterView);
    setupBannerText();
    return presenterView;
  }

  @Override public View createFooterView(ViewGroup parent) {
    // A null return means this step has no footer view.
    return null;
  }

  @Override public void onResume() {

  }

  private void setupBannerText() {
    // The label sits inside the headerBannerText view, so the lookup goes through that container
    // first.
    TextView text = presenterView.findViewById(R.id.headerBannerText).findViewById(R.id.label);
    text.setText(R.string.business_tagging_apply_sentiment_banner_text);
  }

  private void setupBusinessCard(View sentimentView) {
    TextView nameText = sentimentView.findViewById(R.id.businessName);
    TextView addressText = sentimentView.findViewById(R.id.businessAddress);
    Button recommendButton = (com.welrotra.blocks.buttons.Button) sentimentView.findViewById(R.id.recommendButton);
    Button dontRecommendButton = (com.welrotra.blocks.buttons.Button) sentimentView.findViewById(R.id.dontRecommendButton);

    nameText.setText(businessName);
    addressText.setText(businessAddress);

    recommendButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        submitSentiment(true);
      }
    });

    dontRecommendButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        submitSentiment(false);
      }
    });
  }

  private void submitSentiment(boolean positiveSentiment) {
    StaticTrackingAction trackingAction =
        positiveSentiment ? StaticTrackingAction.RECOMMEND_WITH_COMMENT
            : StaticTrackingAction.COMMENT_NO_RECOMMEND;
    taggingSituation.tracking().trackClick(trackingAction, buildTrackingParams());

    // A prompted member records the sentiment as SAGE_PROMPT; otherwise it is recorded as tagged
    // after composition.
    RecommendationSource source = taggingSituation.getMemberWasPromptedToTag() ?
        RecommendationSource.SAGE_PROMPT : RecommendationSource.TAG_AFTER_COMPOSITION;

    // Results move to the main thread because both the callback and the toast touch the UI, and
    // AutoDispose drops the request when scopeProvider's scope ends, so neither runs after that. A
    // failed request only shows the toast and does not call the callback.
    taggingApi.createSentiment(pageId, taggingSituation.getPostId(),
        taggingSituation.getCommentIdOrZero(), positiveSentiment, source)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(() -> callback.onSentimentApplied(), throwable -> Toast.make(presenterView.getContext(),
            R.string.error_trouble_connecting,
            Toast.Duration.SHORT).show());
  }

  private Map<String, Object> buildTrackingParams() {
    // Hashtable rejects null keys and values; the boxed long pageId can never be null here.
    Map<String, Object> params = new Hashtable<>();
    params.put("page_id", pageId);
    return params;
  }
}
