/*
 * Models a post and converts it between Apollo's response reader and writer and plain Kotlin
 * values. The companion Mapper reads each scalar field from a ResponseReader and hands the nested
 * objects to Actions.invoke and PagedComments.invoke. Those two read a __typename and then pass
 * the same reader to a Fragments holder, which parses one embedded fragment. Each marshaller
 * writes values back using the same RESPONSE_FIELDS entries by index, so a field table and its
 * read and write code must change together. Required values are forced with !!, so a null there
 * stops construction with a NullPointerException.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

@Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class PostWithoutRepostFragment(
  val __typename: String = "Post",
  val id: String,
  val pinnedCommentId: String?,
  val likeCount: Int = 0,
  val hasLiked: Boolean,
  val types: List<AddressablePostTypes?>,
  val unreadCommentCount: Int = 0,
  val actions: Actions,
  val canHide: Boolean,
  val totalCommentCount: Int = 0,
  val pagedComments: PagedComments
) {
  /**
   * Wraps the post's actions object, whose content is carried entirely by the embedded
   * PostActionsFragment.
   */
  data class Actions(
    val __typename: String = "PostActions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment marshaller writes into this same writer rather than a nested object, so
          // its fields sit beside __typename at this level.
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val postActionsFragment: PostActionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(postActionsFragment.marshaller())
          }

      companion object {
        /**
         * The fragment is read through a forFragment entry named __typename rather than through a
         * field of its own.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * Parses the fragment from the reader already positioned on the actions object; if
         * readFragment yields null, the !! below throws, so the fragment is required.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val postActionsFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                PostActionsFragment.invoke(reader)
              }

          return Fragments(
              postActionsFragment = postActionsFragment!!
              )
        }

        /**
         * Wraps invoke as a ResponseFieldMapper for callers that take that interface instead of
         * calling the operator directly.
         */
        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads __typename first and then gives the same reader to Fragments.invoke, so the type
       * name and the fragment both come from one response object.
       */
      operator fun invoke(reader: ResponseReader): Actions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)

        return Actions(
            __typename = __typename!!,
            fragments = fragments
            )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Actions> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Has the same structure as Actions, but its payload is a RootPagedCommentsConnectionFragment.
   */
  data class PagedComments(
    val __typename: String = "PagedCommentsConnection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val rootPagedCommentsConnectionFragment: RootPagedCommentsConnectionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(rootPagedCommentsConnectionFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * The type argument to readFragment is explicit here, and a null result is again rejected
         * by the !! below.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val rootPagedCommentsConnectionFragment =
              reader.readFragment<RootPagedCommentsConnectionFragment>(RESPONSE_FIELDS[0]) {
                  reader ->
                RootPagedCommentsConnectionFragment.invoke(reader)
              }

          return Fragments(
              rootPagedCommentsConnectionFragment = rootPagedCommentsConnectionFragment!!
              )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads __typename and the fragment from one object, exactly as Actions.invoke does.
       */
      operator fun invoke(reader: ResponseReader): PagedComments {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)

        return PagedComments(
            __typename = __typename!!,
            fragments = fragments
            )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PagedComments> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Groups the pinned comment id, the two counters and the paged comments into one nested object
   * with its own five-entry field table.
   */
  data class Comments(
    val __typename: String = "CommentsWrapper",
    val pinnedCommentId: String?,
    val totalCommentCount: Int,
    val unreadCommentCount: Int,
    val pagedComments: PagedComments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because writeCustom takes a CustomTypeField. The field is declared
          // optional (true), so a null pinnedCommentId may be written.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
              pinnedCommentId)
          writer.writeInt(RESPONSE_FIELDS[2], totalCommentCount)
          writer.writeInt(RESPONSE_FIELDS[3], unreadCommentCount)
          // The paged comments go out as a nested object, and their own marshaller supplies that
          // object's __typename and fragment.
          writer.writeObject(RESPONSE_FIELDS[4], pagedComments.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("pinnedCommentId", "pinnedCommentId", null, true,
            CustomType.NEXTDOORID, null),
        ResponseField.forInt("totalCommentCount", "totalCommentCount", null, false, null),
        ResponseField.forInt("unreadCommentCount", "unreadCommentCount", null, false, null),
        ResponseField.forObject("pagedComments", "pagedComments", null, false, null)
        )

      /**
       * Reads in table order. pinnedCommentId may stay null, while a null count or pagedComments
       * makes the matching !! throw.
       */
      operator fun invoke(reader: ResponseReader): Comments {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // The custom scalar is read as String through the adapter for its CustomType, which is why
        // the field must be cast to CustomTypeField.
        val pinnedCommentId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val totalCommentCount = reader.readInt(RESPONSE_FIELDS[2])
        val unreadCommentCount = reader.readInt(RESPONSE_FIELDS[3])
        val pagedComments =
            reader.readObject<PagedComments>(RESPONSE_FIELDS[4]) { reader ->
              PagedComments.invoke(reader)
            }

        return Comments(
            __typename = __typename!!,
            pinnedCommentId = pinnedCommentId,
            totalCommentCount = totalCommentCount!!,
            unreadCommentCount = unreadCommentCount!!,
            pagedComments = pagedComments!!
            )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Comments> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Writes each property with the ResponseField at the matching index. id and pinnedCommentId go
   * through writeCustom so their custom scalar type handles them.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], __typename)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, pinnedCommentId)
        writer.writeInt(RESPONSE_FIELDS[4], likeCount)
        writer.writeBoolean(RESPONSE_FIELDS[5], hasLiked)
        // Each list entry is written as its enum rawValue, and a null entry becomes a null string,
        // matching the nullable element type.
        writer.writeList(RESPONSE_FIELDS[6], types) { value, listItemWriter ->
          listItemWriter.writeString(value?.rawValue)
        }

        writer.writeInt(RESPONSE_FIELDS[7], unreadCommentCount)
        // Nested objects are written with writeObject and the child's marshaller, which writes its
        // __typename and then its fragment fields.
        writer.writeObject(RESPONSE_FIELDS[8], actions.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[9], canHide)
        writer.writeString(RESPONSE_FIELDS[10], __typename)
        writer.writeInt(RESPONSE_FIELDS[11], totalCommentCount)
        writer.writeObject(RESPONSE_FIELDS[12], pagedComments.marshaller())
      }

  companion object {
    /**
     * Each entry gives the response name, field name, arguments, optional flag and, for custom
     * scalars, the type. Only pinnedCommentId passes true for optional, which matches its being
     * the one nullable property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, emptyList()),
      ResponseField.forCustomType("pinnedCommentId", "pinnedCommentId", null, true,
          CustomType.NEXTDOORID, emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, false, null),
      ResponseField.forBoolean("hasLiked", "hasLiked", null, false, null),
      ResponseField.forList("types", "types", null, false, null),
      ResponseField.forInt("unreadCommentCount", "unreadCommentCount", null, false, null),
      ResponseField.forObject("actions", "actions", null, false, null),
      ResponseField.forBoolean("canHide", "canHide", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("totalCommentCount", "totalCommentCount", null, false, null),
      ResponseField.forObject("pagedComments", "pagedComments", null, false, null)
      )

    val Mapper: ResponseFieldMapper<PostWithoutRepostFragment> = ResponseFieldMapper { reader ->
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          // id is a required custom scalar read as String, and a null here fails at the id!!
          // below.
          val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
              ResponseField.CustomTypeField)
          val pinnedCommentId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
              ResponseField.CustomTypeField)
          val likeCount = reader.readInt(RESPONSE_FIELDS[4])
          val hasLiked = reader.readBoolean(RESPONSE_FIELDS[5])
          // Each element is read as a string and mapped through AddressablePostTypes.safeValueOf.
          // The ?.let keeps a null element null, giving List<AddressablePostTypes?>.
          val types = reader.readList<AddressablePostTypes>(RESPONSE_FIELDS[6]) { reader ->
                reader.readString()?.let { AddressablePostTypes.safeValueOf(it) }
              }

          val unreadCommentCount = reader.readInt(RESPONSE_FIELDS[7])
          // Actions.invoke gets a reader scoped to the actions object, and a null result is
          // rejected by actions!! below.
          val actions = reader.readObject<Actions>(RESPONSE_FIELDS[8]) { reader ->
                Actions.invoke(reader)
              }

          val canHide = reader.readBoolean(RESPONSE_FIELDS[9])
          // totalCommentCount is read with its own field entry, the twelfth in the table.
          val totalCommentCount = reader.readInt(RESPONSE_FIELDS[11])
          val pagedComments =
              reader.readObject<PagedComments>(RESPONSE_FIELDS[12]) { reader ->
                PagedComments.invoke(reader)
              }

          // Every value comes from the response, so the constructor defaults, such as likeCount =
          // 0, never apply here. Any required field that came back null throws at its !! before an
          // object is built.
          return@ResponseFieldMapper PostWithoutRepostFragment(
              __typename = __typename!!,
              id = id!!,
              pinnedCommentId = pinnedCommentId,
              likeCount = likeCount!!,
              hasLiked = hasLiked!!,
              types = types!!,
              unreadCommentCount = unreadCommentCount!!,
              actions = actions!!,
              canHide = canHide!!,
              totalCommentCount = totalCommentCount!!,
              pagedComments = pagedComments!!
              )
        }
  }
}
