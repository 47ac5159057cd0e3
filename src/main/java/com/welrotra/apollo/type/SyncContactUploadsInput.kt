package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * contactUploads is always sent; the two flags are sent only when their Input is defined.
 */
data class SyncContactUploadsInput(
  val contactUploads: List<SyncContactUploadInput>,
  /**
   * Determines whether or not to include a page of Welrotra contacts
   */
  val includeWelrotraContactsPage: Input<Boolean?> = Input.absent(),
  /**
   * Determines whether or not the sync was initiated in the background.
   */
  val isBackgroundSync: Input<Boolean?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller =
      InputFieldMarshaller.invoke { writer ->
    writer.writeList("contactUploads") { listItemWriter ->
      for (item in contactUploads) {
        // Each upload is written as a nested object. An empty list still sends an empty array.
        listItemWriter.writeObject(item.marshaller())
      }
    }
    // An absent Input omits the key, while a defined Input holding null sends an explicit null, so
    // the two stay distinct.
    if (includeWelrotraContactsPage.defined) {
      writer.writeBoolean("includeWelrotraContactsPage", includeWelrotraContactsPage.value)
    }
    if (isBackgroundSync.defined) {
      writer.writeBoolean("isBackgroundSync", isBackgroundSync.value)
    }
  }
}
