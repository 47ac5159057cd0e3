/*
 * Builds the chat screen's options menu from one ChatResource and routes each click back to the
 * caller's OnClickListener. buildMenu inflates a base menu and wires its participants item. It
 * then appends items for archive or unarchive, mute or unmute, block and delete, depending on the
 * resource's URLs and the app configuration. The mute state is seeded in init and can be changed
 * with setNotificationsOn, but the menu only shows the change on the next buildMenu call. Each
 * added item is an inner MenuOption that carries its own title and id and also serves as that
 * item's click listener.
 */
package com.welrotra.chat

import android.content.Context
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import com.welrotra.chat.MessagesMenuBuilder.MessagesMenuOptions.*
import com.welrotra.chat.model.ChatResource
import com.welrotra.config.AppConfigurationStore
import com.welrotra.deeplink.UrlRouter

class MessagesMenuBuilder(
        private val chatResource: ChatResource,
        private val context: Context,
        private val activity: FragmentActivity?,
        private val blockStatus: Boolean,
        private val chatUrl: String,
        private val urlRouter: UrlRouter,
        private val onClickListener: OnClickListener,
        private val appConfigurationStore: AppConfigurationStore
) {
    /**
     * Assigned once in init: muteChatUrl when present, otherwise unmuteChatUrl, falling back to an
     * empty string when both are null.
     */
    private val switchNotificationsUrl: String
    /**
     * True makes buildMenu offer the mute item; false makes it offer the unmute item.
     */
    private var notificationsOn: Boolean = false

    interface OnClickListener {
        fun onBlockMenuClicked(blocked: Boolean)
        fun onUnArchiveClick()
        fun onArchiveClick()
        fun onMuteClick()
        fun onUnMuteClick()
        fun onDeleteClick()
    }

    /**
     * A non-null muteChatUrl is read as "notifications are currently on", since the chat can still
     * be muted; otherwise the flag stays false.
     */
    init {
        if (chatResource.muteChatUrl != null) {
            notificationsOn = true
            switchNotificationsUrl = chatResource.muteChatUrl ?: ""
        } else {
            switchNotificationsUrl = chatResource.unmuteChatUrl ?: ""
        }
    }

    /**
     * The menu is cleared first so repeated calls replace items instead of duplicating them;
     * dynamic items appear in the order they are added to menuOptions.
     */
    fun buildMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.chat_menu, menu)

        val participants = menu.findItem(R.id.participants)
        participants.setOnMenuItemClickListener {
            // Group chats open the participants list; one-to-one chats jump straight to the other
            // participant's entity.
            if (chatResource.isMultiParticipant) {
                showParticipantsScreen()
            } else {
                goDirectlyToEntity()
            }
            // Returning false leaves the click unconsumed, so Android may still pass it on to the
            // activity or fragment menu handlers.
            false
        }

        val menuOptions = mutableListOf<MenuOption>()

        // When both URLs exist, archive wins; when neither exists, no archive item is added.
        if (chatResource.archiveChatUrl != null) {
            menuOptions.add(createArchiveOption())
        } else if (chatResource.unarchiveChatUrl != null) {
            menuOptions.add(createUnarchiveOption())
        }

        if (notificationsOn) {
            menuOptions.add(createMuteOption())
        } else {
            menuOptions.add(createUnmuteOption())
        }

        // Block is offered only for one-to-one chats, because its label is formatted with the
        // single other participant's name.
        if (appConfigurationStore.isBlockEnabled && !chatResource.isMultiParticipant) {
            menuOptions.add(createBlockOption())
        }

        if (appConfigurationStore.isDeleteInChatEnabled) {
            menuOptions.add(createDeleteOption())
        }

        for (menuOption in menuOptions) {
            val item = menu.add(Menu.NONE, menuOption.resourceId,  Menu.NONE,  menuOption.title)
            item.setOnMenuItemClickListener(menuOption)
        }
    }

    /**
     * Only updates the flag; callers must rebuild the menu for the mute or unmute item to change.
     */
    fun setNotificationsOn(notificationsOn: Boolean) {
        this.notificationsOn = notificationsOn
    }

    private fun goDirectlyToEntity() {
        val other = chatResource
                .participantsEntity
                .firstOtherParticipant()
        val url = other?.entityUrl
        // The activity is preferred as the routing context; the resulting intent is started only
        // when an activity is present.
        val intent = urlRouter.route(activity ?: context, Uri.parse(url), null)
        activity?.startActivity(intent)
    }

    /**
     * The participants screen replaces contentFrame and is put on the back stack, so Back returns
     * to the chat; nothing happens when activity is null.
     */
    private fun showParticipantsScreen() {
        val participantsFragment = ParticipantsFragment()
        participantsFragment.setArguments(chatUrl)
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.contentFrame, participantsFragment, ParticipantsFragment.TAG)
                ?.addToBackStack(null)
                ?.commit()
    }

    /**
     * Each constant holds a string resource id that is used as a menu title.
     */
    enum class MessagesMenuOptions(val id: Int) {
        UNARCHIVE_CONVERSATION(R.string.private_message_unarchive_conversation),
        ARCHIVE_CONVERSATION(R.string.private_message_archive_conversation),
        UNMUTE_NOTIFICATIONS(R.string.private_message_unmute_conversation),
        MUTE_NOTIFICATIONS(R.string.private_message_mute_conversation),
        BLOCK_NOTIFICATIONS(R.string.profile_menu_dialog_block_user),
        UNBLOCK_NOTIFICATIONS(R.string.profile_menu_dialog_unblock_user),
        DELETE_CONVERSATION(R.string.private_message_delete_conversation),
        PARTICIPANTS(R.string.participants),
    }

    private fun createUnarchiveOption(): MenuOption {
        val menuOption = object : MenuOption(context.getString(UNARCHIVE_CONVERSATION.id), R.id.unarchive_menu_item) {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                onClickListener.onUnArchiveClick()
                return true
            }
        }
        return menuOption
    }

    private fun createArchiveOption(): MenuOption {
        val menuOption = object : MenuOption(context.getString(ARCHIVE_CONVERSATION.id), R.id.archive_menu_item) {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                onClickListener.onArchiveClick()
                return true
            }
        }
        return menuOption
    }

    private fun createUnmuteOption(): MenuOption {
        val menuOption = object : MenuOption(context.getString(UNMUTE_NOTIFICATIONS.id), R.id.unmute_menu_item) {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                onClickListener.onUnMuteClick()
                return true
            }
        }
        return menuOption
    }

    private fun createMuteOption(): MenuOption {
        val menuOption = object : MenuOption(context.getString(MUTE_NOTIFICATIONS.id), R.id.mute_menu_item) {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                onClickListener.onMuteClick()
                return true
            }
        }
        return menuOption
    }

    private fun createBlockOption(): MenuOption {
        // blockStatus true selects the unblock text; the click callback receives the current
        // status, not the target state.
        val blockTextResId = if (blockStatus) UNBLOCK_NOTIFICATIONS.id else BLOCK_NOTIFICATIONS.id
        val menuString = String.format(context.getString(blockTextResId), chatResource.participantsEntity.firstOtherParticipant()?.name)

        val menuOption = object : MenuOption(menuString, R.id.block_menu_item) {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                onClickListener.onBlockMenuClicked(blockStatus)
                return true
            }
        }
        return menuOption
    }

    private fun createDeleteOption(): MenuOption {
        val menuOption = object : MenuOption(context.getString(DELETE_CONVERSATION.id), R.id.mute_menu_item) {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                onClickListener.onDeleteClick()
                return true
            }
        }
        return menuOption
    }

    /**
     * Inner so that anonymous subclasses can reach context and onClickListener; returning true
     * from onMenuItemClick consumes the click.
     */
    abstract inner class MenuOption(val title: String, val resourceId: Int) : MenuItem.OnMenuItemClickListener
}
