/*
 * Sends a POST to the founding-member application endpoint for one application id, then posts a
 * Result on the bus saying whether the request came back without an error.
 */
package com.welrotra.command;

import com.welrotra.exception.WelrotraException;
import com.welrotra.network.INetworkResponse;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Prompts the backend to add user to founding member.
 */
public class ApplyToBeFoundingMemberCommand extends Commandable {
    private long applicationId;

    public ApplyToBeFoundingMemberCommand(long applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    protected void execute() throws WelrotraException {
        boolean success = applyToBeFoundingMember(applicationId);
        bus.post(new Result(success));
    }

    /**
     * Returning false makes run call execute directly instead of first waiting for the current
     * user session.
     */
    @Override
    protected boolean shouldVerifyContentStoreIntegrity() {
        return false;
    }

    public boolean applyToBeFoundingMember(long applicationId) {
        boolean success;

        // Locale.US keeps the id in ASCII digits, so an id of 42 gives /fm_application/42.
        String url = String.format(Locale.US, "/fm_application/%d", applicationId);
        INetworkResponse<JSONObject> networkResponse = networkStore.makePostRequest(url, null);

        // A null response counts as a failure, the same as a response carrying an error code.
        success = networkResponse != null && networkResponse.getError() == null;

        return success;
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
