/*
 * Passes the mode's id as the mode parameter to the profile completer store and posts whatever it
 * returns. The result carries the same mode, so a listener can tell which request it answers.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.completer.model.UserProfileCompleterData;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the current user's profile completer data for the given mode and posts it with that
 * mode. The data is null when no fetch has ever succeeded.
 */
public class GetUserProfileCompleterDataCommand extends Commandable {

  private static final String PARAM_MODE = "mode";

  private final ApiConstants.ProfileCompleterMode mode;

  public GetUserProfileCompleterDataCommand(ApiConstants.ProfileCompleterMode mode) {
    this.mode = mode;
  }

  @Override
  protected void execute() {
    Map<String, String> params = new HashMap<>();
    // String.valueOf turns the id into the text value that the parameter map needs.
    params.put(PARAM_MODE, String.valueOf(mode.getId()));
    // This may be null, as the class note says; the result is posted either way, so readers must
    // check getData.
    UserProfileCompleterData data = profileCompleterStore.fetchUserProfileCompleterData(params);
    bus.post(new GetProfileCompleterDataResultForProfile(data, mode));
  }

  public static class GetProfileCompleterDataResultForProfile {

    private final UserProfileCompleterData data;
    /**
     * This is the mode from the request, not a value read from the fetched data.
     */
    private final ApiConstants.ProfileCompleterMode mode;

    public GetProfileCompleterDataResultForProfile(UserProfileCompleterData data,
        ApiConstants.ProfileCompleterMode mode) {
      this.data = data;
      this.mode = mode;
    }

    public UserProfileCompleterData getData() {
      return data;
    }

    public ApiConstants.ProfileCompleterMode getMode() {
      return mode;
    }
  }
}
