package com.welrotra.textinput

/**
 * Denotes what type of [TextInputModel] is being referenced.
 *
 * @property SINGLE_LINE Indicates that the string is a single line of text.
 * @property MULTI_LINE Indicates that the string is a multiline piece of text.
 * @property UNKNOWN Indicates that the string input is an unknown type.
 */
enum class TextInputTypeModel { SINGLE_LINE, MULTI_LINE, UNKNOWN }
