/*
 * Maps one feed post item of a GraphQL response to and from nested Kotlin data classes with the
 * Apollo runtime. Reading starts at the companion invoke at the bottom, which reads __typename and
 * then the post object. It then descends through Post.invoke into one class per selection set.
 * Writing runs the same tree, each marshaller emitting its own fields and then calling its
 * children's marshallers. Every class keeps a private RESPONSE_FIELDS array whose index order must
 * match both its marshal calls and the positional arguments its invoke passes to the constructor.
 * Polymorphic selections land in nullable AsX fields chosen by __typename, and named fragments are
 * read from the parent's own reader through small Fragments wrappers.
 */
package com.welrotra.apollo.fragment

import com.welrotra.apollo.type.ActionBarTypeGQLType
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedItemType
import com.welrotra.apollo.type.PostType

/**
 * Root of the tree: the feed item's typename and its required post. The __typename default only
 * applies when an instance is built by hand; parsing always passes the value read from the
 * response in its place.
 */
data class DigestPostItemFragment(
	val __typename: String = "FeedItemPost",
	val post: Post
) {
	/**
	 * Writes in RESPONSE_FIELDS order: the typename string at index 0, then the post object at
	 * index 1, whose own marshaller writes everything nested beneath the post key.
	 */
	fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
			override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeObject(RESPONSE_FIELDS[1], post.marshaller())
			}
	}

	/**
	 * Implemented by both attachment branch classes; the only thing it requires is a marshaller,
	 * so either branch can be written the same way.
	 */
	interface MediaAttachmentMediaAttachment {
			fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller 
	}

	/**
	 * Branch filled when an attachment's __typename is ImageMediaAttachment; once the branch
	 * applies, its url is required.
	 */
	data class AsImageMediaAttachment(
		val __typename: String = "ImageMediaAttachment",
		val url: String
	): MediaAttachmentMediaAttachment {
		/**
		 * Fields are written in the same index order that invoke reads them, so the two can be
		 * changed only together.
		 */
		override fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeString(RESPONSE_FIELDS[1], url)
				}
		}

		companion object {
			/**
			 * Both entries pass false as the optional flag, which matches the !! applied to each
			 * value when reading.
			 */
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("url", "url", null, false, null))
			/**
			 * Wraps invoke in a ResponseFieldMapper so the class can be handed to Apollo APIs that
			 * take a mapper rather than a function; the same pattern repeats in every companion
			 * below.
			 */
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<AsImageMediaAttachment> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			/**
			 * Reads the fields in array order. If either value is missing or null, !! throws
			 * NullPointerException, and the parse of the whole enclosing post fails instead of
			 * yielding a partial attachment.
			 */
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsImageMediaAttachment {
				return AsImageMediaAttachment(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readString(RESPONSE_FIELDS[1])!!
			)
		}
	}
	}

	/**
	 * Preview image of a video attachment, read from its own nested JSON object through readObject
	 * rather than from the attachment's reader.
	 */
	data class PreviewImage(
		val __typename: String = "Image",
		val url: String
	) {
		/**
		 * Writes typename then url; neither can be null here, because both properties are non-null
		 * types.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeString(RESPONSE_FIELDS[1], url)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("url", "url", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<PreviewImage> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PreviewImage {
				return PreviewImage(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readString(RESPONSE_FIELDS[1])!!
			)
		}
	}
	}

	/**
	 * Branch filled when __typename is VideoMediaAttachment. previewImage is nullable: its field
	 * is declared optional and read without !!, so a video without a preview parses with null
	 * here.
	 */
	data class AsVideoMediaAttachment(
		val __typename: String = "VideoMediaAttachment",
		val previewImage: PreviewImage?
	): MediaAttachmentMediaAttachment {
		override fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						// The null-safe call hands writeObject null instead of a marshaller when
						// there is no preview image.
						writer.writeObject(RESPONSE_FIELDS[1], previewImage?.marshaller())
				}
		}

		companion object {
			/**
			 * The second entry uses forObject with the optional flag set to true, pairing with the
			 * nullable previewImage property.
			 */
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("previewImage", "previewImage", null, true, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<AsVideoMediaAttachment> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsVideoMediaAttachment {
				return AsVideoMediaAttachment(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readObject<PreviewImage>(RESPONSE_FIELDS[1]) { reader ->
					PreviewImage.invoke(reader)
				}
			)
		}
	}
	}

	/**
	 * One element of the post's attachment list. Because the two branch conditions name different
	 * types, at most one branch field is set for any __typename. An item of any other type keeps
	 * both branches null and holds only its __typename.
	 */
	data class MediaAttachment(
		val __typename: String = "MediaAttachment",
		val asImageMediaAttachment: AsImageMediaAttachment?,
		val asVideoMediaAttachment: AsVideoMediaAttachment?
	) {
		/**
		 * Writes __typename, then each branch through writeFragment. The branch that is absent
		 * contributes a null argument.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						// writeFragment puts the branch's fields into this same object rather than
						// under a child key, which mirrors how invoke reads them.
						writer.writeFragment(asImageMediaAttachment?.marshaller())
						writer.writeFragment(asVideoMediaAttachment?.marshaller())
				}
		}

		companion object {
			/**
			 * Entries 1 and 2 are fragment fields keyed on __typename, each with one type
			 * condition. For example, an item whose __typename is VideoMediaAttachment fails the
			 * ImageMediaAttachment condition, so entry 1 reads as null and entry 2 yields an
			 * AsVideoMediaAttachment.
			 */
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("ImageMediaAttachment")))),com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("VideoMediaAttachment")))))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<MediaAttachment> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			/**
			 * The same reader is handed to each branch's invoke, so branch fields such as url are
			 * read from the attachment object itself, not from a child object.
			 */
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): MediaAttachment {
				return MediaAttachment(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readFragment<AsImageMediaAttachment>(RESPONSE_FIELDS[1]) { reader ->
					AsImageMediaAttachment.invoke(reader)
				},
				reader.readFragment<AsVideoMediaAttachment>(RESPONSE_FIELDS[2]) { reader ->
					AsVideoMediaAttachment.invoke(reader)
				}
			)
		}
	}
	}

	/**
	 * The author's displayName is optional. Its field is declared optional and read without !!, so
	 * a null name is kept as null rather than failing the parse.
	 */
	data class Author(
		val __typename: String = "Author",
		val displayName: String?
	) {
		/**
		 * writeString accepts the nullable displayName as is; no default is substituted for a
		 * missing name.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeString(RESPONSE_FIELDS[1], displayName)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("displayName", "displayName", null, true, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Author> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Author {
				return Author(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readString(RESPONSE_FIELDS[1])
			)
		}
	}
	}

	/**
	 * Implemented only by AsNeighborhood among the classes shown here.
	 */
	interface GroupSourceGroup {
			fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller 
	}

	/**
	 * Branch of the group filled when the group's __typename is Neighborhood; once the branch
	 * applies, shortName is required.
	 */
	data class AsNeighborhood(
		val __typename: String = "Neighborhood",
		val shortName: String
	): GroupSourceGroup {
		/**
		 * Writes typename then shortName, in the same order as RESPONSE_FIELDS.
		 */
		override fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeString(RESPONSE_FIELDS[1], shortName)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("shortName", "shortName", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<AsNeighborhood> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsNeighborhood {
				return AsNeighborhood(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readString(RESPONSE_FIELDS[1])!!
			)
		}
	}
	}

	/**
	 * The post's group. A group of any type other than Neighborhood parses with asNeighborhood
	 * null and keeps only its __typename. The whole group may also be null on Post.
	 */
	data class Group(
		val __typename: String = "SourceGroup",
		val asNeighborhood: AsNeighborhood?
	) {
		/**
		 * The Neighborhood branch is written into this same object through writeFragment; null is
		 * passed when the branch is absent.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeFragment(asNeighborhood?.marshaller())
				}
		}

		companion object {
			/**
			 * The fragment entry's type condition lists only Neighborhood, and that condition
			 * decides whether asNeighborhood is read.
			 */
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("Neighborhood")))))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Group> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Group {
				return Group(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readFragment<AsNeighborhood>(RESPONSE_FIELDS[1]) { reader ->
					AsNeighborhood.invoke(reader)
				}
			)
		}
	}
	}

	/**
	 * Date-time form of the last interaction, holding the required relativeTime string returned
	 * for the asDateTime field.
	 */
	data class AsDateTime(
		val __typename: String = "ZonedDateTime",
		val relativeTime: String
	) {
		/**
		 * Writes typename then relativeTime; both are non-null, matching their non-optional field
		 * entries.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeString(RESPONSE_FIELDS[1], relativeTime)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("relativeTime", "relativeTime", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<AsDateTime> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsDateTime {
				return AsDateTime(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readString(RESPONSE_FIELDS[1])!!
			)
		}
	}
	}

	/**
	 * epochMillis is held as a String, matching its forString field, so a caller that needs a
	 * number has to parse it. asDateTime is required.
	 */
	data class LastInteractedAt(
		val __typename: String = "Instant",
		val epochMillis: String,
		val asDateTime: AsDateTime
	) {
		/**
		 * The date-time child is written as a nested object after the two strings, keeping the
		 * RESPONSE_FIELDS order.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeString(RESPONSE_FIELDS[1], epochMillis)
						writer.writeObject(RESPONSE_FIELDS[2], asDateTime.marshaller())
				}
		}

		companion object {
			/**
			 * asDateTime takes a timeZone argument given as a variable reference. The map {kind:
			 * Variable, variableName: timeZone} points at the operation's timeZone variable, so
			 * any GraphQL operation that uses this fragment must declare $timeZone.
			 */
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("epochMillis", "epochMillis", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("asDateTime", "asDateTime", mapOf<String, Any>("timeZone" to mapOf<String, Any>("kind" to "Variable", "variableName" to "timeZone")), false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<LastInteractedAt> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			/**
			 * readObject opens a child reader for asDateTime, and its result is forced with !!, so
			 * a null date-time fails the parse together with the string fields.
			 */
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): LastInteractedAt {
				return LastInteractedAt(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readString(RESPONSE_FIELDS[1])!!,
				reader.readObject<AsDateTime>(RESPONSE_FIELDS[2]) { reader ->
					AsDateTime.invoke(reader)
				}!!
			)
		}
	}
	}

	/**
	 * Comment count for the post, requested with mode FEED through the argument map in Post's
	 * fields. totalCommentCount is a required Int, so a null in the response makes invoke throw.
	 */
	data class Comments(
		val __typename: String = "CommentsWrapper",
		val totalCommentCount: Int
	) {
		/**
		 * The count is written with writeInt, matching the forInt entry at index 1.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeInt(RESPONSE_FIELDS[1], totalCommentCount)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forInt("totalCommentCount", "totalCommentCount", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Comments> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Comments {
				return Comments(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readInt(RESPONSE_FIELDS[1])!!
			)
		}
	}
	}

	/**
	 * Wrapper whose content comes from the named ReactionSummariesFragment; only __typename is
	 * read directly from this object.
	 */
	data class ReactionSummaries(
		val __typename: String = "ReactionSummaries",
		val fragments: Fragments
	) {
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						// The fragment's marshaller writes into the same writer, so its fields
						// land inside this object alongside __typename instead of under a child
						// key.
						fragments.marshaller().marshal(writer)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<ReactionSummaries> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			/**
			 * Fragments.invoke receives the same reader, because a spread fragment's fields sit in
			 * this object itself.
			 */
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ReactionSummaries {
				return ReactionSummaries(
				reader.readString(RESPONSE_FIELDS[0])!!,
				Fragments.invoke(reader)
			)
		}
	}

		/**
		 * Holds the single named fragment spread in this selection. It is required, so a null read
		 * for it throws.
		 */
		data class Fragments(
			val reactionSummariesFragment: ReactionSummariesFragment
		) {
			/**
			 * Writes only the fragment, through writeFragment. The enclosing object's __typename
			 * was already written by the outer marshaller.
			 */
			fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeFragment(reactionSummariesFragment.marshaller())
				}
	}

			companion object {
				/**
				 * A fragment entry with no type condition attached, unlike the branch entries in
				 * MediaAttachment and Group.
				 */
				private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null))
				fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
				operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
					return Fragments(
						reactionSummariesFragment = reader.readFragment<com.welrotra.apollo.fragment.ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { reader ->
							ReactionSummariesFragment.invoke(reader)
					}!!)
				}
			}
		}
	}

	/**
	 * Reactions configuration for the post, built on ReactionsConfigFragment in the same
	 * merged-object way as ReactionSummaries.
	 */
	data class ReactionsConfig(
		val __typename: String = "ReactionsConfig",
		val fragments: Fragments
	) {
		/**
		 * The typename is written before the fragment's fields, so both end up in one object.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						fragments.marshaller().marshal(writer)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<ReactionsConfig> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ReactionsConfig {
				return ReactionsConfig(
				reader.readString(RESPONSE_FIELDS[0])!!,
				Fragments.invoke(reader)
			)
		}
	}

		data class Fragments(
			val reactionsConfigFragment: ReactionsConfigFragment
		) {
			fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeFragment(reactionsConfigFragment.marshaller())
				}
	}

			companion object {
				private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null))
				fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
				operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
					return Fragments(
						reactionsConfigFragment = reader.readFragment<com.welrotra.apollo.fragment.ReactionsConfigFragment>(RESPONSE_FIELDS[0]) { reader ->
							ReactionsConfigFragment.invoke(reader)
					}!!)
				}
			}
		}
	}

	/**
	 * Actions available on the post, held through PostActionsFragment and read from the same
	 * reader as this object.
	 */
	data class Actions(
		val __typename: String = "PostActions",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then lets PostActionsFragment's marshaller add its fields to the same
		 * writer.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						fragments.marshaller().marshal(writer)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Actions> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Actions {
				return Actions(
				reader.readString(RESPONSE_FIELDS[0])!!,
				Fragments.invoke(reader)
			)
		}
	}

		data class Fragments(
			val postActionsFragment: PostActionsFragment
		) {
			fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeFragment(postActionsFragment.marshaller())
				}
	}

			companion object {
				private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null))
				fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
				operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
					return Fragments(
						postActionsFragment = reader.readFragment<com.welrotra.apollo.fragment.PostActionsFragment>(RESPONSE_FIELDS[0]) { reader ->
							PostActionsFragment.invoke(reader)
					}!!)
				}
			}
		}
	}

	/**
	 * Styled text for the digest category, read through StyledTextFragment; it is required inside
	 * PresentationFeatures.
	 */
	data class DigestCategoryText(
		val __typename: String = "StyledText",
		val fragments: Fragments
	) {
		/**
		 * Same order as the other wrappers: the typename first, then the fragment's fields merged
		 * into this object.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						fragments.marshaller().marshal(writer)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<DigestCategoryText> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): DigestCategoryText {
				return DigestCategoryText(
				reader.readString(RESPONSE_FIELDS[0])!!,
				Fragments.invoke(reader)
			)
		}
	}

		data class Fragments(
			val styledTextFragment: StyledTextFragment
		) {
			fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeFragment(styledTextFragment.marshaller())
				}
	}

			companion object {
				private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null))
				fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
				operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
					return Fragments(
						styledTextFragment = reader.readFragment<com.welrotra.apollo.fragment.StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
							StyledTextFragment.invoke(reader)
					}!!)
				}
			}
		}
	}

	/**
	 * Both action bar fields are enums carried as strings. marshal writes rawValue, and invoke
	 * converts the read string back with ActionBarTypeGQLType.safeValueOf.
	 */
	data class PresentationFeatures(
		val __typename: String = "PresentationFeatures",
		val actionBarType: ActionBarTypeGQLType,
		val detailActionBarType: ActionBarTypeGQLType,
		val digestCategoryText: DigestCategoryText
	) {
		/**
		 * The enum values go out as their rawValue strings, the same form invoke reads back.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						writer.writeString(RESPONSE_FIELDS[1], actionBarType.rawValue)
						writer.writeString(RESPONSE_FIELDS[2], detailActionBarType.rawValue)
						writer.writeObject(RESPONSE_FIELDS[3], digestCategoryText.marshaller())
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forEnum("actionBarType", "actionBarType", null, false, null),com.apollographql.apollo.api.ResponseField.forEnum("detailActionBarType", "detailActionBarType", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("digestCategoryText", "digestCategoryText", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<PresentationFeatures> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			/**
			 * Both enum strings are forced with !! before safeValueOf, so a null enum value throws
			 * before any conversion. digestCategoryText is required as well.
			 */
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PresentationFeatures {
				return PresentationFeatures(
				reader.readString(RESPONSE_FIELDS[0])!!,
				ActionBarTypeGQLType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
				ActionBarTypeGQLType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
				reader.readObject<DigestCategoryText>(RESPONSE_FIELDS[3]) { reader ->
					DigestCategoryText.invoke(reader)
				}!!
			)
		}
	}
	}

	/**
	 * Share metadata requested with sharePlatform GENERIC. It is nullable on Post, so a post
	 * without it parses with null.
	 */
	data class SocialShareMetadata(
		val __typename: String = "SocialShareMetadata",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then the SocialShareMetadataFragment fields into the same object.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						fragments.marshaller().marshal(writer)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<SocialShareMetadata> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): SocialShareMetadata {
				return SocialShareMetadata(
				reader.readString(RESPONSE_FIELDS[0])!!,
				Fragments.invoke(reader)
			)
		}
	}

		data class Fragments(
			val socialShareMetadataFragment: SocialShareMetadataFragment
		) {
			fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeFragment(socialShareMetadataFragment.marshaller())
				}
	}

			companion object {
				private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null))
				fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
				operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
					return Fragments(
						socialShareMetadataFragment = reader.readFragment<com.welrotra.apollo.fragment.SocialShareMetadataFragment>(RESPONSE_FIELDS[0]) { reader ->
							SocialShareMetadataFragment.invoke(reader)
					}!!)
				}
			}
		}
	}

	/**
	 * Required geo-tag connection for the post, held through GeoTagConnectionFragment.
	 */
	data class GeoTags(
		val __typename: String = "GeoTagConnection",
		val fragments: Fragments
	) {
		/**
		 * Writes the typename, then the GeoTagConnectionFragment fields through the shared writer.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						fragments.marshaller().marshal(writer)
				}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null))
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTags> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GeoTags {
				return GeoTags(
				reader.readString(RESPONSE_FIELDS[0])!!,
				Fragments.invoke(reader)
			)
		}
	}

		data class Fragments(
			val geoTagConnectionFragment: GeoTagConnectionFragment
		) {
			fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeFragment(geoTagConnectionFragment.marshaller())
				}
	}

			companion object {
				private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null))
				fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
				operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
					return Fragments(
						geoTagConnectionFragment = reader.readFragment<com.welrotra.apollo.fragment.GeoTagConnectionFragment>(RESPONSE_FIELDS[0]) { reader ->
							GeoTagConnectionFragment.invoke(reader)
					}!!)
				}
			}
		}
	}

	/**
	 * Property order must match RESPONSE_FIELDS and the positional arguments in invoke: index 0 is
	 * __typename, 1 is id, 2 is legacyPostId, and so on up to 18 for geoTags. Only group,
	 * imageCropType and socialShareMetadata are nullable, matching the three fields declared
	 * optional.
	 */
	data class Post(
		val __typename: String = "Post",
		val id: String,
		val legacyPostId: String,
		val subject: String,
		val body: String,
		val mediaAttachments: List<MediaAttachment>,
		val feedItemType: FeedItemType,
		val postType: PostType,
		val author: Author,
		val group: Group?,
		val imageCropType: String?,
		val lastInteractedAt: LastInteractedAt,
		val comments: Comments,
		val reactionSummaries: ReactionSummaries,
		val reactionsConfig: ReactionsConfig,
		val actions: Actions,
		val presentationFeatures: PresentationFeatures,
		val socialShareMetadata: SocialShareMetadata?,
		val geoTags: GeoTags
	) {
		/**
		 * Writes all nineteen fields in index order. The nullable children use ?.marshaller(), so
		 * null is passed for them when they are absent.
		 */
		fun marshaller() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
						writer.writeString(RESPONSE_FIELDS[0], __typename)
						// id and legacyPostId are custom scalars. The field must be cast to
						// CustomTypeField so writeCustom can use its CustomType, while the value
						// stays a plain String in Kotlin.
						writer.writeCustom(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField, id)
						writer.writeCustom(RESPONSE_FIELDS[2] as com.apollographql.apollo.api.ResponseField.CustomTypeField, legacyPostId)
						writer.writeString(RESPONSE_FIELDS[3], subject)
						writer.writeString(RESPONSE_FIELDS[4], body)
						// Each attachment is written as one list element through its own
						// marshaller. The value?. guard covers a null list argument, although
						// mediaAttachments itself is non-null.
						writer.writeList(RESPONSE_FIELDS[5], mediaAttachments) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
						// feedItemType and postType are written as their rawValue strings, and
						// invoke converts them back with safeValueOf.
						writer.writeString(RESPONSE_FIELDS[6], feedItemType.rawValue)
						writer.writeString(RESPONSE_FIELDS[7], postType.rawValue)
						writer.writeObject(RESPONSE_FIELDS[8], author.marshaller())
						writer.writeObject(RESPONSE_FIELDS[9], group?.marshaller())
						writer.writeString(RESPONSE_FIELDS[10], imageCropType)
						writer.writeObject(RESPONSE_FIELDS[11], lastInteractedAt.marshaller())
						writer.writeObject(RESPONSE_FIELDS[12], comments.marshaller())
						writer.writeObject(RESPONSE_FIELDS[13], reactionSummaries.marshaller())
						writer.writeObject(RESPONSE_FIELDS[14], reactionsConfig.marshaller())
						writer.writeObject(RESPONSE_FIELDS[15], actions.marshaller())
						writer.writeObject(RESPONSE_FIELDS[16], presentationFeatures.marshaller())
						writer.writeObject(RESPONSE_FIELDS[17], socialShareMetadata?.marshaller())
						writer.writeObject(RESPONSE_FIELDS[18], geoTags.marshaller())
				}
		}

		companion object {
			/**
			 * Arguments fixed in the query text are stored as literal maps. comments gets mode
			 * FEED and socialShareMetadata gets sharePlatform GENERIC, matching comments(mode:
			 * FEED) and socialShareMetadata(sharePlatform: GENERIC) in FRAGMENT_DEFINITION.
			 */
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),com.apollographql.apollo.api.ResponseField.forCustomType("legacyPostId", "legacyPostId", null, false, CustomType.LEGACYINTID, null),com.apollographql.apollo.api.ResponseField.forString("subject", "subject", null, false, null),com.apollographql.apollo.api.ResponseField.forString("body", "body", null, false, null),com.apollographql.apollo.api.ResponseField.forList("mediaAttachments", "mediaAttachments", null, false, null),com.apollographql.apollo.api.ResponseField.forEnum("feedItemType", "feedItemType", null, false, null),com.apollographql.apollo.api.ResponseField.forEnum("postType", "postType", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("author", "author", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("group", "group", null, true, null),com.apollographql.apollo.api.ResponseField.forString("imageCropType", "imageCropType", null, true, null),com.apollographql.apollo.api.ResponseField.forObject("lastInteractedAt", "lastInteractedAt", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("comments", "comments", mapOf<String, Any>("mode" to "FEED"), false, null),com.apollographql.apollo.api.ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("reactionsConfig", "reactionsConfig", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("actions", "actions", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("presentationFeatures", "presentationFeatures", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("socialShareMetadata", "socialShareMetadata", mapOf<String, Any>("sharePlatform" to "GENERIC"), true, null),com.apollographql.apollo.api.ResponseField.forObject("geoTags", "geoTags", null, false, null))
			/**
			 * Returns a mapper over invoke so a Post can be parsed on its own from a reader
			 * positioned on a post object.
			 */
			fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Post> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
			/**
			 * Required fields are forced with !!, so the first absent required field aborts the
			 * parse with NullPointerException, and the three optional ones pass through as read.
			 * For mediaAttachments, readList gives nullable items and map { it!! } forces each
			 * one: a three-item list whose second item is null throws on that item, while an empty
			 * list parses to an empty list.
			 */
			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Post {
				return Post(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!,
				reader.readCustomType<String>(RESPONSE_FIELDS[2] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!,
				reader.readString(RESPONSE_FIELDS[3])!!,
				reader.readString(RESPONSE_FIELDS[4])!!,
				reader.readList<MediaAttachment>(RESPONSE_FIELDS[5]) { reader ->
					reader.readObject<MediaAttachment> { reader ->
						MediaAttachment.invoke(reader)
					}
				}!!.map { it!! },
				FeedItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
				PostType.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!),
				reader.readObject<Author>(RESPONSE_FIELDS[8]) { reader ->
					Author.invoke(reader)
				}!!,
				reader.readObject<Group>(RESPONSE_FIELDS[9]) { reader ->
					Group.invoke(reader)
				},
				reader.readString(RESPONSE_FIELDS[10]),
				reader.readObject<LastInteractedAt>(RESPONSE_FIELDS[11]) { reader ->
					LastInteractedAt.invoke(reader)
				}!!,
				reader.readObject<Comments>(RESPONSE_FIELDS[12]) { reader ->
					Comments.invoke(reader)
				}!!,
				reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[13]) { reader ->
					ReactionSummaries.invoke(reader)
				}!!,
				reader.readObject<ReactionsConfig>(RESPONSE_FIELDS[14]) { reader ->
					ReactionsConfig.invoke(reader)
				}!!,
				reader.readObject<Actions>(RESPONSE_FIELDS[15]) { reader ->
					Actions.invoke(reader)
				}!!,
				reader.readObject<PresentationFeatures>(RESPONSE_FIELDS[16]) { reader ->
					PresentationFeatures.invoke(reader)
				}!!,
				reader.readObject<SocialShareMetadata>(RESPONSE_FIELDS[17]) { reader ->
					SocialShareMetadata.invoke(reader)
				},
				reader.readObject<GeoTags>(RESPONSE_FIELDS[18]) { reader ->
					GeoTags.invoke(reader)
				}!!
			)
		}
	}
	}
	/**
	 * Entry point for parsing a whole feed item. Mapper() or invoke(reader) reads __typename, then
	 * gives the post object's reader to Post.invoke.
	 */
	companion object {
		/**
		 * Two required entries: the typename string and the post object at index 1.
		 */
		private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),com.apollographql.apollo.api.ResponseField.forObject("post", "post", null, false, null))
		/**
		 * GraphQL source of this fragment; its selections and arguments must stay in step with the
		 * RESPONSE_FIELDS arrays above. ${'$'} is a Kotlin escape that places a literal dollar
		 * sign in the string, which yields the variable reference $timeZone instead of a string
		 * template. Spreads such as ...ReactionSummariesFragment name fragments whose definitions
		 * must also be part of any document that uses this one.
		 */
		val FRAGMENT_DEFINITION: String = "fragment DigestPostItemFragment on FeedItemPost {\n  __typename\n  post {\n    __typename\n    id\n    legacyPostId\n    subject\n    body\n    mediaAttachments {\n      __typename\n      ... on ImageMediaAttachment {\n        url\n      }\n      ... on VideoMediaAttachment {\n        previewImage {\n          __typename\n          url\n        }\n      }\n    }\n    feedItemType\n    postType\n    author {\n      __typename\n      displayName\n    }\n    group {\n      __typename\n      ... on Neighborhood {\n        shortName\n      }\n    }\n    imageCropType\n    lastInteractedAt {\n      __typename\n      epochMillis\n      asDateTime(timeZone: ${'$'}timeZone) {\n        __typename\n        relativeTime\n      }\n    }\n    comments(mode: FEED) {\n      __typename\n      totalCommentCount\n    }\n    reactionSummaries {\n      __typename\n      ...ReactionSummariesFragment\n    }\n    reactionsConfig {\n      __typename\n      ...ReactionsConfigFragment\n    }\n    actions {\n      __typename\n      ...PostActionsFragment\n    }\n    presentationFeatures {\n      __typename\n      actionBarType\n      detailActionBarType\n      digestCategoryText {\n        __typename\n        ...StyledTextFragment\n      }\n    }\n    socialShareMetadata(sharePlatform: GENERIC) {\n      __typename\n      ...SocialShareMetadataFragment\n    }\n    geoTags {\n      __typename\n      ...GeoTagConnectionFragment\n    }\n  }\n}"
		/**
		 * Wraps invoke as a ResponseFieldMapper for callers that parse feed items through Apollo's
		 * mapper API.
		 */
		fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<DigestPostItemFragment> = com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader -> invoke(reader) }
		/**
		 * Both values are required. A null post throws, so a feed item without a post cannot be
		 * parsed into this class.
		 */
		operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): DigestPostItemFragment {
			return DigestPostItemFragment(
			reader.readString(RESPONSE_FIELDS[0])!!,
			reader.readObject<Post>(RESPONSE_FIELDS[1]) { reader ->
				Post.invoke(reader)
			}!!
		)
	}
	}
}
