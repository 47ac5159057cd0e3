/*
 * Wraps PostVideoEpoxyModel as a feed row for a video post, adding chainable setters, optional
 * bound, unbound and visibility listeners, and the equality that Epoxy uses to tell whether a row
 * changed. Each setter calls onMutation before writing, and addTo plus the two bind hooks check
 * that the model's state has not moved since it was added to a controller. For a new view Epoxy
 * asks createNewHolder for a VideoPresenter, then runs handlePreBind before the bind and
 * handlePostBind after it. Unbind and visibility events reach both the superclass and any listener
 * set here. Data fields are compared by value, while listeners and service references are compared
 * only as set or null.
 */
package com.welrotra.newsfeed.model.epoxy;

import android.media.AudioManager;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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

public class PostVideoEpoxyModel_
    extends PostVideoEpoxyModel
    implements GeneratedModel<VideoPresenter>, PostVideoEpoxyModelBuilder {
  /**
   * Each listener field stays null until its matching on... method sets it, and a null listener is
   * simply skipped when the event fires.
   */
  private OnModelBoundListener<PostVideoEpoxyModel_, VideoPresenter> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostVideoEpoxyModel_, VideoPresenter> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostVideoEpoxyModel_, VideoPresenter> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostVideoEpoxyModel_, VideoPresenter> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first; only then does the debug validation record the
    // state that later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoPresenter object,
      final int position) {
    // Runs before the view is bound, so a setter called after addTo but before binding is reported
    // here with this message rather than showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoPresenter object, int position) {
    // The listener runs before the second check, so a listener that changes the model during
    // binding is also caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PostVideoEpoxyModel_ onBind(
      OnModelBoundListener<PostVideoEpoxyModel_, VideoPresenter> listener) {
    // onMutation is called before the field changes, so a model already added to a controller is
    // rejected before the listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VideoPresenter object) {
    // The base class unbinds the presenter first, and only then is the listener told, with the
    // same presenter object.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PostVideoEpoxyModel_ onUnbind(
      OnModelUnboundListener<PostVideoEpoxyModel_, VideoPresenter> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VideoPresenter object) {
    // Here the listener is notified before the superclass, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostVideoEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostVideoEpoxyModel_, VideoPresenter> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VideoPresenter object) {
    // Percentages and pixel sizes are passed through unchanged to both the listener and the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostVideoEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostVideoEpoxyModel_, VideoPresenter> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ video(MediaAttachmentModel video) {
    onMutation();
    // video and the service references below are written straight to the inherited fields, while
    // contentId through position go through the superclass setters.
    this.video = video;
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ contentId(@NotNull String contentId) {
    onMutation();
    // contentId and postId are marked @NotNull, so equals and hashCode's null branches only matter
    // if the superclass leaves them unset.
    super.setContentId(contentId);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ postId(@NotNull String postId) {
    onMutation();
    super.setPostId(postId);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ autoPlay(boolean autoPlay) {
    onMutation();
    super.setAutoPlay(autoPlay);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ isDetail(boolean isDetail) {
    onMutation();
    super.setDetail(isDetail);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ isComment(boolean isComment) {
    onMutation();
    super.setComment(isComment);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ audioManager(AudioManager audioManager) {
    onMutation();
    // The services set from here to scopeProvider take part in equals and hashCode only as set or
    // null, so passing a different non-null instance on a later build does not count as a change.
    this.audioManager = audioManager;
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ welrotraServer(WelrotraServer welrotraServer) {
    onMutation();
    this.welrotraServer = welrotraServer;
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ lifecycle(Lifecycle lifecycle) {
    onMutation();
    this.lifecycle = lifecycle;
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ tracking(Tracking tracking) {
    onMutation();
    this.tracking = tracking;
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ appConfigurationStore(AppConfigurationStore appConfigurationStore) {
    onMutation();
    this.appConfigurationStore = appConfigurationStore;
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ scopeProvider(ScopeProvider scopeProvider) {
    onMutation();
    this.scopeProvider = scopeProvider;
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overloads only narrow the return type to this class so
    // calls can keep chaining; the superclass does the work.
    super.id(id);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostVideoEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected VideoPresenter createNewHolder(ViewParent parent) {
    // The parent view is not used; each new view gets a fresh VideoPresenter.
    return new VideoPresenter();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PostVideoEpoxyModel_)) {
      return false;
    }
    // Superclass equality is checked first, so the fields below only matter once the base state
    // already matches.
    if (!super.equals(o)) {
      return false;
    }
    PostVideoEpoxyModel_ that = (PostVideoEpoxyModel_) o;
    // Listeners count only as present or absent, so building the feed again with a new listener
    // object does not make the row look changed and rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // video, contentId and postId are compared with equals and treat two nulls as equal; a null on
    // one side only means a difference.
    if (video != null ? !video.equals(that.video) : that.video != null) {
      return false;
    }
    if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    // The flags and position are compared directly through the superclass getters.
    if (getAutoPlay() != that.getAutoPlay()) {
      return false;
    }
    if (isDetail() != that.isDetail()) {
      return false;
    }
    if (isComment() != that.isComment()) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // A service that is null on one model and set on the other makes the models unequal, but its
    // value is never inspected.
    if ((audioManager == null) != (that.audioManager == null)) {
      return false;
    }
    if ((welrotraServer == null) != (that.welrotraServer == null)) {
      return false;
    }
    if ((lifecycle == null) != (that.lifecycle == null)) {
      return false;
    }
    if ((tracking == null) != (that.tracking == null)) {
      return false;
    }
    if ((appConfigurationStore == null) != (that.appConfigurationStore == null)) {
      return false;
    }
    return (scopeProvider == null) == (that.scopeProvider == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash follows equals field by field: a presence-only field adds 1 or 0. For example, with
    // a superclass hash of 10 and only the bound listener set, the first step gives 31*10+1 = 311
    // and the next gives 31*311+0 = 9641.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Value fields add their own hashCode, or 0 when null, matching the null handling in equals.
    result = 31 * result + (video != null ? video.hashCode() : 0);
    result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + (getAutoPlay() ? 1 : 0);
    result = 31 * result + (isDetail() ? 1 : 0);
    result = 31 * result + (isComment() ? 1 : 0);
    // The int position is added as is; int overflow only wraps the result and does not break
    // consistency with equals.
    result = 31 * result + getPosition();
    result = 31 * result + (audioManager != null ? 1 : 0);
    result = 31 * result + (welrotraServer != null ? 1 : 0);
    result = 31 * result + (lifecycle != null ? 1 : 0);
    result = 31 * result + (tracking != null ? 1 : 0);
    result = 31 * result + (appConfigurationStore != null ? 1 : 0);
    result = 31 * result + (scopeProvider != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text; the field list is followed by the superclass's own
    // toString.
    return "PostVideoEpoxyModel_{" +
        "video=" + video +
        ", contentId=" + getContentId() +
        ", postId=" + getPostId() +
        ", autoPlay=" + getAutoPlay() +
        ", isDetail=" + isDetail() +
        ", isComment=" + isComment() +
        ", position=" + getPosition() +
        ", audioManager=" + audioManager +
        ", welrotraServer=" + welrotraServer +
        ", lifecycle=" + lifecycle +
        ", tracking=" + tracking +
        ", appConfigurationStore=" + appConfigurationStore +
        ", scopeProvider=" + scopeProvider +
        "}" + super.toString();
  }
}
