package com.welrotra.gql

import com.welrotra.apollo.AddReactionToCommentMutation
import com.welrotra.apollo.fragment.AnonymizedAuthorFragment
import com.welrotra.apollo.fragment.AuthorFragment
import com.welrotra.apollo.fragment.BadgesFragment
import com.welrotra.apollo.fragment.DistributedAudienceFragment
import com.welrotra.apollo.fragment.EventFragment
import com.welrotra.apollo.fragment.GroupAudienceFragment
import com.welrotra.apollo.fragment.ModerationChoiceFragment
import com.welrotra.apollo.fragment.NearbyNeighborhoodAudienceFragment
import com.welrotra.apollo.fragment.NeighborhoodAudienceFragment
import com.welrotra.apollo.fragment.PollFragment
import com.welrotra.apollo.fragment.ReactionResourcesFragment
import com.welrotra.apollo.fragment.ReactionSummaryFragment
import com.welrotra.apollo.fragment.SmartLinkFragment
import com.welrotra.apollo.fragment.TaggedInterestFragment
import com.welrotra.apollo.fragment.UserAuthorFragment
import com.welrotra.apollo.type.AuthorType
import com.welrotra.apollo.type.EventRsvpStatus
import com.welrotra.apollo.type.PromoTapTarget
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.author.AuthorModel
import com.welrotra.author.BadgesModel
import com.welrotra.author.LinkModel
import com.welrotra.author.LinkTypeModel
import com.welrotra.feedmodel.AllAudienceNUXStateModel
import com.welrotra.feedmodel.AttendanceTypeModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.EventCategoryModel
import com.welrotra.feedmodel.EventLocationModel
import com.welrotra.feedmodel.EventModel
import com.welrotra.feedmodel.EventTimeModel
import com.welrotra.feedmodel.ModerationChoice
import com.welrotra.feedmodel.PollOptionModel
import com.welrotra.feedmodel.PollSummary
import com.welrotra.feedmodel.SelectiveNearbyAudienceModel
import com.welrotra.feedmodel.SmartLinkModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.feedmodel.TapTargetModel
import com.welrotra.reactions.ReactionResourceStateModel
import com.welrotra.reactions.ReactionSummaryModel
import org.joda.time.LocalDate

// Maps GraphQL fragments for smart links, tagged interests, authors, badges,
// reactions, events, polls, audiences and moderation choices to their feed models.

fun SmartLinkFragment.toModel(): SmartLinkModel {
  return SmartLinkModel(
      title = title,
      description = description,
      url = url,
      displayHostname = displayHostname,
      photoUrl = image?.fragments?.imageFragment?.url)
}

fun TaggedInterestFragment.toModel(): TaggedInterestModel {
  return TaggedInterestModel(legacyTaggedInterestId, name)
}

/**
 * This when has no else branch, so a new AuthorType value stops compilation until it is mapped
 * here.
 */
fun AuthorType.toModel(): LinkTypeModel {
  return when (this) {
    AuthorType.NEIGHBOR -> LinkTypeModel.PROFILE
    AuthorType.CITY_AGENCY -> LinkTypeModel.AGENCY
    AuthorType.PAGES -> LinkTypeModel.PAGE
    AuthorType.STAFF -> LinkTypeModel.STAFF
    AuthorType.NEWS_PAGES -> LinkTypeModel.NEWS_PAGE
    AuthorType.ANONYMIZED -> LinkTypeModel.ANONYMIZED
    AuthorType.UNKNOWN__ -> LinkTypeModel.UNKNOWN
  }
}

fun UserAuthorFragment.OriginationNeighborhood.toModel(): LinkModel {
  return LinkModel(
      id = legacyId,
      type = LinkTypeModel.NEIGHBORHOOD,
      label = shortName,
      linkPath = slug)
}

/**
 * This uses the neighborhood's id, whereas the user-author mapping above uses legacyId.
 */
private fun AnonymizedAuthorFragment.Neighborhood.toModel(): LinkModel {
  return LinkModel(
      id = id,
      type = LinkTypeModel.NEIGHBORHOOD,
      label = shortName,
      linkPath = slug)
}

/**
 * Missing badge fields become 0 or false, so the model never carries nulls for them.
 */
fun BadgesFragment.toModel(): BadgesModel {
  return BadgesModel(
      inviteCount = inviteCount ?: 0,
      foundingMember = foundingMember ?: false,
      lead = lead ?: false,
      agency = agency ?: false)
}

/**
 * Reactors are passed through unchanged and may be null.
 */
fun ReactionSummaryFragment.toModel(reactors: List<AuthorModel>?): ReactionSummaryModel {
  return ReactionSummaryModel(
      reaction = reaction.fragments.reactionFragment.toModel(),
      count = count,
      legacyUserReactionId = legacyUserReactionId,
      reactors = reactors)
}

fun ReactionResourcesFragment.toModel(): ReactionResourceStateModel {
  return ReactionResourceStateModel(png42Url, this.title)
}

/**
 * tooltipText is null when content is absent. The other fields read from viewEvent, which is not
 * null-checked here.
 */
fun AddReactionToCommentMutation.CommentSharingNUX.toModel(): CommentToolTip {
  return CommentToolTip(
      tooltipText = content?.tooltipText,
      delay = name.toModel(),
      viewEventName = viewEvent.fragments.viewEventFragment.name,
      payload = viewEvent.fragments.viewEventFragment.analyticsPayload,
      contentId = contentId,
      contentEnabled = isEnabled,
  )
}

fun EventFragment.toModel(): EventModel {
  return EventModel(
      legacyEventId,
      time.toModel(),
      location.toModel(),
      categoryInfo?.toModel(),
      photo?.fragments?.imageFragment?.url,
      isPublic,
      userResponse.toModel())
}

/**
 * Only the calendar date is kept and the time of day is dropped. Joda's LocalDate throws if month
 * or day is out of range, for example month 13.
 */
fun EventFragment.Time.toModel(): EventTimeModel {
  return EventTimeModel(
      LocalDate(
          localStartDateTime.year, localStartDateTime.month, localStartDateTime.day))
}

/**
 * Latitude and longitude are both null when latLon is absent.
 */
fun EventFragment.Location.toModel(): EventLocationModel {
  return EventLocationModel(name, address1, latLon?.latDegrees, latLon?.lonDegrees)
}

fun EventFragment.CategoryInfo.toModel(): EventCategoryModel {
  return EventCategoryModel(category.rawValue, name)
}

/**
 * Any status other than ATTENDING or MAYBE_ATTENDING, unknown values included, becomes
 * UNSPECIFIED.
 */
fun EventRsvpStatus.toModel(): AttendanceTypeModel {
  return when (this) {
    EventRsvpStatus.ATTENDING -> AttendanceTypeModel.ATTENDING
    EventRsvpStatus.MAYBE_ATTENDING -> AttendanceTypeModel.MAYBE_ATTENDING
    else -> AttendanceTypeModel.UNSPECIFIED
  }
}

fun PollFragment.Option.toModel(): PollOptionModel {
  return PollOptionModel(
    optionId = legacyPollOptionId,
    text = label,
    voteCount = voteCount,
    votePercentText = votePercentText,
    colorHex = color,
    image = image?.fragments?.imageFragment?.toModel())
}

fun PollFragment.Summary.toModel(): PollSummary {
  return PollSummary(
    title = blurb,
    icon = image?.fragments?.imageFragment?.toModel(),
  )
}

/**
 * Sources are tried in a fixed order: user author, city agency, page, then news page. The first
 * non-null id wins, and the result is null when none is present.
 */
private fun AuthorFragment.getId(): String? {
  return fragments.userAuthorFragment?.user?.legacyUserId
      ?: fragments.cityAgencyAuthor?.user?.legacyUserId
      ?: fragments.pageAuthorFragment?.page?.fragments?.pageFragment?.legacyId
      ?: fragments.newsPageAuthorFragment?.page?.fragments?.pageFragment?.legacyId
}

/**
 * INVITATIONS maps to POSTCARD. Every other value, including ones the schema adds later, falls
 * back to NO_ACTION.
 */
private fun PromoTapTarget.toModel(): TapTargetModel {
  return when(this) {
    PromoTapTarget.NO_ACTION -> TapTargetModel.NO_ACTION
    PromoTapTarget.WEB_LINK -> TapTargetModel.WEB_LINK
    PromoTapTarget.INVITATIONS -> TapTargetModel.POSTCARD
    else -> TapTargetModel.NO_ACTION
  }
}

/**
 * A non-null descriptionPrefix replaces audienceDescription outright. With null, the server text
 * is used.
 */
fun NeighborhoodAudienceFragment.toModel(descriptionPrefix: String? = null): AvailableAudienceModel {
  return AvailableAudienceModel(
    audienceTypeModel = AudienceTypeModel.NEIGHBORHOOD,
    id = neighborhoodId,
    isDefault = isDefault,
    displayText = audienceName.text,
    description = descriptionPrefix ?: audienceDescription.text)
}

/**
 * The server's isSelected flag becomes the initial toggle state.
 */
private fun NearbyNeighborhoodAudienceFragment.NearbyAudience.toModel(): SelectiveNearbyAudienceModel {
  return SelectiveNearbyAudienceModel(
    id = neighborhoodId,
    displayName = neighborhoodName.text,
    isToggleEnabled = isSelected,
  )
}

/**
 * With isLead set, the same group id is reported as a NEARBYLEADS audience instead of GROUP.
 * Otherwise it behaves like the neighborhood mapping.
 */
fun GroupAudienceFragment.toModel(isLead: Boolean = false, descriptionPrefix: String? = null): AvailableAudienceModel {
  return AvailableAudienceModel(
    audienceTypeModel = if (isLead) AudienceTypeModel.NEARBYLEADS else AudienceTypeModel.GROUP,
    id = groupId,
    isDefault = isDefault,
    displayText = audienceName.fragments.styledTextFragment.text,
    description = descriptionPrefix ?: audienceDescription.fragments.styledTextFragment.text)
}

/**
 * Every distributed audience gets the same constant id "distributed", so this id does not tell two
 * distributed audiences apart. A non-null descriptionPrefix replaces the server description
 * entirely rather than being prepended to it.
 */
fun DistributedAudienceFragment.toModel(nuxStates: AllAudienceNUXStateModel?, descriptionPrefix: String? = null): AvailableAudienceModel {
  return AvailableAudienceModel(
    audienceTypeModel = AudienceTypeModel.DISTRIBUTION,
    id = "distributed",
    isDefault = isDefault,
    displayText = audienceName.fragments.styledTextFragment.text,
    description = descriptionPrefix ?: audienceDescription.fragments.styledTextFragment.text,
    distributedVersion = distributedVersion,
    privacyPolicyVersion = privacyPolicyVersion,
    nuxStates = nuxStates,
    privacyPolicyText = url.fragments.styledTextFragment.toModel())
}

fun ModerationChoiceFragment.toModel(): ModerationChoice {
  return ModerationChoice(
    title = title.fragments.styledTextNoActionFragment.toModel(),
    icon = icon.fragments.styledImageFragment.toModel(),
    choiceId = choiceId,
  )
}
