/*
 * Changes one post's mute state through the feed repository and announces the outcome. Callers may
 * set saved feed positions and a completion callback before the command runs. execute then waits
 * for the repository and posts a result on the bus whether or not the call worked. Only after
 * success does it queue the callback on the main thread.
 */
package com.welrotra.command;

import android.os.Handler;
import android.os.Looper;

import com.welrotra.feedmodel.FeedModel;
import com.welrotra.feedmodel.Interactable;
import com.welrotra.network.ApiConstants;
import com.welrotra.newsfeed.FeedRepository;

import java.util.Collections;
import java.util.List;

/**
 * Mutes or unmutes a post for the user, then posts a {@link MuteUnmutePostCommandResult} on the
 * bus and runs the completion callback on the main thread.
 */
public class MuteUnmutePostCommand extends Commandable {
    private final FeedRepository feedRepository;
    private final Interactable feedModel;
    private final ApiConstants.PostMuteStatus muteStatus;
    /**
     * Null unless set. It is passed to the repository as it is and read again when the result is
     * built.
     */
    private List<FeedRepository.FeedPosition> feedPositions;
    private Runnable onCompleteCallback;

    public MuteUnmutePostCommand(FeedRepository feedRepository, Interactable feedModel,
            ApiConstants.PostMuteStatus muteStatus) {
        this.feedRepository = feedRepository;
        this.feedModel = feedModel;
        this.muteStatus = muteStatus;
    }

    public List<FeedRepository.FeedPosition> getFeedPositions() {
        return feedPositions;
    }

    /**
     * Where the post stood in each feed, so that unmuting puts it back there.
     */
    public void setFeedPositions(List<FeedRepository.FeedPosition> feedPositions) {
        this.feedPositions = feedPositions;
    }

    public void setOnCompleteCallback(Runnable onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    protected void execute() {
        // Any status other than POST_MUTED is treated as an unmute request.
        boolean mute = muteStatus == ApiConstants.PostMuteStatus.POST_MUTED;
        boolean success = false;
        try {
            // blockingAwait holds this thread until the repository completes and rethrows its
            // error as a RuntimeException. The catch then leaves success false.
            feedRepository.mutePost(feedModel, mute, feedPositions).blockingAwait();
            success = true;
        } catch (RuntimeException e) {
            logger.e(e, "error muting post");
        }
        // A null position list becomes an empty one, so FeedInsertions is never built from null.
        List<FeedRepository.FeedPosition> positions =
                feedPositions == null ? Collections.emptyList() : feedPositions;
        bus.post(new MuteUnmutePostCommandResult(success, muteStatus, feedModel,
                new FeedRepository.FeedInsertions(positions)));
        if (success && onCompleteCallback != null) {
            // Posting through a main-looper Handler runs the callback on the UI thread whatever
            // thread execute ran on. A failed call skips it.
            new Handler(Looper.getMainLooper()).post(onCompleteCallback);
        }
    }

    public static class MuteUnmutePostCommandResult {
        private final boolean success;
        private final ApiConstants.PostMuteStatus muteStatus;
        private final FeedModel post;
        private final FeedRepository.FeedInsertions feedInsertions;

        public MuteUnmutePostCommandResult(boolean success, ApiConstants.PostMuteStatus muteStatus,
                FeedModel post, FeedRepository.FeedInsertions feedInsertions) {
            this.success = success;
            this.muteStatus = muteStatus;
            this.post = post;
            this.feedInsertions = feedInsertions;
        }

        public boolean isSuccess() {
            return success;
        }

        public ApiConstants.PostMuteStatus getMuteStatus() {
            return muteStatus;
        }

        public FeedModel getPost() {
            return post;
        }

        public FeedRepository.FeedInsertions getFeedInsertions() {
            return feedInsertions;
        }
    }
}
