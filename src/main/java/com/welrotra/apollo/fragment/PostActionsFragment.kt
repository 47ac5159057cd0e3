/*
 * Reads a response object that says which actions a post allows, and writes it back out in the
 * same shape. Reading starts at the companion invoke, which pulls the typename, one nullable
 * string, nineteen booleans and six nested objects from a ResponseReader by their position in
 * RESPONSE_FIELDS. Each nested object reads its own typename and then passes the same reader to
 * its Fragments holder, which reads a PostActionFragment. marshaller walks the same array in the
 * same order, so the array, the reads in invoke, the writer calls and FRAGMENT_DEFINITION must
 * stay aligned. If any required value comes back null, construction throws instead of returning a
 * partial object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property except canPmAuthor is non-null, which matches the !! calls in invoke and the
 * optional flags in RESPONSE_FIELDS. The default `__typename` applies only when an instance is
 * built by hand; invoke always passes the value read from the response.
 */
data class PostActionsFragment(
  val `__typename`: String = "PostActions",
  val canPmAuthor: String?,
  val canEdit: Boolean,
  val canDelete: Boolean,
  val canChangeCategory: Boolean,
  val canShare: Boolean,
  @Deprecated(message = "Please use PresentationFeatures.actionBarType instead")
  val canShareV2: Boolean,
  val canCloseDiscussion: Boolean,
  val canReopenDiscussion: Boolean,
  val canClosePoll: Boolean,
  val canDownloadPoll: Boolean,
  val canTagPage: Boolean,
  val canUntagPage: Boolean,
  val canTagInterest: Boolean,
  val canRetagInterest: Boolean,
  val canUntagInterest: Boolean,
  val canInlineReply: Boolean,
  val canMunicipalForwarding: Boolean,
  val canConvertToUserGroup: Boolean,
  val canPinUserGroupPost: Boolean,
  val canUnpinUserGroupPost: Boolean,
  val commenting: Commenting,
  val reacting: Reacting,
  val sharing: Sharing,
  val viewingReactors: ViewingReactors,
  val bookmarking: Bookmarking,
  val reposting: Reposting
) {
  /**
   * Holds the commenting object of the response: its own typename plus the PostActionFragment data
   * kept in Fragments. The five nested classes below follow the same layout and the same read and
   * write path.
   */
  data class Commenting(
    val `__typename`: String = "PostAction",
    val fragments: Fragments
  ) {
    /**
     * Groups the fragment spreads selected on this object; there is only one, so it carries a
     * single PostActionFragment.
     */
    data class Fragments(
      val postActionFragment: PostActionFragment
    ) {
      /**
       * Writes the fragment's fields into the writer it is given without opening a new object, so
       * they land in the same object as the typename that the enclosing marshaller writes.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(postActionFragment.marshaller())
        }
      }

      companion object {
        /**
         * The single entry is a fragment field keyed on `__typename`; readFragment uses it to read
         * PostActionFragment from the same reader the enclosing Commenting.invoke was given.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Adapts invoke to the ResponseFieldMapper interface for callers that take a mapper object
         * rather than a function.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The !! turns a null result from readFragment into a NullPointerException, so a
         * commenting object without fragment data fails here rather than leaving
         * postActionFragment unset.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            postActionFragment = reader.readFragment<PostActionFragment>(RESPONSE_FIELDS[0]) { reader ->
                PostActionFragment(reader)
            }!!
        )
      }
    }

    /**
     * Writes the typename and then the fragment fields. Both go to the one writer passed in, so
     * the output is a single flat object that mirrors how invoke reads it.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],
            this@Commenting.`__typename`)
        // Calling marshal with this writer, not writeObject, keeps the fragment's fields at the
        // same level as `__typename` instead of nesting them under a new key.
        this@Commenting.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * RESPONSE_FIELDS[0] is declared required (the false argument), which matches the !! on the
       * typename read in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Commenting> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads the typename first, then hands the same reader to Fragments.invoke, so both read
       * from the one commenting object that the parent's readObject opened.
       */
      operator fun invoke(reader: ResponseReader): Commenting = Commenting(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same structure as Commenting; the parent reads and writes it through RESPONSE_FIELDS[22], the
   * reacting field.
   */
  data class Reacting(
    val `__typename`: String = "PostAction",
    val fragments: Fragments
  ) {
    data class Fragments(
      val postActionFragment: PostActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(postActionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The reader here is the reacting object's reader, so the PostActionFragment it builds
         * describes the reacting action, not commenting.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            postActionFragment = reader.readFragment<PostActionFragment>(RESPONSE_FIELDS[0]) { reader ->
                PostActionFragment(reader)
            }!!
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],
            this@Reacting.`__typename`)
        this@Reacting.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Reacting> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Reacting = Reacting(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same structure as Commenting, stored under RESPONSE_FIELDS[23]. Because that field is
   * required, a null sharing object makes the parent's !! throw before this invoke ever runs.
   */
  data class Sharing(
    val `__typename`: String = "PostAction",
    val fragments: Fragments
  ) {
    data class Fragments(
      val postActionFragment: PostActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(postActionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            postActionFragment = reader.readFragment<PostActionFragment>(RESPONSE_FIELDS[0]) { reader ->
                PostActionFragment(reader)
            }!!
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],
            this@Sharing.`__typename`)
        this@Sharing.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Sharing> = ResponseFieldMapper { invoke(it) }

      /**
       * The typename read here comes from the sharing object itself, not from the enclosing
       * PostActions object.
       */
      operator fun invoke(reader: ResponseReader): Sharing = Sharing(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same structure as Commenting, read and written by the parent through RESPONSE_FIELDS[24], the
   * viewingReactors field.
   */
  data class ViewingReactors(
    val `__typename`: String = "PostAction",
    val fragments: Fragments
  ) {
    data class Fragments(
      val postActionFragment: PostActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(postActionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            postActionFragment = reader.readFragment<PostActionFragment>(RESPONSE_FIELDS[0]) { reader ->
                PostActionFragment(reader)
            }!!
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],
            this@ViewingReactors.`__typename`)
        this@ViewingReactors.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ViewingReactors> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): ViewingReactors = ViewingReactors(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same structure as Commenting, held under RESPONSE_FIELDS[25], the bookmarking field.
   */
  data class Bookmarking(
    val `__typename`: String = "PostAction",
    val fragments: Fragments
  ) {
    data class Fragments(
      val postActionFragment: PostActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(postActionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            postActionFragment = reader.readFragment<PostActionFragment>(RESPONSE_FIELDS[0]) { reader ->
                PostActionFragment(reader)
            }!!
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],
            this@Bookmarking.`__typename`)
        this@Bookmarking.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Bookmarking> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Bookmarking = Bookmarking(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same structure as Commenting, held under RESPONSE_FIELDS[26], the last entry of the parent
   * array and the last object the parent marshaller writes.
   */
  data class Reposting(
    val `__typename`: String = "PostAction",
    val fragments: Fragments
  ) {
    data class Fragments(
      val postActionFragment: PostActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(postActionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            postActionFragment = reader.readFragment<PostActionFragment>(RESPONSE_FIELDS[0]) { reader ->
                PostActionFragment(reader)
            }!!
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0],
            this@Reposting.`__typename`)
        this@Reposting.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Reposting> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Reposting = Reposting(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Writes each value through the same index it is read from in invoke: typename at 0, canPmAuthor
   * at 1, the nineteen booleans at 2 to 20 and the nested objects at 21 to 26. For example,
   * canMunicipalForwarding goes through RESPONSE_FIELDS[17] in both places. Inserting a field into
   * the array without shifting every later index here and in invoke would pair values with the
   * wrong keys.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PostActionsFragment.`__typename`)
      // canPmAuthor may be null and is passed to writeString as is; RESPONSE_FIELDS[1] is the one
      // scalar entry declared optional (true).
      writer.writeString(RESPONSE_FIELDS[1], this@PostActionsFragment.canPmAuthor)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@PostActionsFragment.canEdit)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@PostActionsFragment.canDelete)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@PostActionsFragment.canChangeCategory)
      writer.writeBoolean(RESPONSE_FIELDS[5], this@PostActionsFragment.canShare)
      // canShareV2 is deprecated for Kotlin callers but is still written, because the fragment
      // text still selects it and its field is declared required.
      writer.writeBoolean(RESPONSE_FIELDS[6], this@PostActionsFragment.canShareV2)
      writer.writeBoolean(RESPONSE_FIELDS[7], this@PostActionsFragment.canCloseDiscussion)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@PostActionsFragment.canReopenDiscussion)
      writer.writeBoolean(RESPONSE_FIELDS[9], this@PostActionsFragment.canClosePoll)
      writer.writeBoolean(RESPONSE_FIELDS[10], this@PostActionsFragment.canDownloadPoll)
      writer.writeBoolean(RESPONSE_FIELDS[11], this@PostActionsFragment.canTagPage)
      writer.writeBoolean(RESPONSE_FIELDS[12], this@PostActionsFragment.canUntagPage)
      writer.writeBoolean(RESPONSE_FIELDS[13], this@PostActionsFragment.canTagInterest)
      writer.writeBoolean(RESPONSE_FIELDS[14], this@PostActionsFragment.canRetagInterest)
      writer.writeBoolean(RESPONSE_FIELDS[15], this@PostActionsFragment.canUntagInterest)
      writer.writeBoolean(RESPONSE_FIELDS[16], this@PostActionsFragment.canInlineReply)
      writer.writeBoolean(RESPONSE_FIELDS[17], this@PostActionsFragment.canMunicipalForwarding)
      writer.writeBoolean(RESPONSE_FIELDS[18], this@PostActionsFragment.canConvertToUserGroup)
      writer.writeBoolean(RESPONSE_FIELDS[19], this@PostActionsFragment.canPinUserGroupPost)
      writer.writeBoolean(RESPONSE_FIELDS[20], this@PostActionsFragment.canUnpinUserGroupPost)
      // Each nested object goes through writeObject with its own marshaller, which opens a child
      // object under the field's name and fills it with that object's typename and
      // PostActionFragment fields.
      writer.writeObject(RESPONSE_FIELDS[21], this@PostActionsFragment.commenting.marshaller())
      writer.writeObject(RESPONSE_FIELDS[22], this@PostActionsFragment.reacting.marshaller())
      writer.writeObject(RESPONSE_FIELDS[23], this@PostActionsFragment.sharing.marshaller())
      writer.writeObject(RESPONSE_FIELDS[24], this@PostActionsFragment.viewingReactors.marshaller())
      writer.writeObject(RESPONSE_FIELDS[25], this@PostActionsFragment.bookmarking.marshaller())
      // Reposting is written last, matching its last place in RESPONSE_FIELDS and in
      // FRAGMENT_DEFINITION.
      writer.writeObject(RESPONSE_FIELDS[26], this@PostActionsFragment.reposting.marshaller())
    }
  }

  companion object {
    /**
     * Holds 27 entries in the same order as the fragment text. The first two arguments, response
     * name and field name, are equal in every entry, so each JSON key matches the schema field
     * name. The boolean marks whether null is allowed, and only canPmAuthor allows it.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("canPmAuthor", "canPmAuthor", null, true, null),
      ResponseField.forBoolean("canEdit", "canEdit", null, false, null),
      ResponseField.forBoolean("canDelete", "canDelete", null, false, null),
      ResponseField.forBoolean("canChangeCategory", "canChangeCategory", null, false, null),
      ResponseField.forBoolean("canShare", "canShare", null, false, null),
      ResponseField.forBoolean("canShareV2", "canShareV2", null, false, null),
      ResponseField.forBoolean("canCloseDiscussion", "canCloseDiscussion", null, false, null),
      ResponseField.forBoolean("canReopenDiscussion", "canReopenDiscussion", null, false, null),
      ResponseField.forBoolean("canClosePoll", "canClosePoll", null, false, null),
      ResponseField.forBoolean("canDownloadPoll", "canDownloadPoll", null, false, null),
      ResponseField.forBoolean("canTagPage", "canTagPage", null, false, null),
      ResponseField.forBoolean("canUntagPage", "canUntagPage", null, false, null),
      ResponseField.forBoolean("canTagInterest", "canTagInterest", null, false, null),
      ResponseField.forBoolean("canRetagInterest", "canRetagInterest", null, false, null),
      ResponseField.forBoolean("canUntagInterest", "canUntagInterest", null, false, null),
      ResponseField.forBoolean("canInlineReply", "canInlineReply", null, false, null),
      ResponseField.forBoolean("canMunicipalForwarding", "canMunicipalForwarding", null, false,
          null),
      ResponseField.forBoolean("canConvertToUserGroup", "canConvertToUserGroup", null, false, null),
      ResponseField.forBoolean("canPinUserGroupPost", "canPinUserGroupPost", null, false, null),
      ResponseField.forBoolean("canUnpinUserGroupPost", "canUnpinUserGroupPost", null, false, null),
      ResponseField.forObject("commenting", "commenting", null, false, null),
      ResponseField.forObject("reacting", "reacting", null, false, null),
      ResponseField.forObject("sharing", "sharing", null, false, null),
      ResponseField.forObject("viewingReactors", "viewingReactors", null, false, null),
      ResponseField.forObject("bookmarking", "bookmarking", null, false, null),
      ResponseField.forObject("reposting", "reposting", null, false, null)
    )

    /**
     * Lets callers that expect a ResponseFieldMapper build a PostActionsFragment through invoke.
     */
    fun Mapper(): ResponseFieldMapper<PostActionsFragment> = ResponseFieldMapper { invoke(it) }

    /**
     * Reads fields in array order. Each !! throws a NullPointerException when a required value is
     * missing, so a malformed response fails the whole read instead of quietly treating a
     * permission as false. For example, if the reader yields null for canDelete at index 3, the !!
     * throws and no instance is returned. The nested objects are read with readObject, and each
     * opens its child object and delegates to that class's invoke.
     */
    operator fun invoke(reader: ResponseReader): PostActionsFragment = PostActionsFragment(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        canPmAuthor = reader.readString(RESPONSE_FIELDS[1]),
        canEdit = reader.readBoolean(RESPONSE_FIELDS[2])!!,
        canDelete = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        canChangeCategory = reader.readBoolean(RESPONSE_FIELDS[4])!!,
        canShare = reader.readBoolean(RESPONSE_FIELDS[5])!!,
        canShareV2 = reader.readBoolean(RESPONSE_FIELDS[6])!!,
        canCloseDiscussion = reader.readBoolean(RESPONSE_FIELDS[7])!!,
        canReopenDiscussion = reader.readBoolean(RESPONSE_FIELDS[8])!!,
        canClosePoll = reader.readBoolean(RESPONSE_FIELDS[9])!!,
        canDownloadPoll = reader.readBoolean(RESPONSE_FIELDS[10])!!,
        canTagPage = reader.readBoolean(RESPONSE_FIELDS[11])!!,
        canUntagPage = reader.readBoolean(RESPONSE_FIELDS[12])!!,
        canTagInterest = reader.readBoolean(RESPONSE_FIELDS[13])!!,
        canRetagInterest = reader.readBoolean(RESPONSE_FIELDS[14])!!,
        canUntagInterest = reader.readBoolean(RESPONSE_FIELDS[15])!!,
        canInlineReply = reader.readBoolean(RESPONSE_FIELDS[16])!!,
        canMunicipalForwarding = reader.readBoolean(RESPONSE_FIELDS[17])!!,
        canConvertToUserGroup = reader.readBoolean(RESPONSE_FIELDS[18])!!,
        canPinUserGroupPost = reader.readBoolean(RESPONSE_FIELDS[19])!!,
        canUnpinUserGroupPost = reader.readBoolean(RESPONSE_FIELDS[20])!!,
        commenting = reader.readObject<Commenting>(RESPONSE_FIELDS[21]) { reader ->
            Commenting.invoke(reader)
        }!!,
        reacting = reader.readObject<Reacting>(RESPONSE_FIELDS[22]) { reader ->
            Reacting.invoke(reader)
        }!!,
        sharing = reader.readObject<Sharing>(RESPONSE_FIELDS[23]) { reader ->
            Sharing.invoke(reader)
        }!!,
        viewingReactors = reader.readObject<ViewingReactors>(RESPONSE_FIELDS[24]) { reader ->
            ViewingReactors.invoke(reader)
        }!!,
        bookmarking = reader.readObject<Bookmarking>(RESPONSE_FIELDS[25]) { reader ->
            Bookmarking.invoke(reader)
        }!!,
        reposting = reader.readObject<Reposting>(RESPONSE_FIELDS[26]) { reader ->
            Reposting.invoke(reader)
        }!!
    )

    /**
     * Holds the query text for this fragment. trimMargin strips each line up to and including its
     * leading '|', which leaves plain GraphQL. Its selection order matches RESPONSE_FIELDS. Every
     * nested object spreads ...PostActionFragment, so any operation that includes this text must
     * also include that fragment's definition.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment PostActionsFragment on PostActions {
        |  __typename
        |  canPmAuthor
        |  canEdit
        |  canDelete
        |  canChangeCategory
        |  canShare
        |  canShareV2
        |  canCloseDiscussion
        |  canReopenDiscussion
        |  canClosePoll
        |  canDownloadPoll
        |  canTagPage
        |  canUntagPage
        |  canTagInterest
        |  canRetagInterest
        |  canUntagInterest
        |  canInlineReply
        |  canMunicipalForwarding
        |  canConvertToUserGroup
        |  canPinUserGroupPost
        |  canUnpinUserGroupPost
        |  commenting {
        |    __typename
        |    ...PostActionFragment
        |  }
        |  reacting {
        |    __typename
        |    ...PostActionFragment
        |  }
        |  sharing {
        |    __typename
        |    ...PostActionFragment
        |  }
        |  viewingReactors {
        |    __typename
        |    ...PostActionFragment
        |  }
        |  bookmarking {
        |    __typename
        |    ...PostActionFragment
        |  }
        |  reposting {
        |    __typename
        |    ...PostActionFragment
        |  }
        |}
        """.trimMargin()
  }
}
