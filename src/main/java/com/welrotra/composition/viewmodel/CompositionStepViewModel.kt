package com.welrotra.composition.viewmodel

import com.welrotra.composition.model.CompositionConfig
import com.welrotra.composition.tracking.CompositionTracking
import com.welrotra.media.MediaAttachment
import com.welrotra.media.MediaPath
import io.reactivex.Single

/**
 * View model for a step in the writing flow.  Each step represents a point where we
 * ask the user to either write something/change some metadata or navigate out of the flow to
 * perform some other task (e.g. attaching media).
 */
interface CompositionStepViewModel {

  // List of media attachments of this step. Empty by default.
  fun getAttachments(): List<MediaAttachment> = emptyList()

  /** List of media paths of this step. Empty by default. */
  fun getMediaPaths(): List<MediaPath> = emptyList()

  /**
   * The title text for the composer step. Each step should define the title by overriding this
   * abstract property using a resource reference.
   */
  fun getTitle(): Int

  /**
   * Any data required from the step is exposed via a map owned by the ViewModel.
   */
  fun getData(): Map<String, String>

  /**
   * When we navigate to a new step we need to validate the current.
   *
   * The status returned by validate will control navigation.  A [Status.Success] allows
   * navigation to continue, while an [Status.Error] cancels the navigation.
   */
  fun validate(): Single<Status>

  /**
   * Called separately from validate(), so recording a view never depends on validation.
   */
  fun trackView()

  /**
   * Interface for building compose steps.
   */
  interface Factory<T : CompositionStepViewModel> {
    // Returns the concrete step type T, so callers get it without a cast.
    fun create(
      config: CompositionConfig,
      tracking: CompositionTracking
    ): T
  }

  /**
   * The validation can generate several different status types
   */
  sealed class Status {
    /**
     * A single shared instance, so a status can be matched against Success directly.
     */
    object Success : Status()
    /**
     * messageRes is a resource id, not text.
     */
    data class Error(val messageRes: Int) : Status()
    /**
     * Status cases other than Success and Error each carry a config or destination for the caller
     * to act on.
     */
    data class ChangeConfig(val config: CompositionConfig) : Status()
    data class RouteTo(val destination: CompositionMainViewModel.Destination) : Status()
    data class NoGeotag(val config: CompositionConfig) : Status()
  }
}
