/*
 * A single-row section that shows a topic header: a title, a circular avatar with a placeholder
 * color, and an optional action button that opens the recommendations page in the in-app browser.
 * It always reports one item, whatever its view model holds, so the row appears even before any
 * data is set. Calling setDataObject swaps in a new header and asks the owning adapter to refresh
 * this section's rows.
 */
package com.welrotra.search.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.blocks.buttons.Button
import com.welrotra.core.view.image.NDImageCircle
import com.welrotra.recommendations.model.TopicHeader
import com.welrotra.search.R
import com.welrotra.search.viewmodel.SectionViewModel
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

class TopicNessHeaderSection(
    val activity: AppCompatActivity,
    val browser: Browser,
    private var data: TopicHeader,
    val isLimitedAccess: Boolean,
    val parentEntityId: String? = null
) : Section<Any, SectionViewModel<Any>>(activity, null) {
    /**
     * The view type is ignored, because every row of this section uses the same layout.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicNessHeaderViewHolder(
            activity.layoutInflater.inflate(
                R.layout.topic_header_title,
                parent,
                false
            )
        )
    }

    /**
     * The base class reads this token in its lazy ViewModelProvider lookup to pick the view model
     * class.
     */
    override val classToken: Class<SectionViewModel<Any>>
        get() = SectionViewModel<Any>().javaClass

    /**
     * Under limited access the action text is empty, so bind hides the button.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopicNessHeaderViewHolder).bind(
            data,
            if (isLimitedAccess) {
                ""
            } else {
                activity.getString(R.string.recommend)
            },
            View.OnClickListener {
                val url = WebUrlBuilder.format(
                    "/recommendations/%s",
                    "?recommend=1"
                )
                holder.view.context.startActivity(
                    browser.getIntentForInternalLink(
                        WebviewConfig.withPathSegment(
                            url,
                            R.string.nav_menu_businesses,
                            false
                        )
                    )
                )
            }
        )
    }

    /**
     * Has no visible effect until the adapter's add call has set both adapter and position.
     */
    fun setDataObject(data: TopicHeader) {
        this.data = data
        adapter?.notifyDataSetChanged(position)
    }

    /**
     * Fixed at one row, overriding the base count built from the data size plus header, footer and
     * empty rows.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class TopicNessHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: TopicHeader, actionText: String? = null, actionListener: View.OnClickListener? = null) {
            view.findViewById<TextView>(R.id.title).text = data.title
            view.findViewById<NDImageCircle>(R.id.avatar).setImageResource(data.imageUrl)

            // Null or empty falls back to the orange resource; any other value goes through
            // Color.parseColor, which throws on an unparsable string.
            if (data.imageColor.isNullOrEmpty()) {
                view.findViewById<NDImageCircle>(R.id.avatar)
                    .setPlaceholderBackgroundColorRes(com.welrotra.legacyui.R.color.blocks_accent_orange)
            } else {
                view.findViewById<NDImageCircle>(R.id.avatar)
                    .setPlaceholderBackgroundColor(Color.parseColor(data.imageColor))
            }

            val recommendButton = view.findViewById<Button>(R.id.action)

            // Null or empty text gives GONE, but the text and listener below are still assigned.
            recommendButton.visibility = if (actionText.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            recommendButton.text = actionText
            recommendButton.setOnClickListener(actionListener)
        }
    }
}
