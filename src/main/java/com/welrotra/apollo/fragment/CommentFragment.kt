/*
 * Maps the CommentFragment GraphQL fragment onto a Comment with twenty-three fields: scalars,
 * custom-typed IDs, required and optional objects and four lists. invoke walks RESPONSE_FIELDS in
 * index order, entering objects with readObject and list elements with a nested readObject, while
 * marshaller writes the same indices back in the same order. Most nested classes hold their own
 * __typename plus one named fragment read from the same reader; MediaAttachment and TaggedContent
 * carry fragments guarded by type conditions, which can be null. FRAGMENT_DEFINITION uses
 * $timeZone and spreads other fragments, so operations including it must declare that variable and
 * define those fragments.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

/**
 * Nullability follows RESPONSE_FIELDS: the seven objects declared optional there (parentComment,
 * styledBody, post, editedAt, detectedBusiness, tombstonedReason, socialShareMetadata) are
 * nullable here, everything else is required, and the four lists are non-null with non-null
 * elements.
 */
data class CommentFragment(
  val __typename: String = "Comment",
  val id: String,
  val author: Author,
  val parentComment: ParentComment?,
  val legacyCommentId: String,
  val body: String,
  val styledBody: StyledBody?,
  val post: Post?,
  val createdAt: CreatedAt,
  val editedAt: EditedAt?,
  val isNew: Boolean,
  val detectedBusiness: DetectedBusiness?,
  val responses: List<Response>,
  val tags: List<Tag>,
  val mediaAttachments: List<MediaAttachment>,
  val actions: Actions,
  val reactionSummaries: ReactionSummaries,
  val reactionsConfig: ReactionsConfig,
  val taggedContent: List<TaggedContent>,
  val moderationInfo: ModerationInfo,
  val tombstonedReason: TombstonedReason?,
  val geoTags: GeoTags,
  val socialShareMetadata: SocialShareMetadata?
) {
  /**
   * Writes all 23 fields in RESPONSE_FIELDS index order. Optional objects pass their marshaller
   * through ?., so a null property hands writeObject a null marshaller rather than skipping the
   * index.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@CommentFragment.__typename)
    // The cast holds because index 1 was built with forCustomType; putting a non-custom field at
    // this index would make it throw ClassCastException at write time.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@CommentFragment.id)
    writer.writeObject(RESPONSE_FIELDS[2], this@CommentFragment.author.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], this@CommentFragment.parentComment?.marshaller())
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@CommentFragment.legacyCommentId)
    writer.writeString(RESPONSE_FIELDS[5], this@CommentFragment.body)
    writer.writeObject(RESPONSE_FIELDS[6], this@CommentFragment.styledBody?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[7], this@CommentFragment.post?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], this@CommentFragment.createdAt.marshaller())
    writer.writeObject(RESPONSE_FIELDS[9], this@CommentFragment.editedAt?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[10], this@CommentFragment.isNew)
    writer.writeObject(RESPONSE_FIELDS[11], this@CommentFragment.detectedBusiness?.marshaller())
    // The lambda receives the list as nullable and writes one object per element; an empty
    // responses list produces an empty list in the output. The same pattern repeats for tags,
    // mediaAttachments and taggedContent.
    writer.writeList(RESPONSE_FIELDS[12], this@CommentFragment.responses) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
    writer.writeList(RESPONSE_FIELDS[13], this@CommentFragment.tags) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
    writer.writeList(RESPONSE_FIELDS[14], this@CommentFragment.mediaAttachments) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
    writer.writeObject(RESPONSE_FIELDS[15], this@CommentFragment.actions.marshaller())
    writer.writeObject(RESPONSE_FIELDS[16], this@CommentFragment.reactionSummaries.marshaller())
    writer.writeObject(RESPONSE_FIELDS[17], this@CommentFragment.reactionsConfig.marshaller())
    writer.writeList(RESPONSE_FIELDS[18], this@CommentFragment.taggedContent) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
    writer.writeObject(RESPONSE_FIELDS[19], this@CommentFragment.moderationInfo.marshaller())
    writer.writeObject(RESPONSE_FIELDS[20], this@CommentFragment.tombstonedReason?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[21], this@CommentFragment.geoTags.marshaller())
    writer.writeObject(RESPONSE_FIELDS[22], this@CommentFragment.socialShareMetadata?.marshaller())
  }

  /**
   * Comment author: its own __typename plus an AuthorFragment sharing the same JSON level.
   */
  data class Author(
    val __typename: String = "Author",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Author.__typename)
      // Writes the fragment's fields into the same writer so they sit beside __typename, mirroring
      // Author.invoke.
      this@Author.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val authorFragment: AuthorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.authorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * AuthorFragment is mandatory: readFragment returning null throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val authorFragment = reader.readFragment<AuthorFragment>(RESPONSE_FIELDS[0]) { reader ->
              AuthorFragment.invoke(reader)
          }!!
          return Fragments(authorFragment = authorFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Calls Fragments.invoke on the current reader rather than via readObject, since the
       * fragment's fields are not nested under a separate key.
       */
      operator fun invoke(reader: ResponseReader): Author {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Author(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper.invoke {
          Author.invoke(it) }
    }
  }

  /**
   * Only the parent's legacyCommentId is selected, not a full CommentFragment, so reading a parent
   * never recurses into this type.
   */
  data class ParentComment(
    val __typename: String = "Comment",
    val legacyCommentId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ParentComment.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ParentComment.legacyCommentId)
    }

    companion object {
      /**
       * legacyCommentId uses CustomType.LEGACYSTRINGID; readCustomType and writeCustom route it
       * through the scalar adapter registered for that type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("legacyCommentId", "legacyCommentId", null, false, CustomType.LEGACYSTRINGID, null)
      )

      operator fun invoke(reader: ResponseReader): ParentComment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast to CustomTypeField relies on index 1 being built with forCustomType; !! throws
        // when the parent has no legacyCommentId.
        val legacyCommentId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return ParentComment(
          __typename = __typename,
          legacyCommentId = legacyCommentId
        )
      }

      fun Mapper(): ResponseFieldMapper<ParentComment> = ResponseFieldMapper.invoke {
          ParentComment.invoke(it) }
    }
  }

  /**
   * Optional formatted form of the comment, carried as a StyledTextFragment.
   */
  data class StyledBody(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@StyledBody.__typename)
      this@StyledBody.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // StyledTextFragment is required once styledBody itself is present; only the outer field
          // is optional.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): StyledBody {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return StyledBody(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<StyledBody> = ResponseFieldMapper.invoke {
          StyledBody.invoke(it) }
    }
  }

  /**
   * Minimal post reference: only legacyPostId is selected.
   */
  data class Post(
    val __typename: String = "Post",
    val legacyPostId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Post.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Post.legacyPostId)
    }

    companion object {
      /**
       * legacyPostId is declared with CustomType.LEGACYINTID, and invoke reads it with
       * readCustomType<String>, so the Kotlin property is a String.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("legacyPostId", "legacyPostId", null, false, CustomType.LEGACYINTID, null)
      )

      operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val legacyPostId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return Post(
          __typename = __typename,
          legacyPostId = legacyPostId
        )
      }

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper.invoke {
          Post.invoke(it) }
    }
  }

  /**
   * Relative time text under createdAt. AsDateTime1 has identical fields but is a distinct type
   * used under EditedAt, so the two are not interchangeable.
   */
  data class AsDateTime(
    val __typename: String = "ZonedDateTime",
    val shortRelativeTime: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsDateTime.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsDateTime.shortRelativeTime)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("shortRelativeTime", "shortRelativeTime", null, false, null)
      )

      /**
       * Both fields are required; a null shortRelativeTime throws through !!.
       */
      operator fun invoke(reader: ResponseReader): AsDateTime {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortRelativeTime = reader.readString(RESPONSE_FIELDS[1])!!
        return AsDateTime(
          __typename = __typename,
          shortRelativeTime = shortRelativeTime
        )
      }

      fun Mapper(): ResponseFieldMapper<AsDateTime> = ResponseFieldMapper.invoke {
          AsDateTime.invoke(it) }
    }
  }

  /**
   * epochMillis is read as a plain String, not a number, so any numeric use needs explicit
   * parsing.
   */
  data class CreatedAt(
    val __typename: String = "Instant",
    val epochMillis: String,
    val asDateTime: AsDateTime
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CreatedAt.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@CreatedAt.epochMillis)
      writer.writeObject(RESPONSE_FIELDS[2], this@CreatedAt.asDateTime.marshaller())
    }

    companion object {
      /**
       * asDateTime takes timeZone from the variable named "timeZone". This fragment declares no
       * variables, so the enclosing operation must declare $timeZone and supply it among its
       * variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("epochMillis", "epochMillis", null, false, null),
          ResponseField.forObject("asDateTime", "asDateTime", mapOf<String, Any>("timeZone" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timeZone")), false, null)
      )

      /**
       * readObject enters asDateTime and AsDateTime.invoke reads there; !! makes it required
       * whenever createdAt is present.
       */
      operator fun invoke(reader: ResponseReader): CreatedAt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val epochMillis = reader.readString(RESPONSE_FIELDS[1])!!
        val asDateTime = reader.readObject<AsDateTime>(RESPONSE_FIELDS[2]) { reader ->
                  AsDateTime.invoke(reader) }!!
        return CreatedAt(
          __typename = __typename,
          epochMillis = epochMillis,
          asDateTime = asDateTime
        )
      }

      fun Mapper(): ResponseFieldMapper<CreatedAt> = ResponseFieldMapper.invoke {
          CreatedAt.invoke(it) }
    }
  }

  data class AsDateTime1(
    val __typename: String = "ZonedDateTime",
    val shortRelativeTime: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsDateTime1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsDateTime1.shortRelativeTime)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("shortRelativeTime", "shortRelativeTime", null, false, null)
      )

      /**
       * Reads the same two fields as AsDateTime; both are required.
       */
      operator fun invoke(reader: ResponseReader): AsDateTime1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortRelativeTime = reader.readString(RESPONSE_FIELDS[1])!!
        return AsDateTime1(
          __typename = __typename,
          shortRelativeTime = shortRelativeTime
        )
      }

      fun Mapper(): ResponseFieldMapper<AsDateTime1> = ResponseFieldMapper.invoke {
          AsDateTime1.invoke(it) }
    }
  }

  /**
   * editedAt itself is optional on the comment, but once present its asDateTime is required;
   * unlike CreatedAt it selects no epochMillis.
   */
  data class EditedAt(
    val __typename: String = "Instant",
    val asDateTime: AsDateTime1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EditedAt.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@EditedAt.asDateTime.marshaller())
    }

    companion object {
      /**
       * Uses the same $timeZone variable reference as CreatedAt's asDateTime, so both times in one
       * response are rendered with the single zone supplied for that request.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("asDateTime", "asDateTime", mapOf<String, Any>("timeZone" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timeZone")), false, null)
      )

      operator fun invoke(reader: ResponseReader): EditedAt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asDateTime = reader.readObject<AsDateTime1>(RESPONSE_FIELDS[1]) { reader ->
                  AsDateTime1.invoke(reader) }!!
        return EditedAt(
          __typename = __typename,
          asDateTime = asDateTime
        )
      }

      fun Mapper(): ResponseFieldMapper<EditedAt> = ResponseFieldMapper.invoke {
          EditedAt.invoke(it) }
    }
  }

  /**
   * Wraps an identified business, carried as a BusinessFragment read at the same level.
   */
  data class IdentifiedBusiness(
    val __typename: String = "Business",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@IdentifiedBusiness.__typename)
      this@IdentifiedBusiness.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val businessFragment: BusinessFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.businessFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // BusinessFragment is required here, even though identifiedBusiness itself may be null
          // in DetectedBusiness.
          val businessFragment = reader.readFragment<BusinessFragment>(RESPONSE_FIELDS[0]) { reader ->
              BusinessFragment.invoke(reader)
          }!!
          return Fragments(businessFragment = businessFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): IdentifiedBusiness {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return IdentifiedBusiness(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<IdentifiedBusiness> = ResponseFieldMapper.invoke {
          IdentifiedBusiness.invoke(it) }
    }
  }

  /**
   * identifiedBusiness is optional (true in RESPONSE_FIELDS), so a DetectedBusiness can exist with
   * it null.
   */
  data class DetectedBusiness(
    val __typename: String = "DetectedBusinessResult",
    val identifiedBusiness: IdentifiedBusiness?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DetectedBusiness.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@DetectedBusiness.identifiedBusiness?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("identifiedBusiness", "identifiedBusiness", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DetectedBusiness {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here: readObject returning null yields identifiedBusiness = null rather than an
        // exception.
        val identifiedBusiness = reader.readObject<IdentifiedBusiness>(RESPONSE_FIELDS[1]) { reader ->
                  IdentifiedBusiness.invoke(reader) }
        return DetectedBusiness(
          __typename = __typename,
          identifiedBusiness = identifiedBusiness
        )
      }

      fun Mapper(): ResponseFieldMapper<DetectedBusiness> = ResponseFieldMapper.invoke {
          DetectedBusiness.invoke(it) }
    }
  }

  /**
   * Inside CommentFragment, the simple name Response resolves to this nested class, not to
   * com.apollographql.apollo.api.Response. Each entry of responses wraps a
   * BusinessResponseFragment.
   */
  data class Response(
    val __typename: String = "BusinessResponse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Response.__typename)
      this@Response.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val businessResponseFragment: BusinessResponseFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.businessResponseFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Required per element; a list entry without BusinessResponseFragment data throws.
          val businessResponseFragment = reader.readFragment<BusinessResponseFragment>(RESPONSE_FIELDS[0]) { reader ->
              BusinessResponseFragment.invoke(reader)
          }!!
          return Fragments(businessResponseFragment = businessResponseFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Response {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Response(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Response> = ResponseFieldMapper.invoke {
          Response.invoke(it) }
    }
  }

  /**
   * One entry of tags, carried as a MentionTagFragment.
   */
  data class Tag(
    val __typename: String = "MentionTag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tag.__typename)
      this@Tag.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val mentionTagFragment: MentionTagFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.mentionTagFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val mentionTagFragment = reader.readFragment<MentionTagFragment>(RESPONSE_FIELDS[0]) { reader ->
              MentionTagFragment.invoke(reader)
          }!!
          return Fragments(mentionTagFragment = mentionTagFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tag {
        // Reads the tag's __typename, then its MentionTagFragment from the same element reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Tag(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke {
          Tag.invoke(it) }
    }
  }

  /**
   * A media attachment whose filled fragment depends on its __typename, either image or video.
   */
  data class MediaAttachment(
    val __typename: String = "MediaAttachment",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MediaAttachment.__typename)
      this@MediaAttachment.fragments.marshaller().marshal(writer)
    }

    /**
     * Both fragments are nullable because each is guarded by a type condition. Example: __typename
     * "ImageMediaAttachment" fills imageMediaAttachmentFragment and leaves
     * videoMediaAttachmentFragment null; a __typename matching neither leaves both null.
     */
    data class Fragments(
      val imageMediaAttachmentFragment: ImageMediaAttachmentFragment?,
      val videoMediaAttachmentFragment: VideoMediaAttachmentFragment?
    ) {
      /**
       * writeFragment is called for both, including with a null marshaller for the fragment that
       * did not match.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.imageMediaAttachmentFragment?.marshaller())
        writer.writeFragment(this@Fragments.videoMediaAttachmentFragment?.marshaller())
      }

      companion object {
        /**
         * Both entries are named __typename and differ only in their typeCondition lists, which is
         * what lets readFragment decide which one applies.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("ImageMediaAttachment")))),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("VideoMediaAttachment"))))
        )

        /**
         * No !! on either read, so a non-matching type yields null instead of an exception.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val imageMediaAttachmentFragment = reader.readFragment<ImageMediaAttachmentFragment>(RESPONSE_FIELDS[0]) { reader ->
              ImageMediaAttachmentFragment.invoke(reader)
          }
          val videoMediaAttachmentFragment = reader.readFragment<VideoMediaAttachmentFragment>(RESPONSE_FIELDS[1]) { reader ->
              VideoMediaAttachmentFragment.invoke(reader)
          }
          return Fragments(imageMediaAttachmentFragment = imageMediaAttachmentFragment, videoMediaAttachmentFragment = videoMediaAttachmentFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The element reader is already inside the attachment object, so the __typename read here is
       * the value the type conditions in Fragments are tested against.
       */
      operator fun invoke(reader: ResponseReader): MediaAttachment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return MediaAttachment(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<MediaAttachment> = ResponseFieldMapper.invoke {
          MediaAttachment.invoke(it) }
    }
  }

  /**
   * Actions entry of the comment, carried as a CommentActionsFragment; required.
   */
  data class Actions(
    val __typename: String = "CommentActions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Actions.__typename)
      this@Actions.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val commentActionsFragment: CommentActionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.commentActionsFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val commentActionsFragment = reader.readFragment<CommentActionsFragment>(RESPONSE_FIELDS[0]) { reader ->
              CommentActionsFragment.invoke(reader)
          }!!
          return Fragments(commentActionsFragment = commentActionsFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the CommentActionsFragment fields from the same actions object.
       */
      operator fun invoke(reader: ResponseReader): Actions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Actions(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Actions> = ResponseFieldMapper.invoke {
          Actions.invoke(it) }
    }
  }

  /**
   * Reaction summary connection, carried as a ReactionSummariesFragment; required on every
   * comment.
   */
  data class ReactionSummaries(
    val __typename: String = "ReactionSummaryConnection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ReactionSummaries.__typename)
      this@ReactionSummaries.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val reactionSummariesFragment: ReactionSummariesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.reactionSummariesFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val reactionSummariesFragment = reader.readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { reader ->
              ReactionSummariesFragment.invoke(reader)
          }!!
          return Fragments(reactionSummariesFragment = reactionSummariesFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionSummaries {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ReactionSummaries(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ReactionSummaries> = ResponseFieldMapper.invoke {
          ReactionSummaries.invoke(it) }
    }
  }

  /**
   * Reaction configuration, carried as a ReactionsConfigFragment; required.
   */
  data class ReactionsConfig(
    val __typename: String = "ReactionsConfig",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ReactionsConfig.__typename)
      this@ReactionsConfig.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val reactionsConfigFragment: ReactionsConfigFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.reactionsConfigFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val reactionsConfigFragment = reader.readFragment<ReactionsConfigFragment>(RESPONSE_FIELDS[0]) { reader ->
              ReactionsConfigFragment.invoke(reader)
          }!!
          return Fragments(reactionsConfigFragment = reactionsConfigFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsConfig {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ReactionsConfig(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ReactionsConfig> = ResponseFieldMapper.invoke {
          ReactionsConfig.invoke(it) }
    }
  }

  /**
   * One tagged item; its __typename default is TaggableContent, but BusinessFragment is read only
   * for elements whose __typename is Business.
   */
  data class TaggedContent(
    val __typename: String = "TaggableContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TaggedContent.__typename)
      this@TaggedContent.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val businessFragment: BusinessFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.businessFragment?.marshaller())
      }

      companion object {
        /**
         * The typeCondition limits this fragment to Business; for any other typename readFragment
         * yields null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Business"))))
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val businessFragment = reader.readFragment<BusinessFragment>(RESPONSE_FIELDS[0]) { reader ->
              BusinessFragment.invoke(reader)
          }
          // businessFragment can therefore be null for elements of other types, while the list
          // element itself stays non-null.
          return Fragments(businessFragment = businessFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read before Fragments.invoke, and the Business type condition is checked
       * against that element's typename.
       */
      operator fun invoke(reader: ResponseReader): TaggedContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TaggedContent(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TaggedContent> = ResponseFieldMapper.invoke {
          TaggedContent.invoke(it) }
    }
  }

  /**
   * Moderation details, carried as a ModerationInfoFragment; required, so a comment without
   * moderationInfo fails to parse.
   */
  data class ModerationInfo(
    val __typename: String = "ContentModerationInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ModerationInfo.__typename)
      this@ModerationInfo.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moderationInfoFragment: ModerationInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.moderationInfoFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // !! enforces that ModerationInfoFragment data is present inside moderationInfo.
          val moderationInfoFragment = reader.readFragment<ModerationInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
              ModerationInfoFragment.invoke(reader)
          }!!
          return Fragments(moderationInfoFragment = moderationInfoFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ModerationInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ModerationInfo(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ModerationInfo> = ResponseFieldMapper.invoke {
          ModerationInfo.invoke(it) }
    }
  }

  /**
   * Optional styled reason; it uses StyledTextFragment like StyledBody but is a separate class, so
   * the two are not interchangeable. It is null when the response has null for tombstonedReason.
   */
  data class TombstonedReason(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TombstonedReason.__typename)
      this@TombstonedReason.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TombstonedReason {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TombstonedReason(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TombstonedReason> = ResponseFieldMapper.invoke {
          TombstonedReason.invoke(it) }
    }
  }

  /**
   * Geo tag connection, carried as a GeoTagConnectionFragment; required.
   */
  data class GeoTags(
    val __typename: String = "GeoTagConnection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GeoTags.__typename)
      this@GeoTags.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val geoTagConnectionFragment: GeoTagConnectionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.geoTagConnectionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val geoTagConnectionFragment = reader.readFragment<GeoTagConnectionFragment>(RESPONSE_FIELDS[0]) { reader ->
              GeoTagConnectionFragment.invoke(reader)
          }!!
          return Fragments(geoTagConnectionFragment = geoTagConnectionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GeoTags {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return GeoTags(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<GeoTags> = ResponseFieldMapper.invoke {
          GeoTags.invoke(it) }
    }
  }

  /**
   * Optional share metadata, requested with the literal argument sharePlatform: GENERIC.
   */
  data class SocialShareMetadata(
    val __typename: String = "SocialShareMetadata",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SocialShareMetadata.__typename)
      this@SocialShareMetadata.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val socialShareMetadataFragment: SocialShareMetadataFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.socialShareMetadataFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val socialShareMetadataFragment = reader.readFragment<SocialShareMetadataFragment>(RESPONSE_FIELDS[0]) { reader ->
              SocialShareMetadataFragment.invoke(reader)
          }!!
          return Fragments(socialShareMetadataFragment = socialShareMetadataFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SocialShareMetadata {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SocialShareMetadata(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SocialShareMetadata> = ResponseFieldMapper.invoke {
          SocialShareMetadata.invoke(it) }
    }
  }

  companion object {
    /**
     * Index order is the contract between invoke and marshaller: 0 __typename, 1 id, 2 author,
     * through 22 socialShareMetadata. Indices 1 and 4 are custom types (NEXTDOORID and
     * LEGACYSTRINGID) and are cast to CustomTypeField on use. socialShareMetadata's argument is
     * the literal "GENERIC", not a variable reference, unlike the timeZone arguments in CreatedAt
     * and EditedAt.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forObject("author", "author", null, false, null),
        ResponseField.forObject("parentComment", "parentComment", null, true, null),
        ResponseField.forCustomType("legacyCommentId", "legacyCommentId", null, false, CustomType.LEGACYSTRINGID, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forObject("styledBody", "styledBody", null, true, null),
        ResponseField.forObject("post", "post", null, true, null),
        ResponseField.forObject("createdAt", "createdAt", null, false, null),
        ResponseField.forObject("editedAt", "editedAt", null, true, null),
        ResponseField.forBoolean("isNew", "isNew", null, false, null),
        ResponseField.forObject("detectedBusiness", "detectedBusiness", null, true, null),
        ResponseField.forList("responses", "responses", null, false, null),
        ResponseField.forList("tags", "tags", null, false, null),
        ResponseField.forList("mediaAttachments", "mediaAttachments", null, false, null),
        ResponseField.forObject("actions", "actions", null, false, null),
        ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null),
        ResponseField.forObject("reactionsConfig", "reactionsConfig", null, false, null),
        ResponseField.forList("taggedContent", "taggedContent", null, false, null),
        ResponseField.forObject("moderationInfo", "moderationInfo", null, false, null),
        ResponseField.forObject("tombstonedReason", "tombstonedReason", null, true, null),
        ResponseField.forObject("geoTags", "geoTags", null, false, null),
        ResponseField.forObject("socialShareMetadata", "socialShareMetadata", mapOf<String, Any>("sharePlatform" to "GENERIC"), true, null)
    )

    /**
     * Not minified here; trimMargin strips the | margins and ${'$'} writes the literal $timeZone.
     * Every fragment spread in this text must be defined in any document that includes it.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment CommentFragment on Comment {
    |  __typename
    |  id
    |  author {
    |    __typename
    |    ...AuthorFragment
    |  }
    |  parentComment {
    |    __typename
    |    legacyCommentId
    |  }
    |  legacyCommentId
    |  body
    |  styledBody {
    |    __typename
    |    ...StyledTextFragment
    |  }
    |  post {
    |    __typename
    |    legacyPostId
    |  }
    |  createdAt {
    |    __typename
    |    epochMillis
    |    asDateTime(timeZone: ${'$'}timeZone) {
    |      __typename
    |      shortRelativeTime
    |    }
    |  }
    |  editedAt {
    |    __typename
    |    asDateTime(timeZone: ${'$'}timeZone) {
    |      __typename
    |      shortRelativeTime
    |    }
    |  }
    |  isNew
    |  detectedBusiness {
    |    __typename
    |    identifiedBusiness {
    |      __typename
    |      ...BusinessFragment
    |    }
    |  }
    |  responses {
    |    __typename
    |    ...BusinessResponseFragment
    |  }
    |  tags {
    |    __typename
    |    ...MentionTagFragment
    |  }
    |  mediaAttachments {
    |    __typename
    |    ...ImageMediaAttachmentFragment
    |    ...VideoMediaAttachmentFragment
    |  }
    |  actions {
    |    __typename
    |    ...CommentActionsFragment
    |  }
    |  reactionSummaries {
    |    __typename
    |    ...ReactionSummariesFragment
    |  }
    |  reactionsConfig {
    |    __typename
    |    ...ReactionsConfigFragment
    |  }
    |  taggedContent {
    |    __typename
    |    ...BusinessFragment
    |  }
    |  moderationInfo {
    |    __typename
    |    ...ModerationInfoFragment
    |  }
    |  tombstonedReason {
    |    __typename
    |    ...StyledTextFragment
    |  }
    |  geoTags {
    |    __typename
    |    ...GeoTagConnectionFragment
    |  }
    |  socialShareMetadata(sharePlatform: GENERIC) {
    |    __typename
    |    ...SocialShareMetadataFragment
    |  }
    |}
    """.trimMargin()

    /**
     * Reads fields strictly in RESPONSE_FIELDS order. Required scalars and objects end in !!, so
     * the first missing one throws a NullPointerException and no CommentFragment is built;
     * optional objects (indices 3, 6, 7, 9, 11, 20, 22) simply come back null.
     */
    operator fun invoke(reader: ResponseReader): CommentFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The cast to CustomTypeField relies on index 1 having been built with forCustomType; the
      // value comes through the adapter for NEXTDOORID and is taken as a String.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val author = reader.readObject<Author>(RESPONSE_FIELDS[2]) { reader ->
                Author.invoke(reader) }!!
      val parentComment = reader.readObject<ParentComment>(RESPONSE_FIELDS[3]) { reader ->
                ParentComment.invoke(reader) }
      val legacyCommentId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      val body = reader.readString(RESPONSE_FIELDS[5])!!
      val styledBody = reader.readObject<StyledBody>(RESPONSE_FIELDS[6]) { reader ->
                StyledBody.invoke(reader) }
      val post = reader.readObject<Post>(RESPONSE_FIELDS[7]) { reader ->
                Post.invoke(reader) }
      val createdAt = reader.readObject<CreatedAt>(RESPONSE_FIELDS[8]) { reader ->
                CreatedAt.invoke(reader) }!!
      val editedAt = reader.readObject<EditedAt>(RESPONSE_FIELDS[9]) { reader ->
                EditedAt.invoke(reader) }
      val isNew = reader.readBoolean(RESPONSE_FIELDS[10])!!
      val detectedBusiness = reader.readObject<DetectedBusiness>(RESPONSE_FIELDS[11]) { reader ->
                DetectedBusiness.invoke(reader) }
      // readList gives a list of nullable elements; !! rejects a null list and map { it!! }
      // rejects any null element. Example: [] yields an empty list, [null] throws. Each element is
      // entered with readObject and parsed by Response.invoke.
      val responses = reader.readList<Response>(RESPONSE_FIELDS[12]) { reader ->
                reader.readObject<Response> { reader ->
                Response.invoke(reader) } }!!.map { it!! }
      val tags = reader.readList<Tag>(RESPONSE_FIELDS[13]) { reader ->
                reader.readObject<Tag> { reader ->
                Tag.invoke(reader) } }!!.map { it!! }
      // Each element is parsed by MediaAttachment.invoke, which decides through the type
      // conditions which typed fragment is filled.
      val mediaAttachments = reader.readList<MediaAttachment>(RESPONSE_FIELDS[14]) { reader ->
                reader.readObject<MediaAttachment> { reader ->
                MediaAttachment.invoke(reader) } }!!.map { it!! }
      val actions = reader.readObject<Actions>(RESPONSE_FIELDS[15]) { reader ->
                Actions.invoke(reader) }!!
      val reactionSummaries = reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[16]) { reader ->
                ReactionSummaries.invoke(reader) }!!
      val reactionsConfig = reader.readObject<ReactionsConfig>(RESPONSE_FIELDS[17]) { reader ->
                ReactionsConfig.invoke(reader) }!!
      // Same null rules as responses: the list and its elements must be non-null, but an element's
      // businessFragment may still be null.
      val taggedContent = reader.readList<TaggedContent>(RESPONSE_FIELDS[18]) { reader ->
                reader.readObject<TaggedContent> { reader ->
                TaggedContent.invoke(reader) } }!!.map { it!! }
      val moderationInfo = reader.readObject<ModerationInfo>(RESPONSE_FIELDS[19]) { reader ->
                ModerationInfo.invoke(reader) }!!
      // tombstonedReason is optional; a null value leaves the property null with no exception.
      val tombstonedReason = reader.readObject<TombstonedReason>(RESPONSE_FIELDS[20]) { reader ->
                TombstonedReason.invoke(reader) }
      val geoTags = reader.readObject<GeoTags>(RESPONSE_FIELDS[21]) { reader ->
                GeoTags.invoke(reader) }!!
      // Optional; the literal GENERIC argument is recorded in RESPONSE_FIELDS[22].
      val socialShareMetadata = reader.readObject<SocialShareMetadata>(RESPONSE_FIELDS[22]) { reader ->
                SocialShareMetadata.invoke(reader) }
      return CommentFragment(
        __typename = __typename,
        id = id,
        author = author,
        parentComment = parentComment,
        legacyCommentId = legacyCommentId,
        body = body,
        styledBody = styledBody,
        post = post,
        createdAt = createdAt,
        editedAt = editedAt,
        isNew = isNew,
        detectedBusiness = detectedBusiness,
        responses = responses,
        tags = tags,
        mediaAttachments = mediaAttachments,
        actions = actions,
        reactionSummaries = reactionSummaries,
        reactionsConfig = reactionsConfig,
        taggedContent = taggedContent,
        moderationInfo = moderationInfo,
        tombstonedReason = tombstonedReason,
        geoTags = geoTags,
        socialShareMetadata = socialShareMetadata
      )
    }

    /**
     * Returns a new mapper on each call that forwards to invoke, for callers that expect a
     * ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<CommentFragment> = ResponseFieldMapper.invoke {
        CommentFragment.invoke(it) }
  }
}
