/*
 * populate looks up three image views and sets two of them at once from the current session: the
 * full-address mark and the nearby-profile mark. It also starts a fetch of the privacy settings,
 * observed on the main thread, that later shows or hides the recommendations mark. AutoDispose
 * ties that subscription to the given scope, so it stops when the scope ends. If the fetch fails,
 * the recommendations mark keeps whatever visibility the layout gave it.
 */
package com.welrotra.settings.privacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrotra.core.util.rxjava.BaseObserver;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.store.ContentStore;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shows the current privacy settings as check marks in the table of the Privacy Settings screen.
 */
public class PrivacySettingsTablePresenter {

  private final ContentStore contentStore;
  private final PrivacySettingsApi privacySettingsApi;
  private final ScopeProvider scopeProvider;

  /**
   * These three fields stay null until findViews runs inside populate.
   */
  private ImageView checkRecsAnyone;
  private ImageView checkBioEtcNearbyNeighbors;
  private ImageView checkFullAddressMyNeighbors;


  public PrivacySettingsTablePresenter(ContentStore contentStore,
                                       PrivacySettingsApi privacySettingsApi, ScopeProvider scopeProvider) {
    this.contentStore = contentStore;
    this.privacySettingsApi = privacySettingsApi;
    this.scopeProvider = scopeProvider;
  }

  public void populate(ViewGroup rootViewGroup) {

    findViews(rootViewGroup);
    // The session is used below without a null check, so populate expects the content store to
    // hold a session.
    CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();

    // Updates the recommendation check mark once the settings are fetched
    privacySettingsApi.fetchSettings()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(new SettingsFetchedSubscriber());


    // Sets initial visibility of the check marks from the current session
    if (currentUserSession.isFullAddressVisible()) {
      // This and the next mark are set synchronously, so they appear before the fetch for the
      // recommendations mark completes.
      checkFullAddressMyNeighbors.setVisibility(View.VISIBLE);
    } else {
      checkFullAddressMyNeighbors.setVisibility(View.GONE);
    }

    if (currentUserSession.isFullProfileForNearby()) {
      checkBioEtcNearbyNeighbors.setVisibility(View.VISIBLE);
    } else {
      checkBioEtcNearbyNeighbors.setVisibility(View.GONE);
    }

  }

  /**
   * The casts assume each id exists in the layout as an ImageView; a missing id leaves the field
   * null.
   */
  private void findViews(ViewGroup rootViewGroup) {
    checkBioEtcNearbyNeighbors = (ImageView) rootViewGroup.findViewById(
        com.welrotra.settings.R.id.checkBioEtcNearbyNeighbors);
    checkFullAddressMyNeighbors = (ImageView) rootViewGroup.findViewById(
        com.welrotra.settings.R.id.checkFullAddressMyNeighbors);
    checkRecsAnyone = (ImageView) rootViewGroup.findViewById(
        com.welrotra.settings.R.id.checkRecsAnyone);
  }

  /**
   * Implemented by the screen's owner; RecommendationsPrivacySettingPresenter calls it after a
   * successful update.
   */
  public interface SettingsUpdatedCallback {
    void onSettingsUpdated();
  }

  /**
   * Runs on the main thread because of observeOn, and it relies on findViews having already set
   * checkRecsAnyone.
   */
  private class SettingsFetchedSubscriber extends BaseObserver<PrivacySettings> {
    @Override
    public void onNext(final PrivacySettings privacySettings) {
      if (privacySettings.isShareRecommendationsPublicly()) {
        checkRecsAnyone.setVisibility(View.VISIBLE);
      } else {
        checkRecsAnyone.setVisibility(View.GONE);
      }
    }

    @Override
    public void onError(Throwable e) {}
  }
}
