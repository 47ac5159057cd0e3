/*
 * Shows one chat conversation and lets the user reply, page through older messages and manage the
 * chat (archive, mute, delete, block). A chat resource is fetched once from the "url" argument;
 * each page that arrives goes through ChatResourceSubscriber into a subject, whose subscriber
 * appends it to chatResources, redraws the header and rebuilds every list presenter. Live messages
 * come from messageRepository.newMessages and are handed to the presenter provider one at a time.
 * MvRx block state drives invalidate, which rebuilds the options menu and switches between the
 * reply box and the unblock panel. onActivityCreated must run before the first onResume, because
 * setupComponents reads the initialUrl it stores.
 */
package com.welrotra.chat

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.chat.databinding.MessagesFragmentBinding
import com.welrotra.chat.model.ChatMessage
import com.welrotra.chat.model.ChatResource
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.chat.repository.MessageRepository
import com.welrotra.chat.socket.SingleChatRepository
import com.welrotra.chat.viewmodel.DeleteMessageOptionsViewModel
import com.welrotra.chatplugin.ChatHeaderPresenter
import com.welrotra.chatplugin.ChatPluginRegistry
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.rxjava.BaseObserver
import com.welrotra.currentuser.ProfileBlockViewModel
import com.welrotra.deeplink.UrlRouter
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.store.ContentStore
import com.welrotra.view.epoxy.LimitedAccessHandler
import com.welrotra.view.itempresenter.ItemPresenterAdapter
import com.welrotra.view.recyclerView.DismissKeyboardScrollListener
import com.welrotra.view.recyclerView.EndlessScrollListener
import com.welrotra.web.Browser
import com.uber.autodispose.autoDispose

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Implements EndlessScrollListener so that loadMoreData can request the next page of older
 * messages.
 */
class MessagesFragment : LoggedInRootFragment(), EndlessScrollListener {

  /**
   * Every page received so far, in arrival order; lastOrNull() is the most recently loaded page,
   * which the header and the menu use.
   */
  private val chatResources: MutableList<ChatResource> = mutableListOf()
  /**
   * Fed by ChatResourceSubscriber.onNext and read by observeChatSubjects. As a PublishSubject it
   * does not replay earlier items to subscribers that join later.
   */
  private val chatResourceBehaviorSubject = PublishSubject.create<ChatResource>()
  private val binding by viewBinding(MessagesFragmentBinding::bind)
  @Inject lateinit var singleChatRepository: SingleChatRepository
  @Inject lateinit var messageRepository: MessageRepository
  @Inject lateinit var pluginRegistry: ChatPluginRegistry
  /**
   * Assigned only on the first setupComponents call; the same observable is then shared by
   * handleApiCall, ComposeReplyPresenter and messageRepository.newMessages.
   */
  lateinit var fetchChatReference: Observable<ChatResource>
  @Inject lateinit var tracking: Tracking
  @Inject lateinit var preferenceStore: PreferenceStore
  @Inject lateinit var contentStore: ContentStore
  @Inject lateinit var chatCollectionRepository: ChatCollectionRepository
  @Inject lateinit var appConfigurationStore: AppConfigurationStore
  @Inject lateinit var browser: Browser
  @Inject lateinit var urlRouter: UrlRouter
  private lateinit var messagesPresenterProvider: MessagesPresenterProvider
  private var optionsProvider: MessagesMenuBuilder? = null
  /**
   * Set once a page arrives with no nextPageUrl; after that loadMoreData sends no more requests.
   */
  private var endOfListReached = false
  private var nextPageUrl: String? = null
  /**
   * Taken from the "url" argument; setupMenuOptions dereferences it with !!, so a missing argument
   * throws when the menu is first built.
   */
  private var initialUrl: String? = null
  private var initialFetchFailed = false
  private var trackingSource: String? = null
  /**
   * Recreated on every resume; onStop caches the unsent text through whichever instance was built
   * last.
   */
  private lateinit var presenter: ComposeReplyPresenter
  /**
   * Taken from the chat plugin for the first resource that has both a plugin and a signed-in user,
   * then reused for later renders.
   */
  private var headerPresenter: ChatHeaderPresenter? = null
  private val viewModel: ProfileBlockViewModel by fragmentViewModel()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    messageRepository.setLifecycle(this)
  }

  // Reversed so the newest messages sit at the bottom of the list
  private fun getLayoutManager(): RecyclerView.LayoutManager {
    val layoutManager = LinearLayoutManager(lifecycleActivity)
    layoutManager.reverseLayout = true
    return layoutManager
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val dismissListener = DismissKeyboardScrollListener(this, requireActivity())
    binding.recyclerView.addOnScrollListener(dismissListener)
    binding.recyclerView.layoutManager = getLayoutManager()
    // Read here, before onResume, so that the first fetch in setupComponents already has the URL.
    initialUrl = arguments?.getString("url")
    trackingSource = arguments?.getString("tracking_source")

    // The banner is shown only when the session reports limited access; with no session it stays
    // hidden.
    binding.limitedAccessBanner.isVisible = contentStore.getCurrentUserSession()?.isLimitedAccess == true
    binding.limitedAccessBanner.onClick(object : LimitedAccessHandler {
      override fun onLimitedAccessBannerClick() {
        browser.openHelpLink("read-only-mode")
      }
    })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.messages_fragment, container, false)
    // Without this call onCreateOptionsMenu is never invoked for this fragment.
    setHasOptionsMenu(true)
    return view
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume. The chat fetch starts only once, but the reply presenter and the
    // stream subscriptions are set up again each time.
    setupComponents()
  }

  override fun onStop() {
    super.onStop()
    // Saves the draft text when the fragment stops, so a half-typed reply can be restored later.
    val messageText = binding.messagingReply.editTextReply.text.toString()
    presenter.cacheUnsentMessage(messageText)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Limited-access users get no menu. optionsProvider stays null until invalidate has a
    // resource, so the first menu may be empty until setupMenuOptions calls invalidateOptionsMenu.
    if (contentStore.getCurrentUserSession()?.isLimitedAccess != true) {
      optionsProvider?.buildMenu(menu, inflater)
    }
  }

  private fun observeChatSubjects(chatStream: Observable<ChatMessage>) {
    // Each page is appended, then the header and all presenters are rebuilt from the whole list.
    // Errors are logged and turned into an empty stream, so a failure ends this subscription
    // without reaching the app.
    chatResourceBehaviorSubject
      .observeOn(AndroidSchedulers.mainThread())
      .doOnError { logger.w(it) }
      .onErrorResumeNext(Observable.empty())
      .autoDispose(this)
      .subscribe(Consumer { chatResource: ChatResource? ->
        if (chatResource != null) {
          chatResources.add(chatResource)
          updateHeader()
          messagesPresenterProvider.rebuildPresenters(chatResources)
        }
      })

    // Each live message is handed to the provider together with the pages already loaded; errors
    // are swallowed in the same way as above.
    chatStream
      .observeOn(AndroidSchedulers.mainThread())
      .doOnError { logger.w(it) }
      .onErrorResumeNext(Observable.empty())
      .autoDispose(this)
      .subscribe(Consumer<ChatMessage> { message: ChatMessage? ->
        if (message != null) {
          messagesPresenterProvider.prependMessage(this.chatResources, message)
        }
      })
  }

  private fun updateHeader() {
    // Only the newest page is used; with no pages yet, nothing is drawn.
    val latestResource = chatResources.lastOrNull()
    if (latestResource != null) {
      // Refreshes block state; the resulting MvRx state change drives invalidate, which updates
      // the menu and the block UI.
      viewModel.fetchBlockList()
      // First render: pick the plugin by the resource's linkedDataType. If there is no plugin or
      // no user id, headerPresenter stays null and the lookup is tried again on the next call.
      if (headerPresenter == null) {
        val plugin = pluginRegistry.get(latestResource.linkedDataType)
        val userId = contentStore.getCurrentUserSession()?.id
        if (plugin != null && userId != null) {
          headerPresenter = plugin.headerPresenter
          headerPresenter?.render(view, latestResource, this@MessagesFragment, userId)
        }
      } else {
        val userId = contentStore.getCurrentUserSession()?.id
        if (userId != null) {
          headerPresenter?.render(view, latestResource, this@MessagesFragment, userId)
        }
      }
    }
  }

  private fun setupComponents() {
    // Only on the first resume: show the full-screen progress bar and start the fetch; later
    // resumes reuse fetchChatReference.
    if (!::fetchChatReference.isInitialized) {
      toggleFullscreenProgressIndicator(true)
      fetchChatReference = singleChatRepository.fetchChatFromServerOrCache(initialUrl)
      handleApiCall(fetchChatReference)
    }

    presenter = ComposeReplyPresenter(
      messageRepository,
      fetchChatReference,
      this@MessagesFragment,
      CoreInjectorProvider.injector().exceptionManager(),
      tracking,
      preferenceStore,
      contentStore
    )
    // Populated again on each resume, since a fresh presenter is built every time.
    presenter.populate(binding.messagingReply.messagingReplyContainer)

    // The provider and adapter are created once. Rebuilding from chatResources right away shows
    // any pages that were already loaded.
    if (!::messagesPresenterProvider.isInitialized) {
      messagesPresenterProvider =
        MessagesPresenterProvider(
          requireContext(),
          DateTime.now(DateTimeZone.getDefault()),
          urlRouter
        )

      binding.recyclerView.adapter = ItemPresenterAdapter(messagesPresenterProvider)
      messagesPresenterProvider.rebuildPresenters(chatResources)
    }

    // Cleared before subscribing to the live stream again on this resume.
    messagesPresenterProvider.clearMessagesToAppend()
    // Creates a new live-message stream and new subscriptions on each resume, bound to this
    // fragment through autoDispose.
    observeChatSubjects(messageRepository.newMessages(fetchChatReference))
    // Redraws the header from pages already held, because the subject does not replay them to the
    // new subscription.
    updateHeader()
  }

  override fun loadMoreData() {
    if (endOfListReached) return
    // Goes through the same ChatResourceSubscriber path as the first fetch, so an older page is
    // appended to chatResources just like the first one.
    handleApiCall(singleChatRepository.fetchChatFromServerOrCache(nextPageUrl))
  }

  private fun handleApiCall(reference: Observable<ChatResource>) {
    // Every page, first or later, is delivered to ChatResourceSubscriber on the main thread.
    reference
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(this)
      .subscribe(ChatResourceSubscriber())
  }

  private fun toggleFullscreenProgressIndicator(show: Boolean) {
    // The progress container belongs to the activity layout; if the activity has no such view,
    // nothing happens.
    val fullScreenProgressBar =
      requireActivity().findViewById<View>(R.id.fullScreenProgressBarContainer)
    fullScreenProgressBar?.isVisible = show
  }

  /**
   * Handles one loaded page: records the view, hides the progress bar, publishes the page, titles
   * the action bar and updates the paging state.
   */
  private inner class ChatResourceSubscriber : BaseObserver<ChatResource>() {
    override fun onError(e: Throwable) {
      // Also reports the exception and hides the progress bar, so a failed first load does not
      // leave the spinner showing.
      initialFetchFailed = true
      CoreInjectorProvider.injector().exceptionManager().processException(e)
      toggleFullscreenProgressIndicator(false)
    }

    override fun onNext(chatResource: ChatResource) {
      tracking.trackView(
        StaticTrackingView.CHAT_SINGLE,
        mapOf("chat_id" to chatResource.chatId)
      )
      toggleFullscreenProgressIndicator(false)
      // Only publishes the page here; appending it and rebuilding the list happen in the
      // subscriber set up by observeChatSubjects.
      chatResourceBehaviorSubject.onNext(chatResource)
      val otherParticipant = chatResource.participantsEntity.firstOtherParticipant()
      // The title and subtitle are set only when the chat has another participant.
      if (otherParticipant != null) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
          title = chatResource.participantDetail
          subtitle = chatResource.subject
        }
      }
      // For example, a page with nextPageUrl "p2" stores "p2" for the next loadMoreData. A page
      // with null sets the end flag and leaves the old nextPageUrl in place, which is no longer
      // used.
      if (chatResource.nextPageUrl == null) {
        endOfListReached = true
      } else {
        nextPageUrl = chatResource.nextPageUrl
      }
    }
  }

  override fun invalidate() {
    // Runs with the current MvRx state. Nothing changes until at least one page with another
    // participant has loaded.
    withState(viewModel) { state ->
      super.invalidate()
      chatResources.lastOrNull()?.let { chatResource ->
        chatResource.participantsEntity.firstOtherParticipant()?.let { chatParticipant ->
          viewModel.updateProfileId(chatParticipant.userId() ?: "")
          // The menu is rebuilt on each state change so that its block entry matches
          // state.blockStatus.
          setupMenuOptions(state.blockStatus, chatResource)
          // Blocked: the reply box is hidden and the unblock panel shown. Not blocked: the
          // reverse.
          binding.messagingReply.messagingReplyContainer.isGone = state.blockStatus
          binding.unblockIndicator.unblockIndicatorRoot.isVisible = state.blockStatus
          binding.unblockIndicator.unblockBtn.text = getString(
            R.string.profile_menu_dialog_unblock_user, chatParticipant.name
          )
          binding.unblockIndicator.unblockTitle.text = getString(
            R.string.profile_chat_unblock_info_title, chatParticipant.name
          )
          binding.unblockIndicator.unblockInfo.text = getString(R.string.profile_chat_unblock_info)
          // The listener captures this state's blockStatus; the next invalidate replaces it.
          binding.unblockIndicator.unblockBtn.setOnClickListener {
            confirmBlockActionDialog(state.blockStatus, chatParticipant)
          }
        }
      }
    }
  }

  /**
   * status is the current block state: true shows the unblock wording. Confirming passes !status
   * on, so for a blocked participant (status true) blockOrUnblockProfile receives false.
   */
  fun confirmBlockActionDialog(status: Boolean, participant: Participant) {
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(
        if (status) {
          getString(R.string.profile_unblock_dialog_prompt_title, participant.name)
        } else {
          getString(R.string.profile_block_dialog_prompt_title, participant.name)
        }
      )
      .setMessage(
        if (status) {
          getString(R.string.profile_unblock_dialog_prompt_text, participant.name)
        } else {
          getString(R.string.profile_block_dialog_prompt_text, participant.name)
        }
      )
      .setNegativeButton(R.string.cancel, null)
      .setPositiveButton(
        if (status) {
          R.string.unblock_txt
        } else {
          R.string.block_txt
        },
        object : DialogInterface.OnClickListener {
          override fun onClick(dialog: DialogInterface?, which: Int) {
            blockOrUnblockParticipant(!status)
          }
        }
      )
      .create()
      .show()
  }

  /**
   * Builds a new menu builder on each call, capturing this chatResource and blockStatus for all of
   * its click handlers.
   */
  protected fun setupMenuOptions(blockStatus: Boolean, chatResource: ChatResource) {
    optionsProvider =
      MessagesMenuBuilder(
        chatResource,
        requireContext(),
        requireActivity(),
        blockStatus,
        initialUrl!!,
        urlRouter,
        object : MessagesMenuBuilder.OnClickListener {
          override fun onArchiveClick() {
            archiveChat(chatResource.chatId)
          }

          override fun onUnArchiveClick() {
            unarchiveChat(chatResource.chatId)
          }

          override fun onMuteClick() {
            muteChat(chatResource.chatId)
          }

          override fun onBlockMenuClicked(status: Boolean) {
            // The dialog is given the blockStatus captured when this builder was created.
            chatResource.participantsEntity.firstOtherParticipant()?.let { otherParticipant ->
              confirmBlockActionDialog(blockStatus, otherParticipant)
            }
          }

          override fun onUnMuteClick() {
            unmuteChat(chatResource.chatId)
          }

          override fun onDeleteClick() {
            // Deletion runs only after the bottom sheet emits an AffirmativeResult; events are
            // observed with the view lifecycle, so observation ends when the view goes away.
            lifecycleActivity?.let { activity ->
              val viewModel = DeleteMessageOptionsViewModel()
              val baseBottomSheetConfig = BaseBottomSheetConfig(
                  DeleteMessageOptionsViewModel::class.java
              )
              baseBottomSheetConfig.vm = viewModel
              val deleteOptionsBottomSheet = BaseBottomSheet.newInstance(baseBottomSheetConfig)
              deleteOptionsBottomSheet.show(activity.supportFragmentManager, TAG)

              viewModel.emittedEvents.observe(viewLifecycleOwner, Observer { event ->
                if (event.result is BottomSheetViewModel.AffirmativeResult) {
                  deleteChat(chatResource.chatId)
                }
              })
            }
          }
        },
        appConfigurationStore
      )

    // Makes the activity call onCreateOptionsMenu again, so the new optionsProvider is used.
    lifecycleActivity?.invalidateOptionsMenu()
  }

  private fun archiveChat(chatId: String) {
    // On success the activity is closed. The click is tracked as soon as the request is
    // subscribed, whatever the result.
    chatCollectionRepository
        .archiveChat(chatId)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe(
            { lifecycleActivity?.finish() },
            {
              CoreInjectorProvider.injector().exceptionManager().processException(it)
              logger.e("Archive chat failed for chatId: $chatId with error: ${it.message}")
            }
        )
    tracking.trackClick(StaticTrackingAction.CHAT_MOVE_TO_ARCHIVE, standardTrackingParams(chatId))
  }

  fun deleteChat(chatId: String) {
    // The activity is closed on both success and failure; only the toast differs.
    chatCollectionRepository
        .deleteChat(chatId)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe(
            {
              Toast(requireContext(), resources.getString(R.string.delete_message_completed)).show()
              lifecycleActivity?.finish()
            },
            {
              Toast(
                  requireContext(),
                  resources.getString(R.string.delete_message_failed),
                  type = Toast.ToastType.ERROR,
              ).show()

              lifecycleActivity?.finish()
              logger.e("Delete chat failed for chatId: $chatId with error: ${it.message}")
            }
        )
    tracking.trackClick(StaticTrackingAction.CHAT_DELETE, standardTrackingParams(chatId))
  }

  private fun muteChat(chatId: String) {
    // On success the menu's notification flag is updated and the menu redrawn, so it now offers
    // unmute.
    chatCollectionRepository
        .muteChat(chatId)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe(
            {
              Toast(requireContext(), resources.getString(R.string.notifications_off)).show()
              optionsProvider?.setNotificationsOn(false)
              lifecycleActivity?.invalidateOptionsMenu()
            },
            { logger.e("Mute chat failed for chatId: $chatId with error: ${it.message}") }
        )
    tracking.trackClick(StaticTrackingAction.CHAT_MUTE, standardTrackingParams(chatId))
  }

  private fun unarchiveChat(chatId: String) {
    // Mirrors archiveChat: on success the activity closes, and failures are reported and logged.
    chatCollectionRepository
        .unarchiveChat(chatId)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe(
            { lifecycleActivity?.finish() },
            {
              CoreInjectorProvider.injector().exceptionManager().processException(it)
              logger.e("Unarchive chat failed for chatId: $chatId with error: ${it.message}")
            }
        )
    tracking.trackClick(StaticTrackingAction.CHAT_UNARCHIVE, standardTrackingParams(chatId))
  }

  private fun unmuteChat(chatId: String) {
    // Mirrors muteChat, turning the notification flag back on.
    chatCollectionRepository
        .unmuteChat(chatId)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe(
            {
              Toast(requireContext(), resources.getString(R.string.notifications_on)).show()
              optionsProvider?.setNotificationsOn(true)
              lifecycleActivity?.invalidateOptionsMenu()
            },
            { logger.e("Unmute chat failed for chatId: $chatId with error: ${it.message}") }
        )
    tracking.trackClick(StaticTrackingAction.CHAT_UNMUTE, standardTrackingParams(chatId))
  }

  /**
   * Receives the negated current block state from the confirmation dialog and passes it to the
   * view model unchanged.
   */
  private fun blockOrUnblockParticipant(status: Boolean) {
    viewModel.blockOrUnblockProfile(status)
  }

  /**
   * source is null when the fragment got no "tracking_source" argument.
   */
  private fun standardTrackingParams(chatId: String) = mapOf(
    "chat_id" to chatId,
    "source" to trackingSource
  )

  companion object {
    // Used as the fragment-manager tag for the delete-options bottom sheet.
    private const val TAG = "MessagesFragment"
  }
}
