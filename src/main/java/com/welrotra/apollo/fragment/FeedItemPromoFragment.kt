/*
 * Turns one feed item promo from a GraphQL response into an immutable Kotlin tree, and writes that
 * tree back out. The server field promo is selected fourteen times under different aliases. One
 * alias reads the promo's type, kind and id. The other thirteen go through wrapper classes, and
 * each wrapper holds one optional typed fragment. Reading starts at the companion invoke or
 * Mapper, which reads each aliased object in RESPONSE_FIELDS order and hands it to the nested
 * class's own invoke; writing walks the same tree through the chain of marshallers. Each nested
 * class keeps a private RESPONSE_FIELDS array, and its read and write code must use the same
 * indices into it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PromoType

/**
 * Holds the parsed selection. Every object property is non-null, so a response that lacks any
 * aliased promo fails in invoke instead of producing a partial instance. All fourteen object
 * properties describe the same server object seen through different selections. The thirteen
 * wrappers therefore share one __typename and differ only in which nested fragment, if any, was
 * filled. __typename defaults to "FeedItemPromo" for instances built by hand; invoke always passes
 * the value it read from the response.
 */
data class FeedItemPromoFragment(
  val __typename: String = "FeedItemPromo",
  val promo: Promo,
  val staticPromoA: StaticPromoA,
  val offersCarouselPromo: OffersCarouselPromo,
  val channelsPromo: ChannelsPromo,
  val postcardRewardsPromo: PostcardRewardsPromo,
  val realEstateListingsPromo: RealEstateListingsPromo,
  val thirdPartyAdPromo: ThirdPartyAdPromo,
  val classifiedsPromo: ClassifiedsPromo,
  val homeDashBoardPromo: HomeDashBoardPromo,
  val sponsoredPostPromo: SponsoredPostPromo,
  val promptRecommendationPromo: PromptRecommendationPromo,
  val realEstateLeadGenTipsPromo: RealEstateLeadGenTipsPromo,
  val realEstateLeadGenQuestionsPromo: RealEstateLeadGenQuestionsPromo,
  val ad: Ad) {
  /**
   * Returns a deferred writer: nothing is written until Apollo calls it with a ResponseWriter.
   * Each property is written against the RESPONSE_FIELDS entry with the same index, and that
   * entry's response name is the alias the data appears under. Swapping two indices would write
   * one promo's data under another promo's alias. Nested objects are written through their own
   * marshaller, so the output mirrors this class tree.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // promo carries the type, kind and id. The thirteen writes after it emit the same server
    // object again under each alias, with only that wrapper's __typename and fragment fields.
    it.writeObject(RESPONSE_FIELDS[1], promo.marshaller())
    it.writeObject(RESPONSE_FIELDS[2], staticPromoA.marshaller())
    it.writeObject(RESPONSE_FIELDS[3], offersCarouselPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[4], channelsPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[5], postcardRewardsPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[6], realEstateListingsPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[7], thirdPartyAdPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[8], classifiedsPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[9], homeDashBoardPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[10], sponsoredPostPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[11], promptRecommendationPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[12], realEstateLeadGenTipsPromo.marshaller())
    it.writeObject(RESPONSE_FIELDS[13], realEstateLeadGenQuestionsPromo.marshaller())
    // ad is written last, at index 14, the final entry of RESPONSE_FIELDS. A new alias needs a new
    // entry and index here, in invoke and in FRAGMENT_DEFINITION.
    it.writeObject(RESPONSE_FIELDS[14], ad.marshaller())
  }

  /**
   * Holds the query text, the field table and the parsing entry points. They live in the
   * companion, so every parse and every marshaller uses the same RESPONSE_FIELDS array.
   */
  companion object {
    /**
     * GraphQL text of this fragment, included in queries that spread it. Each alias here must
     * match a response name in RESPONSE_FIELDS, or the reader will look up a key the server never
     * returns. Under GraphQL rules, every fragment spread inside this text needs its own
     * definition in the same request document.
     */
    val FRAGMENT_DEFINITION: String = """fragment FeedItemPromoFragment on FeedItemPromo {
  __typename
  promo {
    __typename
    promoType
    id
  }
  staticPromoA: promo {
    __typename
    ...StaticPromoFragment
  }
  offersCarouselPromo: promo {
    __typename
    ...OffersPromoFragment
  }
  channelsPromo: promo {
    __typename
    ...ChannelsPromoFragment
  }
  postcardRewardsPromo: promo {
    __typename
    ...PostcardRewardsPromoFragment
  }
  realEstateListingsPromo: promo {
    __typename
    ...RealEstateListingsPromoFragment
  }
  thirdPartyAdPromo: promo {
    __typename
    ...ThirdPartyAdPromoFragment
  }
  classifiedsPromo: promo {
    __typename
    ...ClassifiedsPromoFragment
  }
  homeDashBoardPromo:promo {
    __typename
    ...HomeDashBoardPromoFragment
  }
  sponsoredPostPromo:promo {
    __typename
    ...SponsoredPostPromoFragment
  }
  promptRecommendationPromo:promo {
    __typename
    ...PromptRecommendationsPromoFragment
  }
  realEstateLeadGenTipsPromo: promo {
    __typename
    ...RealEstateLeadGenTipsPromoFragment
  }
  realEstateLeadGenQuestionsPromo: promo {
    __typename
    ...RealEstateLeadGenQuestionsPromoFragment
  }
  ad: promo {
    __typename
    ...AdFragment
  }
}"""

    /**
     * Field table for the top-level selection. Entry 0 is the non-null __typename string, and
     * entries 1 to 14 are non-null objects. Each object entry pairs its alias (first argument, the
     * key in the response JSON) with the server field name promo (second argument), which is why
     * fourteen entries can share one field name without clashing. The null arguments mean no field
     * arguments and no conditions, and false marks every entry as not optional.
     */
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
        null, false, null), ResponseField.forObject("promo", "promo", null, false,
        null), ResponseField.forObject("staticPromoA", "promo", null, false, null),
        ResponseField.forObject("offersCarouselPromo", "promo", null, false, null),
        ResponseField.forObject("channelsPromo", "promo", null, false, null),
        ResponseField.forObject("postcardRewardsPromo", "promo", null, false, null),
        ResponseField.forObject("realEstateListingsPromo", "promo", null, false, null),
        ResponseField.forObject("thirdPartyAdPromo", "promo", null, false, null),
        ResponseField.forObject("classifiedsPromo", "promo", null, false, null),
        ResponseField.forObject("homeDashBoardPromo", "promo", null, false, null),
        ResponseField.forObject("sponsoredPostPromo", "promo", null, false, null),
        ResponseField.forObject("promptRecommendationPromo", "promo", null, false, null),
        ResponseField.forObject("realEstateLeadGenTipsPromo", "promo", null, false, null),
        ResponseField.forObject("realEstateLeadGenQuestionsPromo", "promo", null, false, null),
        ResponseField.forObject("ad", "promo", null, false, null))

    /**
     * Parses one FeedItemPromo object by reading each field in table order and building each
     * nested object with that object's own invoke. A null or absent field ends the whole parse
     * with an exception, and no partial fragment is returned. For example, if the response holds
     * promo but has no thirdPartyAdPromo key, parsing fails at index 7. The objects already built
     * for indices 1 to 6 are discarded.
     */
    operator fun invoke(reader: ResponseReader): FeedItemPromoFragment {
      // __typename is read first. In a response it is the concrete type the server reports, and
      // the constructor stores that value instead of the default.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda parameter shadows the outer reader. It is a child reader scoped to the promo
      // object, so Promo.invoke reads promoType and id from inside that object, not from the feed
      // item.
      val promo = reader.readObject<Promo>(RESPONSE_FIELDS[1]) { reader ->
        Promo.invoke(reader)
      }!!

      // staticPromoA reads the same server object under its own alias. StaticPromoA.invoke reads
      // __typename and then lets its Fragments decide whether the static promo fragment applies.
      val staticPromoA = reader.readObject<StaticPromoA>(RESPONSE_FIELDS[2]) { reader ->
        StaticPromoA.invoke(reader)
      }!!

      val offersCarouselPromo = reader.readObject<OffersCarouselPromo>(RESPONSE_FIELDS[3]) { reader ->
        OffersCarouselPromo.invoke(reader)
      }!!

      val channelsPromo = reader.readObject<ChannelsPromo>(RESPONSE_FIELDS[4]) { reader ->
        ChannelsPromo.invoke(reader)
      }!!

      val postcardRewardsPromo = reader.readObject<PostcardRewardsPromo>(RESPONSE_FIELDS[5]) { reader ->
        PostcardRewardsPromo.invoke(reader)
      }!!

      val realEstateListingsPromo = reader.readObject<RealEstateListingsPromo>(RESPONSE_FIELDS[6]) { reader ->
        RealEstateListingsPromo.invoke(reader)
      }!!

      // Index 7. Each remaining read follows the same pattern: the index matches the property's
      // position in the constructor and in marshaller.
      val thirdPartyAdPromo = reader.readObject<ThirdPartyAdPromo>(RESPONSE_FIELDS[7]) { reader ->
        ThirdPartyAdPromo.invoke(reader)
      }!!

      val classifiedsPromo = reader.readObject<ClassifiedsPromo>(RESPONSE_FIELDS[8]) { reader ->
        ClassifiedsPromo.invoke(reader)
      }!!

      val homeDashBoardPromo = reader.readObject<HomeDashBoardPromo>(RESPONSE_FIELDS[9]) { reader ->
        HomeDashBoardPromo.invoke(reader)
      }!!

      val sponsoredPostPromo = reader.readObject<SponsoredPostPromo>(RESPONSE_FIELDS[10]) { reader ->
        SponsoredPostPromo.invoke(reader)
      }!!

      val promptRecommendationPromo = reader.readObject<PromptRecommendationPromo>(RESPONSE_FIELDS[11]) { reader ->
        PromptRecommendationPromo.invoke(reader)
      }!!

      val realEstateLeadGenTipsPromo = reader.readObject<RealEstateLeadGenTipsPromo>(RESPONSE_FIELDS[12]) { reader ->
        RealEstateLeadGenTipsPromo.invoke(reader)
      }!!

      val realEstateLeadGenQuestionsPromo = reader.readObject<RealEstateLeadGenQuestionsPromo>(RESPONSE_FIELDS[13]) { reader ->
        RealEstateLeadGenQuestionsPromo.invoke(reader)
      }!!

      // Last read, index 14. After it every local is non-null, so the constructor call below
      // cannot receive a null.
      val ad = reader.readObject<Ad>(RESPONSE_FIELDS[14]) { reader ->
        Ad.invoke(reader)
      }!!

      // Named arguments keep the mapping explicit. Adding a property with no default value makes
      // this call fail to compile until a matching read is added.
      return FeedItemPromoFragment(
          __typename = __typename,
          promo = promo,
          staticPromoA = staticPromoA,
          offersCarouselPromo = offersCarouselPromo,
          channelsPromo = channelsPromo,
          postcardRewardsPromo = postcardRewardsPromo,
          realEstateListingsPromo = realEstateListingsPromo,
          thirdPartyAdPromo = thirdPartyAdPromo,
          classifiedsPromo = classifiedsPromo,
          homeDashBoardPromo = homeDashBoardPromo,
          sponsoredPostPromo = sponsoredPostPromo,
          promptRecommendationPromo = promptRecommendationPromo,
          realEstateLeadGenTipsPromo = realEstateLeadGenTipsPromo,
          realEstateLeadGenQuestionsPromo = realEstateLeadGenQuestionsPromo,
          ad = ad
      )
    }

    /**
     * Wraps invoke in Apollo's ResponseFieldMapper interface for APIs that take a mapper instead
     * of a function. Each call returns a new wrapper, but all of them share the companion's field
     * table.
     */
    fun Mapper(): ResponseFieldMapper<FeedItemPromoFragment> =
        ResponseFieldMapper<FeedItemPromoFragment> { invoke(it) }
  }

  /**
   * The plain selection of the promo object: its concrete __typename, its kind as a PromoType enum
   * and its id. It depends on no fragment, so promoType and id are filled for every promo whatever
   * its concrete type.
   */
  data class Promo(
    val __typename: String = "Promo",
    val promoType: PromoType,
    val id: String) {
    /**
     * Writes the enum back as its rawValue string, the reverse of the safeValueOf conversion in
     * invoke. The id goes out through writeCustom as a custom scalar.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], promoType.rawValue)
      // The cast succeeds because entry 2 was built with forCustomType. The array's element type
      // is ResponseField, so the cast to CustomTypeField must be written out. If the table were
      // reordered so another kind of field landed at index 2, this cast would throw
      // ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
    }

    companion object {
      /**
       * Entry 1 is declared as an enum field and entry 2 as a custom scalar of the type named in
       * its arguments. All three entries are non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forEnum("promoType", "promoType", null,
          false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.NEXTDOORID, null))

      operator fun invoke(reader: ResponseReader): Promo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a plain string and is converted by PromoType.safeValueOf. The !!
        // applies to the string, so a null promoType throws before any conversion.
        val promoType = PromoType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        // readCustomType maps the raw id through the custom scalar handling, and the result is
        // typed as String here. A null id throws.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return Promo(
            __typename = __typename,
            promoType = promoType,
            id = id
        )
      }

      /**
       * Mapper form of invoke, for callers that read a Promo on its own.
       */
      fun Mapper(): ResponseFieldMapper<Promo> =
          ResponseFieldMapper<Promo> { invoke(it) }
    }
  }

  /**
   * One view of the promo object: its concrete __typename plus a Fragments holder. The fragment
   * fields are read from the same object as __typename, not from a nested key. The wrapper
   * therefore adds a level in Kotlin but none in the response JSON.
   */
  data class StaticPromoA(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    /**
     * Writes __typename, then hands the same writer to the fragment marshaller. The fragment's
     * fields land beside __typename in one object, matching how invoke read them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      /**
       * Reads __typename, then passes the same reader, not a child reader, to Fragments.invoke,
       * because the fragment's fields sit in this same object.
       */
      operator fun invoke(reader: ResponseReader): StaticPromoA {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return StaticPromoA(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<StaticPromoA> =
          ResponseFieldMapper<StaticPromoA> { invoke(it) }
    }

    /**
     * Holds the one fragment this alias asks for, and it is null whenever the promo's __typename
     * is not StaticPromoA. The thirteen type conditions in this file name thirteen different
     * types, so for a given promo at most one wrapper's fragment is non-null.
     */
    data class Fragments(
      val staticPromoFragment: StaticPromoFragment?) {
      /**
       * When the fragment is absent, writeFragment receives null and no fragment fields are added.
       * The safe call ?. keeps the absent case from throwing.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(staticPromoFragment?.marshaller())
      }

      companion object {
        /**
         * A fragment field keyed on __typename, with a type condition that lists StaticPromoA. The
         * reader compares the object's __typename against that list to decide whether to parse the
         * fragment.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("StaticPromoA"))
        )))

        /**
         * For example, with __typename StaticPromoA the condition matches and
         * StaticPromoFragment.invoke parses the fields. With __typename ChannelsPromo it does not
         * match, and staticPromoFragment is null without any exception.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val staticPromoFragment = reader.readFragment<StaticPromoFragment>(RESPONSE_FIELDS[0],
              { StaticPromoFragment.invoke(it) })
          return Fragments(
              staticPromoFragment = staticPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class OffersCarouselPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): OffersCarouselPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return OffersCarouselPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<OffersCarouselPromo> =
          ResponseFieldMapper<OffersCarouselPromo> { invoke(it) }
    }

    data class Fragments(
      val offersPromoFragment: OffersPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(offersPromoFragment?.marshaller())
      }

      companion object {
        /**
         * Matches only a promo whose __typename is OffersCarouselPromo. The Kotlin fragment class
         * is named OffersPromoFragment, so renaming either the class or the condition does not
         * change which responses fill it.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OffersCarouselPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val offersPromoFragment = reader.readFragment<OffersPromoFragment>(RESPONSE_FIELDS[0],
              { OffersPromoFragment.invoke(it) })
          return Fragments(
              offersPromoFragment = offersPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class ChannelsPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      /**
       * Same two-step read as the other wrappers. A promo reported as ChannelsPromo yields a
       * non-null channelsPromoFragment here and a null fragment in every other wrapper.
       */
      operator fun invoke(reader: ResponseReader): ChannelsPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ChannelsPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ChannelsPromo> =
          ResponseFieldMapper<ChannelsPromo> { invoke(it) }
    }

    data class Fragments(
      val channelsPromoFragment: ChannelsPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(channelsPromoFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChannelsPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val channelsPromoFragment = reader.readFragment<ChannelsPromoFragment>(RESPONSE_FIELDS[0],
              { ChannelsPromoFragment.invoke(it) })
          return Fragments(
              channelsPromoFragment = channelsPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class PostcardRewardsPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): PostcardRewardsPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return PostcardRewardsPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PostcardRewardsPromo> =
          ResponseFieldMapper<PostcardRewardsPromo> { invoke(it) }
    }

    data class Fragments(
      val postcardRewardsPromoFragment: PostcardRewardsPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(postcardRewardsPromoFragment?.marshaller())
      }

      companion object {
        /**
         * The condition string is PostcardRewardPromo, without the s in the wrapper's name. This
         * fragment fills only when the server reports exactly that __typename.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PostcardRewardPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val postcardRewardsPromoFragment = reader.readFragment<PostcardRewardsPromoFragment>(RESPONSE_FIELDS[0],
              { PostcardRewardsPromoFragment.invoke(it) })
          return Fragments(
              postcardRewardsPromoFragment = postcardRewardsPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class RealEstateListingsPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): RealEstateListingsPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return RealEstateListingsPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<RealEstateListingsPromo> =
          ResponseFieldMapper<RealEstateListingsPromo> { invoke(it) }
    }

    /**
     * Nullable because a promo that does not match is an expected case here, not an error. This is
     * the only field in the wrapper that may be absent.
     */
    data class Fragments(
      val realEstateListingsPromoFragment: RealEstateListingsPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(realEstateListingsPromoFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RealEstateListingsPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val realEstateListingsPromoFragment = reader.readFragment<RealEstateListingsPromoFragment>(RESPONSE_FIELDS[0],
              { RealEstateListingsPromoFragment.invoke(it) })
          return Fragments(
              realEstateListingsPromoFragment = realEstateListingsPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class ThirdPartyAdPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): ThirdPartyAdPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ThirdPartyAdPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ThirdPartyAdPromo> =
          ResponseFieldMapper<ThirdPartyAdPromo> { invoke(it) }
    }

    data class Fragments(
      val thirdPartyAdPromoFragment: ThirdPartyAdPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(thirdPartyAdPromoFragment?.marshaller())
      }

      companion object {
        /**
         * ThirdPartyAdPromo is a separate condition from the Ad condition used by the ad alias. A
         * promo with __typename Ad fills ad.fragments.adFragment and leaves this fragment null.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ThirdPartyAdPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val thirdPartyAdPromoFragment = reader.readFragment<ThirdPartyAdPromoFragment>(RESPONSE_FIELDS[0],
              { ThirdPartyAdPromoFragment.invoke(it) })
          return Fragments(
              thirdPartyAdPromoFragment = thirdPartyAdPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class ClassifiedsPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): ClassifiedsPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ClassifiedsPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ClassifiedsPromo> =
          ResponseFieldMapper<ClassifiedsPromo> { invoke(it) }
    }

    data class Fragments(
      val classifiedsPromoFragment: ClassifiedsPromoFragment?) {
      /**
       * For a classifieds promo this writes the fragment's fields. For any other type it adds
       * nothing beyond the __typename that ClassifiedsPromo.marshaller has already written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(classifiedsPromoFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ClassifiedsPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val classifiedsPromoFragment = reader.readFragment<ClassifiedsPromoFragment>(RESPONSE_FIELDS[0],
              { ClassifiedsPromoFragment.invoke(it) })
          return Fragments(
              classifiedsPromoFragment = classifiedsPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class HomeDashBoardPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): HomeDashBoardPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return HomeDashBoardPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<HomeDashBoardPromo> =
          ResponseFieldMapper<HomeDashBoardPromo> { invoke(it) }
    }

    data class Fragments(
      val homeDashBoardPromoFragment: HomeDashBoardPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(homeDashBoardPromoFragment?.marshaller())
      }

      companion object {
        /**
         * The condition names RealEstateHomeDashboardPromo, not the wrapper's HomeDashBoardPromo,
         * so only a promo with that exact __typename fills homeDashBoardPromoFragment.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RealEstateHomeDashboardPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val homeDashBoardPromoFragment = reader.readFragment<HomeDashBoardPromoFragment>(RESPONSE_FIELDS[0],
              { HomeDashBoardPromoFragment.invoke(it) })
          return Fragments(
              homeDashBoardPromoFragment = homeDashBoardPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class SponsoredPostPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): SponsoredPostPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SponsoredPostPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SponsoredPostPromo> =
          ResponseFieldMapper<SponsoredPostPromo> { invoke(it) }
    }

    /**
     * Null unless the promo's __typename is SponsoredPostPromo. Callers must check it before use,
     * because the enclosing sponsoredPostPromo property is always present even when this is empty.
     */
    data class Fragments(
      val sponsoredPostPromoFragment: SponsoredPostPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(sponsoredPostPromoFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SponsoredPostPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val sponsoredPostPromoFragment = reader.readFragment<SponsoredPostPromoFragment>(RESPONSE_FIELDS[0],
              { SponsoredPostPromoFragment.invoke(it) })
          return Fragments(
              sponsoredPostPromoFragment = sponsoredPostPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class PromptRecommendationPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): PromptRecommendationPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return PromptRecommendationPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PromptRecommendationPromo> =
          ResponseFieldMapper<PromptRecommendationPromo> { invoke(it) }
    }

    data class Fragments(
      val promptRecommendationsPromoFragment: PromptRecommendationsPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(promptRecommendationsPromoFragment?.marshaller())
      }

      companion object {
        /**
         * The condition PromptRecommendationsPromo is plural, as are the fragment class and the
         * spread in FRAGMENT_DEFINITION, while the wrapper class and its alias are singular.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PromptRecommendationsPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val promptRecommendationsPromoFragment = reader.readFragment<PromptRecommendationsPromoFragment>(RESPONSE_FIELDS[0],
              { PromptRecommendationsPromoFragment.invoke(it) })
          return Fragments(
              promptRecommendationsPromoFragment = promptRecommendationsPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class RealEstateLeadGenTipsPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): RealEstateLeadGenTipsPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return RealEstateLeadGenTipsPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<RealEstateLeadGenTipsPromo> =
          ResponseFieldMapper<RealEstateLeadGenTipsPromo> { invoke(it) }
    }

    data class Fragments(
      val realEstateLeadGenTipsPromoFragment: RealEstateLeadGenTipsPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(realEstateLeadGenTipsPromoFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RealEstateLeadGenTipsPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          // With __typename RealEstateLeadGenTipsPromo the fragment is parsed. With
          // RealEstateLeadGenQuestionsPromo this stays null and the questions wrapper is filled
          // instead.
          val realEstateLeadGenTipsPromoFragment = reader.readFragment<RealEstateLeadGenTipsPromoFragment>(RESPONSE_FIELDS[0],
              { RealEstateLeadGenTipsPromoFragment.invoke(it) })
          return Fragments(
              realEstateLeadGenTipsPromoFragment = realEstateLeadGenTipsPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  data class RealEstateLeadGenQuestionsPromo(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    /**
     * Writes __typename first and then the fragment, the same order in which invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): RealEstateLeadGenQuestionsPromo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return RealEstateLeadGenQuestionsPromo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<RealEstateLeadGenQuestionsPromo> =
          ResponseFieldMapper<RealEstateLeadGenQuestionsPromo> { invoke(it) }
    }

    data class Fragments(
      val realEstateLeadGenQuestionsPromoFragment: RealEstateLeadGenQuestionsPromoFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(realEstateLeadGenQuestionsPromoFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RealEstateLeadGenQuestionsPromo"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          val realEstateLeadGenQuestionsPromoFragment = reader.readFragment<RealEstateLeadGenQuestionsPromoFragment>(RESPONSE_FIELDS[0],
              { RealEstateLeadGenQuestionsPromoFragment.invoke(it) })
          return Fragments(
              realEstateLeadGenQuestionsPromoFragment = realEstateLeadGenQuestionsPromoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  /**
   * Wrapper for the ad alias, which the parent marshaller writes last, at index 14.
   */
  data class Ad(
    val __typename: String = "Promo",
    val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Ad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Ad(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Ad> =
          ResponseFieldMapper<Ad> { invoke(it) }
    }

    data class Fragments(
      val adFragment: AdFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(adFragment?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Ad"))
        )))

        operator fun invoke(reader: ResponseReader): Fragments {
          // AdFragment.invoke runs only for a promo reported as Ad. Otherwise adFragment is null,
          // but Ad.fragments itself still exists.
          val adFragment = reader.readFragment<AdFragment>(RESPONSE_FIELDS[0],
              { AdFragment.invoke(it) })
          return Fragments(
              adFragment = adFragment
          )
        }

        /**
         * Mapper for the Ad fragments alone. It reads from whatever object the given reader points
         * at, so it must be handed the promo object's reader.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }
}
