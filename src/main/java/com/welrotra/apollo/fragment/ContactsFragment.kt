/*
 * Maps one GraphQL fragment result for a Contacts object into a tree of immutable Kotlin data
 * classes, and writes that tree back out. Reading starts at the companion's invoke. It pulls each
 * field from a ResponseReader by its position in RESPONSE_FIELDS and builds pages, sections and
 * contacts through each nested class's own invoke. Writing goes the other way: every marshaller
 * emits its fields in the same index order and hands nested objects to their own marshallers.
 * Styling and image data is not parsed here; each wrapper passes the reader or writer to a shared
 * fragment class such as StyledTextNoActionFragment. In every class, the field table, the
 * constructor parameter order and the marshal order must stay aligned, and FRAGMENT_DEFINITION
 * must request the same fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * Root result object. Each non-null property is enforced at read time by a !! in invoke, so a
 * response missing any of them throws instead of producing a partly filled object; only batchSize
 * may be null. The __typename default applies only when code builds an instance by hand, because
 * invoke always passes the value read from the response.
 */
data class ContactsFragment(
  val __typename: String = "Contacts",
  val pages: List<Page>,
  val syncBackgroundColor: SyncBackgroundColor,
  val syncBackgroundImage: SyncBackgroundImage,
  val syncDescription: SyncDescription,
  val syncTitle: SyncTitle,
  val syncDisableInstructions: SyncDisableInstructions,
  val batchSize: Int?,
  val syncCta: String,
  val syncDismiss: String
) {
  /**
   * Builds a new anonymous marshaller on each call. It captures this instance and writes nothing
   * until marshal is called with a writer.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Each write uses the RESPONSE_FIELDS entry with the same index that invoke reads from. A
        // field moved in the table must therefore move here and in invoke as well.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Pages are written as a list of nested objects, each through its own Page marshaller, in list
    // order. An empty pages list writes an empty list rather than skipping the field. The
    // callback's value parameter is nullable in its type, hence the safe call, although pages
    // itself cannot be null.
    writer.writeList(RESPONSE_FIELDS[1], pages) { value, listItemWriter -> value?.forEach {
        listItemWriter.writeObject(it.marshaller())
    }
      }
    
    // The five sync objects are required properties, so their marshallers are called directly with
    // no null check.
    writer.writeObject(RESPONSE_FIELDS[2], syncBackgroundColor.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], syncBackgroundImage.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], syncDescription.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], syncTitle.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], syncDisableInstructions.marshaller())
        // batchSize is the only nullable top-level value. A null goes straight to writeInt, which
        // matches the optional flag true on its table entry.
        writer.writeInt(RESPONSE_FIELDS[7], batchSize)
        writer.writeString(RESPONSE_FIELDS[8], syncCta)
        writer.writeString(RESPONSE_FIELDS[9], syncDismiss)
      }
    }
  }

  /**
   * Holds the shared field table, the query text and the reading entry points. Nothing here
   * depends on a particular instance.
   */
  companion object {
    /**
     * Field descriptors indexed 0 to 9, in the exact order of the constructor parameters. The
     * fourth argument says whether null is allowed: only batchSize uses true, which is why it
     * alone is read without !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("pages", "pages", null, false, null),
      ResponseField.forObject("syncBackgroundColor", "syncBackgroundColor", null, false, null),
      ResponseField.forObject("syncBackgroundImage", "syncBackgroundImage", null, false, null),
      ResponseField.forObject("syncDescription", "syncDescription", null, false, null),
      ResponseField.forObject("syncTitle", "syncTitle", null, false, null),
      ResponseField.forObject("syncDisableInstructions", "syncDisableInstructions", null, false, null),
    ResponseField.forInt("batchSize", "batchSize", null, true, null),
    ResponseField.forString("syncCta", "syncCta", null, false, null),
    ResponseField.forString("syncDismiss", "syncDismiss", null, false, null)
    )

    /**
     * GraphQL text of this fragment. It names the same top-level fields as RESPONSE_FIELDS and
     * spells out the nested selections that Page, Section and Contact read. Each ...Name spread
     * refers to another fragment, which the GraphQL document must also define for the query to be
     * valid.
     */
    val FRAGMENT_DEFINITION: String =
    "fragment ContactsFragment on Contacts {\n" +
        "  __typename\n" +
        "  pages {\n" +
        "    __typename\n" +
        "    isInvitePage\n" +
        "    title {\n" +
        "      __typename\n" +
        "      ...StyledTextNoActionFragment\n" +
        "    }\n" +
        "    description {\n" +
        "      __typename\n" +
        "      ...StyledTextNoActionFragment\n" +
        "    }\n" +
        "    sections {\n" +
        "      __typename\n" +
        "      contacts {\n" +
        "        __typename\n" +
        "        avatar {\n" +
        "          __typename\n" +
        "          ...ImageFragment\n" +
        "        }\n" +
        "        description {\n" +
        "          __typename\n" +
        "          ...StyledTextNoActionFragment\n" +
        "        }\n" +
        "        invite {\n" +
        "          __typename\n" +
        "          ...StyledButtonFragment\n" +
        "        }\n" +
        "        name {\n" +
        "          __typename\n" +
        "          ...StyledTextNoActionFragment\n" +
        "        }\n" +
        "        contactUuid\n" +
        "        viewEvent {\n" +
        "          __typename\n" +
        "          ...ViewEventFragment\n" +
        "        }\n" +
        "        localContactId\n" +
        "      }\n" +
        "      title {\n" +
        "        __typename\n" +
        "        ...StyledTextNoActionFragment\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  syncBackgroundColor {\n" +
        "    __typename\n" +
        "    ...StandardColorFragment\n" +
        "  }\n" +
        "  syncBackgroundImage {\n" +
        "    __typename\n" +
        "    ...StyledImageFragment\n" +
        "  }\n" +
        "  syncDescription {\n" +
        "    __typename\n" +
        "    ...StyledTextNoActionFragment\n" +
        "  }\n" +
        "  syncTitle {\n" +
        "    __typename\n" +
        "    ...StyledTextNoActionFragment\n" +
        "  }\n" +
        "  syncDisableInstructions {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  batchSize\n" +
        "  syncCta\n" +
        "  syncDismiss\n" +
        "}"


    /**
     * Adapter for callers that expect a ResponseFieldMapper. It holds no state and forwards to
     * invoke, so creating a new mapper per call behaves the same as sharing one.
     */
    fun Mapper(): ResponseFieldMapper<ContactsFragment> {
      return object : ResponseFieldMapper<ContactsFragment> {
        override fun map(reader: ResponseReader): ContactsFragment {
          return invoke(reader)
        }
      }
    }

    /**
     * Reads all ten fields in table order and passes them by position to the constructor. Each !!
     * turns a missing or null required value into a NullPointerException. For pages, readList
     * yields items that may be null; map { it!! } keeps the size but throws on the first null
     * item, so pages [page, null] fails rather than giving one page. Example: batchSize null with
     * syncCta "Sync" gives batchSize = null, whereas syncCta null throws.
     */
    operator fun invoke(reader: ResponseReader): ContactsFragment {return ContactsFragment(
            reader.readString(RESPONSE_FIELDS[0])!!,
    reader.readList(RESPONSE_FIELDS[1]) { it.readObject<Page> { reader -> reader.let { Page.invoke(it) } } }!!.map { it!! },
    reader.readObject<SyncBackgroundColor>(RESPONSE_FIELDS[2]) { reader -> reader.let { SyncBackgroundColor.invoke(it) } }!!,
    reader.readObject<SyncBackgroundImage>(RESPONSE_FIELDS[3]) { reader -> reader.let { SyncBackgroundImage.invoke(it) } }!!,
    reader.readObject<SyncDescription>(RESPONSE_FIELDS[4]) { reader -> reader.let { SyncDescription.invoke(it) } }!!,
    reader.readObject<SyncTitle>(RESPONSE_FIELDS[5]) { reader -> reader.let { SyncTitle.invoke(it) } }!!,
    reader.readObject<SyncDisableInstructions>(RESPONSE_FIELDS[6]) { reader -> reader.let { SyncDisableInstructions.invoke(it) } }!!,
    reader.readInt(RESPONSE_FIELDS[7]),
    reader.readString(RESPONSE_FIELDS[8])!!,
    reader.readString(RESPONSE_FIELDS[9])!!
      )
    }

  }

  /**
   * One page of the contacts result. title and description are optional and stay null when the
   * response omits them; isInvitePage and sections are required.
   */
  data class Page(
    val __typename: String = "ContactPage",
    val isInvitePage: Boolean,
    val title: Title?,
    val description: Description?,
    val sections: List<Section>
  ) {
    /**
     * Creates a new callback per call. The values are taken from this Page at the moment marshal
     * runs.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isInvitePage)
        // A nullable object is passed as title?.marshaller(), so a null title hands null to
        // writeObject instead of calling a marshaller.
        writer.writeObject(RESPONSE_FIELDS[2], title?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], description?.marshaller())
        // Sections are written in list order, each through Section's marshaller. They come after
        // the page's scalar and object fields, as their table indexes require.
        writer.writeList(RESPONSE_FIELDS[4], sections) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller())
      }
        }
          
        }
      }
    }

    companion object {
      /**
       * Indexes 2 and 3 carry optional true, matching the nullable title and description
       * properties; sections at index 4 is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isInvitePage", "isInvitePage", null, false, null),
        ResponseField.forObject("title", "title", null, true, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forList("sections", "sections", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Page> {
        return object: ResponseFieldMapper<Page> {
          override fun map(reader: ResponseReader): Page {
            return invoke(reader)
          }
        }
      }

      /**
       * readBoolean returns a nullable Boolean, so !! rejects a null isInvitePage. Title and
       * Description are read without !!, so null objects become null properties. Sections follow
       * the same rule as pages: an empty list gives an empty sections list, and a null item
       * throws.
       */
      operator fun invoke(reader: ResponseReader): Page {return Page(
        reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readBoolean(RESPONSE_FIELDS[1])!!,
      reader.readObject<Title>(RESPONSE_FIELDS[2]) { reader -> reader.let { Title.invoke(it) } },
      reader.readObject<Description>(RESPONSE_FIELDS[3]) { reader -> reader.let { Description.invoke(it) } },
      reader.readList(RESPONSE_FIELDS[4]) { it.readObject<Section> { reader -> reader.let { Section.invoke(it) } } }!!.map { it!! }
        )
      }

    }
  }

  /**
   * Page heading wrapper. It keeps its own __typename and holds the styled text content through
   * Fragments rather than as direct fields.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer right after __typename, not into a nested
        // object. A title is therefore written as one flat object: __typename plus the fragment's
        // own fields.
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Title> {
        return object: ResponseFieldMapper<Title> {
          override fun map(reader: ResponseReader): Title {
            return invoke(reader)
          }
        }
      }

      /**
       * Passes the same reader, not a child reader, to Fragments.invoke. The fragment's fields are
       * therefore read from this title's object, at the same level as __typename.
       */
      operator fun invoke(reader: ResponseReader): Title {return Title(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    /**
     * Holds the parsed StyledTextNoActionFragment for a page title. The fragment class's own
     * invoke and marshaller do the field-level work.
     */
    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // writeFragment takes the fragment's marshaller, so the fragment decides which fields
            // it adds to the current object.
            writer.writeFragment(styledTextNoActionFragment.marshaller())
          }
        }
      }

      companion object {
        /**
         * One fragment descriptor keyed on __typename, with null conditions. readFragment uses it
         * to parse the title's fields as a StyledTextNoActionFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * The !! makes the fragment mandatory. If readFragment yields null for a title, building
         * the Page fails with a NullPointerException instead of producing a Title with no content.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledTextNoActionFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Page description wrapper with the same shape as Title. It is optional on Page, but once
   * present its styled text fragment is required.
   */
  data class Description(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Description> {
        return object: ResponseFieldMapper<Description> {
          override fun map(reader: ResponseReader): Description {
            return invoke(reader)
          }
        }
      }

      /**
       * Reads __typename first, then lets Fragments parse the remaining fields of the same
       * description object.
       */
      operator fun invoke(reader: ResponseReader): Description {return Description(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    /**
     * Carries the StyledTextNoActionFragment for a page description. It is a separate type from
     * Contact's Description1, even though both hold the same fragment type.
     */
    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledTextNoActionFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * A null fragment result throws here via !!. A description can be absent from a page, but
         * a present description cannot lack its content.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledTextNoActionFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Group of contacts within a page, with an optional heading. The contacts list is required, and
   * each item is a full Contact.
   */
  data class Section(
    val __typename: String = "ContactSection",
    val contacts: List<Contact>,
    val title: Title1?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Contacts are written before the title, mirroring indexes 1 and 2. An empty contacts list
        // still writes the field.
        writer.writeList(RESPONSE_FIELDS[1], contacts) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller())
      }
        }
          
        // A null title reaches writeObject as null, which matches the optional flag on index 2.
        writer.writeObject(RESPONSE_FIELDS[2], title?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("contacts", "contacts", null, false, null),
        ResponseField.forObject("title", "title", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Section> {
        return object: ResponseFieldMapper<Section> {
          override fun map(reader: ResponseReader): Section {
            return invoke(reader)
          }
        }
      }

      /**
       * Example: a section with two contacts and title null yields a Section with two contacts and
       * title = null. A null entry among the contacts throws through map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): Section {return Section(
        reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readList(RESPONSE_FIELDS[1]) { it.readObject<Contact> { reader -> reader.let { Contact.invoke(it) } } }!!.map { it!! },
    reader.readObject<Title1>(RESPONSE_FIELDS[2]) { reader -> reader.let { Title1.invoke(it) } }
        )
      }

    }
  }

  /**
   * One contact row. avatar, name and contactUuid are required; description, invite, viewEvent and
   * localContactId may be null. The same split appears in the optional flags of the field table
   * and in which reads carry !!.
   */
  data class Contact(
    val __typename: String = "Contact",
    val avatar: Avatar,
    val description: Description1?,
    val invite: Invite?,
    val name: Name,
    val contactUuid: String,
    val viewEvent: ViewEvent?,
    val localContactId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], avatar.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], description?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], invite?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], name.marshaller())
        // contactUuid is a custom scalar, so it is written through writeCustom with its
        // CustomTypeField descriptor rather than writeString. The cast holds because index 5 is
        // built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, contactUuid)
        writer.writeObject(RESPONSE_FIELDS[6], viewEvent?.marshaller())
        // localContactId is a plain nullable string and is written as is, with null passed
        // through.
        writer.writeString(RESPONSE_FIELDS[7], localContactId)
        }
      }
    }

    companion object {
      /**
       * Index 5 declares the custom scalar type. The reader and writer look up that scalar's
       * adapter through this type, so changing it changes how contactUuid is encoded and decoded.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("avatar", "avatar", null, false, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forObject("invite", "invite", null, true, null),
        ResponseField.forObject("name", "name", null, false, null),
        ResponseField.forCustomType("contactUuid", "contactUuid", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, true, null),
        ResponseField.forString("localContactId", "localContactId", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Contact> {
        return object: ResponseFieldMapper<Contact> {
          override fun map(reader: ResponseReader): Contact {
            return invoke(reader)
          }
        }
      }

      /**
       * Reads the eight fields by index. readCustomType<String> asks for the custom scalar as a
       * String, and !! rejects a null. Optional objects with no !! are left null when the response
       * has null there.
       */
      operator fun invoke(reader: ResponseReader): Contact {return Contact(
        reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readObject<Avatar>(RESPONSE_FIELDS[1]) { reader -> reader.let { Avatar.invoke(it) } }!!,
    reader.readObject<Description1>(RESPONSE_FIELDS[2]) { reader -> reader.let { Description1.invoke(it) } },
    reader.readObject<Invite>(RESPONSE_FIELDS[3]) { reader -> reader.let { Invite.invoke(it) } },
    reader.readObject<Name>(RESPONSE_FIELDS[4]) { reader -> reader.let { Name.invoke(it) } }!!,
    reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
    reader.readObject<ViewEvent>(RESPONSE_FIELDS[6]) { reader -> reader.let { ViewEvent.invoke(it) } },
    reader.readString(RESPONSE_FIELDS[7])
        )
      }

    }

  }

  /**
   * Contact picture wrapper. Its content is an ImageFragment rather than styled text, and it is
   * required on Contact.
   */
  data class Avatar(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Avatar> {
        return object: ResponseFieldMapper<Avatar> {
          override fun map(reader: ResponseReader): Avatar {
            return invoke(reader)
          }
        }
      }

      /**
       * Because avatar is required, a failure anywhere in this read, such as a missing __typename
       * or a null ImageFragment, aborts the whole Contact.
       */
      operator fun invoke(reader: ResponseReader): Avatar {return Avatar(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    /**
     * Holds the ImageFragment parsed from the avatar object's own fields.
     */
    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(imageFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * ImageFragment.invoke receives the avatar's reader, so the image fields are read at the
         * avatar level. A null result throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { ImageFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Optional contact description. It is a separate type from the page-level Description with the
   * same shape, and both wrap a StyledTextNoActionFragment.
   */
  data class Description1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Description1> {
        return object: ResponseFieldMapper<Description1> {
          override fun map(reader: ResponseReader): Description1 {
            return invoke(reader)
          }
        }
      }

      /**
       * Reads __typename and then the styled text fields of the contact description, both from one
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Description1 {return Description1(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledTextNoActionFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * A description object without its fragment content throws here, even though the
         * description as a whole is optional on Contact.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledTextNoActionFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Optional invite control for a contact. Unlike the text wrappers, it carries a
   * StyledButtonFragment.
   */
  data class Invite(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes __typename, then lets the button fragment add its fields to the same object.
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Invite> {
        return object: ResponseFieldMapper<Invite> {
          override fun map(reader: ResponseReader): Invite {
            return invoke(reader)
          }
        }
      }

      /**
       * Mirrors the write order: __typename first, then the button fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Invite {return Invite(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    /**
     * Holds the StyledButtonFragment for one contact's invite.
     */
    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledButtonFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * StyledButtonFragment.invoke parses the invite object's fields, and !! rejects a null
         * result.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledButtonFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Required contact name, stored as styled text without actions. A missing name aborts the
   * Contact read.
   */
  data class Name(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Name> {
        return object: ResponseFieldMapper<Name> {
          override fun map(reader: ResponseReader): Name {
            return invoke(reader)
          }
        }
      }

      /**
       * __typename is read with !!, as in every wrapper; the styled text content comes from
       * Fragments using the same reader.
       */
      operator fun invoke(reader: ResponseReader): Name {return Name(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledTextNoActionFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * The name's fragment content is also mandatory, enforced by !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledTextNoActionFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Optional event data attached to a contact, carried as a ViewEventFragment.
   */
  data class ViewEvent(
    val __typename: String = "ViewEvent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The view event's fragment fields follow __typename in the same written object.
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ViewEvent> {
        return object: ResponseFieldMapper<ViewEvent> {
          override fun map(reader: ResponseReader): ViewEvent {
            return invoke(reader)
          }
        }
      }

      /**
       * When the response's viewEvent is null, Contact.invoke keeps the property null. When it is
       * present, this method reads its __typename and then its fragment.
       */
      operator fun invoke(reader: ResponseReader): ViewEvent {return ViewEvent(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    data class Fragments(
      val viewEventFragment: ViewEventFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(viewEventFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * Hands the event's fields to ViewEventFragment.invoke and requires a non-null result.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { ViewEventFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Optional section heading. It is a separate type from the page-level Title, although both wrap
   * a StyledTextNoActionFragment.
   */
  data class Title1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Title1> {
        return object: ResponseFieldMapper<Title1> {
          override fun map(reader: ResponseReader): Title1 {
            return invoke(reader)
          }
        }
      }

      /**
       * Reads a section heading the same way Title reads a page heading: __typename first, then
       * the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Title1 {return Title1(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledTextNoActionFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * A section heading that is present must contain its fragment; otherwise !! throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledTextNoActionFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Required background color read from the root's syncBackgroundColor field. It wraps a
   * StandardColorFragment.
   */
  data class SyncBackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes __typename, then the color fragment's fields, as the one object stored at index 2
        // of the root.
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SyncBackgroundColor> {
        return object: ResponseFieldMapper<SyncBackgroundColor> {
          override fun map(reader: ResponseReader): SyncBackgroundColor {
            return invoke(reader)
          }
        }
      }

      /**
       * Called from the root invoke with the child reader for syncBackgroundColor. A null result
       * there is rejected by the root's !!.
       */
      operator fun invoke(reader: ResponseReader): SyncBackgroundColor {return SyncBackgroundColor(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(standardColorFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * StandardColorFragment.invoke does the color parsing; this class only requires the result
         * to be non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StandardColorFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Required background image from syncBackgroundImage. It is carried as a StyledImageFragment,
   * not the ImageFragment used by Avatar.
   */
  data class SyncBackgroundImage(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SyncBackgroundImage> {
        return object: ResponseFieldMapper<SyncBackgroundImage> {
          override fun map(reader: ResponseReader): SyncBackgroundImage {
            return invoke(reader)
          }
        }
      }

      /**
       * Reads the image wrapper's __typename, then hands the same reader to Fragments for the
       * styled image fields.
       */
      operator fun invoke(reader: ResponseReader): SyncBackgroundImage {return SyncBackgroundImage(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledImageFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * A null StyledImageFragment throws here. Because the image is required, this also fails
         * the root read.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledImageFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Required sync description text. Like the page and contact text wrappers, it holds a
   * StyledTextNoActionFragment.
   */
  data class SyncDescription(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SyncDescription> {
        return object: ResponseFieldMapper<SyncDescription> {
          override fun map(reader: ResponseReader): SyncDescription {
            return invoke(reader)
          }
        }
      }

      /**
       * Reads the description wrapper from the child reader that the root's readObject opens for
       * index 4.
       */
      operator fun invoke(reader: ResponseReader): SyncDescription {return SyncDescription(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledTextNoActionFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        /**
         * The fragment is required here as well. A null from readFragment throws and ends the root
         * read.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledTextNoActionFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Required sync heading. It has the same structure as SyncDescription, but is read from index 5
   * of the root rather than index 4.
   */
  data class SyncTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SyncTitle> {
        return object: ResponseFieldMapper<SyncTitle> {
          override fun map(reader: ResponseReader): SyncTitle {
            return invoke(reader)
          }
        }
      }

      /**
       * Same read sequence as SyncDescription, fed from the root's index 5.
       */
      operator fun invoke(reader: ResponseReader): SyncTitle {return SyncTitle(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledTextNoActionFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledTextNoActionFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

  /**
   * Required instruction text. It is the only wrapper here that uses StyledTextFragment instead of
   * StyledTextNoActionFragment, matching the ...StyledTextFragment spread in FRAGMENT_DEFINITION.
   */
  data class SyncDisableInstructions(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes __typename, then the StyledTextFragment fields, in the same object.
        fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<SyncDisableInstructions> {
        return object: ResponseFieldMapper<SyncDisableInstructions> {
          override fun map(reader: ResponseReader): SyncDisableInstructions {
            return invoke(reader)
          }
        }
      }

      /**
       * Reads __typename with !!, then the StyledTextFragment content.
       */
      operator fun invoke(reader: ResponseReader): SyncDisableInstructions {return SyncDisableInstructions(
        reader.readString(RESPONSE_FIELDS[0])!!,
      Fragments.invoke(reader)
        )
      }

    }

    /**
     * Holds the StyledTextFragment parsed from syncDisableInstructions.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(styledTextFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object: ResponseFieldMapper<Fragments> {
            override fun map(reader: ResponseReader): Fragments {
              return invoke(reader)
            }
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Returns the wrapper with its fragment, or throws through !! when readFragment gives
          // null. Because syncDisableInstructions is required at the root, that failure ends the
          // whole ContactsFragment read.
          return Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader -> reader.let { StyledTextFragment.invoke(it) } }!!
          )
        }
      }
    }
  }

}
