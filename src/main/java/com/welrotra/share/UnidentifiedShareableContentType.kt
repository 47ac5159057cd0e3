/*
 * A content type with no specific kind: always PRIVATE, with an empty path.
 */
package com.welrotra.share

class UnidentifiedShareableContentType : ShareableContentType(ShareableContentType.Shareability.PRIVATE, "")
