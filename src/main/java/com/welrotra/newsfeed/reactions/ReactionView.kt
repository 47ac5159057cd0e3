package com.welrotra.newsfeed.reactions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welrotra.core.view.image.GlideApp
import com.welrotra.reactions.R
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionStateModel.POPUP
import com.welrotra.reactions.getAssetUrl
import com.welrotra.reactions.titleForState

/**
 * The constructor takes extra arguments, so this view is built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ReactionView(
  context: Context,
  val reaction: ReactionModel,
  totalReactions: Int
) : LinearLayout(context) {
  val titleView: TextView
  /**
   * Built before inflation. At construction the helper only reads dimension resources; titleView
   * is touched later, when animating.
   */
  private val animationHelper = ReactionViewAnimationHelper(this, totalReactions)

  init {
    // Attaches the layout's children directly to this LinearLayout.
    LayoutInflater.from(context).inflate(R.layout.rich_reactions_view, this, true)
    titleView = findViewById(R.id.reaction_name)

    val imageView = findViewById<ImageView>(R.id.reaction_image)

    orientation = LinearLayout.VERTICAL

    titleView.text = reaction.titleForState(POPUP)
    GlideApp.with(this).load(reaction.getAssetUrl(POPUP)).into(imageView)

    // Allow the views to overflow outside their bounds during animations
    clipChildren = false
    clipToPadding = false
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // Don't let the width shrink smaller than expected when collapsing
    val baseReactionSize = resources.getDimensionPixelSize(R.dimen.rich_reactions_base_reaction_size)
    // Width stays at the base size whatever the children measure. Scaling goes through
    // scaleX/scaleY, which does not change layout.
    setMeasuredDimension(baseReactionSize, measuredHeight)
  }

  /**
   * Animate the reaction to its small state.
   *
   *  Requires the list of all reaction views to adjust pivot for collapse animation.
   */
  fun collapseToSmall(allReactionViews: List<ReactionView>, index: Int) {
    animationHelper.collapseToSmall(
      allReactionViews,
      index
    )
  }

  /**
   * If the reaction is in its small or expanded state, reset it to its base state.
   *
   *  Requires the list of all reaction views to adjust pivot for reset animation.
   */
  fun resetToBase(allReactionViews: List<ReactionView>, index: Int) {
    animationHelper.resetToBase(allReactionViews, index)
  }

  /**
   * Animate the reaction to its expanded state.
   *
   *  Requires the list of all reaction views to adjust pivot for expand animation.
   */
  fun expandToLarge(allReactionViews: List<ReactionView>, index: Int) {
    animationHelper.expandToLarge(allReactionViews, index)
  }
}
