/*
 * Demo screen that fills an avatar showcase layout with sample data once its view exists.
 * onViewCreated hands off to setupActions, which gives every avatar view in the binding the same
 * remote photo and adds badges to three of them. It then builds a list of six avatar models that
 * differ only in badge styling, and fills two face piles and one reaction pile. All work goes
 * through the view binding, so it runs only after the view is created.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.avatarandreactions.avatar
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.drawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksAvatarsBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.styledText.StandardIcon

class BlocksAvatarsFragment : Fragment(R.layout.fragment_blocks_avatars) {

  /**
   * Bound from the fragment's own view, so it is read only from onViewCreated onward.
   */
  private val binding by viewBinding(FragmentBlocksAvatarsBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super so the inflated layout is already in place for the binding.
    setupActions()
  }

  private fun setupActions() {
    // One URL serves every avatar and face pile, so the samples differ only in size, shape and
    // badge.
    val url = "https://photos.example/user_photos/avatar.jpg.76x76.jpg"

    binding.avatarLargeCircle.setProfilePhoto(url)
    binding.avatarMediumCircle.setProfilePhoto(url)
    binding.avatarSmallCircle.setProfilePhoto(url)

    binding.avatarLargeRsquare.setProfilePhoto(url)

    binding.avatarLargeSquare.setProfilePhoto(url)

    binding.avatarMediumSquare.setProfilePhoto(url)

    binding.avatarSmallSquare.setProfilePhoto(url)

    binding.avatarLargeBadge.setProfilePhoto(url)
    // dpToPx turns dp into pixels; the large badge gets 2dp padding, while the medium and small
    // ones below use 1dp.
    binding.avatarLargeBadge.setBadge(
        StandardIcon.BLOCKS_MOOD_AGREE.drawableRes,
        padding = 2.dpToPx(),
    )

    binding.avatarMediumBadge.setProfilePhoto(url)
    // Medium and small badges also pass a 3dp customOffset, which the large badge leaves at its
    // default.
    binding.avatarMediumBadge.setBadge(
        StandardIcon.BLOCKS_MOOD_LIKE.drawableRes,
        padding = 1.dpToPx(),
        customOffset = 3.dpToPx(),
    )

    binding.avatarSmallBadge.setProfilePhoto(url)
    binding.avatarSmallBadge.setBadge(
        StandardIcon.BLOCKS_MOOD_THANK.drawableRes,
        padding = 1.dpToPx(),
        customOffset = 3.dpToPx(),
    )

    // Each avatar block adds one model, and every model needs its own id string so the list can
    // tell them apart.
    binding.avatarEpoxy.withModels {

      avatar {
        id("avatar_epoxy")
        url(url)
        size(Avatar.Size.LARGE)
        shape(Shape.CIRCULAR)
      }

      // Shows an online dot: a plain disc tinted emerald, shrunk to SMALL badge size, with an 8dp
      // left margin separating it from the first model.
      avatar {
        id("avatar_badge_online")
        url(url)
        size(Avatar.Size.LARGE)
        shape(Shape.CIRCULAR)
        badgeDrawableRes(R.drawable.simple_disc)
        badgeDrawableTint(requireContext().getColor(R.color.emerald_50))
        badgeSize(Avatar.Size.SMALL)
        badgePadding(2.dpToPx())
        margin(Spacing(left = 8.dpToPx()))
      }

      // Unlike the online dot, this one keeps the default badge size, offsets it by 3dp and adds
      // 8dp right and bottom padding.
      avatar {
        id("avatar_badge_keep")
        url(url)
        size(Avatar.Size.LARGE)
        shape(Shape.CIRCULAR)
        badgeDrawableRes(StandardIcon.BLOCKS_KEEP_FILLED.drawableRes)
        badgeDrawableTint(requireContext().getColor(R.color.emerald_50))
        badgeCustomOffset(3.dpToPx())
        margin(Spacing(left = 8.dpToPx()))
        padding(Spacing(right = 8.dpToPx(), bottom = 8.dpToPx()))
      }

      avatar {
        id("avatar_badge_neutral")
        url(url)
        size(Avatar.Size.LARGE)
        shape(Shape.CIRCULAR)
        badgeDrawableRes(StandardIcon.BLOCKS_NEUTRAL_FILLED.drawableRes)
        badgeDrawableTint(requireContext().getColor(R.color.gray_40))
        badgeCustomOffset(3.dpToPx())
        padding(Spacing(right = 8.dpToPx(), bottom = 8.dpToPx()))
      }

      avatar {
        id("avatar_badge_remove")
        url(url)
        size(Avatar.Size.LARGE)
        shape(Shape.CIRCULAR)
        badgeDrawableRes(StandardIcon.BLOCKS_REMOVE_FILLED.drawableRes)
        badgeDrawableTint(requireContext().getColor(R.color.blocks_accent_red))
        badgeCustomOffset(3.dpToPx())
        padding(Spacing(right = 8.dpToPx(), bottom = 8.dpToPx()))
      }

      avatar {
        id("avatar_badge_heart")
        url(url)
        size(Avatar.Size.LARGE)
        shape(Shape.CIRCULAR)
        badgeDrawableRes(StandardIcon.BLOCKS_HEART_BLACK.drawableRes)
        badgeDrawableTint(requireContext().getColor(R.color.blocks_accent_red))
        badgePadding(1.dpToPx())
        badgeCustomOffset(3.dpToPx())
        padding(Spacing(right = 8.dpToPx(), bottom = 8.dpToPx()))
      }
    }

    // Three copies of the same photo URL give one face per list entry.
    binding.mediumFacePile.setFaces(
        listOf(
            url,
            url,
            url,
        )
    )

    binding.smallFacePile.setFaces(
        listOf(
            url,
            url,
            url,
        )
    )

    // Reactions take their own image URLs, not the avatar photo.
    binding.reactionPile.setReactions(
        listOf(
            "https://static.example/static/images/reactions/thank42.png",
            "https://static.example/static/images/reactions/like-v2_42.png",
            "https://static.example/static/images/reactions/funny42.png",
        )
    )
  }
}
