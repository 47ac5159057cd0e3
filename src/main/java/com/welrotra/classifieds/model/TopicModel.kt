/*
 * Holds topic data; @Parcelize supplies the Parcelable code, and only name and id are non-null.
 */
package com.welrotra.classifieds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicModel(
  val name: String,
  val id: String,
  val iconUrl: String?,
  val color: String?,
  val imageUrl: String?,
  val namePlural: String?
) : Parcelable
