/*
 * Callbacks for audience rows: the edit link and row selection by id.
 */
package com.welrotra.composition.epoxy

interface AudienceListener {
  fun editClicked()
  fun audienceSelected(id: String, isSubSelection: Boolean)
}
