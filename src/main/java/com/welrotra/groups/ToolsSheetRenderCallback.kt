/*
 * Builds the contents of the group tools sheet. Each render adds one delete-group Epoxy model: its
 * title comes from a string resource styled as body text, its delete button is wired to a
 * DeleteGroupClickListener carrying the repository, group, scope and both callbacks, and its
 * cancel button dismisses the sheet. The NoState argument is ignored.
 */
package com.welrotra.groups

import com.airbnb.epoxy.EpoxyController
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.text.buildText
import com.welrotra.core.mvrx.NoState
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feed.R
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.styledText.FontType
import com.uber.autodispose.ScopeProvider

internal class ToolsSheetRenderCallback(
    private val epoxyController: EpoxyController,
    private val sheet: BaseMvRxBottomSheet,
    private val navigator: DeeplinkNavigator,
    private val fetcher: ResourceFetcher,
    private val repository: FeedRepository,
    private val group: UserGroup,
    private val provider: ScopeProvider,
    private val deleteGroupCallback: () -> Unit,
    private val errorCallback: () -> Unit
) : (NoState) -> Unit {
    override fun invoke(state: NoState) {
        // The fixed id keeps the model's identity the same across rebuilds so Epoxy can diff it.
        // requireContext throws if the sheet is no longer attached.
        epoxyController.add(DeleteGroupEpoxyModel_()
            .id("delete group model")
            .checkboxTitle(
                sheet.requireContext().buildText(
                    navigator,
                    fetcher.getString(R.string.user_groups_delete_group_checkbox_title),
                    FontType.BODY
                )
            )
            .deleteGroupListener(
                DeleteGroupClickListener(
                    repository,
                    group,
                    provider,
                    sheet,
                    deleteGroupCallback,
                    errorCallback
                )
            )
            .cancelListener(DismissSheetClickListener(sheet)))
    }
}
