/*
 * Fetches one page of a user's activity feed of a given type with a GET request and posts a Result
 * on the bus. The Result holds either the parsed items with a more-stories flag, or an error code.
 * Only the first page sends a before_time cutoff, and setPageNumber must be called before execute
 * to request a later page. The more-stories flag lives on the command and is cleared once a
 * response carries an empty activities array.
 */
package com.welrotra.profile.command;

import com.welrotra.command.Commandable;
import com.welrotra.model.activityFeed.ActivityFeedItem;
import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchActivityFeedCommand extends Commandable
{
    private static final String ACTIVITIES_JSON_KEY = "activities";
    private static final String PARAM_BEFORE_TIME = "before_time";

    //
    // Fields
    //

    private int pageNumber = 0;

    /**
     * Starts true and is only ever set to false, so once an empty page is seen it stays false for
     * this command instance.
     */
    private boolean hasMoreStories = true;

    private String type;

    private long userId;

    //
    // Constructors
    //

    public FetchActivityFeedCommand(long userId, String type)
    {
        this.userId = userId;
        this.type = type;
    }

    //
    // Commandable
    //

    @Override
    protected void execute()
    {
        executeHelper();
    }

    //
    // Private
    //

    private void executeHelper()
    {
        Map<String, String> params = null;

        // Page 0 sends before_time as the current time in milliseconds times 1000, which gives
        // microseconds; any other page passes null params.
        if (pageNumber == 0) {
            params = new HashMap<>();
            params.put(PARAM_BEFORE_TIME, String.valueOf(System.currentTimeMillis() * 1000));
        }
        INetworkResponse<JSONObject> response =
                networkStore.makeGetRequest(String.format(Locale.US,
                        "/activity_feed/%d/%s", userId, type), params);

        // A null response reports UNKNOWN; otherwise the response's own error code is passed
        // through.
        if (response == null || response.getError() != null) {
            bus.post(new Result(
                    response != null ? response.getError() : ApiConstants.ErrorCode.UNKNOWN));
            return;
        }

        List<ActivityFeedItem> stories = null;
        try {
            stories = parseResponse(response);
        } catch (JSONException e) {
            String errMessage =
                    "Can't create hall pass JSON: <" + response.getResponse() + ">";
            logger.e(e, errMessage);
            bus.post(new Result(ApiConstants.ErrorCode.JSON));
            return;
        }

        bus.post(new Result(stories, hasMoreStories));
    }

    private List<ActivityFeedItem> parseResponse(INetworkResponse<JSONObject> response)
            throws JSONException
    {
        JSONObject activityFeedJson = response.getResponse();
        // A missing body or a missing activities array gives an empty list but leaves
        // hasMoreStories unchanged, unlike an empty array.
        if (activityFeedJson == null) {
            return Collections.emptyList();
        }

        JSONArray activities = activityFeedJson.optJSONArray(ACTIVITIES_JSON_KEY);
        if (activities == null) {
            return Collections.emptyList();
        }

        if (activities.length() == 0) {
            hasMoreStories = false;
        }

        return ActivityFeedItem.create(activities);
    }

    //
    // Methods
    //

    public void setPageNumber(int pageNumber)
    {
        this.pageNumber = pageNumber;
    }

    //
    // Nested
    //

    public class Result
    {
        private List<ActivityFeedItem> activityFeedItemList;
        private ApiConstants.ErrorCode errorCode;
        private boolean hasMoreStories;

        public Result(List<ActivityFeedItem> activityFeedItemList, boolean hasMoreStories)
        {
            this.activityFeedItemList = activityFeedItemList;
            this.hasMoreStories = hasMoreStories;
        }

        public Result(ApiConstants.ErrorCode errorCode)
        {
            this.errorCode = errorCode;
        }

        public List<ActivityFeedItem> getContent()
        {
            return activityFeedItemList;
        }

        public boolean isHasMoreStories()
        {
            return hasMoreStories;
        }

        public ApiConstants.ErrorCode getErrorCode()
        {
            return errorCode;
        }
    }
}
