/*
 * Wraps a Context and Bundle to supply the agency recipient, subject and body of a private
 * message. The body is assembled by CrimeAndSafetyBodyParams from the same bundle.
 */
package com.welrotra.composition.model;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class CrimePrivateMessageParams {
    public static final String POST_ID = "post_id";
    public static final String SUBJECT = "subject";
    public static final String BODY = "body";

    private Bundle bundle;
    private Context context;

    public CrimePrivateMessageParams(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    /**
     * Bundle.getLong returns 0 when the key is missing, so an absent id fails the > 0 test just
     * like an explicit 0. The agency name must also be present.
     */
    public boolean isValid() {
        return getAgencyRecipientId() > 0 && getAgencyName() != null;
    }

    public Long getAgencyRecipientId() {
        return bundle.getLong("agencyRecipientId");
    }

    public String getAgencyName() {
        return bundle.getString("agencyName");
    }

    /**
     * Only the subject and body keys are filled. The body is rebuilt from the bundle on every
     * call.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(SUBJECT, getSubject());
        params.put(BODY, getBody());
        return params;
    }

    public String getBody() {
        return CrimeAndSafetyBodyParams.createBody(context, bundle);
    }

    public String getSubject() {
        return bundle.getString("subject");
    }
}
