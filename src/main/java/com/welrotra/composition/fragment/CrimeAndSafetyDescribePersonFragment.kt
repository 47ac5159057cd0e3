/*
 * Collects a free-text description of a person (hair, top, bottom, shoes, age, sex, race, build
 * and other details) as one step of a flow. onCreateView binds the views, restores any person
 * passed in the arguments' nested "bundle", and attaches watchers so Next stays enabled only while
 * some field has text. When the flow asks to advance, validateInput first runs a local check, then
 * sends the race text to crimeAndSafetyApi; PersonSubscriber shows an error if the term is flagged
 * and otherwise calls handleSuccessfulNetworkResponse. updateFlowBundle writes the person, or
 * null, and the position back for the next step.
 */
package com.welrotra.composition.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.composition.R
import com.welrotra.composition.api.CrimeAndSafetyApi
import com.welrotra.composition.model.CrimeAndSafetyPerson
import com.welrotra.composition.model.CrimeTermPresent
import com.welrotra.contentCreation.crimeandsafety.view.TipView
import com.welrotra.contentCreation.shared.view.ImageLayout
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.util.rxjava.BaseSingleObserver
import com.welrotra.fragment.FlowFragment
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class CrimeAndSafetyDescribePersonFragment : FlowFragment() {
    private lateinit var personHair: EditText
    private lateinit var personTop: EditText
    private lateinit var personBottom: EditText
    private lateinit var personShoes: EditText
    private lateinit var personAge: EditText
    private lateinit var personSex: EditText
    private lateinit var personRace: EditText
    private lateinit var raceLayout: TextInputLayout
    private lateinit var personBuild: EditText
    private lateinit var personOther: EditText
    private lateinit var addPhysicalDetails: ImageLayout
    private lateinit var physicalDetails: LinearLayout
    private lateinit var askYourself: TipView
    private lateinit var moreDetailsNeeded: TipView

    /**
     * Both fields are public lateinit and are not assigned in this class, so they must be set
     * before onCreateView runs; onCreateView calls tracking.trackView, and reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var tracking: Tracking
    lateinit var crimeAndSafetyApi: CrimeAndSafetyApi

    /**
     * Stays -1 unless restored in handleViews. If the nested bundle exists but has no "position"
     * key, Bundle.getInt returns 0, not -1. The value is passed on to the flow bundle unchanged.
     */
    private var position = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.crime_and_safety_describe_person, container, false)

        // findViews must run before handleViews, because handleViews reads the lateinit view
        // fields that findViews assigns.
        setTitle(R.string.describe_a_person)
        findViews(view)
        handleViews()
        tracking.trackView(StaticTrackingView.PERSON_VIEW)
        return view
    }

    override fun onMakeCurrent(flowBundle: Bundle) {}
    /**
     * Always returns false, so this call never advances the flow by itself. Any advance happens
     * later, in the API success path.
     */
    override fun validateInput(): Boolean {
        if (hasValidFields()) {
            hideMoreDetailsError()
            validateContentWithApi()
        } else {
            showMoreDetailsError()
        }

        /* `false` cancels the advance, since we need to validate via api first. */
        return false
    }

    private fun isEmpty(editText: EditText): Boolean {
        // The predicate strips spaces and control characters from both ends, so a field holding
        // only "  \t" counts as empty.
        return editText.text.toString().trim { it <= ' ' }.isEmpty()
    }

    override fun updateFlowBundle(flowBundle: Bundle) {
        // The receiving step reads these keys. handleViews reads "crimeAndSafetyPerson" and
        // "position" from a nested "bundle", so key names must stay the same in both places.
        flowBundle.putSerializable("descriptions", CrimeAndSafetyDescriptionsFragment.Type.PERSON)
        flowBundle.putParcelable("crimeAndSafetyPerson", createPerson())
        flowBundle.putInt("position", position)
    }

    private fun findViews(root: View) {
        addPhysicalDetails = root.findViewById(R.id.add_physical_details)
        physicalDetails = root.findViewById(R.id.describe_physical_details)
        askYourself = root.findViewById(R.id.ask_yourself)
        moreDetailsNeeded = root.findViewById(R.id.more_details_needed)
        personHair = root.findViewById(R.id.person_hair)
        personTop = root.findViewById(R.id.person_top)
        personBottom = root.findViewById(R.id.person_bottom)
        personShoes = root.findViewById(R.id.person_shoes)
        personAge = root.findViewById(R.id.person_age)
        personSex = root.findViewById(R.id.person_sex)
        personRace = root.findViewById(R.id.person_race)
        personBuild = root.findViewById(R.id.person_build)
        personOther = root.findViewById(R.id.person_other_details)
        raceLayout = root.findViewById(R.id.person_race_layout)
    }

    private fun handleViews() {

        // If the user clicks the physical details button, show the layout and remove the button
        addPhysicalDetails.setOnClickListener {
            tracking.trackClick(StaticTrackingAction.ADD_PHYSICAL_DETAILS)
            addPhysicalDetails.visibility = View.GONE
            physicalDetails.visibility = View.VISIBLE
        }
        // The person is restored before the watchers are attached, so the setText calls in
        // setPerson do not fire shouldEnableNext. The single call below sets the initial state
        // instead.
        if (this.arguments != null && !requireArguments().isEmpty) {
            val bundle = requireArguments().getBundle("bundle")
            if (bundle != null) {
                val person: CrimeAndSafetyPerson? =
                    bundle.getParcelable("crimeAndSafetyPerson")
                position = bundle.getInt("position")
                setPerson(person)
            }
        }
        // For example, restoring a person with only shoes filled makes hasAllEmptyFields false, so
        // Next starts enabled.
        shouldEnableNext(!hasAllEmptyFields())
        addTextWatchers(personHair)
        addTextWatchers(personTop)
        addTextWatchers(personBottom)
        addTextWatchers(personShoes)
        addTextWatchers(personAge)
        addTextWatchers(personSex)
        addTextWatchers(personRace)
        addTextWatchers(personBuild)
        addTextWatchers(personOther)
    }

    /* Valid when race is empty, or when at least two clothing fields are filled in. */
    fun hasValidFields(): Boolean {
        // Worked case: race "x" with hair and top filled gives count 2, which is valid. Race "x"
        // with only shoes gives count 1, which is invalid and shows the error. Age, sex, build and
        // other never count toward the minimum.
        return isEmpty(personRace) || haveMininumNonEmptyClothingFields()
    }

    private fun validateContentWithApi() {
        showLoadingOverlay()
        // The race text is sent untrimmed, exactly as typed.
        val term = personRace.text.toString()
        val target = "search_race_terms"
        // observeOn moves the result to the main thread because the subscriber changes views.
        // AutoDispose ties the subscription to this fragment's lifecycle, so the callbacks stop
        // once it is disposed.
        crimeAndSafetyApi.validatePost(term, target)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<CrimeTermPresent>(this))
            .subscribe(PersonSubscriber())
    }

    private fun haveMininumNonEmptyClothingFields(): Boolean {

        /* Check hair, top, bottom, shoes. */
        var count = 0
        if (!isEmpty(personHair)) {
            count++
        }
        if (!isEmpty(personTop)) {
            count++
        }
        if (!isEmpty(personBottom)) {
            count++
        }
        if (!isEmpty(personShoes)) {
            count++
        }
        // MINIMUM_FIELDS_REQUIRED is 2, so any two of the four fields pass.
        return count >= MINIMUM_FIELDS_REQUIRED
    }

    /**
     * Runs only when the local check fails. It swaps the ask-yourself tip for the more-details tip
     * and puts the error on the race layout, even though the missing input is in the hair and
     * clothing fields.
     */
    private fun showMoreDetailsError() {
        tracking.trackView(StaticTrackingView.CRIME_ERROR_MESSAGE_VIEW)
        tracking.trackView(StaticTrackingView.CRIME_PERSONS_ERROR_TWO_MININUM_VIEW)
        askYourself.visibility = View.GONE
        moreDetailsNeeded.visibility = View.VISIBLE
        raceLayout.error = getString(R.string.crime_additional_details)
    }

    private fun hideMoreDetailsError() {
        askYourself.visibility = View.VISIBLE
        moreDetailsNeeded.visibility = View.GONE
        raceLayout.error = null
    }

    private inner class PersonSubscriber : BaseSingleObserver<CrimeTermPresent>() {

        /**
         * The loading overlay is hidden on both the error and success paths; otherwise it would
         * stay on screen. A failure shows a toast and leaves the user on this step.
         */
        override fun onError(e: Throwable) {
            hideLoadingOverlay()
            Toast(requireContext(), resources.getString(R.string.error_trouble_connecting)).show()
        }

        override fun onSuccess(crimeTermPresent: CrimeTermPresent) {
            hideLoadingOverlay()
            // A flagged race term shows the discriminatory error and keeps the user here. Only an
            // unflagged term continues to handleSuccessfulNetworkResponse.
            if (crimeTermPresent.isTermPresent) {
                showDiscriminatoryError()
            } else {
                handleSuccessfulNetworkResponse()
            }
        }
    }

    /**
     * Returns null when every field is blank, so the flow bundle carries null instead of an empty
     * person. Otherwise all nine values are copied as typed, untrimmed, and blank ones are
     * included.
     */
    private fun createPerson(): CrimeAndSafetyPerson? {
        if (hasAllEmptyFields()) {
            return null
        }
        val person = CrimeAndSafetyPerson()
        person.setHair(personHair.text.toString())
        person.setTop(personTop.text.toString())
        person.setBottom(personBottom.text.toString())
        person.setShoes(personShoes.text.toString())
        person.setAge(personAge.text.toString())
        person.setSex(personSex.text.toString())
        person.setRace(personRace.text.toString())
        person.setBuild(personBuild.text.toString())
        person.setOther(personOther.text.toString())
        return person
    }

    private fun setPerson(person: CrimeAndSafetyPerson?) {
        if (person == null) {
            return
        }
        personHair.setText(person.getHair())
        personTop.setText(person.getTop())
        personBottom.setText(person.getBottom())
        personShoes.setText(person.getShoes())
        personAge.setText(person.getAge())
        personSex.setText(person.getSex())
        personRace.setText(person.getRace())
        personBuild.setText(person.getBuild())
        personOther.setText(person.getOther())

        /* Hide the add physical details button. */if (!isEmpty(personAge) ||
            !isEmpty(personSex) ||
            !isEmpty(personRace) ||
            !isEmpty(personBuild) ||
            !isEmpty(personOther)
        ) {
            // The physical-details section is expanded only when age, sex, race, build or other
            // has text. A restored person with only hair or clothing keeps the add button showing.
            addPhysicalDetails.visibility = View.GONE
            physicalDetails.visibility = View.VISIBLE
        }
    }

    private fun hasAllEmptyFields(): Boolean {
        return isEmpty(personHair) &&
                isEmpty(personTop) &&
                isEmpty(personBottom) &&
                isEmpty(personShoes) && isEmpty(personAge) && isEmpty(personSex) &&
                isEmpty(personRace) && isEmpty(personBuild) && isEmpty(personOther)
    }

    /**
     * Unlike showMoreDetailsError, this keeps the ask-yourself tip visible and hides the
     * more-details tip, replacing any earlier race error text.
     */
    private fun showDiscriminatoryError() {
        tracking.trackView(StaticTrackingView.CRIME_ERROR_MESSAGE_VIEW)
        tracking.trackView(StaticTrackingView.CRIME_PERSONS_ERROR_DISCRIMINATORY_VIEW)
        askYourself.visibility = View.VISIBLE
        moreDetailsNeeded.visibility = View.GONE
        raceLayout.error = getString(R.string.crime_discriminatory_language)
    }

    private fun addTextWatchers(editText: EditText?) {
        // Each change in any of the nine fields re-checks all of them, so Next turns off as soon
        // as the last non-blank field is cleared.
        editText?.onTextChanged {
            shouldEnableNext(!hasAllEmptyFields())
        }
    }

    companion object {
        private const val MINIMUM_FIELDS_REQUIRED = 2
    }
}
