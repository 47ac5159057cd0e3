package com.welrotra.textinput

/**
 * Data model for a text input field.
 *
 * @param type The kind of input, such as single-line or multi-line.
 * @param name The name of the field.
 * @param enabled Denotes whether or not the input box can be modified.
 * @param showPreview Indicates whether or not a preview is shown.
 * @param value Contents of what a user filled in, or null when no value is provided.
 */
data class TextInputModel(
  val type: TextInputTypeModel,
  val name: String,
  val enabled: Boolean,
  val showPreview: Boolean,
  val value: String? = null,
)
