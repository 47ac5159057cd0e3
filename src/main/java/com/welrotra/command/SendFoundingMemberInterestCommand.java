/*
 * Sends the answer for one application to the server and reports only whether the call succeeded.
 * execute builds the request and posts a Result on the bus, and any missing or failed response
 * counts as false.
 */
package com.welrotra.command;

import com.welrotra.exception.WelrotraException;
import com.welrotra.network.INetworkResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the user's answer on whether they would be a founding member of their neighborhood.
 */
public class SendFoundingMemberInterestCommand extends Commandable {
    private static final String PARAM_INTERESTED = "interested";

    private boolean isInterested;
    private long applicationId;

    public SendFoundingMemberInterestCommand(boolean isInterested, long applicationId) {
        this.isInterested = isInterested;
        this.applicationId = applicationId;
    }

    @Override
    protected void execute() throws WelrotraException {
        boolean success = sendFoundingMemberInterest(isInterested, applicationId);
        bus.post(new Result(success));
    }

    @Override
    protected boolean shouldVerifyContentStoreIntegrity() {
        // Returning false asks the base class to skip its content store integrity check for this
        // command.
        return false;
    }

    public boolean sendFoundingMemberInterest(boolean isInterested, long applicationId) {
        // Locale.US keeps the id in ASCII digits; id 42 gives /fm_application/42/interest.
        String url = String.format(Locale.US, "/fm_application/%d/interest", applicationId);
        Map<String, String> params = new HashMap<>(1);
        // The flag is sent as the string true or false.
        params.put(PARAM_INTERESTED, String.valueOf(isInterested));
        INetworkResponse<JSONObject> networkResponse = networkStore.makePostRequest(url, params);

        return networkResponse != null && networkResponse.getError() == null;
    }

    public static class Result {
        boolean success;

        public Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
