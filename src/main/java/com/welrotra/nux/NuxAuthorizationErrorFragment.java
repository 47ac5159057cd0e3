/*
 * Shows an authorization error screen in the NUX flow. The APIAuthorizationStateType is read from
 * nuxStore in onCreate, and it chooses the title, message, button label and what each button does.
 * onCreateView builds the parent's view, then binds the call-to-action button and either binds or
 * hides the start-over button. Every switch reads the stored state, so onCreate must run before
 * any of them. Switching on a null enum throws NullPointerException.
 */
package com.welrotra.nux;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrotra.apiconfiguration.WelrotraServer;
import com.welrotra.feed.R;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.ApiConstants.APIAuthorizationStateType;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.web.Browser;
import com.welrotra.web.WebUrlBuilder;

/**
 * Sub-class of {@link NuxGenericMessageFragment} designed to handle authorization-based error states for the NUX
 * flow.
 */

public class NuxAuthorizationErrorFragment extends NuxGenericMessageFragment {

  // Web path to reactivate the user's account
  private static final String REACTIVATION_PATH = "/reactivate/";

  /**
   * These three are written by NuxAuthorizationErrorFragment_MembersInjector in the same package,
   * which is why they are not private. They are only used inside click handlers, so they must be
   * set before a button is clicked.
   */
  protected ApiConfigurationManager apiConfigurationManager;
  protected LobbyNavigator lobbyNavigator;
  protected Browser browser;

  /**
   * Stays null until onCreate copies it from nuxStore.
   */
  private APIAuthorizationStateType authorizationStateType;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    authorizationStateType = nuxStore.getAuthorizationStateType();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // Bind the call-to-action button to the action for the current authorization state
    buttonCallToAction.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setupButtonCallToAction();
      }
    });

    // Determine whether the user interaction should be a 'Start Over'
    // and where to navigate to when it's clicked
    if (isButtonStartOverVisible()) {
      buttonStartOver.setOnClickListener(clickedView -> {
        lobbyNavigator.launchLandingScreen(getContext(), getClass().getSimpleName());
      });
    } else {
      buttonStartOver.setVisibility(View.GONE);
    }

    return view;
  }

  /**
   * Runs the action on click despite its name. The contact link serves four states, and
   * USER_DEACTIVATED opens the reactivation page. Every other state falls out of the switch and
   * the click does nothing, which matches getButtonLabel returning null for them. Keep the case
   * groups of the two methods in step.
   */
  private void setupButtonCallToAction() {
    switch (authorizationStateType) {
      case USER_EXPIRED_ERROR:
      case SEX_OFFENDER_ERROR:
      case USER_SUSPENDED_ERROR:
      case UNKNOWN_ERROR:
        browser.openContactLink();
        break;
      case USER_DEACTIVATED:
        // The web endpoint is read at click time from the current API configuration, and
        // WebUrlBuilder combines it with REACTIVATION_PATH into the Uri that opens externally.
        final WelrotraServer webEndpoint = apiConfigurationManager.getApiConfiguration().getWebEndpoint();
        final Uri uri = new WebUrlBuilder(webEndpoint).build(REACTIVATION_PATH);
        browser.openExternalLink(uri.toString());
        break;
    }
  }

  /**
   * Returns true only for PURVIEW_ERROR, USER_DEACTIVATED and UNKNOWN_ERROR.
   */
  private boolean isButtonStartOverVisible() {
    switch (authorizationStateType) {
      case PURVIEW_ERROR:
      case USER_DEACTIVATED:
      case UNKNOWN_ERROR:
        return true;
      default:
        return false;
    }
  }

  @Override
  protected String getTitle() {
    // The default branch covers UNKNOWN_ERROR and any state not listed, so a title string is
    // always returned. getMessage below follows the same mapping.
    switch (authorizationStateType) {
      case USER_EXPIRED_ERROR:
        return getString(R.string.nux_error_title_user_expired);
      case SEX_OFFENDER_ERROR:
        return getString(R.string.nux_error_title_sex_offender);
      case USER_SUSPENDED_ERROR:
        return getString(R.string.nux_error_title_user_suspended);
      case USER_DEACTIVATED:
        return getString(R.string.account_deactivated);
      case NEIGHBORHOOD_EXPIRED_ERROR:
        return getString(R.string.nux_error_title_neighborhood_expired);
      case PURVIEW_ERROR:
        return getString(R.string.nux_error_title_purview);
      default:
        return getString(R.string.nux_error_title_unknown);
    }
  }

  @Override
  protected String getMessage() {
    switch (authorizationStateType) {
      case USER_EXPIRED_ERROR:
        return getString(R.string.nux_error_message_user_expired);
      case SEX_OFFENDER_ERROR:
        return getString(R.string.nux_error_message_sex_offender);
      case USER_SUSPENDED_ERROR:
        return getString(R.string.nux_error_message_user_suspended);
      case USER_DEACTIVATED:
        return getString(R.string.your_account_has_been_deactivated);
      case NEIGHBORHOOD_EXPIRED_ERROR:
        return getString(R.string.nux_error_message_neighborhood_expired);
      case PURVIEW_ERROR:
        return getString(R.string.nux_error_message_purview);
      default:
        return getString(R.string.nux_error_message_unknown);
    }
  }

  @Override
  protected String getButtonLabel() {
    // Returns null for every state without a case here, such as NEIGHBORHOOD_EXPIRED_ERROR and
    // PURVIEW_ERROR.
    switch (authorizationStateType) {
      case USER_EXPIRED_ERROR:
      case SEX_OFFENDER_ERROR:
      case USER_SUSPENDED_ERROR:
      case UNKNOWN_ERROR:
        return getString(R.string.contact_us);
      case USER_DEACTIVATED:
        return getString(R.string.reactivate);
      default:
        return null;
    }
  }
}
