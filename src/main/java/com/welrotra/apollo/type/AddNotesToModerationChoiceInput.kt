package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Add notes to the moderation choice input params
 */
data class AddNotesToModerationChoiceInput(
    /**
     *  The content ID of the object to moderate
     */
    val contentId: String,
    /**
     *  The notes to input to the moderation choice
     */
    val notes: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        // contentId is required, so it is always written, encoded as a NEXTDOORID custom scalar
        // instead of a plain string.
        return InputFieldMarshaller { writer ->
            writer.writeCustom("contentId", CustomType.NEXTDOORID, this@AddNotesToModerationChoiceInput
                    .contentId)
            // An absent Input leaves the notes field out of the object entirely instead of writing
            // it as null.
            if (notes.defined) {
                writer.writeString("notes", notes.value)
            }
        }
    }
}
