package com.welrotra.author

/** Minimally-required [AuthorModel] contract. */
interface AuthorStub {
  /**
   * Both members are nullable, so code taking a stub must handle a missing id or name.
   */
  val id: String?
  val name: String?
}
