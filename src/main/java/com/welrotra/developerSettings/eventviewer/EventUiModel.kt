package com.welrotra.developersettings.eventviewer

/** Re-encapsulation of event content used for display in the Event View. */
data class EventUiModel(
  val name: String = "",
  val dateTime: String = "",
  val params: String = ""
)
