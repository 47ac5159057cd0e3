/*
 * Lists invite methods by name, email or link, plus UNKNOWN.
 */
package com.welrotra.libraries.groups.models

enum class InviteActionsType {
  INVITE_BY_NAME,
  INVITE_BY_EMAIL,
  INVITE_BY_LINK,
  UNKNOWN
}
