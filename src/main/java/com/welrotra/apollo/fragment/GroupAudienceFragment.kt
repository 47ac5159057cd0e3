/*
 * Holds one parsed GraphQL group-audience fragment and converts it in both directions through
 * Apollo's response reader and writer. The companion's invoke reads each field in the order of
 * RESPONSE_FIELDS. It hands the two styled-text objects to AudienceName and AudienceDescription.
 * Each of those reads its own __typename and then passes the same reader to its Fragments class,
 * which builds a StyledTextFragment. marshaller writes the fields back using the same array
 * indexes, so adding, removing or reordering a field means changing RESPONSE_FIELDS, invoke and
 * marshaller together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class GroupAudienceFragment(
  val __typename: String = "GroupAudience",
  val audienceName: AudienceName,
  val audienceDescription: AudienceDescription,
  val isDefault: Boolean,
  val groupId: String,
  val legacyGroupId: String,
  val isLead: Boolean
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], audienceName.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], audienceDescription.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[3], isDefault)
    // writeCustom takes a CustomTypeField, while the array is typed as plain ResponseField. The
    // cast holds because index 4 is built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, groupId)
    writer.writeString(RESPONSE_FIELDS[5], legacyGroupId)
    writer.writeBoolean(RESPONSE_FIELDS[6], isLead)
  }

  companion object {
    /**
     * The query text spreads StyledTextFragment inside both audienceName and audienceDescription,
     * which is why each nested class carries a Fragments holder for it.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GroupAudienceFragment on GroupAudience {\n  __typename\n  audienceName {\n    __typename\n    ...StyledTextFragment\n  }\n  audienceDescription {\n    __typename\n    ...StyledTextFragment\n  }\n  isDefault\n  groupId\n  legacyGroupId\n  isLead\n}"

    /**
     * Each entry's position is the index that invoke and marshaller use. Every entry passes false
     * as its optional flag, and that matches the non-null reads below.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("audienceName", "audienceName", null, false, null),
        ResponseField.forObject("audienceDescription", "audienceDescription", null, false, null),
        ResponseField.forBoolean("isDefault", "isDefault", null, false, null),
        ResponseField.forCustomType("groupId", "groupId", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forString("legacyGroupId", "legacyGroupId", null, false, null),
        ResponseField.forBoolean("isLead", "isLead", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): GroupAudienceFragment = reader.run {
      // Every read in invoke ends in !!, so any absent or null value throws NullPointerException
      // instead of producing a partly filled object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val audienceName = readObject<AudienceName>(RESPONSE_FIELDS[1]) { reader ->
        AudienceName(reader)
      }!!
      val audienceDescription = readObject<AudienceDescription>(RESPONSE_FIELDS[2]) { reader ->
        AudienceDescription(reader)
      }!!
      val isDefault = readBoolean(RESPONSE_FIELDS[3])!!
      // groupId is read as the custom scalar from index 4 and kept as a String, mirroring the cast
      // used when writing it.
      val groupId = readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      val legacyGroupId = readString(RESPONSE_FIELDS[5])!!
      val isLead = readBoolean(RESPONSE_FIELDS[6])!!
      GroupAudienceFragment(
          __typename = __typename,
          audienceName = audienceName,
          audienceDescription = audienceDescription,
          isDefault = isDefault,
          groupId = groupId,
          legacyGroupId = legacyGroupId,
          isLead = isLead
      )
    }

    /**
     * Mapper wraps invoke in a ResponseFieldMapper, so Apollo can build the fragment from a reader
     * it supplies.
     */
    fun Mapper(): ResponseFieldMapper<GroupAudienceFragment> = ResponseFieldMapper { reader ->
      GroupAudienceFragment(reader)
    }
  }

  data class AudienceName(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes through this same writer, so StyledTextFragment's fields
      // appear at this object's level rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is used by invoke and marshaller here, and it carries the object's
       * __typename.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AudienceName = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments receives the same reader, not a child reader, so StyledTextFragment reads its
        // fields from the same object that holds __typename.
        val fragments = Fragments(reader)
        AudienceName(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AudienceName> = ResponseFieldMapper { reader ->
        AudienceName(reader)
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry is keyed on __typename, and readFragment below is passed
         * this entry.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // readFragment yields a nullable result. The !! when building Fragments turns a null
          // into a NullPointerException.
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          Fragments(
              styledTextFragment = styledTextFragment!!
          )
        }

        /**
         * Fragments.Mapper builds the holder through the same reader-based invoke, for callers
         * that take a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  data class AudienceDescription(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // AudienceDescription writes the same way as AudienceName: first its __typename, then the
      // StyledTextFragment fields onto the same writer.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AudienceDescription = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // AudienceDescription reads the same way as AudienceName: its __typename first, then the
        // shared reader handed to its own Fragments class.
        val fragments = Fragments(reader)
        AudienceDescription(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AudienceDescription> = ResponseFieldMapper { reader ->
        AudienceDescription(reader)
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // AudienceDescription's Fragments repeats AudienceName's logic, so a null fragment here
          // also fails at the !! below.
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          Fragments(
              styledTextFragment = styledTextFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
}
