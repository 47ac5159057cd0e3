/*
 * Supplies a view pager with one scrolling page per palette, each page an Epoxy list that lays the
 * palette's colours out as rows of two tiles. The palettes list is the single source for the page
 * count, the tab titles and the tiles, indexed by page position. Each page view is itself the key
 * object, which is why isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package com.welrotra.blocksdemo.customview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welrotra.blocksdemo.R

/**
 * One page of colour tiles per palette, two tiles a row, titled for the tabs.
 */
class BlocksColorPagerAdapter(private val context: Context) : PagerAdapter() {

  private val palettes = listOf(
    "Blocks" to listOf(
      R.color.blocks_bg0, R.color.blocks_bg1, R.color.blocks_fg1, R.color.blocks_fg2,
      R.color.blocks_brand_green, R.color.blocks_brand_lime, R.color.blocks_bg_inlay,
      R.color.blocks_transparent
    ),
    "Accents" to listOf(
      R.color.blocks_accent_blue, R.color.blocks_accent_pink, R.color.blocks_accent_purple,
      R.color.blocks_accent_red, R.color.blocks_accent_teal, R.color.blocks_bg_yellow
    ),
    "Grays" to listOf(
      R.color.gray_0, R.color.gray_5, R.color.gray_10, R.color.gray_20, R.color.gray_30,
      R.color.gray_40, R.color.gray_60, R.color.gray_90
    )
  )

  override fun getCount(): Int = palettes.size

  override fun getPageTitle(position: Int): CharSequence = palettes[position].first

  override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val (title, colors) = palettes[position]
    val page = EpoxyRecyclerView(context)
    page.withModels {
      // chunked(2) pairs the colours in order, so the eight Blocks colours make rows 0 to 3 and
      // the six Accents make rows 0 to 2; an odd count would leave one tile alone in the last row.
      // Tiles take their colour resource as id, and rows take ids such as "Blocks row 0".
      colors.chunked(2).forEachIndexed { row, pair ->
        blocksColorRow(pair.map { colorRes -> BlocksColorEpoxyModel_().id(colorRes).colorRes(colorRes) }) {
          id("$title row $row")
        }
      }
    }
    container.addView(page)
    return page
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }
}
