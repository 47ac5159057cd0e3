/*
 * Converts Apollo GraphQL fragments and enums into the app's own UI and action models, mostly
 * through `toModel()` extension functions, with `fromModel()` going back the other way for NUX
 * names. Nested fragments are converted from the outside in. Styled text builds style attributes
 * from font, color, icon and action. A button builds its states, and each state builds a standard
 * action, which can carry moderation, invite, call or group-membership metadata. The functions
 * keep no state and can be called in any order. Enum values with no listed match become an
 * `UNKNOWN` model value, `null`, or a fixed default, depending on the converter.
 */
package com.welrotra.gql

import com.welrotra.apollo.fragment.ActionContentStubFragment
import com.welrotra.apollo.fragment.ActionlessStyledTextStyleFragment
import com.welrotra.apollo.fragment.AddNoteModerationEventSummaryFragment
import com.welrotra.apollo.fragment.AddNotesToModerationChoicePageActionFragment
import com.welrotra.apollo.fragment.BannerFragment
import com.welrotra.apollo.fragment.BottomSheetFragment
import com.welrotra.apollo.fragment.BottomSheetNoImageFragment
import com.welrotra.apollo.fragment.BottomSheetNoSecondaryButtonFragment
import com.welrotra.apollo.fragment.ChangeGroupMembershipActionFragment
import com.welrotra.apollo.fragment.ClearModerationChoicePageActionFragment
import com.welrotra.apollo.fragment.ClickToCallActionFragment
import com.welrotra.apollo.fragment.ImageFragment
import com.welrotra.apollo.fragment.InviteActionFragment
import com.welrotra.apollo.fragment.NavBarFragment
import com.welrotra.apollo.fragment.ShowReportModerationEventsSummaryActionFragment
import com.welrotra.apollo.fragment.ShowVoteModerationEventsSummaryActionFragment
import com.welrotra.apollo.fragment.StandardActionFragment
import com.welrotra.apollo.fragment.StandardColorFragment
import com.welrotra.apollo.fragment.StandardIconV2Fragment
import com.welrotra.apollo.fragment.StyledBadgeV2Fragment
import com.welrotra.apollo.fragment.StyledButtonFragment
import com.welrotra.apollo.fragment.StyledButtonStateFragment
import com.welrotra.apollo.fragment.StyledImageFragment
import com.welrotra.apollo.fragment.StyledTextFragment
import com.welrotra.apollo.fragment.StyledTextNoActionFragment
import com.welrotra.apollo.fragment.StyledTextStyleActionFragment
import com.welrotra.apollo.fragment.SubmitModerationChoicePageActionFragment
import com.welrotra.apollo.fragment.SwitchFragment
import com.welrotra.apollo.fragment.TextInputFragment
import com.welrotra.apollo.fragment.UserFragment
import com.welrotra.apollo.type.ActionType
import com.welrotra.apollo.type.BadgeSize
import com.welrotra.apollo.type.BadgeType
import com.welrotra.apollo.type.ButtonSize
import com.welrotra.apollo.type.ButtonStyleType
import com.welrotra.apollo.type.ButtonVariant
import com.welrotra.apollo.type.ImageRoundingMode
import com.welrotra.apollo.type.InviteActionType
import com.welrotra.apollo.type.LinkActionType
import com.welrotra.apollo.type.NUXName
import com.welrotra.apollo.type.SearchResultSectionType
import com.welrotra.apollo.type.StandardColorName
import com.welrotra.apollo.type.StandardFont
import com.welrotra.apollo.type.TextInputType
import com.welrotra.banner.BannerModel
import com.welrotra.bottomsheet.BottomSheetModel
import com.welrotra.media.Image
import com.welrotra.media.StyledImageModel
import com.welrotra.moderation.ModEventBottomContent
import com.welrotra.moderation.ModEventLeftContent
import com.welrotra.moderation.ModEventTopContent
import com.welrotra.moderation.ModerationContentRow
import com.welrotra.moderation.ModerationEventSummaryRow
import com.welrotra.moderation.ModerationRow
import com.welrotra.navbar.NavBarModel
import com.welrotra.nux.NuxNameModel
import com.welrotra.searchNetworking.SearchResultSectionTypeModel
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.standardAction.ChangeGroupMembershipActionMetadata
import com.welrotra.standardAction.ClickToCallActionMetadata
import com.welrotra.standardAction.InviteActionMetadata
import com.welrotra.standardAction.InviteActionTypeModel
import com.welrotra.standardAction.LinkActionTypeModel
import com.welrotra.standardAction.ModerationActionMetadata
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledBadge.BadgeSizeModel
import com.welrotra.styledBadge.BadgeTypeModel
import com.welrotra.styledBadge.StyledBadgeV2
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyleAttributes
import com.welrotra.styledText.StyleModel
import com.welrotra.styledText.StyledIcon
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.ButtonContentModel
import com.welrotra.styledbutton.ButtonSizeModel
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateModel
import com.welrotra.switch_.SwitchModel
import com.welrotra.textinput.TextInputModel
import com.welrotra.textinput.TextInputTypeModel
import com.welrotra.user.UserModel

/**
 * Splits on underscores and keeps the last piece, so "post_123" gives "123". Text with no
 * underscore comes back whole. `split` always returns at least one piece, so the null case of
 * `lastOrNull` does not come up here.
 */
fun String.extractLegacyId(): String? = split("_").lastOrNull()

/**
 * Builds styled text in which each style range can carry a tap action, because the private
 * `Style.Fragments.toModel` below passes the action fragment along. The server's `maxLines` value
 * is kept as is.
 */
fun StyledTextFragment.toModel(): StyledText =
  StyledText(
    text = text,
    styles = styles.map { it.fragments.toModel() },
    maxLines = maxLines,
  )

/**
 * Takes the range position (`start`, `length`) from the actionless style fragment. It hands the
 * action fragment to `toStyleAttributes`, so the resulting style gets both its look and its
 * optional action.
 */
private fun StyledTextFragment.Style.Fragments.toModel() =
  StyleModel(
    start = actionlessStyledTextStyleFragment.start,
    length = actionlessStyledTextStyleFragment.length,
    attributes = actionlessStyledTextStyleFragment.toStyleAttributes(styledTextStyleActionFragment),
  )

/**
 * This is the action-free version of styled text. `maxLines` is always `null`, and no style range
 * gets an action, because the style converter below omits the action fragment.
 */
fun StyledTextNoActionFragment.toModel(): StyledText =
  StyledText(
    text = text,
    styles = styles.map { it.fragments.toModel() },
    maxLines = null,
  )

/**
 * Calls `toStyleAttributes` with no argument, so the default `null` action fragment leaves
 * `action` null in every range.
 */
private fun StyledTextNoActionFragment.Style.Fragments.toModel() =
  StyleModel(
    start = actionlessStyledTextStyleFragment.start,
    length = actionlessStyledTextStyleFragment.length,
    attributes = actionlessStyledTextStyleFragment.toStyleAttributes(),
  )

/**
 * Both styled-text variants share this builder; the optional action fragment is the only input
 * that differs between them. `font` can be null for fonts that `StandardFont.toModel` does not
 * list. `color` always resolves, because unknown colors fall back to brand green. The icon, pill
 * color and action are null whenever their fragments are absent.
 */
private fun ActionlessStyledTextStyleFragment.toStyleAttributes(
  styledTextStyleActionFragment: StyledTextStyleActionFragment? = null,
) = StyleAttributes(
  font = attributes.standardFont.toModel(),
  color = attributes.standardColor.fragments.standardColorFragment.toModel(),
  strikethrough = attributes.isStrikethrough,
  url = attributes.styledTextUrl,
  styledIcon = attributes.standardIconV2?.fragments?.standardIconV2Fragment?.toModel(),
  pillColor = attributes.pillColor?.fragments?.standardColorFragment?.toModel(),
  action = styledTextStyleActionFragment?.attributes?.action?.fragments?.standardActionFragment?.toModel(),
)

/**
 * Maps one-to-one by name. Any font not listed, including values the schema adds later, gives
 * `null` instead of a default, so callers must be ready to get no font.
 */
fun StandardFont.toModel(): FontType? {
  return when (this) {
    StandardFont.BRAND_FOLIO -> FontType.BRAND_FOLIO
    StandardFont.BRAND_SHOUT -> FontType.BRAND_SHOUT
    StandardFont.BRAND_HEADLINE -> FontType.BRAND_HEADLINE
    StandardFont.BRAND_SECTION_TITLE -> FontType.BRAND_SECTION_TITLE
    StandardFont.SHOUT -> FontType.SHOUT
    StandardFont.HEADLINE -> FontType.HEADLINE
    StandardFont.SECTION_TITLE -> FontType.SECTION_TITLE
    StandardFont.SUBSECTION_TITLE -> FontType.SUBSECTION_TITLE
    StandardFont.BODY_HIGHLIGHT -> FontType.BODY_HIGHLIGHT
    StandardFont.BODY_TITLE -> FontType.BODY_TITLE
    StandardFont.BODY_LARGE -> FontType.BODY_LARGE
    StandardFont.BODY -> FontType.BODY
    StandardFont.DETAIL_HIGHLIGHT -> FontType.DETAIL_HIGHLIGHT
    StandardFont.DETAIL_TITLE -> FontType.DETAIL_TITLE
    StandardFont.DETAIL -> FontType.DETAIL
    StandardFont.MINI_TITLE -> FontType.MINI_TITLE
    StandardFont.MINI -> FontType.MINI
    else -> null
  }
}

/**
 * Unlike the font mapper, this never returns null. A color name that is not listed here falls back
 * to `BRAND_GREEN`, so an unrecognised server color shows up as brand green, not as a missing
 * value.
 */
fun StandardColorFragment.toModel(): ColorModel {
  return when (colorName) {
    StandardColorName.BRAND_GREEN -> ColorModel.BRAND_GREEN
    StandardColorName.BRAND_LIME -> ColorModel.BRAND_LIME
    StandardColorName.BRAND_LIME_CONTRAST -> ColorModel.BRAND_LIME_CONTRAST
    StandardColorName.BRAND_LIME_LOGO -> ColorModel.BRAND_LIME_LOGO
    StandardColorName.ACCENT_BLUE -> ColorModel.ACCENT_BLUE
    StandardColorName.ACCENT_ORANGE -> ColorModel.ACCENT_ORANGE
    StandardColorName.ACCENT_TEAL -> ColorModel.ACCENT_TEAL
    StandardColorName.ACCENT_PURPLE -> ColorModel.ACCENT_PURPLE
    StandardColorName.ALERT_RED -> ColorModel.ALERT_RED
    StandardColorName.BG_BLUE -> ColorModel.BG_BLUE
    StandardColorName.BG_LIME -> ColorModel.BG_LIME
    StandardColorName.BG_EMERALD -> ColorModel.BG_EMERALD
    StandardColorName.BG_TEAL -> ColorModel.BG_TEAL
    StandardColorName.BG_YELLOW -> ColorModel.BG_YELLOW
    StandardColorName.BG_ORANGE -> ColorModel.BG_ORANGE
    StandardColorName.BG_PURPLE -> ColorModel.BG_PURPLE
    StandardColorName.BG_PRIMARY -> ColorModel.BG_PRIMARY
    StandardColorName.BG_SECONDARY -> ColorModel.BG_SECONDARY
    StandardColorName.BG_TERTIARY -> ColorModel.BG_TERTIARY
    StandardColorName.FG_PRIMARY -> ColorModel.FG_PRIMARY
    StandardColorName.FG_SECONDARY -> ColorModel.FG_SECONDARY
    StandardColorName.LIME10 -> ColorModel.LIME10
    StandardColorName.LIME30 -> ColorModel.LIME30
    StandardColorName.LIME50 -> ColorModel.LIME50
    StandardColorName.LIME70 -> ColorModel.LIME70
    StandardColorName.LIME80 -> ColorModel.LIME80
    StandardColorName.LIME90 -> ColorModel.LIME90
    StandardColorName.GREEN30 -> ColorModel.GREEN30
    StandardColorName.GREEN50 -> ColorModel.GREEN50
    StandardColorName.GREEN80 -> ColorModel.GREEN80
    StandardColorName.EMERALD10 -> ColorModel.EMERALD10
    StandardColorName.EMERALD30 -> ColorModel.EMERALD30
    StandardColorName.EMERALD50 -> ColorModel.EMERALD50
    StandardColorName.BLUE10 -> ColorModel.BLUE10
    StandardColorName.BLUE30 -> ColorModel.BLUE30
    StandardColorName.BLUE50 -> ColorModel.BLUE50
    StandardColorName.BLUE60 -> ColorModel.BLUE60
    StandardColorName.BLUE90 -> ColorModel.BLUE90
    StandardColorName.TEAL10 -> ColorModel.TEAL10
    StandardColorName.TEAL30 -> ColorModel.TEAL30
    StandardColorName.TEAL50 -> ColorModel.TEAL50
    StandardColorName.TEAL70 -> ColorModel.TEAL70
    StandardColorName.YELLOW10 -> ColorModel.YELLOW10
    StandardColorName.YELLOW30 -> ColorModel.YELLOW30
    StandardColorName.YELLOW50 -> ColorModel.YELLOW50
    StandardColorName.ORANGE10 -> ColorModel.ORANGE10
    StandardColorName.ORANGE30 -> ColorModel.ORANGE30
    StandardColorName.ORANGE40 -> ColorModel.ORANGE40
    StandardColorName.ORANGE50 -> ColorModel.ORANGE50
    StandardColorName.ORANGE90 -> ColorModel.ORANGE90
    StandardColorName.RED10 -> ColorModel.RED10
    StandardColorName.RED30 -> ColorModel.RED30
    StandardColorName.RED40 -> ColorModel.RED40
    StandardColorName.RED50 -> ColorModel.RED50
    StandardColorName.RED60 -> ColorModel.RED60
    StandardColorName.RED90 -> ColorModel.RED90
    StandardColorName.PURPLE10 -> ColorModel.PURPLE10
    StandardColorName.PURPLE30 -> ColorModel.PURPLE30
    StandardColorName.PURPLE50 -> ColorModel.PURPLE50
    StandardColorName.PURPLE70 -> ColorModel.PURPLE70
    StandardColorName.GRAY0 -> ColorModel.GRAY0
    StandardColorName.GRAY5 -> ColorModel.GRAY5
    StandardColorName.GRAY10 -> ColorModel.GRAY10
    StandardColorName.GRAY20 -> ColorModel.GRAY20
    StandardColorName.GRAY30 -> ColorModel.GRAY30
    StandardColorName.GRAY40 -> ColorModel.GRAY40
    StandardColorName.GRAY50 -> ColorModel.GRAY50
    StandardColorName.GRAY60 -> ColorModel.GRAY60
    StandardColorName.GRAY70 -> ColorModel.GRAY70
    StandardColorName.GRAY80 -> ColorModel.GRAY80
    StandardColorName.GRAY90 -> ColorModel.GRAY90
    StandardColorName.BLACK10 -> ColorModel.BLACK10
    StandardColorName.BLACK20 -> ColorModel.BLACK20
    StandardColorName.BLACK50 -> ColorModel.BLACK50
    StandardColorName.BLACK70 -> ColorModel.BLACK70
    StandardColorName.BLACK100 -> ColorModel.BLACK100
    StandardColorName.WHITE50 -> ColorModel.WHITE50
    StandardColorName.WHITE70 -> ColorModel.WHITE70
    StandardColorName.WHITE100 -> ColorModel.WHITE100
    else -> ColorModel.BRAND_GREEN
  }
}

/**
 * The tint is optional and stays null when the fragment has no tint color; the icon itself is
 * always converted.
 */
fun StandardIconV2Fragment.toModel() =
  StyledIcon(
    icon = icon.toModel(),
    tint = tint?.fragments?.standardColorFragment?.toModel(),
  )

/**
 * Only the unclicked state is required. The loading and action-complete states are null when the
 * server leaves them out.
 */
fun StyledButtonFragment.toModel() =
  StyledButtonModel(
    unClickedState = unclicked.fragments.styledButtonStateFragment.toModel(),
    loadingState = loading?.fragments?.styledButtonStateFragment?.toModel(),
    actionCompleteState = actionComplete?.fragments?.styledButtonStateFragment?.toModel(),
    toggleable = toggleable,
  )

/**
 * The button content image is always `null` here; only the text and the optional icon come from
 * the fragment. Every state converts its action fully through `StandardActionFragment.toModel`.
 */
fun StyledButtonStateFragment.toModel() =
  StyledButtonStateModel(
    content =
      ButtonContentModel(
        image = null,
        text = content.text,
        styledIcon = content.iconV2?.fragments?.standardIconV2Fragment?.toModel(),
      ),
    type = type.toModel(),
    variant = variant.toModel(),
    size = size.toModel(),
    action = action.fragments.standardActionFragment.toModel(),
    enabled = enabled,
  )

/**
 * Combines the action type with whichever typed sub-fragments are present. The link type and
 * `urlPath` come only from the link fragment. Moderation metadata is built from five moderation
 * sub-fragments. Invite, call and group-membership metadata are each null unless their own
 * fragment is present.
 */
fun StandardActionFragment.toModel() =
  StandardActionModel(
    actionType = standardActionType.toModel(),
    linkActionType =
      fragments.linkActionFragment
        ?.linkActionType
        ?.toModel(),
    trackingEvent = trackingEvent,
    trackingMetadata = trackingMetadata,
    url =
      if (standardActionType.toModel() == ActionTypeModel.SHARE_CLASSIFIED_ACTION) {
        // Share-classified actions take their URL from the share fragment, not from the link
        // fragment, even if a link fragment is also present.
        fragments.shareClassifiedActionFragment?.url
      } else {
        // For every other action type, the URL is the link fragment's URL, or null when there is
        // no link fragment.
        fragments.linkActionFragment?.url
      },
    urlPath = fragments.linkActionFragment?.urlPath,
    moderationActionMetadata =
      toModerationActionType(
        fragments.showReportModerationEventsSummaryActionFragment,
        fragments.showVoteModerationEventsSummaryActionFragment,
        fragments.addNotesToModerationChoicePageActionFragment,
        fragments.submitModerationChoicePageActionFragment,
        fragments.clearModerationChoicePageActionFragment,
      ),
    inviteActionMetadata = fragments.inviteActionFragment?.toModel(),
    clickToCallActionMetadata = fragments.clickToCallActionFragment?.toModel(),
    changeUserGroupMembershipActionMetadata = fragments.changeGroupMembershipActionFragment?.toModel(),
  )

/**
 * The text, type and size are always set. The icon and the two colors stay null when their
 * fragments are missing.
 */
fun StyledBadgeV2Fragment.toModel(): StyledBadgeV2 {
  return StyledBadgeV2(
    text = text,
    type = type.toModel(),
    size = size.toModel(),
    icon = icon?.fragments?.standardIconV2Fragment?.toModel(),
    textColor = textColor?.fragments?.standardColorFragment?.toModel(),
    backgroundColor = backgroundColor?.fragments?.standardColorFragment?.toModel(),
  )
}

/**
 * Merges up to five moderation action fragments into one metadata object. The ids come from
 * whichever fragment has content first. The display rows and notes come only from the add-notes
 * fragment, and the choices only from the submit fragment.
 */
fun toModerationActionType(
  showReportModerationEventsSummaryActionFragment: ShowReportModerationEventsSummaryActionFragment?,
  showVoteModerationEventsSummaryActionFragment: ShowVoteModerationEventsSummaryActionFragment?,
  addNotesToModerationChoicePageActionFragment: AddNotesToModerationChoicePageActionFragment?,
  submitModerationChoicePageActionFragment: SubmitModerationChoicePageActionFragment?,
  clearModerationChoicePageActionFragment: ClearModerationChoicePageActionFragment?,
): ModerationActionMetadata? {
  // Elvis binds tighter than `==`, so the first clause is null only when the report, vote,
  // add-notes and submit fragments are all null. Combined with the clear check, the function
  // returns null only when all five fragments are absent.
  if (
    (showReportModerationEventsSummaryActionFragment
      ?: showVoteModerationEventsSummaryActionFragment)
      ?: (addNotesToModerationChoicePageActionFragment ?: submitModerationChoicePageActionFragment)
      == null &&
    clearModerationChoicePageActionFragment == null
  ) {
    // A non-moderation action gets `null` metadata here instead of an object full of nulls.
    return null
  }
  // Picks the content stub in a fixed priority order: report, vote, add notes, submit, clear. For
  // example, if both a vote fragment and a submit fragment carry content, the vote fragment's
  // content supplies the ids. The result can still be null when no fragment that is present has
  // content.
  val relatedContentId =
    showReportModerationEventsSummaryActionFragment?.content?.fragments?.actionContentStubFragment?.fragments
      ?: showVoteModerationEventsSummaryActionFragment?.content?.fragments?.actionContentStubFragment?.fragments
      ?: addNotesToModerationChoicePageActionFragment?.content?.fragments?.actionContentStubFragment?.fragments
      ?: submitModerationChoicePageActionFragment?.content?.fragments?.actionContentStubFragment?.fragments
      ?: clearModerationChoicePageActionFragment?.content?.fragments?.actionContentStubFragment?.fragments
  // `id` is the first available stub id (post, then comment, event, classified). `containerId` is
  // set only when the stub is a comment, and then it holds the id of that comment's post.
  return ModerationActionMetadata(
    id = relatedContentId?.getId(),
    containerId = relatedContentId?.commentStubFragment?.post?.id,
    displayContents =
      addNotesToModerationChoicePageActionFragment?.displayContents?.mapNotNull {
        // Rows that are neither a section title nor an event summary convert to null, and
        // `mapNotNull` drops them. The list keeps only the rows it can show.
        it.fragments.toModel()
      },
    notes = addNotesToModerationChoicePageActionFragment?.notes,
    maxLength = addNotesToModerationChoicePageActionFragment?.maxLength,
    moderationChoices =
      submitModerationChoicePageActionFragment
        ?.choicePage
        ?.fragments
        ?.moderationChoicePageFragment
        ?.choices
        ?.map {
          // Each choice is converted through its own moderation choice fragment. The list is null,
          // not empty, when there is no submit fragment or no choice page.
          it.fragments.moderationChoiceFragment.toModel()
        },
  )
}

/**
 * Copies the invite body and invitee information directly and converts only the invite type.
 */
fun InviteActionFragment.toModel() =
  InviteActionMetadata(
    inviteActionType = inviteActionType.toModel(),
    inviteBody = inviteBody,
    inviteeInformation = inviteeInformation,
  )

fun ClickToCallActionFragment.toModel() =
  ClickToCallActionMetadata(
    phoneNumber = phoneNumber,
    imageUrl = imageUrl,
    description = description,
  )

/**
 * Only SMS and email are recognised. Every other value, including ones added to the schema later,
 * becomes `UNKNOWN`, so this `when` does not need updating to keep compiling.
 */
fun InviteActionType.toModel() =
  when (this) {
    InviteActionType.SMS -> InviteActionTypeModel.SMS
    InviteActionType.EMAIL -> InviteActionTypeModel.EMAIL
    else -> InviteActionTypeModel.UNKNOWN
  }

/**
 * Copies the secure group id as is and converts only the membership action enum.
 */
fun ChangeGroupMembershipActionFragment.toModel(): ChangeGroupMembershipActionMetadata =
  ChangeGroupMembershipActionMetadata(
    userGroupSecureId = userGroupSecureId,
    membershipAction = membershipAction.toModel(),
  )

/**
 * Returns the id of the first stub that is present, in the order post, comment, event, classified.
 * It returns null when the content matches none of them.
 */
private fun ActionContentStubFragment.Fragments.getId(): String? =
  postStubFragment?.id
    ?: commentStubFragment?.id
    ?: eventStubFragment?.id
    ?: classifiedStubFragment?.id

/**
 * Converts one add-notes display item into a row. A section title takes priority over an event
 * summary if both are set. The function returns null when neither is present, and the caller then
 * drops the item.
 */
private fun AddNotesToModerationChoicePageActionFragment.DisplayContent.Fragments.toModel(): ModerationRow? {
  // AddNoteModerationContentRowSectionTitleFragment
  addNoteModerationContentRowSectionTitleFragment?.let {
    // A section title row uses no-action styled text, so its text carries no tap actions. The
    // background color is optional.
    return ModerationContentRow(
      text = it.text.fragments.styledTextNoActionFragment.toModel(),
      backgroundColor = it.backgroundColor?.fragments?.standardColorFragment?.toModel(),
    )
  }
  // AddNoteModerationEventSummaryFragment
  addNoteModerationEventSummaryFragment?.let {
    // An event summary row always has all three parts. The left image part is required, while the
    // text in the top and bottom parts may be null.
    return ModerationEventSummaryRow(
      leftContent = it.leftContent.toModel(),
      topContent = it.topContent.toModel(),
      bottomContent = it.bottomContent.toModel(),
    )
  }

  // Reached only when the item has neither supported fragment.
  return null
}

/**
 * The bottom part never gets buttons from this fragment; `buttons` is always an empty list, while
 * the text and `maxTextLength` are copied.
 */
private fun AddNoteModerationEventSummaryFragment.BottomContent.toModel() =
  ModEventBottomContent(
    text = text?.fragments?.styledTextNoActionFragment?.toModel(),
    maxTextLength = maxTextLength,
    buttons = emptyList(),
  )

/**
 * The top part holds only optional text; it is null when the fragment has none.
 */
private fun AddNoteModerationEventSummaryFragment.TopContent.toModel() =
  ModEventTopContent(
    text = text?.fragments?.styledTextNoActionFragment?.toModel(),
  )

/**
 * The left part always has an image, and `clickAction` is always null, so this image cannot be
 * tapped.
 */
private fun AddNoteModerationEventSummaryFragment.LeftContent.toModel() =
  ModEventLeftContent(
    image = image.fragments.styledImageFragment.toModel(),
    clickAction = null,
  )

/**
 * Pairs the converted image with its rounding mode; both are required in the fragment.
 */
fun StyledImageFragment.toModel() =
  StyledImageModel(
    image = image.fragments.imageFragment.toModel(),
    roundingMode = roundingMode.toModel(),
  )

/**
 * The width and height are null whenever the image metadata or its dimensions are missing. Only
 * the URL is guaranteed.
 */
fun ImageFragment.toModel() =
  Image(
    url = url,
    widthPx = imageMetadata?.imageDimensions?.widthPx,
    heightPx = imageMetadata?.imageDimensions?.heightPx,
  )

/**
 * The generated unknown value falls back to `ROUNDED`. This `when` has no `else`, so if a new
 * rounding value is added to the enum, this code stops compiling until the value is mapped.
 */
private fun ImageRoundingMode.toModel() =
  when (this) {
    ImageRoundingMode.SQUARE -> StyledImageModel.RoundingMode.SQUARE
    ImageRoundingMode.CIRCULAR -> StyledImageModel.RoundingMode.CIRCULAR
    ImageRoundingMode.ROUNDED -> StyledImageModel.RoundingMode.ROUNDED
    ImageRoundingMode.UNKNOWN__ -> StyledImageModel.RoundingMode.ROUNDED
  }

/**
 * The server's `_V2` moderation action types map to model values without the version suffix; for
 * example, `SUBMIT_MODERATION_CHOICE_PAGE_V2` becomes `SUBMIT_MODERATION_CHOICE_PAGE`. Every
 * unlisted type becomes `UNKNOWN`.
 */
fun ActionType.toModel(): ActionTypeModel =
  when (this) {
    ActionType.LINK -> ActionTypeModel.LINK
    ActionType.SEE_ALL_CLASSIFIED_CATEGORIES -> ActionTypeModel.SEE_ALL_CLASSIFIED_CATEGORIES
    ActionType.SHARE_CLASSIFIED_ACTION -> ActionTypeModel.SHARE_CLASSIFIED_ACTION
    ActionType.SHOW_VOTE_MODERATION_EVENTS_SUMMARY_V2 ->
      ActionTypeModel.SHOW_VOTE_MODERATION_EVENTS_SUMMARY
    ActionType.SHOW_REPORT_MODERATION_EVENTS_SUMMARY_V2 ->
      ActionTypeModel.SHOW_REPORT_MODERATION_EVENTS_SUMMARY
    ActionType.SUBMIT_MODERATION_CHOICE_PAGE_V2 -> ActionTypeModel.SUBMIT_MODERATION_CHOICE_PAGE
    ActionType.HIDE_PROMO -> ActionTypeModel.HIDE_PROMO
    ActionType.HIDE_FIRST_FEED_CAROUSEL -> ActionTypeModel.HIDE_FIRST_FEED_CAROUSEL
    ActionType.ADD_NOTES_TO_MODERATION_CHOICE_PAGE_V2 ->
      ActionTypeModel.ADD_NOTES_TO_MODERATION_CHOICE
    ActionType.CLEAR_MODERATION_CHOICE_PAGE_V2 -> ActionTypeModel.CLEAR_MODERATION_CHOICE_PAGE
    ActionType.CLICK_TO_CALL_ACTION -> ActionTypeModel.CLICK_TO_CALL_ACTION
    ActionType.ALL_AUDIENCE_NUX_DISMISS -> ActionTypeModel.ALL_AUDIENCE_NUX_DISMISS
    ActionType.ALL_AUDIENCE_NUX_NEXT -> ActionTypeModel.ALL_AUDIENCE_NUX_NEXT
    ActionType.NUX_DISMISS -> ActionTypeModel.NUX_DISMISS
    ActionType.INVITE -> ActionTypeModel.INVITE
    ActionType.RECOMMEND_BUSINESS_PAGE_ACTION_V1 ->
      ActionTypeModel.RECOMMEND_BUSINESS_PAGE_ACTION_V1
    ActionType.SEND_USER_TO_VERIFICATION_FLOW_ACTION ->
      ActionTypeModel.SEND_USER_TO_VERIFICATION_FLOW_ACTION
    ActionType.OPEN_BOTTOM_SHEET_VERIFICATION_FLOW_ACTION ->
      ActionTypeModel.OPEN_BOTTOM_SHEET_VERIFICATION_FLOW_ACTION
    ActionType.WELCOME_MESSAGE_AUTOFILL_ACTION -> ActionTypeModel.WELCOME_MESSAGE_AUTOFILL_ACTION
    ActionType.WELCOME_MESSAGE_INTRO_DISMISS_ACTION ->
      ActionTypeModel.WELCOME_MESSAGE_INTRO_DISMISS_ACTION
    ActionType.WELCOME_MESSAGE_SAVE_ACTION -> ActionTypeModel.WELCOME_MESSAGE_SAVE_ACTION
    ActionType.WELCOME_MESSAGE_CANCEL_ACTION -> ActionTypeModel.WELCOME_MESSAGE_CANCEL_ACTION
    ActionType.WELCOME_MESSAGE_SUGGESTION_ACTION ->
      ActionTypeModel.WELCOME_MESSAGE_SUGGESTION_ACTION
    ActionType.CHANGE_GROUP_MEMBERSHIP_ACTION -> ActionTypeModel.CHANGE_GROUP_MEMBERSHIP_ACTION
    else -> ActionTypeModel.UNKNOWN
  }

/**
 * This match is exhaustive with no `else`, so the generated unknown value maps explicitly to
 * `UNKNOWN`. Adding an enum value breaks compilation here until it is mapped.
 */
fun LinkActionType.toModel(): LinkActionTypeModel {
  return when (this) {
    LinkActionType.EXTERNAL_BROWSER -> LinkActionTypeModel.EXTERNAL_BROWSER
    LinkActionType.DEEPLINK -> LinkActionTypeModel.DEEPLINK
    LinkActionType.UNKNOWN__ -> LinkActionTypeModel.UNKNOWN
  }
}

/**
 * Exhaustive match; the generated unknown size becomes `UNKNOWN`, not a real size.
 */
fun ButtonSize.toModel(): ButtonSizeModel =
  when (this) {
    ButtonSize.SMALL -> ButtonSizeModel.SMALL
    ButtonSize.LARGE -> ButtonSizeModel.LARGE
    ButtonSize.FULL_WIDTH -> ButtonSizeModel.FULL_WIDTH
    ButtonSize.UNKNOWN__ -> ButtonSizeModel.UNKNOWN
  }

/**
 * Exhaustive match; any variant outside the four known ones arrives as `UNKNOWN__` and becomes
 * `UNKNOWN`.
 */
fun ButtonVariant.toModel(): ButtonVariantModel =
  when (this) {
    ButtonVariant.FILLED -> ButtonVariantModel.FILLED
    ButtonVariant.OUTLINED -> ButtonVariantModel.OUTLINED
    ButtonVariant.TEXT -> ButtonVariantModel.TEXT
    ButtonVariant.ICON -> ButtonVariantModel.ICON
    ButtonVariant.UNKNOWN__ -> ButtonVariantModel.UNKNOWN
  }

/**
 * Exhaustive match over all style types; the generated unknown value maps to `UNKNOWN`.
 */
fun ButtonStyleType.toModel(): ButtonStyleTypeModel =
  when (this) {
    ButtonStyleType.BRAND -> ButtonStyleTypeModel.BRAND
    ButtonStyleType.ACCENT -> ButtonStyleTypeModel.ACCENT
    ButtonStyleType.DESTRUCTIVE -> ButtonStyleTypeModel.DESTRUCTIVE
    ButtonStyleType.NEUTRAL -> ButtonStyleTypeModel.NEUTRAL
    ButtonStyleType.ACCENT_BLUE -> ButtonStyleTypeModel.ACCENT_BLUE
    ButtonStyleType.ACCENT_GREEN -> ButtonStyleTypeModel.ACCENT_GREEN
    ButtonStyleType.ACCENT_ORANGE -> ButtonStyleTypeModel.ACCENT_ORANGE
    ButtonStyleType.ACCENT_PURPLE -> ButtonStyleTypeModel.ACCENT_PURPLE
    ButtonStyleType.UNKNOWN__ -> ButtonStyleTypeModel.UNKNOWN
  }

/**
 * The only name that differs between the two sides is geotagging: `GEOTAGGING` here becomes
 * `GEO_TAGGING` in the model. Every other value keeps its name.
 */
fun NUXName.toModel(): NuxNameModel =
  when (this) {
    NUXName.GOOD_NEIGHBOR_PLEDGE -> NuxNameModel.GOOD_NEIGHBOR_PLEDGE
    NUXName.FIRST_FEED_GROUPS_CARD -> NuxNameModel.FIRST_FEED_GROUPS_CARD
    NUXName.FIRST_FEED_NOTIFICATIONS_CARD -> NuxNameModel.FIRST_FEED_NOTIFICATIONS_CARD
    NUXName.FIRST_FEED_INVITE_CARD -> NuxNameModel.FIRST_FEED_INVITE_CARD
    NUXName.FIRST_FEED_CAROUSEL -> NuxNameModel.FIRST_FEED_CAROUSEL
    NUXName.STICKY_FEED_BANNER -> NuxNameModel.STICKY_FEED_BANNER
    NUXName.ALL_AUDIENCE -> NuxNameModel.ALL_AUDIENCE
    NUXName.AGENCY_PLEDGE -> NuxNameModel.AGENCY_PLEDGE
    NUXName.ALL_AUDIENCE_VIEWER -> NuxNameModel.ALL_AUDIENCE_VIEWER
    NUXName.NEW_MODERATION -> NuxNameModel.NEW_MODERATION
    NUXName.NEW_MODERATION_TOP_HAT -> NuxNameModel.NEW_MODERATION_TOP_HAT
    NUXName.SHARING -> NuxNameModel.SHARING
    NUXName.PHONE_NUMBER_NUDGE -> NuxNameModel.PHONE_NUMBER_NUDGE
    NUXName.CONTACT_SYNC_INTERSTITIAL -> NuxNameModel.CONTACT_SYNC_INTERSTITIAL
    NUXName.COMMENT_SHARING -> NuxNameModel.COMMENT_SHARING
    NUXName.GEOTAGGING -> NuxNameModel.GEO_TAGGING
    NUXName.VIDEO_TOP_NAV -> NuxNameModel.VIDEO_TOP_NAV
    NUXName.REPOSTING -> NuxNameModel.REPOSTING
    NUXName.BROWSE_FOLLOW_MAP_TUTORIAL -> NuxNameModel.BROWSE_FOLLOW_MAP_TUTORIAL
    NUXName.UNKNOWN__ -> NuxNameModel.UNKNOWN
  }

/**
 * This is the inverse of `NUXName.toModel`, so a round trip returns the original value; for
 * example, `GEO_TAGGING` goes back to `GEOTAGGING`. Both matches are exhaustive, so a value added
 * on either side must be mapped in both directions.
 */
fun NuxNameModel.fromModel(): NUXName =
  when (this) {
    NuxNameModel.GOOD_NEIGHBOR_PLEDGE -> NUXName.GOOD_NEIGHBOR_PLEDGE
    NuxNameModel.FIRST_FEED_GROUPS_CARD -> NUXName.FIRST_FEED_GROUPS_CARD
    NuxNameModel.FIRST_FEED_NOTIFICATIONS_CARD -> NUXName.FIRST_FEED_NOTIFICATIONS_CARD
    NuxNameModel.FIRST_FEED_INVITE_CARD -> NUXName.FIRST_FEED_INVITE_CARD
    NuxNameModel.FIRST_FEED_CAROUSEL -> NUXName.FIRST_FEED_CAROUSEL
    NuxNameModel.STICKY_FEED_BANNER -> NUXName.STICKY_FEED_BANNER
    NuxNameModel.ALL_AUDIENCE -> NUXName.ALL_AUDIENCE
    NuxNameModel.AGENCY_PLEDGE -> NUXName.AGENCY_PLEDGE
    NuxNameModel.ALL_AUDIENCE_VIEWER -> NUXName.ALL_AUDIENCE_VIEWER
    NuxNameModel.NEW_MODERATION -> NUXName.NEW_MODERATION
    NuxNameModel.SHARING -> NUXName.SHARING
    NuxNameModel.CONTACT_SYNC_INTERSTITIAL -> NUXName.CONTACT_SYNC_INTERSTITIAL
    NuxNameModel.COMMENT_SHARING -> NUXName.COMMENT_SHARING
    NuxNameModel.NEW_MODERATION_TOP_HAT -> NUXName.NEW_MODERATION_TOP_HAT
    NuxNameModel.PHONE_NUMBER_NUDGE -> NUXName.PHONE_NUMBER_NUDGE
    NuxNameModel.GEO_TAGGING -> NUXName.GEOTAGGING
    NuxNameModel.VIDEO_TOP_NAV -> NUXName.VIDEO_TOP_NAV
    NuxNameModel.REPOSTING -> NUXName.REPOSTING
    NuxNameModel.BROWSE_FOLLOW_MAP_TUTORIAL -> NUXName.BROWSE_FOLLOW_MAP_TUTORIAL
    NuxNameModel.UNKNOWN -> NUXName.UNKNOWN__
  }

/**
 * Exhaustive match; unknown sizes map to `UNKNOWN`.
 */
fun BadgeSize.toModel(): BadgeSizeModel =
  when (this) {
    BadgeSize.SMALL -> BadgeSizeModel.SMALL
    BadgeSize.MEDIUM -> BadgeSizeModel.MEDIUM
    BadgeSize.UNKNOWN__ -> BadgeSizeModel.UNKNOWN
  }

/**
 * Exhaustive match; unknown badge types map to `UNKNOWN`.
 */
fun BadgeType.toModel(): BadgeTypeModel =
  when (this) {
    BadgeType.STATUS -> BadgeTypeModel.STATUS
    BadgeType.ACCENT -> BadgeTypeModel.ACCENT
    BadgeType.NOTIFICATION -> BadgeTypeModel.NOTIFICATION
    BadgeType.UNKNOWN__ -> BadgeTypeModel.UNKNOWN
  }

/**
 * Exhaustive match over the search section types; the generated unknown value becomes `UNKNOWN`.
 */
fun SearchResultSectionType.toModel(): SearchResultSectionTypeModel =
  when (this) {
    SearchResultSectionType.PROMO -> SearchResultSectionTypeModel.PROMO
    SearchResultSectionType.USER -> SearchResultSectionTypeModel.USER
    SearchResultSectionType.LOCAL_SERVICE -> SearchResultSectionTypeModel.LOCAL_SERVICE
    SearchResultSectionType.BUSINESS -> SearchResultSectionTypeModel.BUSINESS
    SearchResultSectionType.POST -> SearchResultSectionTypeModel.POST
    SearchResultSectionType.UNKNOWN__ -> SearchResultSectionTypeModel.UNKNOWN
  }

/**
 * The title is required and uses action-capable styled text. Either side button can be null.
 */
fun NavBarFragment.toModel(): NavBarModel =
  NavBarModel(
    title = title.fragments.styledTextFragment.toModel(),
    leftButton = leftButton?.fragments?.styledButtonFragment?.toModel(),
    rightButton = rightButton?.fragments?.styledButtonFragment?.toModel(),
  )

/**
 * Exhaustive match; unknown input types map to `UNKNOWN`.
 */
fun TextInputType.toModel(): TextInputTypeModel =
  when (this) {
    TextInputType.MULTI_LINE -> TextInputTypeModel.MULTI_LINE
    TextInputType.SINGLE_LINE -> TextInputTypeModel.SINGLE_LINE
    TextInputType.UNKNOWN__ -> TextInputTypeModel.UNKNOWN
  }

/**
 * Converts only the input type; the name, enabled flag, value and preview flag are copied as is.
 */
fun TextInputFragment.toModel(): TextInputModel =
  TextInputModel(
    type = type.toModel(),
    name = name,
    enabled = enabled,
    value = value,
    showPreview = showPreview,
  )

/**
 * This is the only bottom-sheet converter that fills all five slots. Only the header is required.
 */
fun BottomSheetFragment.toModel(): BottomSheetModel =
  BottomSheetModel(
    header = header.fragments.styledTextFragment.toModel(),
    subHeader = subHeader?.fragments?.styledTextFragment?.toModel(),
    image = image?.fragments?.styledImageFragment?.toModel(),
    primaryButton = primaryButton?.fragments?.styledButtonFragment?.toModel(),
    secondaryButton = secondaryButton?.fragments?.styledButtonFragment?.toModel(),
  )

/**
 * Sets no secondary button, so that field keeps the `BottomSheetModel` constructor's default.
 */
fun BottomSheetNoSecondaryButtonFragment.toModel(): BottomSheetModel =
  BottomSheetModel(
    header = header.fragments.styledTextFragment.toModel(),
    subHeader = subHeader?.fragments?.styledTextFragment?.toModel(),
    image = image?.fragments?.styledImageFragment?.toModel(),
    primaryButton = primaryButton?.fragments?.styledButtonFragment?.toModel(),
  )

/**
 * Sets no image, so that field keeps the constructor's default.
 */
fun BottomSheetNoImageFragment.toModel(): BottomSheetModel =
  BottomSheetModel(
    header = header.fragments.styledTextFragment.toModel(),
    subHeader = subHeader?.fragments?.styledTextFragment?.toModel(),
    primaryButton = primaryButton?.fragments?.styledButtonFragment?.toModel(),
    secondaryButton = secondaryButton?.fragments?.styledButtonFragment?.toModel(),
  )

/**
 * The label and enabled flag are required. The enable and disable actions are each null when the
 * server leaves them out.
 */
fun SwitchFragment.toModel(): SwitchModel =
  SwitchModel(
    text = text.fragments.styledTextFragment.toModel(),
    enabled = enabled,
    enableAction = enableAction?.fragments?.standardActionFragment?.toModel(),
    disableAction = disableAction?.fragments?.standardActionFragment?.toModel(),
  )

/**
 * Every part of a banner is required here, so none of its text, icon, background color or action
 * can be null.
 */
fun BannerFragment.toModel(): BannerModel =
  BannerModel(
    text = text.fragments.styledTextFragment.toModel(),
    icon = icon.fragments.standardIconV2Fragment.toModel(),
    backgroundColor = backgroundColor.fragments.standardColorFragment.toModel(),
    action = action.fragments.standardActionFragment.toModel(),
  )

/**
 * Removes every occurrence of "user_" and parses what is left, so "user_42" gives 42. Any id that
 * is not a plain number after removal gives a null id, not an error.
 */
fun UserFragment.toModel() =
  UserModel(
    id = id.replace("user_", "").toLongOrNull(),
    firstName = name.givenName,
  )
