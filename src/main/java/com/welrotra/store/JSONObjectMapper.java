/*
 * Parses a response body into a JSONObject, storing the parsed object and raw text on the
 * response, or setting a JSON error code when parsing fails.
 */
package com.welrotra.store;

import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;
import com.welrotra.timber.NDTimber;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectMapper implements INetworkResponseMapper<JSONObject> {

  /**
   * Spaces per nesting level when pretty-printing a mapped object for debug logging.
   */
  private static final int LOG_JSON_INDENTATION = 3;
  private boolean loggingEnabled = false;
  private NDTimber.Tree logger = NDTimber.getLogger(getClass());

  @Override
  public void processBody(INetworkResponse<JSONObject> responseObject, String body) {
    JSONObject object;
    try {
      object = new JSONObject(body);
    } catch (JSONException e) {
      String errStr = "Can't parse JSON object in mapper: <" + body + ">";
      logger.e(e, errStr);
      responseObject.setError(ApiConstants.ErrorCode.JSON);
      // Returning here leaves the response with only the error code, with no parsed object or raw
      // body.
      return;
    }

    responseObject.setResponse(object);
    responseObject.setRawResponse(body);

    if (loggingEnabled) {
      log(object);
    }
  }

  private void log(JSONObject object) {
    try {
      logger.d(object.toString(LOG_JSON_INDENTATION));
    } catch (JSONException e) {
      // A formatting failure only loses the log line, because the response already holds the
      // mapped object.
      logger.d("JSON response mapped, but unable to format for logging");
    }
  }
}
