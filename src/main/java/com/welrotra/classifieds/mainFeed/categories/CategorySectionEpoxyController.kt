/*
 * Builds the horizontal row of category tiles: a fixed "your listings" tile, a fixed "saved" tile,
 * one tile per supplied topic in list order, and a closing "more" tile. Each tile is a
 * ClassifiedCategoryEpoxyModel added through the classifiedCategory helper, and every click is
 * forwarded to the single CategorySectionListener passed in at construction. Models are rebuilt
 * whenever setData is called with a new topic list.
 */
package com.welrotra.classifieds.mainFeed.categories

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.classifieds.R
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.core.view.image.GlideRequests

/**
 * Fixed string ids keep the three built-in tiles stable across rebuilds, separate from the Long
 * ids used for topic tiles.
 */
private const val YOUR_ITEM = "your_item"
private const val SAVED_ITEM = "saved_item"
private const val MORE_CATEGORIES = "more_categories"

internal class CategorySectionEpoxyController(
    private val context: Context,
    private val listener: CategorySectionListener
) : Typed2EpoxyController<List<BasicTopic>, GlideRequests>() {


    /**
     * Runs on each setData call, and the order of the blocks below is the order shown on screen,
     * so the "more" tile is always last, even for an empty list.
     */
    override fun buildModels(categories: List<BasicTopic>, glide: GlideRequests) {
        classifiedCategory {
            id(YOUR_ITEM)
            iconRes(R.drawable.blocks_icon_person_small_filled)
            categoryName(context.getString(R.string.classified_section_your_listings))
            iconColorRes(R.color.teal_70)
            color(ContextCompat.getColor(context, R.color.teal_10))
            clickListener(View.OnClickListener {
                listener.onYourItemClick()
            })
        }
        classifiedCategory {
            id(SAVED_ITEM)
            iconRes(R.drawable.blocks_icon_bookmark_filled)
            categoryName(context.getString(R.string.classified_saved))
            iconColorRes(R.color.green_50)
            color(ContextCompat.getColor(context, R.color.lime_10))
            clickListener(View.OnClickListener {
                listener.onSavedItemClick()
            })
        }
        // Each topic tile is keyed by its id, so duplicate ids in the list would give Epoxy
        // duplicate model ids.
        categories.forEach { category ->
            classifiedCategory {
                id(category.id)
                iconUrl(category.iconUrl)
                categoryName(category.name)
                // A topic color that cannot be parsed, for example "#12", falls back to the brand
                // lime color instead of failing the whole build.
                color(
                    try {
                        Color.parseColor(category.color)
                    } catch (error: Throwable) {
                        ContextCompat.getColor(
                            context,
                            R.color.blocks_brand_lime
                        )
                    }
                )
                // Passes only the topic id, so the listener must resolve anything else about the
                // category itself.
                clickListener(View.OnClickListener { listener.onCategoryClick(category.id) })
            }
        }
        classifiedCategory {
            id(MORE_CATEGORIES)
            iconRes(R.drawable.icon_more_filled)
            iconColorRes(R.color.purple_50)
            categoryName(context.getString(R.string.classifieds_more))
            color(ContextCompat.getColor(context, R.color.purple_10))
            clickListener(View.OnClickListener { listener.onMoreCategoriesClick() })
        }
    }


}
