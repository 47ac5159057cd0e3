/*
 * Holds a user's first name and a nullable numeric id.
 */
package com.welrotra.user

data class UserModel(val id: Long?, val firstName: String)
