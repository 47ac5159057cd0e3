/*
 * Value type for one device email contact, matched by email, name and photo URI together but
 * sorted by email alone, ignoring case.
 */
package com.welrotra.viewmodel

/**
 * Represents a single email contact in the user's device.
 */
class EmailContact(val email: String, val name: String?, val photoURI: String?) : Comparable<EmailContact> {
  override fun toString(): String {
    return email
  }

  /**
   * Adds the hashes of only the non-null fields, which keeps the hash consistent with equals.
   */
  override fun hashCode(): Int {
    var sum = email.hashCode()

    if (name != null) {
      sum += name.hashCode()
    }
    if (photoURI != null) {
      sum += photoURI.hashCode()
    }
    return sum
  }

  override fun equals(other: Any?): Boolean {
    return other != null &&
      other is EmailContact &&
      email == other.email &&
      name == other.name &&
      photoURI == other.photoURI
  }

  /**
   * Two contacts "A@x" and "a@x" compare as 0 even when their names differ.
   */
  override fun compareTo(other: EmailContact): Int {
    val email = toString()
    val otherEmail = other.toString()
    return email.compareTo(otherEmail, ignoreCase = true)
  }
}
