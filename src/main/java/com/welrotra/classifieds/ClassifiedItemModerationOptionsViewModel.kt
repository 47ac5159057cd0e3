/*
 * Builds a bottom-sheet option list for one classified from who is viewing it and the item's
 * flags, then acts on the chosen option. Edit and report become events for the host, and share
 * calls the supplied callback. Hide and the snooze options call the repository, observe on the
 * main thread, and on success tell removeClassifiedCallback to drop the item. Every message the
 * user should see, errors included, is posted to events as a toast event.
 */
package com.welrotra.classifieds

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.callback.RemoveClassifiedCallback
import com.welrotra.classifieds.model.TopicModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The more menu of a classified shown in the news feed. Its author may edit the listing; anyone
 * else may share it, hide it, snooze its category or all free or all paid items, and report it.
 * Hiding and snoozing run here; the host handles [events].
 */
class ClassifiedItemModerationOptionsViewModel(
  private val classifiedRepository: ClassifiedRepository,
  private val removeClassifiedCallback: RemoveClassifiedCallback,
  private val activity: FragmentActivity,
  private val tracking: Tracking,
  currentUserId: String,
  appConfigurationStore: AppConfigurationStore,
  private val source: String,
  private val classifiedId: String,
  authorId: String?,
  private val shareText: String?,
  private val shareAction: () -> Unit,
  isLimitedAccess: Boolean,
  isFree: Boolean,
  isPaid: Boolean,
  private val topic: TopicModel
) : OptionsBottomSheetViewModel() {

  private val _events = SingleLiveEvent<ModerationOptionsActionEvent>()

  val events: LiveData<ModerationOptionsActionEvent> = _events

  /**
   * Example: a viewer who is not the author, has full access and has share text, on an item that
   * is free but not paid, gets share, hide, snooze category, snooze free and report, in that
   * order. An author with limited access gets an empty list.
   */
  init {
    val options = mutableListOf<BottomSheetOption>()
    if (currentUserId == authorId) {
      if (!isLimitedAccess) options.add(BottomSheetOption(EditResult(), R.string.edit_listing))
    } else {
      // Share needs both full access and text to share; a null or empty shareText drops it.
      if (!isLimitedAccess && !shareText.isNullOrEmpty()) {
        options.add(BottomSheetOption(ShareResult(), R.string.share_listing))
      }
      options.add(BottomSheetOption(HideResult(), R.string.classified_hide_listing))
      options.add(BottomSheetOption(SnoozeCategoryResult(), R.string.classified_snooze_category))
      if (isFree) options.add(BottomSheetOption(SnoozeFreeResult(), R.string.classified_snooze_free_items))
      if (isPaid) options.add(BottomSheetOption(SnoozePaidResult(), R.string.classified_snooze_paid_items))
      if (!isLimitedAccess) {
        options.add(BottomSheetOption(ReportResult(), R.string.report_listing, isDestructive = true))
      }
    }
    super.init(0, 0, "", 0, "", 0, options, Selectability.UNSELECTABLE)
  }

  override fun handleEvent(event: BottomSheetViewModel.Event) {
    super.handleEvent(event)
    // Only edit, share and report are tracked. Hide removes the id the repository emits, while a
    // snooze removes this classifiedId. A topic id that does not parse as a Long turns the
    // category snooze into an error toast with no request.
    when (event.result) {
      is EditResult -> {
        track(ClassifiedTrackingAction.ITEM_DETAIL_MENU_EDIT)
        _events.value = ModerationOptionsActionEvent.EditClassifiedActionEvent(classifiedId)
      }
      is ShareResult -> {
        track(ClassifiedTrackingAction.ITEM_DETAIL_MENU_SHARE)
        shareAction()
      }
      is ReportResult -> {
        track(ClassifiedTrackingAction.ITEM_DETAIL_MENU_REPORT)
        _events.value = ModerationOptionsActionEvent.ReportItemActionEvent(classifiedId)
      }
      is HideResult -> disposables.add(
        classifiedRepository.hideClassified(classifiedId)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { removeClassifiedCallback.removeClassified(it) },
            { toast(R.string.error_trouble_connecting) }
          )
      )
      is SnoozeCategoryResult -> snooze(
        topic.id.toLongOrNull()?.let { classifiedRepository.snoozeCategory(it) },
        R.string.classified_snoozed_category,
        topic.namePlural ?: topic.name
      )
      is SnoozeFreeResult -> snooze(classifiedRepository.snoozeFreeItems(), R.string.classified_snoozed_free_items)
      is SnoozePaidResult -> snooze(classifiedRepository.snoozePaidItems(), R.string.classified_snoozed_paid_items)
    }
  }

  /**
   * A null request shows the connection error toast without any network call.
   */
  private fun snooze(request: io.reactivex.Completable?, @StringRes done: Int, arg: String? = null) {
    if (request == null) {
      toast(R.string.error_trouble_connecting)
      return
    }
    // observeOn moves the result to the main thread, since setting a LiveData value from another
    // thread throws.
    disposables.add(
      request.observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            // The toast comes before removal; arg fills the message, such as the topic's plural
            // name for a category snooze.
            toast(done, arg)
            removeClassifiedCallback.removeClassified(classifiedId)
          },
          { toast(R.string.error_trouble_connecting) }
        )
    )
  }

  /**
   * Toasts are posted as events for the host to show and are never shown here.
   */
  private fun toast(@StringRes subject: Int, arg: String? = null) {
    _events.value = ModerationOptionsActionEvent.ShowToastActionEvent(subject, arg)
  }

  private fun track(action: ClassifiedTrackingAction) {
    // Each tracked click carries the sheet's source and the classified id.
    tracking.trackClick(action, mapOf("source" to source, "classified_id" to classifiedId))
  }

  /**
   * Events the host acts on; sharing is not among them because it runs through shareAction.
   */
  sealed class ModerationOptionsActionEvent {
    data class ShowToastActionEvent(@StringRes val subject: Int, val arg: String? = null) :
      ModerationOptionsActionEvent()

    data class ReportItemActionEvent(val id: String) : ModerationOptionsActionEvent()

    data class EditClassifiedActionEvent(val classifiedId: String) : ModerationOptionsActionEvent()
  }

  /**
   * Marker results that tag each option, so handleEvent can tell by type which one was picked.
   */
  class EditResult : BottomSheetViewModel.Result
  class ShareResult : BottomSheetViewModel.Result
  class ReportResult : BottomSheetViewModel.Result
  class HideResult : BottomSheetViewModel.Result
  class SnoozeCategoryResult : BottomSheetViewModel.Result
  class SnoozeFreeResult : BottomSheetViewModel.Result
  class SnoozePaidResult : BottomSheetViewModel.Result
}
