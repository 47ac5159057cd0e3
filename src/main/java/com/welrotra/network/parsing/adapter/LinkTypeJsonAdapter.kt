/*
 * Maps LinkType to and from its integer id, reading through LinkType.getType.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.author.LinkType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LinkTypeJsonAdapter {
  @FromJson fun fromJson(id: Int): LinkType = LinkType.getType(id)

  @ToJson fun toJson(value: LinkType): Int = value.id
}
