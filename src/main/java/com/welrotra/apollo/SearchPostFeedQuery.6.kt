/*
 * Defines a GraphQL query operation for the Apollo client, holding a fixed search request text and
 * an operation name, plus a Node type that moves one search result between object form and the
 * response reader and writer. Parsing goes through Node.invoke, which Mapper wraps, and reads each
 * field in RESPONSE_FIELDS order; marshaller writes the fields back through the same array
 * indices. Both directions share those indices, so adding or reordering a field means changing the
 * array, the reads and the writes together. Required fields are asserted with !!, so a missing
 * value throws while parsing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

class SearchPostFeedQuery : Query<SearchPostFeedQuery.Data, SearchPostFeedQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The search arguments are written into the text (query "ice", page size 10, EVENT and LIVE
     * filters sorted by DATE), so callers supply no variables. The fragments after the main query
     * select the fields that Node reads.
     */
    val QUERY_DOCUMENT: String = "query SearchPostFeed {\n  me {\n    search(\n      query: \"ice\"\n      pageSize: 10\n      filters: {filterItems: [EVENT, LIVE], sortBy: DATE}\n    ) {\n      ...SearchPostFeedFragment\n      __typename\n    }\n    __typename\n  }\n}\nfragment SearchPostFeedFragment on PageInfo {\n  edges {\n    node {\n      __typename\n      trackingId\n      contentId\n      contentWelrotraId\n      contentType\n      title {\n        __typename\n        string\n      }\n      subtitle {\n        __typename\n        string\n      }\n      image {\n        __typename\n        url\n      }\n      body {\n        __typename\n        string\n      }\n      bodyImage {\n        __typename\n        ...ImageFields\n      }\n      actionButton {\n        __typename\n        ...ActionButtonFields\n      }\n      url\n      details {\n        __typename\n        label\n      }\n      badges {\n        __typename\n        rgb\n        text\n      }\n    }\n  }\n}\nfragment ImageFields on Image {\n  __typename\n  aspectRatio\n  url\n}\nfragment ActionButtonFields on ActionButton {\n  __typename\n  ...ButtonFields\n}\nfragment ButtonFields on Button {\n  __typename\n  string\n  action: actionLayer\n}"

    /**
     * The name returned here, "SearchPostFeed", matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchPostFeed"
    }
  }

  /**
   * __typename falls back to "SearchResult" only when a Node is built directly; invoke always
   * passes the value it read from the response.
   */
  data class Node(
    val __typename: String = "SearchResult",
    val trackingId: String,
    val contentId: String,
    val contentWelrotraId: String,
    val contentType: String,
    val title: Title1?,
    val subtitle: Subtitle1?,
    val image: Image?,
    val body: Body?,
    val bodyImage: BodyImage?,
    val actionButton: ActionButton?,
    val url: String,
    val details: List<Detail>?,
    val badges: List<Badge>
  ) {
    /**
     * The lambda captures this Node and runs only when a writer invokes it; for a null nested
     * object, null is passed to writeObject rather than the field being skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], trackingId)
      writer.writeString(RESPONSE_FIELDS[2], contentId)
      // The cast is required because writeCustom takes a CustomTypeField, and entry 3 is the only
      // entry built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, contentWelrotraId)
      writer.writeString(RESPONSE_FIELDS[4], contentType)
      writer.writeObject(RESPONSE_FIELDS[5], title?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], subtitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], image?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], body?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], bodyImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], actionButton?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], url)
      // details may be null, and the ?. then writes no items. badges is non-null, so the ?. below
      // it only satisfies the lambda's nullable parameter type.
      writer.writeList(RESPONSE_FIELDS[12], details) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[13], badges) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Each entry gives the response name, field name, arguments, a nullability flag and
       * conditions; the true and false flags match which Node properties are nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("trackingId", "trackingId", null, false, null),
        ResponseField.forString("contentId", "contentId", null, false, null),
        ResponseField.forCustomType("contentWelrotraId", "contentWelrotraId", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forString("contentType", "contentType", null, false, null),
        ResponseField.forObject("title", "title", null, true, null),
        ResponseField.forObject("subtitle", "subtitle", null, true, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forObject("body", "body", null, true, null),
        ResponseField.forObject("bodyImage", "bodyImage", null, true, null),
        ResponseField.forObject("actionButton", "actionButton", null, true, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forList("details", "details", null, true, null),
        ResponseField.forList("badges", "badges", null, false, null)
      )

      /**
       * Fields are read in array order; each !! turns an absent required value into a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val trackingId = readString(RESPONSE_FIELDS[1])!!
        val contentId = readString(RESPONSE_FIELDS[2])!!
        val contentWelrotraId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val contentType = readString(RESPONSE_FIELDS[4])!!
        // Each nested object is parsed by its own type's invoke against a sub-reader; when the
        // field is null, the block is not run and the result is null.
        val title = readObject<Title1>(RESPONSE_FIELDS[5]) { reader ->
          Title1(reader)
        }
        val subtitle = readObject<Subtitle1>(RESPONSE_FIELDS[6]) { reader ->
          Subtitle1(reader)
        }
        val image = readObject<Image>(RESPONSE_FIELDS[7]) { reader ->
          Image(reader)
        }
        val body = readObject<Body>(RESPONSE_FIELDS[8]) { reader ->
          Body(reader)
        }
        val bodyImage = readObject<BodyImage>(RESPONSE_FIELDS[9]) { reader ->
          BodyImage(reader)
        }
        val actionButton = readObject<ActionButton>(RESPONSE_FIELDS[10]) { reader ->
          ActionButton(reader)
        }
        val url = readString(RESPONSE_FIELDS[11])!!
        // The outer ?. keeps a missing details list as null, but map { it!! } still throws on a
        // null element inside a list that is present.
        val details = readList<Detail>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<Detail> { reader ->
            Detail(reader)
          }
        }?.map { it!! }
        // badges is required: a missing list, or any null element in it, throws.
        val badges = readList<Badge>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<Badge> { reader ->
            Badge(reader)
          }
        }!!.map { it!! }
        Node(
          __typename = __typename,
          trackingId = trackingId,
          contentId = contentId,
          contentWelrotraId = contentWelrotraId,
          contentType = contentType,
          title = title,
          subtitle = subtitle,
          image = image,
          body = body,
          bodyImage = bodyImage,
          actionButton = actionButton,
          url = url,
          details = details,
          badges = badges
        )
      }

      /**
       * Mapper adapts invoke to the ResponseFieldMapper interface, so that parsing code which
       * expects a mapper can build Nodes.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader ->
        Node(reader)
      }
    }
  }
}
