/*
 * Builds a feed-item promo value from an Apollo GraphQL response: a required `__typename` plus up
 * to eleven optional promo or ad objects. The top-level companion's invoke reads each field
 * through a ResponseReader, using the matching entry of its responseFields array by index. Ad,
 * ChannelsPromo and ClassifiedsPromo are parsed by nested wrappers that read `__typename` and then
 * hand the same reader to a Fragments class. That Fragments class fills its one fragment value
 * from that same object. Mapper() on each type wraps invoke as a ResponseFieldMapper, so Apollo
 * can drive the parse.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each promo property is null when the reader yields null for its key; `__typename` is the only
 * property that must be present.
 */
data class FeedItemPromoFragment(
  val `__typename`: String,
  val channelsPromo: ChannelsPromo?,
  val classifiedsPromo: ClassifiedsPromo?,
  val promptRecommendationPromo: PromptRecommendationPromo?,
  val realEstateListingsPromo: RealEstateListingsPromo?,
  val realEstateLeadGenQuestionsPromo: RealEstateLeadGenQuestionsPromo?,
  val realEstateLeadGenTipsPromo: RealEstateLeadGenTipsPromo?,
  val postcardRewardsPromo: PostcardRewardsPromo?,
  val offersCarouselPromo: OffersCarouselPromo?,
  val homeDashBoardPromo: HomeDashBoardPromo?,
  val promo: Promo?,
  val ad: Ad?
) {
  /**
   * Ad holds no data of its own beyond `__typename`; its content lives in the AdFragment reached
   * through fragments.
   */
  data class Ad(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    /**
     * Fragments holds the one fragment that spreads over the enclosing Ad object's fields.
     */
    data class Fragments(
      val adFragment: AdFragment
    ) {

      companion object {
        fun Mapper(): ResponseFieldMapper<Ad.Fragments> = ResponseFieldMapper { Ad.Fragments.invoke(it) }

        /**
         * The `!!` turns a null fragment result into a NullPointerException, so parsing an Ad
         * fails outright rather than yielding an Ad without its fragment.
         */
        operator fun invoke(reader: ResponseReader): Ad.Fragments = Ad.Fragments(
          adFragment = reader.readFragment<AdFragment>(responseFields[0]) { reader ->
            AdFragment.invoke(reader)
          }!!,
        )

        /**
         * The single forFragment entry is passed to readFragment above, with null conditions.
         */
        val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

      }

    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Ad> = ResponseFieldMapper { Ad.invoke(it) }

      /**
       * `__typename` is read first, then the same reader is passed on to Fragments.invoke without
       * moving into a child object. As a result, the fragment is parsed from the same response
       * object as `__typename`.
       */
      operator fun invoke(reader: ResponseReader): Ad = Ad(
        `__typename` = reader.readString(responseFields[0])!!,
        fragments = Fragments.invoke(reader),
      )

      /**
       * forString with optional set to false marks `__typename` as a required field, which the
       * `!!` in invoke also enforces.
       */
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

    }

  }

  /**
   * ChannelsPromo is shaped like Ad: `__typename` plus a required ChannelsPromoFragment read from
   * the same object.
   */
  data class ChannelsPromo(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val channelsPromoFragment: ChannelsPromoFragment
    ) {

      companion object {
        fun Mapper(): ResponseFieldMapper<ChannelsPromo.Fragments> = ResponseFieldMapper { ChannelsPromo.Fragments.invoke(it) }

        /**
         * A null result from readFragment throws here through `!!`, as it does for Ad.
         */
        operator fun invoke(reader: ResponseReader): ChannelsPromo.Fragments = ChannelsPromo.Fragments(
          channelsPromoFragment = reader.readFragment<ChannelsPromoFragment>(responseFields[0]) { reader ->
            ChannelsPromoFragment.invoke(reader)
          }!!,
        )

        val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

      }

    }

    companion object {
      fun Mapper(): ResponseFieldMapper<ChannelsPromo> = ResponseFieldMapper { ChannelsPromo.invoke(it) }

      operator fun invoke(reader: ResponseReader): ChannelsPromo = ChannelsPromo(
        `__typename` = reader.readString(responseFields[0])!!,
        fragments = Fragments.invoke(reader),
      )

      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

    }

  }

  /**
   * ClassifiedsPromo is shaped like Ad, with ClassifiedsPromoFragment as its required fragment.
   */
  data class ClassifiedsPromo(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val classifiedsPromoFragment: ClassifiedsPromoFragment
    ) {

      companion object {
        fun Mapper(): ResponseFieldMapper<ClassifiedsPromo.Fragments> = ResponseFieldMapper { ClassifiedsPromo.Fragments.invoke(it) }

        /**
         * A null result from readFragment throws here through `!!`, as it does for Ad.
         */
        operator fun invoke(reader: ResponseReader): ClassifiedsPromo.Fragments = ClassifiedsPromo.Fragments(
          classifiedsPromoFragment = reader.readFragment<ClassifiedsPromoFragment>(responseFields[0]) { reader ->
            ClassifiedsPromoFragment.invoke(reader)
          }!!,
        )

        val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

      }

    }

    companion object {
      fun Mapper(): ResponseFieldMapper<ClassifiedsPromo> = ResponseFieldMapper { ClassifiedsPromo.invoke(it) }

      operator fun invoke(reader: ResponseReader): ClassifiedsPromo = ClassifiedsPromo(
        `__typename` = reader.readString(responseFields[0])!!,
        fragments = Fragments.invoke(reader),
      )

      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

    }

  }

  companion object {
    fun Mapper(): ResponseFieldMapper<FeedItemPromoFragment> = ResponseFieldMapper { FeedItemPromoFragment.invoke(it) }

    /**
     * Fields are read in array order, 0 through 11. Only `__typename` is forced non-null; each
     * readObject lambda runs only for a value the reader supplies, and otherwise the property
     * stays null.
     */
    operator fun invoke(reader: ResponseReader): FeedItemPromoFragment = FeedItemPromoFragment(
      `__typename` = reader.readString(responseFields[0])!!,
      channelsPromo = reader.readObject<ChannelsPromo>(responseFields[1]) { reader ->
        ChannelsPromo.invoke(reader)
      },
      classifiedsPromo = reader.readObject<ClassifiedsPromo>(responseFields[2]) { reader ->
        ClassifiedsPromo.invoke(reader)
      },
      promptRecommendationPromo = reader.readObject<PromptRecommendationPromo>(responseFields[3]) { reader ->
        PromptRecommendationPromo.invoke(reader)
      },
      realEstateListingsPromo = reader.readObject<RealEstateListingsPromo>(responseFields[4]) { reader ->
        RealEstateListingsPromo.invoke(reader)
      },
      realEstateLeadGenQuestionsPromo = reader.readObject<RealEstateLeadGenQuestionsPromo>(responseFields[5]) { reader ->
        RealEstateLeadGenQuestionsPromo.invoke(reader)
      },
      realEstateLeadGenTipsPromo = reader.readObject<RealEstateLeadGenTipsPromo>(responseFields[6]) { reader ->
        RealEstateLeadGenTipsPromo.invoke(reader)
      },
      postcardRewardsPromo = reader.readObject<PostcardRewardsPromo>(responseFields[7]) { reader ->
        PostcardRewardsPromo.invoke(reader)
      },
      offersCarouselPromo = reader.readObject<OffersCarouselPromo>(responseFields[8]) { reader ->
        OffersCarouselPromo.invoke(reader)
      },
      homeDashBoardPromo = reader.readObject<HomeDashBoardPromo>(responseFields[9]) { reader ->
        HomeDashBoardPromo.invoke(reader)
      },
      promo = reader.readObject<Promo>(responseFields[10]) { reader ->
        Promo.invoke(reader)
      },
      ad = reader.readObject<Ad>(responseFields[11]) { reader ->
        Ad.invoke(reader)
      },
    )

    /**
     * The index of each entry must match the index used in invoke. For example, invoke reads entry
     * 9 for homeDashBoardPromo, so that property is filled from the response key
     * "homeDashboardPromo". Reordering entries would feed one property from another key. Every
     * object entry passes true as its optional flag, which matches the nullable properties.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("channelsPromo", "channelsPromo", null, true, null),
      ResponseField.forObject("classifiedsPromo", "classifiedsPromo", null, true, null),
      ResponseField.forObject("promptRecommendationPromo", "promptRecommendationPromo", null, true, null),
      ResponseField.forObject("realEstateListingsPromo", "realEstateListingsPromo", null, true, null),
      ResponseField.forObject("realEstateLeadGenQuestionsPromo", "realEstateLeadGenQuestionsPromo", null, true, null),
      ResponseField.forObject("realEstateLeadGenTipsPromo", "realEstateLeadGenTipsPromo", null, true, null),
      ResponseField.forObject("postcardRewardsPromo", "postcardRewardsPromo", null, true, null),
      ResponseField.forObject("offersCarouselPromo", "offersCarouselPromo", null, true, null),
      ResponseField.forObject("homeDashboardPromo", "homeDashboardPromo", null, true, null),
      ResponseField.forObject("promo", "promo", null, true, null),
      ResponseField.forObject("ad", "ad", null, true, null)
    )
  }

}
