/*
 * Lists the deep links held in the view model's state as rows, and tapping a row opens a bottom
 * sheet with an editable URL field and a Launch button that fires an ACTION_VIEW intent for
 * whatever text the field holds. System back and the back icon both call navigateUp on the
 * controller found through the activity's nav host view. The sheet gets its content from a render
 * callback set after show(). Since the view model class is NoViewModel, the sheet gets no view
 * model.
 */
package com.welrotra.developersettings.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.textfields.TextFieldEpoxyModel_
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.mvrx.NoState
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.FragmentDeepLinkDemoBinding
import kotlin.reflect.KClass

class DeepLinkDemoFragment : WelrotraMvRxFragment(R.layout.fragment_deep_link_demo) {
    private val binding by viewBinding(FragmentDeepLinkDemoBinding::bind)
    private val viewModel: DeepLinkDemoViewModel by fragmentViewModel()
    /**
     * Looked up again on each access from the activity's view tree, so it only works while that
     * nav_host_fragment view exists.
     */
    private val navController
        get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle and enabled from the start, so while the fragment is
        // active system back goes up the nav graph instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController.navigateUp()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.epoxyRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.epoxyRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.icBack.setOnClickListener { navController.navigateUp() }
    }

    /**
     * Runs on every state change and rebuilds all rows from state.links, one row per link showing
     * its label and URL.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.epoxyRecyclerView.withModels {
            state.links.forEach { link ->
                row {
                    rowTitle(link.label)
                    subtitle(link.url)
                    actionListener {
                      // The URL is only the starting text of the field; the user can edit it
                      // before launching.
                      openDialog(link.url)
                    }
                }
            }
        }
    }

    private fun openDialog(url: String) {
        val activity = requireActivity()
        // Held as NoViewModel, so the check further down is false and no view model is created or
        // subscribed.
        val viewModelClass: KClass<out BaseMvRxViewModel<NoState>> = NoViewModel::class

        val renderCallback: (BaseMvRxBottomSheet, EpoxyController, NoViewModel) -> Unit =
            { bottomSheet, epoxyController, _ ->

                // Url input field
                epoxyController.add(TextFieldEpoxyModel_().apply {
                    id("url input")
                    text(url)
                })

                // Launch deep link button
                epoxyController.add(ButtonEpoxyModel_().apply {
                    id("url submit")
                    text("Launch")
                    type(Button.Type.BRAND)
                    size(Button.Size.LARGE)
                    variant(Button.Variant.FILLED)
                    margin(Spacing(16.dpToPx()))
                    onClickListener { view ->
                        try {
                            // The url field lives in the same RecyclerView as this button
                            val recyclerView: RecyclerView = view.parent.parent as RecyclerView
                            // Reads the field's current text, so edits made in the sheet are what
                            // gets launched.
                            val textField = recyclerView.findViewById<EditText>(R.id.text_field)
                            val hyperlink = Uri.parse(textField.text.toString())
                            val openLinkIntent = Intent(Intent.ACTION_VIEW, hyperlink)
                            // If no app can handle the URI, startActivity throws and the message
                            // is shown as a toast.
                            bottomSheet.requireContext().startActivity(openLinkIntent)
                        } catch (e: Exception) {
                            // Uses the nullable context so that no toast is shown if the sheet is
                            // already detached.
                            bottomSheet.context?.let {
                                Toast.make(
                                    it,
                                    "Error: ${e.message}",
                                    Toast.Duration.SHORT
                                ).show()
                            }
                        }
                    }
                })
            }

        val sheet = BaseMvRxBottomSheet.newInstance(false)
        sheet.show(activity.supportFragmentManager, "${sheet.javaClass}_bottom_sheet")
        if (viewModelClass != NoViewModel::class) {
            val keyFactory = { viewModelClass.java.name }
            sheet.viewModelCreator = lifecycleAwareLazy(sheet) {
                MvRxViewModelProvider.get(
                    viewModelClass.java,
                    NoState::class.java,
                    ActivityViewModelContext(sheet.requireActivity(), sheet._fragmentArgsProvider()),
                    keyFactory()
                ).apply { subscribe(sheet) { sheet.postInvalidate() } }
            }
        }
        // At runtime both function types take three arguments, so the cast passes the same lambda
        // through, which ignores the view model it is given.
        @Suppress("UNCHECKED_CAST")
        sheet.renderCallback =
            renderCallback as BaseMvRxBottomSheet.(EpoxyController, BaseMvRxViewModel<*>) -> Unit
        // Nothing extra runs when the sheet is dismissed.
        sheet.dismissCallback = null
    }
}
