/*
 * Turns a ContactSyncPages and an ActionListener into Epoxy rows: section titles become text
 * models, contacts become ContactProfileEpoxyModel rows, and an empty contact list becomes a
 * centered empty-state message. Contact ids whose invite was clicked are kept in `idSet` for the
 * controller's lifetime. Each later build therefore renders those rows in the sent state. The
 * impression payload for each contact is computed while models are built and is only sent when the
 * row reaches full visibility. The listener's elevation toggle is driven by the row at index 0 and
 * by the empty state.
 */
package com.welrotra.contactupload.epoxy

import android.content.Context
import android.view.Gravity
import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingView
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.render
import com.welrotra.blocks.text.textEpoxyModel
import com.welrotra.contacts.model.ContactListItem
import com.welrotra.contacts.model.ContactSyncPages
import com.welrotra.contactupload.R
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyleAttributesBuilder
import com.welrotra.styledText.StyleModelBuilder
import com.welrotra.styledText.StyledTextBuilder
import com.squareup.moshi.Types

@Suppress("MagicNumber")
class ContactSyncEpoxyController(
    private val context: Context,
    private val standardActionTracking: StandardActionTracking,
    private val tracking: Tracking
) : Typed2EpoxyController<ContactSyncPages, ContactSyncEpoxyController.ActionListener>() {

    /**
     * The host implements this to receive invite clicks and to show or hide elevation as the top
     * row leaves or returns.
     */
    interface ActionListener {
        fun inviteClickAction(model: ContactListItem.UserContactModel)
        fun toggleElevation(showElevation: Boolean)
    }

    /**
     * This set is never cleared. A click adds to it, but the row only shows the sent state after
     * the next setData triggers a rebuild.
     */
    private val idSet = mutableSetOf<String>()

    private fun getImpressionEvents(
        currentPage: ContactSyncPages,
        contact: ContactListItem.UserContactModel
    ): Pair<TrackingView, Map<String, Any?>> {
        // The default view depends on the page type. A server-supplied view name, when present,
        // replaces it below.
        var impressionView: TrackingView = if (currentPage.isInvitePage)
            StaticTrackingView.CONTACT_INVITE_IMPRESSION
        else
            StaticTrackingView.CONTACT_ON_WELROTRA_IMPRESSION
        val customImpressionView = contact.viewEvent?.name
        val impressionEvent = contact.viewEvent?.properties
        if (customImpressionView != null) {
            // Get custom tracking
            impressionView = DynamicTrackingView(customImpressionView)
        }
        // Email is preferred over phone. With neither, the action stays null and `extra_data` is
        // left out of the fallback map.
        val inviteActionEventName =
            if (!contact.email.isNullOrEmpty()) {
                "invite_action_email"
            } else if (!contact.phoneNumber.isNullOrEmpty()) {
                "invite_action_sms"
            } else {
                null
            }
        // Without server-provided properties, fall back to the contact id and invite action
        val impressionEventMap: Map<String, Any?> = impressionEvent?.let {
            // Server properties arrive as a JSON string and are parsed with Moshi into a map. A
            // null parse result gives an empty map rather than the fallback.
            MoshiProvider.moshi.adapter<Map<String, Any?>>(
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            ).fromJson(it) ?: emptyMap()
        } ?: mutableMapOf<String, Any?>().apply {
            // For example, id "c1" with an email gives {content_id: "c1", extra_data:
            // {invite_action: "invite_action_email"}}.
            put("content_id", contact.id)
            inviteActionEventName?.let {
                put("extra_data", mapOf("invite_action" to it))
            }
        }
        return Pair(impressionView, impressionEventMap)
    }

    override fun buildModels(currentPage: ContactSyncPages?, actionListener: ActionListener?) {
        // A null page builds no models at all.
        if (currentPage == null) {
            return
        }
        if (currentPage.contacts.isNotEmpty()) {
            currentPage.contacts.forEachIndexed { index, item ->
                when (item) {
                    is ContactListItem.SectionTitle -> {
                        // Titles without text produce no row. The index in the id keeps repeated
                        // title texts from sharing an id.
                        item.title?.let {
                            textEpoxyModel {
                                id("section_title_${index}_${it.text}")
                                text(it.render(context, null))
                                padding(
                                    Spacing(
                                        left = 16.dpToPx(),
                                        top = 8.dpToPx(),
                                        right = 16.dpToPx(),
                                        bottom = 8.dpToPx()
                                    )
                                )
                            }
                        }
                    }
                    is ContactListItem.UserContactModel -> {
                        // Computed once per build, so the map is ready before any impression
                        // fires.
                        val impressionEvents = getImpressionEvents(
                            currentPage,
                            item
                        )
                        contactProfileEpoxyModel {
                            id(item.id)
                            avatarUrl(item.imageUrl)
                            fullNameText(item.name.render(context, null))
                            descriptionText(item.description?.render(context, null))
                            inviteButtonModel(item.inviteButtonModal)
                            // The row reads as sent only if its id was clicked during an earlier
                            // build.
                            inviteSent(idSet.contains(item.id))
                            standardActionTracking(standardActionTracking)
                            // The id is recorded before the listener runs, so a rebuild started by
                            // the listener already sees it.
                            inviteButtonClickAction {
                                idSet.add(item.id)
                                actionListener?.inviteClickAction(item)
                            }
                            trackingCallback {
                                if (index == 0) {
                                    actionListener?.toggleElevation(false)
                                }
                                tracking.trackView(
                                    impressionEvents.first,
                                    impressionEvents.second
                                )
                            }
                            toggleElevation {
                                if (index == 0) {
                                    actionListener?.toggleElevation(true)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // An empty contact list shows a single gray, centered title and turns elevation off.
            val textString = context.getString(R.string.no_contacts_title)
            val styledText = StyledTextBuilder(
                text = textString,
                styles = mutableListOf(
                    StyleModelBuilder(
                        length = textString.length,
                        attributes = StyleAttributesBuilder(
                            fontType = FontType.DETAIL_TITLE,
                            color = ColorModel.GRAY60
                        )
                    )
                )
            ).build()
            textEpoxyModel {
                id("no_contacts_title")
                text(styledText.render(context, null))
                textGravity(Gravity.CENTER_HORIZONTAL)
                padding(Spacing(top = 16.dpToPx()))
            }
            actionListener?.toggleElevation(false)
        }
    }
}
