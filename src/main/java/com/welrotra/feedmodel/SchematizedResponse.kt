package com.welrotra.feedmodel

/** Result of a mutation: either a value or an error. */
sealed class SchematizedResponse<out MODEL> {
  /**
   * error is null for Success; value is null for Error.
   */
  abstract val value: MODEL?
  abstract val error: MutationErrorModel?

  data class Success<MODEL>(override val value: MODEL) : SchematizedResponse<MODEL>() {
    override val error: MutationErrorModel?
      get() = null
  }

  /**
   * Uses Nothing as MODEL, so this case can never carry a value.
   */
  data class Error(override val error: MutationErrorModel) : SchematizedResponse<Nothing>() {
    override val value: Nothing?
      get() = null
  }
}
