/*
 * Declares the chainable setters for building a video post model: each call returns the builder,
 * so ids, layout, listeners and video settings can be set in one expression. Listener callbacks
 * receive a VideoPresenter as their holder type, so code inside them works with the presenter
 * rather than a plain view. The setters cover playback flags, audio and lifecycle handles,
 * analytics, configuration and server objects, and the ids that tie the video to its post.
 */
package com.welrotra.newsfeed.model.epoxy;

import android.media.AudioManager;

import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.analytic.Tracking;
import com.welrotra.apiconfiguration.WelrotraServer;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.media.MediaAttachmentModel;
import com.welrotra.newsfeed.presenters.VideoPresenter;
import com.uber.autodispose.ScopeProvider;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link PostVideoEpoxyModel_} or its subclass.
 */
public interface PostVideoEpoxyModelBuilder {
  /**
   * Several id overloads accept numbers, strings or mixes of both, and each returns the same
   * builder type for further chaining.
   */
  PostVideoEpoxyModelBuilder id(long id);

  PostVideoEpoxyModelBuilder id(long id1, long id2);

  PostVideoEpoxyModelBuilder id(CharSequence key);

  PostVideoEpoxyModelBuilder id(CharSequence key, long id);

  PostVideoEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  PostVideoEpoxyModelBuilder id(Number... ids);

  PostVideoEpoxyModelBuilder layout(int layoutRes);

  /**
   * The bound listener is typed to PostVideoEpoxyModel_ and VideoPresenter, so it receives the
   * concrete model and its presenter after binding.
   */
  PostVideoEpoxyModelBuilder onBind(
      OnModelBoundListener<PostVideoEpoxyModel_, VideoPresenter> onBind);

  PostVideoEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PostVideoEpoxyModel_, VideoPresenter> onUnbind);

  PostVideoEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostVideoEpoxyModel_, VideoPresenter> onVisibilityStateChanged);

  PostVideoEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostVideoEpoxyModel_, VideoPresenter> onVisibilityChanged);

  PostVideoEpoxyModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Only autoPlay, isComment and isDetail take booleans; the remaining setters take objects or
   * ids.
   */
  PostVideoEpoxyModelBuilder autoPlay(boolean autoPlay);

  PostVideoEpoxyModelBuilder audioManager(AudioManager audioManager);

  PostVideoEpoxyModelBuilder isComment(boolean isComment);

  PostVideoEpoxyModelBuilder isDetail(boolean isDetail);

  PostVideoEpoxyModelBuilder tracking(Tracking tracking);

  PostVideoEpoxyModelBuilder appConfigurationStore(AppConfigurationStore appConfigurationStore);

  PostVideoEpoxyModelBuilder welrotraServer(WelrotraServer welrotraServer);

  /**
   * The lifecycle and scope provider are passed as separate handles, each set by its own call.
   */
  PostVideoEpoxyModelBuilder lifecycle(Lifecycle lifecycle);

  PostVideoEpoxyModelBuilder scopeProvider(ScopeProvider scopeProvider);

  PostVideoEpoxyModelBuilder video(MediaAttachmentModel video);

  PostVideoEpoxyModelBuilder position(int position);

  /**
   * postId and contentId are marked NotNull, so callers must supply non-null strings; the other
   * object setters carry no such annotation.
   */
  PostVideoEpoxyModelBuilder postId(@NotNull String postId);

  PostVideoEpoxyModelBuilder contentId(@NotNull String contentId);
}
