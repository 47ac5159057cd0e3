/*
 * Holds link data like Link, but with slugName in place of url and a LinkTypeModel type.
 */
package com.welrotra.author

data class LinkModel (
  val id: String,
  val type: LinkTypeModel,
  val name: String,
  val slugName: String
)
