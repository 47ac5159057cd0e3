/*
 * Uploads a photo through a multipart POST to the profile completer photo endpoint, sending the
 * stored Facebook token details, the caller's photo source and the mode as form parameters. When
 * the response holds a non-empty photo_url, the session is marked as having a profile photo, the
 * URL is saved in the profile completer store, the completion percentage is updated and a
 * successful Result is posted.
 */
package com.welrotra.profile.command;

import com.welrotra.application.AppContext;
import com.welrotra.command.Commandable;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.INetworkResponse;
import com.welrotra.nux.NuxStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddPhotoFromProfileCompleterCommand extends Commandable {

  private static final String PARAM_ACCESS_TOKEN = "access_token";
  private static final String PARAM_TOKEN_EXPIRATION = "token_expiration";
  private static final String PARAM_SOURCE = "source";
  private static final String PARAM_PHOTO_SOURCE = "photo_source";
  private static final String PHOTO_URL_JSON_KEY = "photo_url";

  private static final String FACEBOOK = "facebook";

  private CurrentUserSession currentUserSession;

  private String photoSource;

  private String url;

  private int mode;

  /**
   * The session is captured when the command is built, so execute writes to the session that was
   * current at construction.
   */
  public AddPhotoFromProfileCompleterCommand(String url, String source, int mode) {
    this.url = url;
    this.photoSource = source;
    this.mode = mode;
    currentUserSession = contentStore.getCurrentUserSession();
  }

  @Override
  protected void execute() {
    Map<String, String> params = prepareData();

    // The url field is passed as the upload argument of the multipart call, alongside the form
    // parameters.
    INetworkResponse<JSONObject> response = networkStore
        .makeMultipartPost("/current_user/profile/completer/photo", url, params);

    // A Result is posted for a non-empty photo_url (success); every other outcome posts a failure.
    if (response != null && response.getError() == null) {
      JSONObject res = response.getResponse();
      if (res != null) {
        // optString yields an empty string when photo_url is absent, which leads to the failure
        // branch; this local also shadows the url field.
        String url = res.optString(PHOTO_URL_JSON_KEY);
        if (!url.isEmpty()) {
          currentUserSession.setHasProfilePhoto(true);
          profileCompleterStore
              .storeProfileCompleterAddedData("PHOTO_URL",
                  url);
          // optInt yields 0 when profile_completion_percentage is missing, and that 0 is stored.
          currentUserSession.setProfileCompletionPercentage(response.getResponse()
              .optInt("profile_completion_percentage"));

          bus.post(new Result(url, true));
        } else {
          bus.post(new Result("", false));
        }
      } else {
        bus.post(new Result("", false));
      }
    } else {
      bus.post(new Result("", false));
    }
  }

  private Map<String, String> prepareData() {
    Map<String, String> params = new HashMap<>();
    NuxStore nuxStore = AppContext.getService(AppContext.ServiceType.NUX_STORE);
    params.put(PARAM_ACCESS_TOKEN, nuxStore.getFacebookAccessToken());
    params.put(PARAM_TOKEN_EXPIRATION, String.valueOf(nuxStore.getFacebookTokenExpiration()));
    // The source parameter is fixed to facebook whatever photoSource holds; photoSource travels
    // separately as photo_source.
    params.put(PARAM_SOURCE, FACEBOOK);
    params.put(PARAM_PHOTO_SOURCE, photoSource);
    // Mode is sent as its decimal string, so a mode of 2 becomes "2".
    params.put("mode", String.valueOf(mode));

    return params;
  }

  public static class Result {

    String photoUrl;
    boolean success;

    public Result(String photoUrl, boolean success) {
      this.photoUrl = photoUrl;
      this.success = success;
    }

    public String getPhotoUrl() {
      return photoUrl;
    }

    public boolean isSuccess() {
      return success;
    }
  }
}
