/*
 * Shows and changes who can see the user's recommendations. populate fetches the settings and
 * shows either the anyone label or the nearby-neighborhood name. It then builds a bottom-sheet
 * view model, and a tap opens that sheet seeded with the current value. Choosing an option sends
 * an update right away, restores the old value if it fails, and calls the callback if it succeeds.
 * The isShareRecommendationsPublicly field is shared by the fetch, the tap handler and the update,
 * and clear disposes the subscriptions.
 */
package com.welrotra.settings.privacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetKt;
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.settings.R;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class RecommendationsPrivacySettingPresenter {

  /**
   * Fragment tag under which the bottom sheet is shown.
   */
  private static final String TAG = "RECOMMENDATION_VISIBILITY_TAG";
  /**
   * Holds the fetch and update subscriptions; once disposed in clear, RxJava disposes anything
   * added later at once, so the presenter cannot be reused.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private PrivacySettingsTablePresenter.SettingsUpdatedCallback callback;
  private LifecycleOwner lifecycleOwner;
  private PrivacySettingsApi privacySettingsApi;
  private TextView settingLabel;
  private ContentStore contentStore;
  private View progressBar;
  private FragmentManager fragmentManager;
  private BaseBottomSheetConfig bottomSheetConfig;
  private RecommendationVisibilityBottomSheetViewModel viewModel;
  /**
   * Defaults to false until the fetch returns, and it is changed optimistically by
   * handleOptionSelected.
   */
  private boolean isShareRecommendationsPublicly;
  private NDTimber.Tree logger = NDTimber.getLogger(getClass());
  private ResourceFetcher resourceFetcher;

  public RecommendationsPrivacySettingPresenter(ResourceFetcher resourceFetcher,
                                                LifecycleOwner lifecycleOwner, PrivacySettingsApi privacySettingsApi, ContentStore contentStore,
                                                FragmentManager fragmentManager, PrivacySettingsTablePresenter.SettingsUpdatedCallback callback) {

    this.resourceFetcher = resourceFetcher;
    this.lifecycleOwner = lifecycleOwner;
    this.privacySettingsApi = privacySettingsApi;
    this.contentStore = contentStore;
    this.fragmentManager = fragmentManager;
    this.callback = callback;
  }

  public void populate(ViewGroup rootViewGroup) {
    settingLabel = (TextView) rootViewGroup.findViewById(R.id.currentRecommendationsSettingLabel);
    progressBar = rootViewGroup.findViewById(R.id.progressBar);
    // Makes the whole section visible; the label stays as laid out until the fetch callback runs.
    rootViewGroup.setVisibility(View.VISIBLE);
    disposables.add(privacySettingsApi.fetchSettings().observeOn(AndroidSchedulers.mainThread())
        .subscribe((settings) -> {
          hideProgressBar();
          // Keeps the fetched value so that a later tap seeds the sheet with it.
          isShareRecommendationsPublicly = settings.isShareRecommendationsPublicly();
          if (isShareRecommendationsPublicly) {
            settingLabel.setText(R.string.anyone_on_welrotra);
          } else {
            // For a user who does not share publicly, the label is the name of their nearby
            // neighborhoods.
            settingLabel.setText(nearbyHoodsSettingLabel());
          }

        }, (e) -> {
          // On failure the label is shown again unchanged and the stored value stays false.
          hideProgressBar();
          logger.e(e);
        }));

    // The view model is built before the fetch returns, so its initial value may be stale; the tap
    // handler below refreshes it.
    setupViewModel();
    rootViewGroup.findViewById(R.id.recommendationsVisibilitySetting)
        .setOnClickListener(view -> {
          // Pushes the latest value into the view model before init, so the sheet reflects a fetch
          // or update that finished after setupViewModel.
          viewModel.setShareRecommendationsPublicly(isShareRecommendationsPublicly);
          viewModel.init();
          BaseBottomSheetKt.showBottomSheet(fragmentManager, TAG, bottomSheetConfig);
        });
  }


  /**
   * Disposing first stops pending callbacks, which would otherwise call the callback or read the
   * API fields that are nulled next.
   */
  public void clear() {
    disposables.dispose();
    lifecycleOwner = null;
    callback = null;
    privacySettingsApi = null;
    fragmentManager = null;
    contentStore = null;
  }

  private String nearbyHoodsSettingLabel() {
    // No null check on the session here, unlike setupViewModel, so a session must exist when the
    // fetch succeeds.
    return AudienceExtensionsKt.getName(contentStore.getCurrentUserSession().getNearbyNeighborhoods());
  }

  private void handleOptionSelected(boolean sharePublicly, String selectedName) {
    showProgressBar();
    // Saved so the value can be rolled back if the request fails.
    boolean previousShareRecommendationsPublicly = isShareRecommendationsPublicly;
    // Set before the request, so a tap during the request already sees the new value. Example:
    // true becomes false, and if the update then fails it returns to true.
    isShareRecommendationsPublicly = sharePublicly;
    disposables.add(privacySettingsApi.updateSettings(
        "share_recommendations_publicly", sharePublicly)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
          hideProgressBar();

          // The label text comes from the name carried by the sheet event, not from the settings.
          settingLabel.setText(selectedName);

          // Requires a non-null callback, and clear disposes this subscription before nulling it.
          callback.onSettingsUpdated();
        }, (e) -> {
          hideProgressBar();
          // Only the flag is restored; the label still shows the earlier text, since it was never
          // changed.
          isShareRecommendationsPublicly = previousShareRecommendationsPublicly;
          logger.e(e);
        }));
  }

  private void hideProgressBar() {
    progressBar.setVisibility(View.GONE);
    settingLabel.setVisibility(View.VISIBLE);
  }

  protected void showProgressBar() {
    progressBar.setVisibility(View.VISIBLE);
    settingLabel.setVisibility(View.GONE);
  }

  /**
   * A null session gives the view model a null neighborhood name.
   */
  private void setupViewModel() {
    viewModel = new RecommendationVisibilityBottomSheetViewModel(
        R.string.recommendation_visibility_bottom_sheet_title,
        resourceFetcher,
        this.contentStore.getCurrentUserSession() == null ? null : AudienceExtensionsKt.getName(
            this.contentStore.getCurrentUserSession().getNearbyNeighborhoods()),
        isShareRecommendationsPublicly);
    // LiveData delivers events only while lifecycleOwner is active and drops the observer when it
    // is destroyed.
    viewModel.getEmittedEvents().observe(lifecycleOwner, event -> {
      BottomSheetViewModel.Result result = event.getResult();
      // Any other result type from the sheet is ignored.
      if (result instanceof RecommendationVisibilityBottomSheetViewModel.OnOptionSelected) {
        RecommendationVisibilityBottomSheetViewModel.OnOptionSelected onOptionSelected =
            (RecommendationVisibilityBottomSheetViewModel.OnOptionSelected) result;
        this.handleOptionSelected(onOptionSelected.getSharePublicly(), onOptionSelected.getSelectedName());
      }
    });
    bottomSheetConfig = new BaseBottomSheetConfig(RecommendationVisibilityBottomSheetViewModel.class);
    // The config carries this view model instance, so the sheet and this presenter share its
    // events.
    bottomSheetConfig.setVm(viewModel);
  }
}
