/*
 * Builds the privacy settings screen as an Epoxy list from a PrivacySettingModel and an
 * OnChangeListener. buildModels picks which sections appear and in what order. Each add*Section
 * method resolves its titles and callbacks, then hands them to buildUI. buildUI emits a section
 * title, an optional tappable row and optional switch models. User actions go back only through
 * OnChangeListener: rows open bottom sheets, switches report a setting key with its new value, and
 * the button asks to remove all contacts.
 */
package com.welrotra.settings.privacy.settings.epoxy

import android.content.Context
import android.view.View

import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.network.ApiConstants
import com.welrotra.settings.R
import com.welrotra.settings.privacy.settings.PrivacySettingModel

class PrivacySettingController(private val context: Context) : Typed2EpoxyController<PrivacySettingModel, PrivacySettingController.OnChangeListener>() {

  /**
   * Converted once at construction and used above every section title except one flagged as first.
   */
  private val defaultTopPadding = 20.dpToPx()

  /**
   * Helper function to build UI.
   *
   * @param sectionTitle section title text property
   * @param rowTitle row title text property
   * @param rowDescription row description text property
   * @param toggleSwitchData toggle data represented by a triple of resource id, value and a callback invoked with new value
   * @param addDownSectionIcon adds icon indicating feature contains child elements
   * @param isFirstItem indicates if it is the first section of the page
   * @param actionListener handles click interaction on title
   */
  private fun buildUI(
    id: String,
    sectionTitle: String,
    rowTitle: String?,
    rowDescription: String?,
    toggleSwitchData: List<Triple<Int, Boolean, ((Boolean) -> Unit)>>?,
    addDownSectionIcon: Boolean,
    isFirstItem: Boolean = false,
    actionListener: View.OnClickListener? = null
  ) {
    // A first section sits flush with the top of the list. For example, with the profile section
    // hidden, the address section gets 0 and later sections get defaultTopPadding.
    val topPadding = if (isFirstItem) 0 else defaultTopPadding

    add(
      TextEpoxyModel_().apply {
        // IDs are prefixed with the section id so models stay unique across sections; section id
        // "profile_section" with title T gives "profile_section_T".
        id("${id}_$sectionTitle")
        text(sectionTitle)
        textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_BodyTitle)
        maxLines(1)
        padding(Spacing(top = topPadding))
      }
    )

    // The row is emitted only when a row title exists. Discoverability and contact sync pass null,
    // so they show just their title and switches.
    rowTitle?.let {
      row(this) {
        id("${id}_$it")
        title(it)
        description(rowDescription)
        showDownIcon(addDownSectionIcon)
        onClickListener(actionListener)
      }
    }

    toggleSwitchData?.forEach {
      add(
        PrivacySettingSwitchEpoxyModel_().apply {
          // Switch IDs use the string resource id rather than the translated text, so switches in
          // one section need distinct resources.
          id("${id}_${it.first}")
          title(context.getString(it.first))
          optionEnabled(it.second)
          // The button argument is dropped; only the new checked state reaches the triple's
          // callback.
          checkedChangeListener { _, isChecked -> it.third(isChecked) }
        }
      )
    }
  }

  /**
   * Sections are added in a fixed order: profile visibility (optional), address (optional),
   * recommendation, discoverability, contact sync, then the sync description and the remove-all
   * button. Null data adds no models.
   */
  override fun buildModels(data: PrivacySettingModel?, onChangeListener: OnChangeListener) {
    // Check fields on PrivacySettingModel to figure out which sections not to add
    data ?: return
    var isFirstItem = true

    if (data.showProfileVisibilitySetting) {
      // isFullProfileForNearby switches both values together: the nearby title goes with
      // nearbyNeighborhoodsName, otherwise the my-neighborhood title goes with
      // userNeighborhoodName.
      addProfileVisibilitySection(
        isFirstItem = isFirstItem,
        if (data.isFullProfileForNearby) context.getString(R.string.privacy_settings_nearby_neighborhood_title)
        else context.getString(R.string.privacy_settings_my_neighborhood_title),
        if (data.isFullProfileForNearby) data.nearbyNeighborhoodsName
        else data.userNeighborhoodName,
        onChangeListener
      )
      // Cleared so that an address section after it keeps its top padding.
      isFirstItem = false
    }

    // addressVisibility logic determines what kind of values to build with
    data.visibleAddress?.let { address ->
      val currentAddressVisibility = data.addressVisibility
      // PARTIAL and FULL get their own titles. NONE and any other value both fall back to the
      // don't-show text.
      val addressTitle = when (currentAddressVisibility) {
        // Address visibility options: PARTIAL -> street name FULL-> street address NONE-> don't show street address
        ApiConstants.AddressVisibility.PARTIAL -> context.getString(R.string.privacy_settings_street_name_title)
        ApiConstants.AddressVisibility.FULL -> context.getString(R.string.privacy_settings_street_address_title)
        ApiConstants.AddressVisibility.NONE -> context.getString(R.string.privacy_settings_dont_show_street_address)
        else -> context.getString(R.string.privacy_settings_dont_show_street_address)
      }

      // isFirstItem is still true here only when the profile section was skipped.
      addAddressSection(isFirstItem, addressTitle, address, onChangeListener)
    }

    // Using the corresponding name to build this section's row
    addRecommendationSection(
      if (data.shareRecommendationPublicly) {
        context.getString(R.string.anyone_on_welrotra)
      } else {
        // When this name is null, buildUI skips the row, so the section shows only its title.
        data.nearbyNeighborhoodsName
      },
      onChangeListener
    )

    addDiscoverabilitySection(
      data.emailDiscoveryEnabled,
      data.phoneDiscoveryEnabled,
      onChangeListener
    )

    addContactSyncSection(data.syncContactsEnabled, onChangeListener)

    add(
      TextEpoxyModel_().apply {
        id("contact_sync_description")
        val contactSyncTextHTML = context.getString(R.string.privacy_settings_contact_sync_description)
        // The resource holds HTML markup, which is parsed into a spannable. removeLinkUnderline
        // then strips the underline from its links.
        val convertHTMLTextToSpannable = HtmlCompat.fromHtml(contactSyncTextHTML, HtmlCompat.FROM_HTML_MODE_COMPACT)
        text(convertHTMLTextToSpannable)
        textAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_Mini)
        padding(Spacing(top = 8.dpToPx(), bottom = 8.dpToPx()))
        removeLinkUnderline(true)
        textColor(R.color.blocks_fg2)
      }
    )

    add(
      ButtonEpoxyModel_().apply {
        id("remove_all_contacts_button")
        text(context.getString(R.string.privacy_settings_contact_sync_remove_all_contacts_button_title))
        type(Button.Type.NEUTRAL)
        variant(Button.Variant.FILLED)
        size(Button.Size.SMALL)
        margin(Spacing(top = 10.dpToPx(), bottom = 10.dpToPx()))
        // The controller only forwards the request; removing the contacts is left to the listener.
        onClickListener(
          View.OnClickListener { onChangeListener.removeAllContacts() }
        )
      }
    )
  }

  private fun addProfileVisibilitySection(isFirstItem: Boolean, rowTitle: String, visibleTo: String?, onChangeListener: OnChangeListener) {
    val sectionTitle = context.getString(R.string.privacy_settings_profile_visibility_title)

    // No toggles here. The row shows a down icon, and tapping it opens the profile visibility
    // bottom sheet.
    buildUI(
      "profile_section",
      sectionTitle,
      rowTitle,
      visibleTo,
      null,
      true,
      isFirstItem,
      View.OnClickListener { onChangeListener.showProfileVisibilityBottomSheet() }
    )
  }

  private fun addAddressSection(isFirstItem: Boolean, rowTitle: String, visibleAddress: String?, onChangeListener: OnChangeListener) {
    val sectionTitle = context.getString(R.string.privacy_settings_my_address_title)

    buildUI(
      "address_section",
      sectionTitle,
      rowTitle,
      visibleAddress,
      null,
      true,
      isFirstItem,
      View.OnClickListener { onChangeListener.showAddressBottomSheet() }
    )
  }

  private fun addRecommendationSection(visibleTo: String?, onChangeListener: OnChangeListener) {
    val sectionTitle = context.getString(R.string.privacy_settings_recommendation_title)

    // isFirstItem is not passed, so this section always gets defaultTopPadding, even when it is
    // the first section shown.
    buildUI(
      "recommendation_section",
      sectionTitle,
      visibleTo,
      null,
      null,
      true,
      actionListener = View.OnClickListener {
        onChangeListener.showRecommendationBottomSheet()
      }
    )
  }

  private fun addDiscoverabilitySection(emailDiscoveryEnabled: Boolean, phoneDiscoveryEnabled: Boolean, onChangeListener: OnChangeListener) {
    val sectionTitle = context.getString(R.string.privacy_settings_discoverability_title)
    // Each triple pairs a label resource, the current state and a callback that reports a fixed
    // setting key. For example, turning the phone switch off calls
    // onValueChanged("phone_discovery_enabled", false).
    val listOfToggles = listOf(
      Triple(R.string.privacy_settings_email_discoverability, emailDiscoveryEnabled, { isEnabled: Boolean ->
        onChangeListener.onValueChanged("email_discovery_enabled", isEnabled)
      }),
      Triple(R.string.privacy_settings_phone_discoverability, phoneDiscoveryEnabled, { isEnabled: Boolean ->
        onChangeListener.onValueChanged("phone_discovery_enabled", isEnabled)
      })
    )

    buildUI(
      "discoverability_section",
      sectionTitle,
      null,
      null,
      listOfToggles,
      false,
    )
  }

  private fun addContactSyncSection(syncContactsEnabled: Boolean, onChangeListener: OnChangeListener) {
    val sectionTitle = context.getString(R.string.privacy_settings_contact_sync_title)
    val listOfToggles = listOf(
      Triple(R.string.privacy_settings_contact_sync_option, syncContactsEnabled, { isEnabled: Boolean ->
        onChangeListener.onValueChanged("sync_contacts_enabled", isEnabled)
      })
    )

    buildUI(
      "contact_sync_section",
      sectionTitle,
      null,
      null,
      listOfToggles,
      false,
    )
  }

  /**
   * The controller holds no setting values of its own. It only reports row taps, switch changes
   * and the button press through these methods.
   */
  interface OnChangeListener {

    fun onAddressVisibilityChanged(newValue: ApiConstants.AddressVisibility)
    fun onValueChanged(settingName: String, newValue: Boolean)
    fun removeAllContacts()

    fun showAddressBottomSheet()
    fun showProfileVisibilityBottomSheet()
    fun showRecommendationBottomSheet()
  }
}
