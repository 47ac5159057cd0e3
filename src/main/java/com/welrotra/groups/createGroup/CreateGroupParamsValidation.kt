/*
 * Checks a create-group form: valid only when the name has non-whitespace text and both an
 * audience boundary and a privacy choice are set.
 */
package com.welrotra.groups.createGroup

fun CreateGroupParams.isValidGroupName(): Boolean = !groupName.isNullOrBlank()

fun CreateGroupParams.isValidAudienceSelection(): Boolean = selectedBoundary != null

fun CreateGroupParams.isValidPrivacySelection(): Boolean = selectedPrivacy != null

fun CreateGroupParams.isValid(): Boolean =
    isValidGroupName() && isValidAudienceSelection() && isValidPrivacySelection()
