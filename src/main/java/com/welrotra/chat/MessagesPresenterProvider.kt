/*
 * Turns pages of ChatResource into a flat, newest-first list of item presenters for a list view.
 * rebuildPresenters merges all fetched messages with locally prepended ones into ascending date
 * order. It inserts a date separator whenever the local day changes, adds an intro header when no
 * older page remains, and then reverses the list. Locally added messages accumulate across
 * rebuilds until they are cleared. Every non-empty rebuild notifies the listener on the main
 * thread, so setDataChangedListener must be called before the first rebuild.
 */
package com.welrotra.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.common.collect.Lists
import com.welrotra.chat.model.ChatMessage
import com.welrotra.chat.model.ChatResource
import com.welrotra.deeplink.UrlRouter
import com.welrotra.view.itempresenter.ItemPresenter
import com.welrotra.view.itempresenter.ItemPresenterProvider
import java.util.ArrayList
import org.joda.time.DateTime

class MessagesPresenterProvider(
    private val context: Context,
    private val currentDateInDefaultZone: DateTime,
    private val urlRouter: UrlRouter
) : ItemPresenterProvider {

    private var listener: ItemPresenterProvider.OnNotifyDatasetChangedListener? = null
    /**
     * Newest-first: position 0 is the most recent message, and the intro header, when present, is
     * last.
     */
    private var itemPresenters: List<ItemPresenter> = ArrayList()
    /**
     * Kept across rebuilds and always placed after the fetched messages, so they show as the
     * newest entries.
     */
    private val messagesToPrepend = mutableListOf<ChatMessage>()

    companion object {
        private fun uiThreadHandler(): Handler = Handler(Looper.getMainLooper())
    }

    override fun presenterFor(position: Int): ItemPresenter =
            itemPresenters[position]

    override fun presenterCount(): Int =
            itemPresenters.size

    override fun setDataChangedListener(listener: ItemPresenterProvider.OnNotifyDatasetChangedListener) {
        this.listener = listener
    }

    /**
     * Compares calendar dates; a null on either side counts as a different day, so the first
     * message always gets a separator.
     */
    private fun isSameDay(dateOne: DateTime?, dateTwo: DateTime?): Boolean {
        if (dateOne != null && dateTwo != null) {
            val localDateOne = dateOne.toLocalDate()
            val localDateTwo = dateTwo.toLocalDate()
            return localDateOne == localDateTwo
        }
        return false
    }

    fun prependMessage(chatResources: MutableList<ChatResource>, chatMessage: ChatMessage) {
        messagesToPrepend.add(chatMessage)
        rebuildPresenters(chatResources)
    }

    fun clearMessagesToAppend() {
        messagesToPrepend.clear()
    }

    fun rebuildPresenters(chatResources: MutableList<ChatResource>) {
        // With no pages, the previous presenters remain and no notification is sent.
        if (chatResources.isEmpty()) {
            return
        }

        val presentersInAscendingDateOrder = mutableListOf<ItemPresenter>()

        addConversationHeaderIfAllMessagesDownloaded(chatResources, presentersInAscendingDateOrder)

        addPresentersForMessages(chatResources, presentersInAscendingDateOrder)

        // Example: the ascending list [header, date, m1, m2] becomes [m2, m1, date, header].
        itemPresenters = Lists.reverse(presentersInAscendingDateOrder)
        doNotify();
    }

    private fun addPresentersForMessages(chatResources: MutableList<ChatResource>,
                                         presentersInAscendingDateOrder: MutableList<ItemPresenter>) {
        var lastDateAdded: DateTime? = null
        var lastParticipantEntityUrlAdded: String? = null
        val messages = allMessagesInAscendingDateOrder(chatResources, messagesToPrepend)
        for (count in 0..messages.size - 1) {
            val chatMessage = messages[count]
            val sameUserAsPreviousMessage: Boolean = chatMessage.participantEntityUrl == lastParticipantEntityUrlAdded
            lastParticipantEntityUrlAdded = chatMessage.participantEntityUrl

            // Converting to the viewer's zone makes the day grouping follow the local calendar.
            val presenterDate = chatMessage.creationDate!!.toDateTime(currentDateInDefaultZone.zone)

            if (!isSameDay(presenterDate, lastDateAdded)) {
                presentersInAscendingDateOrder.add(MessageDatePresenter(presenterDate, currentDateInDefaultZone, context))
                lastDateAdded = presenterDate
            }

            // For senders A, A, B in a group chat: the name shows on the first A and on B, while
            // the photo shows on the second A and on B. One-to-one chats show the photo on every
            // message and never the name.
            val showName = chatResources[0].isMultiParticipant && !sameUserAsPreviousMessage
            val nextMessage: ChatMessage? = if (count == messages.size - 1) null else messages[count + 1]
            val newNextPageUserIsTheSame: Boolean = nextMessage != null && nextMessage.participantEntityUrl == chatMessage.participantEntityUrl
            val showPhotoAndTriangle = !chatResources[0].isMultiParticipant || !newNextPageUserIsTheSame

            presentersInAscendingDateOrder.add(messageToPresenter(chatMessage, showName, showPhotoAndTriangle))
        }
    }

    private fun addConversationHeaderIfAllMessagesDownloaded(chatResources: MutableList<ChatResource>,
                                                             presentersInAscendingDateOrder: MutableList<ItemPresenter>) {
        if (!chatResources.isEmpty()) {
            // A null nextPageUrl on the last page means there are no older messages, so the intro
            // goes before every message.
            val chatResource = chatResources[chatResources.size - 1]
            if (chatResource.nextPageUrl == null) {
                presentersInAscendingDateOrder
                        .add(ChatIntroductionPresenter(
                                chatResource.description,
                                chatResource.participantsEntity,
                                context,
                                urlRouter))
            }
        }
    }

    private fun allMessagesInAscendingDateOrder(chatResources: MutableList<ChatResource>,
                                                messagesToPrepend: MutableList<ChatMessage>): MutableList<ChatMessage> {
        val messages = mutableListOf<ChatMessage>()
        // Each page is descending, so concatenating the pages and reversing the result is
        // ascending only if the pages are ordered newest first.
        for (i in 0..(chatResources.size - 1)) {
            val descendingList = chatResources[i].messagesInDescendingChronologicalOrder()
            messages += descendingList
        }
        val mutableBackwards = Lists.reverse(messages)
        mutableBackwards += messagesToPrepend
        return mutableBackwards
    }

    private fun messageToPresenter(message: ChatMessage, showName: Boolean, showPhotoAndTriangle: Boolean): ItemPresenter {
        val user = message.participant
        // The participant must be non-null; messages from the current participant render as
        // outgoing.
        if (user!!.isCurrentParticipant) {
            return OutgoingMessageItemPresenter(message)
        } else {
            return IncomingMessageItemPresenter(context, message, showName, showPhotoAndTriangle, urlRouter)
        }
    }

    private fun doNotify() {
        // Posting to the main looper runs the callback on the UI thread, whichever thread rebuilt
        // the presenters.
        uiThreadHandler().post(object : Runnable {
            override fun run() {
                listener!!.datasetChanged()
            }
        })
    }
}
