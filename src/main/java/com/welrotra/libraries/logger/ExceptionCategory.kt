package com.welrotra.libraries.logger

/**
 * Categories that exceptions can be assigned to.
 */
enum class ExceptionCategory {

  /**
   * Error has to do with internet loss
   */
  NO_CONNECTIVITY,

  /**
   * Any other category
   */
  OTHER,
}
