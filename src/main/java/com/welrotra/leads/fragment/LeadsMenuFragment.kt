/*
 * Shows a role-specific moderation menu and handles opting out of that role. The role is read in
 * onCreate. It then drives the toolbar title and both requests that onResume sends. onViewCreated
 * waits until the menu and the reported-content count have both loaded, then reveals the list and
 * passes both results to the epoxy controller. Menu rows, links inside sheet text, and sheet
 * buttons all route through one action listener. That listener calls the action's endpoint and
 * then launches its link. The opt-out content and confirm results from LeadsViewModel either open
 * a bottom sheet or show a toast and navigate.
 */
package com.welrotra.leads.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.exception.NetworkException
import com.welrotra.leads.R
import com.welrotra.leads.databinding.LeadsMenuFragmentBinding
import com.welrotra.leads.epoxyController.LeadsMenuEpoxyController
import com.welrotra.leads.epoxyModel.LeadsMenuBottomSheetEpoxyModel_
import com.welrotra.leads.interfaces.LeadsMenuActionListener
import com.welrotra.leads.utils.LeadsUtils
import com.welrotra.leads.utils.TextUtils
import com.welrotra.leads.viewmodel.LeadsMenuState
import com.welrotra.leads.viewmodel.LeadsMenuViewModel
import com.welrotra.leads.viewmodel.LeadsState
import com.welrotra.leads.viewmodel.LeadsViewModel
import com.welrotra.leadsnetworking.model.Content
import com.welrotra.leadsnetworking.model.GenericSuccess
import com.welrotra.leadsnetworking.model.ItemId
import com.welrotra.leadsnetworking.model.OnClickAction
import com.welrotra.leadsnetworking.model.RoleId
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LeadsNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.web.Browser

/**
 * Fragment for Leads Menu, used for leads and moderators (e.g. community reviewers and Welcome
 * team)
 */
class LeadsMenuFragment: LoggedInRootFragment(R.layout.leads_menu_fragment) {

  private val binding: LeadsMenuFragmentBinding by viewBinding(LeadsMenuFragmentBinding::bind)

  /**
   * [LeadsMenuEpoxyController] holds and processes the data
   */
  lateinit var leadsMenuEpoxyController: LeadsMenuEpoxyController

  /**
   * Open data fetched from a URL with the Browser app.
   */
  lateinit var browser: Browser

  /**
   * Navigator for routing to feed modules.
   */
  lateinit var feedNavigator: FeedNavigator

  /**
   * Navigator for routing to modules related to profiles.
   */
  lateinit var profileNavigator: ProfileNavigator

  /**
   * Navigator for routing to modules related to leads.
   */
  lateinit var leadsNavigator: LeadsNavigator

  /**
   * TextUtil instance to handle string interpolation
   */
  lateinit var textUtils: TextUtils

  /**
   * LeadsUtils instance to handle custom utils functions
   */
  lateinit var leadsUtils: LeadsUtils

  /**
   * Role identifier
   */
  private lateinit var roleId: RoleId

  /**
   * MvRx view model used to hold the [LeadsMenuState]
   */
  private val viewModel: LeadsMenuViewModel by fragmentViewModel()

  /**
   * MvRx view model holding the [LeadsState]
   */
  internal val leadsViewModel: LeadsViewModel by fragmentViewModel()

  /**
   * [LeadsMenuActionListener] used by leads menu recycler view
   */
  internal val leadsMenuActionListener = object : LeadsMenuActionListener {
    // Both the endpoint and the link may be null. The endpoint call is made before the link is
    // launched, so a click can both trigger server work and navigate.
    override fun onActionClicked(onClickAction: OnClickAction?) {
      leadsViewModel.callEndpoint(onClickAction?.endpoint)
      leadsUtils.launchItem(onClickAction?.link, requireActivity())
    }
  }

  override fun onCreate(
    savedInstanceState: Bundle?
  ) {
    super.onCreate(savedInstanceState)
    // A missing argument bundle or key falls back to LEAD. This has to run before onViewCreated,
    // because setUpToolBar reads roleId and the lateinit would otherwise throw.
    roleId = arguments?.getParcelable<RoleId>("role_id") ?: RoleId.LEAD
  }

  override fun onResume() {
    super.onResume()
    // Because these requests are made in onResume, the menu and the count are fetched again each
    // time the fragment returns to the foreground.
    viewModel.getLeadsMenu(roleId)
    viewModel.getReportedContentCount(roleId)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    binding.apply {
      setUpToolBar()

      epoxyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
      // leadsMenuEpoxyController is lateinit, so it must be assigned before the view is created.
      epoxyRecyclerView.setController(leadsMenuEpoxyController)

      // The callback fires whenever either request changes. Loading or failed states leave the
      // screen untouched, and only the case where both requests succeed reveals the toolbar and
      // hides the loader.
      viewModel.selectSubscribe(
        LeadsMenuState::leadsMenuRequest,
        LeadsMenuState::reportedContentCountRequest
      ) { leadsMenuRequest, reportedContentCountRequest ->

        if (leadsMenuRequest is Success && reportedContentCountRequest is Success) {
          toolbar.isVisible = true
          loading.isVisible = false

          val leadsMenu = leadsMenuRequest()
          // A menu carrying modalContent opens as an intro sheet. The dismiss logic in showBS
          // treats it differently from other sheets.
          leadsMenu.modalContent?.let { showBS(it, isIntroBS = true) }

          leadsMenuEpoxyController.setData(
            leadsMenu, leadsMenuActionListener,
            reportedContentCountRequest()
          )
        }
      }

      // UniqueOnly keeps an already delivered result from being replayed when the view is
      // recreated and resubscribes. This stops the same sheet or error toast from reappearing.
      leadsViewModel.asyncSubscribe(
        LeadsState::optOutOfRoleContentRequest,
        UniqueOnly(LEADS_MENU_REQUEST_ID),
        onFail = {
          logger.w("Failed to get opt out role content")
          showErrorToast(it)
        },
        onSuccess = { showBS(it) }
      )

      leadsViewModel.asyncSubscribe(
        LeadsState::optOutOfRoleConfirmRequest,
        UniqueOnly(CONFIRM_OPT_OUT_REQUEST_ID),
        onFail = {
          logger.w("Failed to opt out of role")
          showErrorToast(it)
        },
        onSuccess = { doAfterOptOutConfirmSuccess(it) }
      )
    }
  }

  /**
   * Show bottom sheet with cta button
   */
  internal fun showBS(
    content: Content,
    isIntroBS: Boolean = false
  ) {
    val activity = requireActivity()
    // Captured by both lambdas below. It is set before dismiss() so that dismissCallback can tell
    // a button dismissal apart from a swipe or back press.
    var buttonClicked = false
    val renderCallback: BaseMvRxBottomSheet.(EpoxyController, NoViewModel) -> Unit = { epoxyController, _ ->
      epoxyController.add(
        LeadsMenuBottomSheetEpoxyModel_().apply {
          id("leads_menu_bs")
          title(
            textUtils.getSpannable(
              content.contentBody?.title,
              leadsMenuActionListener
            )
          )
          subTitle(
            textUtils.getSpannable(
              content.contentBody?.description,
              leadsMenuActionListener
            )
          )
          confirmButton(content.contentBody?.ctaButton)
          cancelButton(content.contentBody?.cancelButton)
          bottomSheetButtonListener {
            leadsMenuActionListener.onActionClicked(
              it
            )
            buttonClicked = true
            dismiss()
          }
          image(content.contentBody?.image)
        }
      )
    }

    // Every sheet gets the same tag, because the tag is built only from the sheet's class.
    val sheet = BaseMvRxBottomSheet.newInstance(true)
    sheet.show(activity.supportFragmentManager, "${sheet.javaClass}_bottom_sheet")
    // The cast only widens the view model parameter, and the lambda ignores that parameter through
    // _. Function types are erased at runtime, so no check happens here.
    @Suppress("UNCHECKED_CAST")
    sheet.renderCallback =
      renderCallback as BaseMvRxBottomSheet.(EpoxyController, BaseMvRxViewModel<*>) -> Unit
    // Intro sheets dismissed without a button click run their CTA action
    sheet.dismissCallback = {
      if (isIntroBS && !buttonClicked) {
        leadsMenuActionListener.onActionClicked(
          content.contentBody?.ctaButton?.onClickAction
        )
      }
    }
  }

  /**
   * After opt out is confirmed, shows the returned notification and opens the next page, if any.
   */
  private fun doAfterOptOutConfirmSuccess(success: GenericSuccess) {
    success.notification?.let { notification ->
      Toast.make(
        requireContext(),
        notification,
      ).show()
    }

    val nextPage = success.nextPage
    // If nextPage is a lead page, the moderator menu for that page opens. If it is NEWS_FEED, the
    // main feed opens. If it is null or any other value, the user stays here and sees only the
    // toast.
    val optOutIntent = if (nextPage?.isLead() == true) {
      leadsUtils.getModeratorMenuIntent(nextPage)
    } else if (nextPage == ItemId.NEWS_FEED) {
      leadsUtils.getMainFeedActivityIntent()
    } else {
      null
    }

    optOutIntent?.let { requireContext().startActivity(it) }
  }

  /**
   * Display a toast with error message
   */
  private fun showErrorToast(throwable: Throwable) {
    // A NetworkException with a non-null errorMessage shows that message. Any other throwable, or
    // a null message, falls back to the generic error string.
    Toast.make(
      requireContext(),
      if (throwable is NetworkException) {
        throwable.errorMessage
      } else {
        null
      } ?: requireContext().resources.getString(R.string.leads_menu_generic_error),
      type = Toast.ToastType.ERROR
    ).show()
  }

  /**
   * Set up the toolbar
   */
  private fun setUpToolBar() {
    binding.toolbar.apply {
      // The navigation icon asks the host activity, if one is attached, to handle back.
      setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
      title = resources.getString(
        when (roleId) {
          RoleId.LEAD -> R.string.leads_menu_title
          RoleId.COMMUNITY_REVIEWER -> R.string.community_review__menu_title
          RoleId.WELCOMER -> R.string.welcome_team_menu_title
        }
      )
    }
  }

  private companion object {

    /**
     * Keys the UniqueOnly subscription for opt-out content, and the constant below keys the one
     * for the confirm request. The two must stay distinct so that each subscription tracks its own
     * deliveries.
     */
    private const val LEADS_MENU_REQUEST_ID = "opt_out_of_role_content"
    private const val CONFIRM_OPT_OUT_REQUEST_ID = "opt_out_of_role_confirm"
  }
}
