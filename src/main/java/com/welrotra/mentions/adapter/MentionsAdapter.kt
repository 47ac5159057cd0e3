/*
 * Shows a list of Mentionable entries in a RecyclerView, with one row per entry holding its
 * display name and an avatar loaded through Glide. A tap on a row sends that entry and its
 * position to the caller's clickListener. Assigning a new list to data redraws every row.
 */
package com.welrotra.mentions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.feed.R
import com.welrotra.mentions.model.Mentionable

class MentionsAdapter(
  private val clickListener: (Mentionable, Int) -> Unit
) : RecyclerView.Adapter<MentionsAdapter.ViewHolder>() {

  var data = listOf<Mentionable>()
    set(value) {
      field = value
      // The notify call comes after the field is assigned, so getItemCount and onBindViewHolder
      // already read the new list; every row is rebound, with no diffing.
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_mention_layout, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount() = data.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = data[position]
    holder.name.text = item.displayName

    if (item.imageUrl.isNotBlank()) {
      GlideApp.with(holder.avatar.context).load(item.imageUrl)
          .transform(
              MultiTransformation(
                  CenterCrop(),
                  WelrotraGlideModule.roundedCorners(holder.avatar.context)
              )
          )
          .placeholder(R.drawable.rounded_layout_background_light_grey)
          .into(holder.avatar)
    } else {
      // Rows are recycled, so a load started for an earlier entry could still finish into this
      // view; clearing it first keeps the placeholder from being replaced by the wrong avatar.
      GlideApp.with(holder.avatar.context).clear(holder.avatar)
      holder.avatar.setImageResource(R.drawable.rounded_layout_background_light_grey)
    }

    // The listener is set again on every bind, so a recycled row reports the entry it now shows
    // and not the one it showed before.
    holder.root.setOnClickListener { clickListener.invoke(item, position) }
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val root: ViewGroup = view.findViewById(R.id.root)
    val avatar: ImageView = view.findViewById(R.id.image_avatar)
    val name: TextView = view.findViewById(R.id.text_name)
  }
}
