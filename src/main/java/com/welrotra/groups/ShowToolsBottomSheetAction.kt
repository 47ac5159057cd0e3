/*
 * Replaces an open bottom sheet with a new one offering group tools. Invoking the action dismisses
 * the current sheet, shows a fresh BaseMvRxBottomSheet under a tag derived from its class, and
 * then hands it a ToolsSheetRenderer built from the stored navigation, data and callback
 * dependencies.
 */
package com.welrotra.groups

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.lifecycleAwareLazy
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedRepository
import com.uber.autodispose.ScopeProvider

internal class ShowToolsBottomSheetAction(
    private val sheet: BaseMvRxBottomSheet,
    private val activity: FragmentActivity,
    private val navigator: DeeplinkNavigator,
    private val fetcher: ResourceFetcher,
    private val repository: FeedRepository,
    private val group: UserGroup,
    private val provider: ScopeProvider,
    private val deleteGroupCallback: () -> Unit,
    private val errorCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
        val viewModelClass = NoViewModel::class
        val renderCallback =
            ToolsSheetRenderer(
                navigator,
                fetcher,
                repository,
                group,
                provider,
                deleteGroupCallback,
                errorCallback
            )
        val newSheet = BaseMvRxBottomSheet.newInstance(true)
        // The tag is the runtime class's toString plus a suffix, e.g. "class
        // com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet_bottom_sheet" when newInstance
        // returns exactly that class.
        newSheet.show(
            activity.supportFragmentManager,
            newSheet::class.java.toString() + "_bottom_sheet"
        )

        if (viewModelClass != NoViewModel::class) {
            val keyFactory = ViewModelKeyFactory(viewModelClass)
            newSheet.viewModelCreator =
                lifecycleAwareLazy(
                    newSheet,
                    ViewModelCreator(newSheet, viewModelClass, keyFactory)
                )
        }
        // These fields are assigned after show(), which only commits a fragment transaction rather
        // than running it at once.
        newSheet.renderCallback = renderCallback
        newSheet.dismissCallback = null
    }
}
