/*
 * Shows a role invitation screen and lets the user accept or decline it. onCreate reads the
 * invitation id from the arguments, and onViewCreated asks the invitation view model to load it.
 * Two subscriptions handle the results, each delivered only once. A loaded invite fills the
 * header, avatar badge, carousel, dot indicator and nearby-leads row, and wires the buttons to the
 * action call. An action result shows toasts and may start another activity. leadsUtils and the
 * carousel controller are lateinit and must be assigned before onViewCreated runs.
 */
package com.welrotra.leads.fragment

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.text.drawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.R as CoreR
import com.welrotra.leads.R
import com.welrotra.leads.databinding.LeadsInvitationFragmentBinding
import com.welrotra.leads.epoxyController.CarouselViewListener
import com.welrotra.leads.epoxyController.LeadsInvitationCarouselItemEpoxyController
import com.welrotra.leads.utils.LeadsUtils
import com.welrotra.leads.viewmodel.InviteActionRequest
import com.welrotra.leads.viewmodel.LeadsInvitationState
import com.welrotra.leads.viewmodel.LeadsInvitationViewModel
import com.welrotra.leads.viewmodel.LeadsViewModel
import com.welrotra.leadsnetworking.model.ItemId
import com.welrotra.leadsnetworking.model.Link
import com.welrotra.leadsnetworking.model.NearbyLeads
import com.welrotra.leadsnetworking.model.RoleInvitationContentSuccess
import com.welrotra.styledText.ColorModel

class LeadsInvitationFragment :
    LoggedInRootFragment(R.layout.leads_invitation_fragment) {

  /**
   * Assigned outside this class; read by doAfterAction and the toolbar handler, so it must be set
   * before either runs.
   */
  lateinit var leadsUtils: LeadsUtils
  lateinit var leadsInvitationCarouselItemEpoxyController:
      LeadsInvitationCarouselItemEpoxyController
  /**
   * Stays null until onCreate and is passed unchanged to both the load call and the accept or
   * decline call.
   */
  var invitationId: Long? = null

  /**
   * [EpoxyVisibilityTracker] is used to track and report important View transition events for the
   * models associated with this controller's adapter. Visibility events will only happen if there
   * is an instance of [EpoxyVisibilityTracker] attached to the recyclerview which this controller's
   * adapter is attached to.
   *
   * This tracker is attached to the epoxy carousel recycler view.
   */
  private var epoxyVisibilityTracker = EpoxyVisibilityTracker()

  /** The binding for the leads invitation fragment */
  private val binding: LeadsInvitationFragmentBinding by viewBinding(LeadsInvitationFragmentBinding::bind)

  private lateinit var carouselViewListener: CarouselViewListener

  /** View model for [LeadsInvitationFragment]. */
  internal val viewModel: LeadsInvitationViewModel by fragmentViewModel()

  /** View model used to call the page load endpoint. */
  private val leadsViewModel: LeadsViewModel by fragmentViewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Bundle.getLong returns 0 for a missing key, so this is null only when the fragment has no
    // arguments at all.
    invitationId = arguments?.getLong("invitation_id")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupToolBar()
    setUpCarousel()
    viewModel.getInvitation(invitationId)
    // UniqueOnly with a fixed subscription id delivers a given result once, so recreating the view
    // does not show the same invite again.
    viewModel.asyncSubscribe(
        LeadsInvitationState::inviteRequest,
        deliveryMode = UniqueOnly("invite_request"),
        onSuccess = { response ->
          response.success?.let { invite ->
            showInvite(invite)
            // The listener built in setUpCarousel goes along with the options, which is why
            // setUpCarousel must run first.
            leadsInvitationCarouselItemEpoxyController.setData(
                invite.carouselOptions, carouselViewListener)
            // One dot per carousel option, so a visible item position maps directly to a child
            // index of the dots container.
            setUpCarouselDotIndicator(invite.carouselOptions.size)
            setNearbyLeads(invite.nearbyLeads)
          }
        })

    viewModel.asyncSubscribe(
        LeadsInvitationState::inviteActionRequest,
        deliveryMode = UniqueOnly("invite_action_request"),
        onSuccess = { response -> doAfterAction(response) })
  }

  override fun onResume() {
    super.onResume()
    // Attaching only while resumed limits carousel visibility events to when the screen is in the
    // foreground.
    epoxyVisibilityTracker.attach(binding.leadsInvitationSuccess.carousel)
  }

  override fun onPause() {
    super.onPause()
    epoxyVisibilityTracker.detach(binding.leadsInvitationSuccess.carousel)
  }

  private fun setNearbyLeads(nearbyLeads: NearbyLeads?) {
    val photos = nearbyLeads?.profilePhotos
    val description = nearbyLeads?.description

    // The row appears only with a non-empty description and at least one photo. With two photos,
    // nearby1 and nearby2 get them and nearby3 is hidden.
    if (nearbyLeads != null && description != null && description.isNotEmpty() && !photos.isNullOrEmpty()) {
      binding.leadsInvitationSuccess.nearbyLeads.root.visibility = View.VISIBLE
      val avatars =
          listOf(
              binding.leadsInvitationSuccess.nearbyLeads.nearby1,
              binding.leadsInvitationSuccess.nearbyLeads.nearby2,
              binding.leadsInvitationSuccess.nearbyLeads.nearby3)

      avatars.forEachIndexed { it, view ->
        photos.getOrNull(it)?.let { photo -> view.setProfilePhoto(photo) }
            ?: run { view.visibility = View.GONE }
      }

      binding.leadsInvitationSuccess.nearbyLeads.nearbyDescription.text = description
    } else {
      binding.leadsInvitationSuccess.nearbyLeads.root.visibility = View.GONE
    }
  }

  private fun setUpCarousel() {
    // Select the dot that matches the visible carousel item
    carouselViewListener =
        object : CarouselViewListener {
          override fun onItemVisible(position: Int) {
            // Clearing every dot before selecting one leaves exactly one selected; position 2
            // selects the third dot.
            for (item in binding.leadsInvitationSuccess.carouselDotsContainer.children) {
              item.isSelected = false
            }
            binding.leadsInvitationSuccess.carouselDotsContainer.getChildAt(position).isSelected =
                true
          }
        }

    binding.leadsInvitationSuccess.carousel.setController(
        leadsInvitationCarouselItemEpoxyController)
  }

  private fun setUpCarouselDotIndicator(itemCount: Int) {
    if (itemCount == 0) {
      binding.leadsInvitationSuccess.carouselDotsContainer.visibility = View.GONE
    } else {
      binding.leadsInvitationSuccess.carouselDotsContainer.visibility = View.VISIBLE
      // Calculate the number of new dots to add (difference between itemCount and existing
      // children)
      val numDotsToAdd =
          (itemCount - binding.leadsInvitationSuccess.carouselDotsContainer.childCount).coerceAtLeast(
              0)

      for (i in 0 until numDotsToAdd) {
        val dot =
            View(binding.leadsInvitationSuccess.carouselDotsContainer.context).apply {
              // Each dot is a square of the 12 spacing size with the 8 spacing on both sides.
              layoutParams =
                  ViewGroup.MarginLayoutParams(
                          resources.getDimensionPixelSize(CoreR.dimen.nd_space_12),
                          resources.getDimensionPixelSize(CoreR.dimen.nd_space_12))
                      .apply {
                        marginStart = resources.getDimensionPixelSize(CoreR.dimen.nd_space_8)
                        marginEnd = resources.getDimensionPixelSize(CoreR.dimen.nd_space_8)
                      }
              setBackgroundResource(R.drawable.carousel_dot_indicator)
            }

        binding.leadsInvitationSuccess.carouselDotsContainer.addView(dot)
      }
    }
  }

  /**
   * The success and error parts are handled independently; showToast skips whichever text is null.
   */
  private fun doAfterAction(actionRequest: InviteActionRequest) {
    actionRequest.success?.let { success ->
      showToast(success.notification, Toast.ToastType.INFO)
      val nextPage = success.nextPage
      val intent: Intent? =
          if (nextPage == ItemId.NEWS_FEED) {
            leadsUtils.getMainFeedActivityIntent()
          } else if (nextPage != null && nextPage.isLead()) {
            leadsUtils.getModeratorMenuIntent(nextPage)
          } else {
            null
          }
      intent?.let { requireContext().startActivity(it) }
    }
    showToast(actionRequest.error?.errorDescription, Toast.ToastType.ERROR)
  }

  /**
   * A null text shows no toast.
   */
  private fun showToast(text: String?, type: Toast.ToastType) {
    text?.let { Toast(requireContext(), text, type = type).show() }
  }

  private fun showInvite(invite: RoleInvitationContentSuccess) {
    // The page-load endpoint is called each time a successful invite is shown, before the loading
    // view is swapped for the content.
    leadsViewModel.callEndpoint(invite.onPageLoad?.endpoint)
    binding.loading.visibility = View.GONE
    binding.leadsInvitationSuccess.root.visibility = View.VISIBLE
    binding.leadsInvitationSuccess.header.text = invite.title
    setProfileAvatar(invite)
    // Accept passes only the id. Decline passes true as the extra argument, so one view model call
    // serves both buttons.
    binding.leadsInvitationSuccess.acceptButton.setOnClickListener {
      invite.optInButton?.onClickAction?.link
      viewModel.executeInvitationAction(invitationId)
    }
    binding.leadsInvitationSuccess.declineButton.setOnClickListener {
      invite.optOutButton?.onClickAction?.link
      viewModel.executeInvitationAction(invitationId, true)
    }
  }

  private fun setProfileAvatar(invite: RoleInvitationContentSuccess) {
    binding.leadsInvitationSuccess.profileAvatar.imageUrl = invite.profileUrl
    val drawable = binding.leadsInvitationSuccess.profileBadgeImage.drawable
    val badgeDrawable = invite.badgeIcon?.drawableRes

    // The badge is changed only when the image is a LayerDrawable and the invite names a known
    // badge icon; otherwise the layout's image stays.
    if (drawable is LayerDrawable && badgeDrawable != null) {
      val badgeDrawable = ResourcesCompat.getDrawable(resources, badgeDrawable, null)
      badgeDrawable?.setTint(ColorModel.WHITE100.toColor(resources))
      val badgeColor = invite.badgeColor ?: ColorModel.EMERALD50
      drawable.setTint(badgeColor.toColor(resources))
      // The icon layer is swapped in after the whole drawable is tinted, so the badge color does
      // not override the icon's white tint. With no badge color, the tint falls back to EMERALD50.
      drawable.setDrawableByLayerId(R.id.badge_icon, badgeDrawable)
    }
  }

  private fun setupToolBar() {
    // Navigation goes to the news feed through leadsUtils rather than popping the back stack.
    binding.toolbar.setNavigationOnClickListener {
      leadsUtils.launchItem(Link(ItemId.NEWS_FEED), requireActivity())
    }
  }
}
