/*
 * Sends a DELETE with no parameters and reads photo_url from the reply. When that url is not
 * empty, the session is marked as having no photo and the stored completer PHOTO_URL is cleared.
 * The url is posted in a Result, or "" on failure.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.INetworkResponse;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Removes the current user's profile photo. The reply names the photo shown in its place; an empty
 * photo url in the result means the removal failed.
 */
public class DeleteProfilePhotoCommand extends Commandable {

  private static final String PHOTO_URL_JSON_KEY = "photo_url";

  @Override
  protected void execute() {
    INetworkResponse<JSONObject> response = networkStore.makeDeleteRequest(
        "/current_user/profile/photo", Collections.<String, String>emptyMap());
    // Stays "" when the reply is null, has an error or has no body, and readers of the Result take
    // "" as failure.
    String photoUrl = "";
    if (response != null && response.getError() == null && response.getResponse() != null) {
      // optString returns "" when the key is missing, so a reply without photo_url also reads as
      // failure.
      photoUrl = response.getResponse().optString(PHOTO_URL_JSON_KEY);
      CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();
      // Local state changes only when the url is not empty. With no session, the url is still
      // posted but nothing is cleared.
      if (!photoUrl.isEmpty() && currentUserSession != null) {
        currentUserSession.setHasProfilePhoto(false);
        profileCompleterStore.storeProfileCompleterAddedData("PHOTO_URL", "");
      }
    }
    bus.post(new Result(photoUrl));
  }

  public static class Result {

    private final String photoUrl;

    public Result(String photoUrl) {
      this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
      return photoUrl;
    }
  }
}
