/*
 * Shows inbox and archive chat lists as pager tabs backed by a ChatViewModel, reloading both
 * whenever the fragment resumes or a local "FROM_GCM_NOTIFICATION" broadcast arrives while it is
 * resumed. onViewCreated builds the adapter once from the current state and links the tabs to the
 * pages. invalidate then pushes each later state into that same adapter, along with the type of
 * the page now shown, so it relies on onViewCreated having set chatInboxAdapter. The adapter calls
 * back through ChatsListener to request pages and open conversations. A limited-access state shows
 * a help banner and hides the compose button.
 */
package com.welrotra.chat.v2.chatInbox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.chat.R
import com.welrotra.chat.ChatSummary
import com.welrotra.chat.MessagesActivity
import com.welrotra.chat.databinding.ChatInboxFragmentV2LayoutBinding
import com.welrotra.chat.v2.chatInbox.adapter.ChatCollectionType
import com.welrotra.chat.v2.chatInbox.adapter.ChatInboxAdapter
import com.welrotra.chat.v2.chatInbox.viewModel.ChatState
import com.welrotra.chat.v2.chatInbox.viewModel.ChatViewModel
import com.welrotra.chat.v2.createPost.ChatPostActivity
import com.welrotra.config.AppConfigurationStore
import com.welrotra.view.epoxy.LimitedAccessHandler
import com.welrotra.web.Browser
import com.welrotra.chat.v2.chatInbox.adapter.ChatInboxAdapterViewHolder

class ChatInboxFragment : LoggedInRootFragment(), ChatInboxAdapterViewHolder.ChatsListener {

  lateinit var appConfigurationStore: AppConfigurationStore
  lateinit var browser: Browser
  lateinit var tracking: Tracking
  private val viewModel: ChatViewModel by fragmentViewModel()
  private val binding by viewBinding(ChatInboxFragmentV2LayoutBinding::bind)
  internal lateinit var chatInboxAdapter: ChatInboxAdapter
  /**
   * Starts at -1 so the first tab selection always differs and gets tracked.
   */
  private var lastSelectedPosition = -1

  /**
   * Registered in onResume and unregistered in onPause, so the broadcast triggers a reload only
   * while the fragment is resumed.
   */
  private val newChatReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      refreshChats()
    }
  }
  @Override
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The button is made visible here, and invalidate may hide it later for limited access.
    setUpFloatingButton()
  }
  @Override
  override fun onPause() {
    super.onPause()
    LocalBroadcastManager
      .getInstance(requireContext()).unregisterReceiver(newChatReceiver)
  }
  @Override
  override fun onResume() {
    super.onResume()
    // Both lists are reloaded from their first page on every resume, not only on first display.
    refreshChats()
    LocalBroadcastManager.getInstance(requireContext())
      .registerReceiver(newChatReceiver, IntentFilter("FROM_GCM_NOTIFICATION"));
  }
  @Override
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.chat_inbox_fragment_v2_layout, container, false)
  }
  @Override
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.getUserStatus()
    // The adapter gets only the state at this moment; every later state arrives through
    // invalidate.
    withState(viewModel) { state: ChatState ->
      chatInboxAdapter = ChatInboxAdapter(
        state,
        this,
        appConfigurationStore
      )
      binding.chatListingPager.adapter = chatInboxAdapter
      TabLayoutMediator(
        binding.tabLayout, binding.chatListingPager,
        object : TabLayoutMediator.TabConfigurationStrategy {
          override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = getString(chatInboxAdapter.getPageTitle(position))
            // The enum name is stored as the tag so onTabSelected can map it back with valueOf,
            // which throws for a string that is not a ChatCollectionType name.
            tab.tag = chatInboxAdapter.getChatTypeName(position).name
          }
        }).attach()
    }
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        // Tracks a view only when the position changes from the last tracked one, so reselecting
        // the same position records nothing.
        if (lastSelectedPosition != tab.position) {
          when (ChatCollectionType.valueOf(tab.tag.toString())) {
            ChatCollectionType.INBOX -> tracking.trackView(StaticTrackingView.CHAT_INBOX)
            ChatCollectionType.ARCHIVE -> tracking.trackView(StaticTrackingView.CHAT_ARCHIVE)
            else -> {}
          }
          lastSelectedPosition = tab.position
        }
      }
      override fun onTabUnselected(tab: TabLayout.Tab) {
      }
      override fun onTabReselected(tab: TabLayout.Tab) {
      }
    })
  }
  @Override
  override fun invalidate() = withState(viewModel) { state: ChatState ->
    super.invalidate()
    // Passes the type of the visible page, so the adapter knows which collection the user is
    // looking at.
    chatInboxAdapter.updateAdapterData(state, selectedChatType())
    binding.limitedAccessBanner.visibility = if (state.hasLimitedAccess) View.VISIBLE else View.GONE
    // Only hides the button; nothing here shows it again when access is no longer limited.
    if (state.hasLimitedAccess) binding.fabNewChat.hide()
    // The click handler is set again on every state change.
    binding.limitedAccessBanner.onClick(object : LimitedAccessHandler {
      override fun onLimitedAccessBannerClick() {
        browser.openHelpLink("read-only-mode")
      }
    })
  }
  @Override
  override fun loadNextPage(
    chatCollectionType: ChatCollectionType,
    refresh: Boolean
  ) {
    // ARCHIVE loads the archive, and every other type, INBOX included, loads the inbox.
    if (chatCollectionType == ChatCollectionType.ARCHIVE) viewModel.getArchiveChat(
      refresh
    ) else viewModel.getInboxChat(refresh)
  }
  override fun onChatSummarySelected(chatSummary: ChatSummary) {
    tracking.trackClick(
      StaticTrackingAction.CHAT_OPEN_CONVERSATION,
      mapOf(
        "chat_id" to chatSummary.chatId,
        "has_unread_messages" to chatSummary.hasUnreadMessages
      )
    )
    // The check is written as == true, so a null flag counts as read and keeps the cached unread
    // count.
    if (chatSummary.hasUnreadMessages == true) viewModel.invalidateCachedUnreadMessageCount()
    // The conversation is opened from its resource URL, with "inbox" passed to the starter
    // alongside the context.
    MessagesActivity.Starter(context, "inbox").start(chatSummary.resourceUrl)
  }

  private fun setUpFloatingButton() {
    binding.fabNewChat.visibility = View.VISIBLE
    binding.fabNewChat.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        tracking.trackClick(
          StaticTrackingAction.CHAT_COMPOSE_INIT
        )
        startActivity(ChatPostActivity.getIntent(requireContext()))
      }
    })
  }
  private fun refreshChats(){
     // Passing true asks each list to reload rather than fetch its next page.
     viewModel.getArchiveChat(true)
     viewModel.getInboxChat(true)
  }

  /**
   * Maps the pager's current page index to its collection type through the adapter.
   */
  private fun selectedChatType() =
    chatInboxAdapter.getChatTypeName(binding.chatListingPager.currentItem)
}
