/*
 * Builds the biography section of a neighbor profile, with rows for resident-since year, hometown,
 * occupation and free-text bio, each shown only when it has a value. getViewCreated inflates and
 * binds the layout, fills the rows from the UserProfile, and returns null when a profile that is
 * not the viewer's own has nothing to show; updateView later refills the same rows from the
 * profile completer store. For the viewer's own profile, each filled value is also written to that
 * store under the keys updateView reads. Missing fields then get suggestion rows and an edit entry
 * that queues profile completer steps. The four has* flags are set by the row setters and read
 * afterwards by getViewCreated and setMoreBioText, so setTexts must run before those checks.
 */
package com.welrotra.profile.neighbor.view

import android.view.View
import com.google.common.base.Strings
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.DateUtil
import com.welrotra.core.util.TimeUtils
import com.welrotra.model.user.UserProfile
import com.welrotra.network.ApiConstants.OccupationStatus.Companion.getType
import com.welrotra.network.ApiConstants.OccupationStatus.OCCUPATION_STATUS_COLLEGE_STUDENT
import com.welrotra.network.ApiConstants.OccupationStatus.OCCUPATION_STATUS_HIGH_SCHOOL_STUDENT
import com.welrotra.network.ApiConstants.OccupationStatus.OCCUPATION_STATUS_OTHER
import com.welrotra.network.ApiConstants.OccupationStatus.OCCUPATION_STATUS_RETIRED
import com.welrotra.network.ApiConstants.OccupationStatus.OCCUPATION_STATUS_STAY_AT_HOME
import com.welrotra.network.ApiConstants.OccupationStatus.OCCUPATION_STATUS_STUDENT
import com.welrotra.network.ApiConstants.OccupationStatus.OCCUPATION_STATUS_WORKING
import com.welrotra.network.ApiConstants.ProfileCompleterSteps
import com.welrotra.profile.ProfileTracking
import com.welrotra.profile.R
import com.welrotra.profile.databinding.ProfileBiographyBinding
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface
import java.util.Calendar
import java.util.Date

/**
 * One instance owns one inflated layout: binding is assigned only in getViewCreated, so updateView
 * and the click handlers depend on that call having run first.
 */
class BiographyForProfile(
    profileViewInterface: ProfileViewInterface?,
    private val userProfile: UserProfile,
    private val tracking: Tracking,
) : BaseProfileView(profileViewInterface, false) {
    /**
     * True when the session user's id equals the profile's id; it gates every store write and the
     * edit and add controls.
     */
    private val isCurrentUser: Boolean

    /**
     * Reading this before getViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileBiographyBinding

    private val profileTracking: ProfileTracking

    /**
     * These flags record whether the last setTexts pass showed each row; every setter sets its own
     * flag again on each pass, so stale values from an earlier pass do not survive.
     */
    private var hasResidentSince: Boolean = false
    private var hasHometown: Boolean = false
    private var hasOccupation: Boolean = false
    private var hasBiography: Boolean = false


    init {
        isCurrentUser = currentUserSession.id == userProfile.id
        profileTracking = ProfileTracking(tracking, userProfile.id)
    }

    /**
     * Returns null only when the profile is not the viewer's own and all four fields are empty; in
     * that case the inflated view is dropped. For the viewer's own empty profile it returns the
     * view showing only the add-biography prompt.
     */
    fun getViewCreated(): View? {

        val view = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_biography, null)
        binding = ProfileBiographyBinding.bind(view)

        // Sets the owner-only controls first; setMoreBioText, called from setTexts, may then
        // override them based on which fields are filled.
        setVisibilities()

        // If occupationStatus is null, the string template yields the text "null", which fails to
        // parse and is handled by the fallback in setOccupationString without counting as filled.
        setTexts(userProfile.moveInDate, userProfile.hometown, "${userProfile.occupationStatus}",
            userProfile.occupation, userProfile.companyName, userProfile.companyLocation,
            userProfile.biography)
        setOnClickListeners()

        // Read only after setTexts has set all four flags for this profile.
        if (!hasResidentSince && !hasOccupation && !hasHometown && !hasBiography) {
            if (isCurrentUser) {
                binding.linearLayoutAddMoreBioText.visibility = View.GONE
                binding.textViewEditBiography.visibility = View.GONE
                binding.linearLayoutAddBiography.visibility = View.VISIBLE
            } else {
                return null
            }
        }

        return view
    }

    private fun setVisibilities() {
        if (isCurrentUser) {
            binding.textViewEditBiography.visibility = View.VISIBLE
            binding.linearLayoutAddMoreBioText.visibility = View.VISIBLE
        } else {
            binding.textViewEditBiography.visibility = View.GONE
            binding.linearLayoutAddMoreBioText.visibility = View.GONE
        }
    }


    /**
     * Reads back the values the setters stored for the viewer's own profile, using the same keys,
     * so an edit made through the completer can refresh the rows without a new UserProfile.
     */
    override fun updateView() {
        setTexts(profileCompleterStore.getProfileCompleterValueForKey("resident_since"),
            profileCompleterStore.getProfileCompleterValueForKey("hometown"),
            profileCompleterStore.getProfileCompleterValueForKey("OCCUPATION_STATUS"),
            profileCompleterStore.getProfileCompleterValueForKey("job_title"),
            profileCompleterStore.getProfileCompleterValueForKey("company"),
            profileCompleterStore.getProfileCompleterValueForKey("city"),
            profileCompleterStore.getProfileCompleterValueForKey("bio_description"))
    }


    /**
     * setMoreBioText must run last because it reads the four flags set by the calls before it.
     */
    private fun setTexts(residentSince: String?, homeTown: String?, occupationStatus: String?,
                         occupation: String?, companyName: String?, companyLocation: String?, biography: String?) {
        setResidentSince(residentSince)
        addHomeTownString(homeTown)
        setOccupationString(occupationStatus, occupation, companyName, companyLocation)
        setBiographyString(biography)
        setMoreBioText()
    }

    /**
     * Only the edit link is tracked; the add-biography prompt launches the same flow without a
     * tracking event.
     */
    private fun setOnClickListeners() {
        binding.textViewEditBiography.setOnClickListener {
            profileTracking.trackProfileEditClick()
            addProfileCompleterStepsAndLaunchActivity()
        }

        binding.linearLayoutAddBiography.setOnClickListener {
            addProfileCompleterStepsAndLaunchActivity()
        }
    }

    /**
     * Queues the bio, occupation-status and bio-description steps before launching, so the
     * completer opens with those steps in place.
     */
    private fun addProfileCompleterStepsAndLaunchActivity() {
        profileViewInterface.addProfileCompleterSteps(null, ProfileCompleterSteps
            .PROFILE_COMPLETER_BIO_STEP, ProfileCompleterSteps
            .PROFILE_COMPLETER_OCCUPATION_STATUS_STEP, ProfileCompleterSteps
            .PROFILE_COMPLETER_BIO_DESCRIPTION_STEP)
        profileViewInterface.launchSingleStepProfileCompleter()
    }

    /**
     * Hides the row and clears the flag first, so an empty or null value leaves the row hidden.
     * Example: a move-in year nine years before the current year gives yearsSinceMoveIn 9, which
     * fills profile_resident_since with that year and the plural text for 9.
     */
    private fun setResidentSince(residentSince: String?) {
        hasResidentSince = false
        binding.linearLayoutResidentSince.visibility = View.GONE
        val residentString: String
        if (!Strings.isNullOrEmpty(residentSince)) {
            // The non-null assertion relies on the isNullOrEmpty check above having rejected null.
            val dateMillis = DateUtil().dateWithISOString(residentSince!!)
            val date = Date(dateMillis)
            // The year is formatted to text and parsed back below, so the year formatter must
            // produce digits only or Integer.valueOf throws.
            val moveInYear = TimeUtils.getYearFormatter().format(date)

            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            val yearsSinceMoveIn = currentYear - Integer.valueOf(moveInYear)
            // Zero or a negative count, meaning a move-in this year or a future year, uses the
            // current-year wording instead of a year count.
            if (yearsSinceMoveIn > 0) {

                residentString = String.format(context.getString(R.string
                    .profile_resident_since),
                    moveInYear, context.resources.getQuantityString(R.plurals
                    .profile_resident_since_years,
                    yearsSinceMoveIn,
                    yearsSinceMoveIn))
            } else {
                residentString = String.format(context.getString(R.string
                    .profile_resident_since_current_year),
                    moveInYear)
            }

            // Stores both the raw ISO string and the derived year, so the completer can read
            // either.
            if (isCurrentUser) {
                profileCompleterStore.storeProfileCompleterAddedData("resident_since",
                    residentSince)
                profileCompleterStore.storeProfileCompleterAddedData("move_in_year",
                    moveInYear)
            }
            binding.textViewResidentSince.text = residentString
            hasResidentSince = true
            binding.linearLayoutResidentSince.visibility = View.VISIBLE
        }
    }

    /**
     * Null and empty hometowns are handled alike: the row is hidden and nothing is stored.
     */
    private fun addHomeTownString(homeTown: String?) {
        if (homeTown != null && homeTown.isNotEmpty()) {
            if (isCurrentUser) {
                profileCompleterStore.storeProfileCompleterAddedData("hometown", homeTown)
            }
            binding.textViewHomeTown.text = String.format(
                context.getString(R.string
                .profile_hometown), homeTown)
            hasHometown = true
            binding.linearLayoutHomeTown.visibility = View.VISIBLE
        } else {
            hasHometown = false
            binding.linearLayoutHomeTown.visibility = View.GONE
        }
    }

    private fun setOccupationString(
            occupationStatusString: String?,
            occupation: String?,
            companyName: String?,
            companyLocation: String?
    ) {

        // Integer.valueOf throws NumberFormatException for null as well as for non-numeric text,
        // so both fall back to OTHER's id.
        val occupationStatus = try {
            Integer.valueOf(occupationStatusString)
        } catch (ex: NumberFormatException) {
            OCCUPATION_STATUS_OTHER.id
        }
        // Stores the parsed id, so unparseable input is written as OTHER's id; when updateView
        // later reads that back it parses, and OTHER then counts as filled.
        if (isCurrentUser) {
            profileCompleterStore.storeProfileCompleterAddedData("OCCUPATION_STATUS", occupationStatus.toString())
        }
        // If getType returns null for an id, no occupation text is built and the row stays hidden.
        val occStatus = getType(occupationStatus)

        var occupationString: String? = null
        if (occupationStatusString != null && occupationStatusString.isNotEmpty() && occStatus != null) {
            occupationString = when (occStatus) {
                OCCUPATION_STATUS_STUDENT -> context.getString(R.string.profile_student)
                OCCUPATION_STATUS_STAY_AT_HOME -> context.getString(R.string.profile_stay_at_home_parent)
                OCCUPATION_STATUS_HIGH_SCHOOL_STUDENT -> context.getString(R.string.profile_high_school_student)
                OCCUPATION_STATUS_COLLEGE_STUDENT -> context.getString(R.string.profile_college_student)
                OCCUPATION_STATUS_RETIRED -> context.getString(R.string.profile_retired)
                // The three job fields are stored for the owner even when some are null or empty,
                // so updateView sees the same combination again.
                OCCUPATION_STATUS_WORKING -> {
                    if (isCurrentUser) {
                        profileCompleterStore.storeProfileCompleterAddedData("job_title", occupation)
                        profileCompleterStore.storeProfileCompleterAddedData("company", companyName)
                        profileCompleterStore.storeProfileCompleterAddedData("city", companyLocation)
                    }
                    // The company name and location choose one of four format families, and the
                    // job title chooses the variant within each. For example, a company and
                    // location with no title use profile_work_company_location with those two
                    // values.
                    val showJobTitle = occupation != null && occupation.isNotEmpty()
                    val showCompanyName = companyName != null && companyName.isNotEmpty()
                    val showCompanyLocation = companyLocation != null && companyLocation.isNotEmpty()
                    if (showCompanyName && showCompanyLocation) {
                        if (showJobTitle) {
                            String.format(context.getString(R.string
                                .profile_work_title_name_location),
                                occupation, companyName, companyLocation)
                        } else {
                            String.format(context.getString(R.string
                                .profile_work_company_location), companyName,
                                companyLocation)
                        }
                    } else if (showCompanyName) {
                        if (showJobTitle) {
                            String.format(context.getString(R.string
                                .profile_work_title),
                                occupation, companyName)
                        } else {
                            String.format(context.getString(R.string
                                .profile_work_company), companyName)
                        }
                    } else if (showCompanyLocation) {
                        if (showJobTitle) {
                            String.format(context.getString(R.string
                                .profile_work_location),
                                occupation, companyLocation)
                        } else {
                            String.format(context.getString(R.string
                                .profile_work_only_location), companyLocation)
                        }
                    } else {
                        // With neither company nor location, the raw job title is shown, or the
                        // generic employed text when there is no title either.
                        if (showJobTitle) {
                            occupation
                        } else {
                            context.getString(R.string.completer_employed)
                        }
                    }
                }
                else -> null
            }
        }

        // A null result, as for OTHER or an unknown status, hides the row and clears the flag.
        if (occupationString != null && occupationString.isNotEmpty()) {
            binding.textViewOccupation.text = occupationString
            hasOccupation = true
            binding.linearLayoutOccupation.visibility = View.VISIBLE
        } else {
            hasOccupation = false
            binding.linearLayoutOccupation.visibility = View.GONE
        }
        // OTHER counts as filled even though no row is shown. This hides the occupation suggestion
        // and keeps the section from being treated as empty. A missing or unparseable status that
        // only reached OTHER through the fallback above does not count.
        if (occStatus == OCCUPATION_STATUS_OTHER && occupationStatusString?.toIntOrNull() != null) {
            hasOccupation = true;
        }
    }

    /**
     * The biography text is shown verbatim; null and empty are treated alike.
     */
    private fun setBiographyString(biography: String?) {
        if (biography != null && biography.isNotEmpty()) {
            if (isCurrentUser) {
                profileCompleterStore.storeProfileCompleterAddedData("bio_description", biography)
            }
            binding.textViewBiography.text = biography
            hasBiography = true
            binding.linearLayoutBiography.visibility = View.VISIBLE
        } else {
            hasBiography = false
            binding.linearLayoutBiography.visibility = View.GONE
        }
    }

    /**
     * Handles three cases in order: not the viewer's profile, where the owner controls are hidden;
     * the viewer's profile with all fields empty, where only the add prompt shows; otherwise the
     * viewer's profile with at least one field filled, where edit and per-field suggestions show.
     */
    private fun setMoreBioText() {
        if (!isCurrentUser) {
            binding.linearLayoutAddBiography.visibility = View.GONE
            binding.textViewEditBiography.visibility = View.GONE
        } else if (!hasResidentSince && !hasHometown && !hasOccupation && !hasBiography) {
            binding.linearLayoutAddMoreBioText.visibility = View.GONE
            binding.linearLayoutAddBiography.visibility = View.VISIBLE
            binding.textViewEditBiography.visibility = View.GONE
        } else {
            // Each suggestion row is shown exactly when its field's row is hidden.
            binding.textViewYearMovedSuggestion.visibility = if (!hasResidentSince)
                View.VISIBLE else View.GONE;
            binding.textViewHomeTownSuggestion.visibility = if (!hasHometown)
                View.VISIBLE else View.GONE;
            binding.textViewOccupationSuggestion.visibility = if (!hasOccupation)
                View.VISIBLE else View.GONE;
            binding.textViewBiographySuggestion.visibility = if (!hasBiography)
                View.VISIBLE else View.GONE;
            binding.linearLayoutAddBiography.visibility = View.GONE
            binding.textViewEditBiography.visibility = View.VISIBLE
            // The whole suggestion block is hidden once all four fields are filled.
            binding.linearLayoutAddMoreBioText.visibility = if (!hasResidentSince || !hasHometown ||
                !hasOccupation || !hasBiography) View.VISIBLE else View.GONE;
        }
    }

}
