/*
 * Shows the people and vehicles described for a crime-and-safety post as two lists, as one step of
 * a larger flow. onCreateView binds the views first. onMakeCurrent then reads the flow type and
 * any saved lists from the flow bundle and builds fresh adapters over them. Add and edit actions
 * open CrimeAndSafetyDescriptionsActivity for a result, and onActivityResult applies the returned
 * entry to the matching adapter. updateFlowBundle writes the adapters' current contents back, so
 * it needs onMakeCurrent to have run first.
 */
package com.welrotra.composition.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.composition.R
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity
import com.welrotra.composition.activity.CrimeAndSafetyDescriptionsActivity
import com.welrotra.composition.adapter.PersonDescriptionAdapter
import com.welrotra.composition.adapter.VehicleDescriptionAdapter
import com.welrotra.composition.interfaces.CrimeAndSafetyOnClickCallback
import com.welrotra.composition.model.CrimeAndSafetyPerson
import com.welrotra.composition.model.CrimeAndSafetyVehicle
import com.welrotra.contentCreation.shared.view.ImageLayout
import com.welrotra.fragment.FlowFragment
import java.util.Collections

public class CrimeAndSafetyDescriptionsFragment : FlowFragment() {
    /**
     * Sent as the DESCRIPTIONS extra so the editor activity and the result handler know whether an
     * entry is a person or a vehicle.
     */
    public enum class Type {
        PERSON, VEHICLE
    }

    /**
     * Public and lateinit, so it must be assigned from outside before onMakeCurrent, which uses it
     * first; otherwise access throws.
     */
    public lateinit var tracking: Tracking
    private lateinit var addPerson: ImageLayout
    private lateinit var addVehicle: ImageLayout
    private lateinit var persons: RecyclerView
    private lateinit var vehicles: RecyclerView
    private lateinit var personsAdapter: PersonDescriptionAdapter
    private lateinit var vehiclesAdapter: VehicleDescriptionAdapter
    /**
     * These start empty and are replaced only when the flow bundle holds a saved list;
     * initializeViews hands them to the adapters.
     */
    private var personsList = ArrayList<CrimeAndSafetyPerson>()
    private var vehiclesList = ArrayList<CrimeAndSafetyVehicle>()
    /**
     * Read from the "crimeAndSafetyFlow" key; if that value is missing or of another type, the
     * cast throws.
     */
    private lateinit var crimeFlowType: CreateCrimeAndSafetyActivity.CrimeFlowType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.crime_and_safety_descriptions, container, false)
        findViews(view)
        return view
    }

    /**
     * The steps run in this order: track, restore state, then handleViews, which rebuilds both
     * adapters each time this step becomes current.
     */
    override fun onMakeCurrent(flowBundle: Bundle) {
        tracking.trackView(StaticTrackingView.DESCRIPTIONS_VIEW)
        tracking.trackClick(StaticTrackingAction.TO_DESCRIPTIONS_CLICK)
        crimeFlowType = flowBundle.getSerializable("crimeAndSafetyFlow") as CreateCrimeAndSafetyActivity.CrimeFlowType
        // If the key is absent, the list from an earlier call stays; if the key maps to null, the
        // !! throws.
        if (flowBundle.containsKey(PERSON_LIST)) {
            personsList = flowBundle.getParcelableArrayList(PERSON_LIST)!!
        }
        if (flowBundle.containsKey(VEHICLE_LIST)) {
            vehiclesList = flowBundle.getParcelableArrayList(VEHICLE_LIST)!!
        }
        handleViews()
    }

    /**
     * This saves what the adapters hold, so adds, edits and removals made since onMakeCurrent are
     * carried forward in the flow.
     */
    override fun updateFlowBundle(flowBundle: Bundle) {
        flowBundle.putParcelableArrayList(PERSON_LIST, personsAdapter.getPersons())
        flowBundle.putParcelableArrayList(VEHICLE_LIST, vehiclesAdapter.getVehicles())
    }

    /**
     * Only OK results that carry data and use one of the two request codes are handled; anything
     * else is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                DESCRIPTIONS_ACTIVITY_RESULT_CODE -> {
                    // The cast is nullable, so a missing extra gives null and neither branch runs.
                    val descriptions = data.getSerializableExtra(DESCRIPTIONS) as Type?
                    if (descriptions == Type.PERSON) {
                        val person = data.getParcelableExtra<CrimeAndSafetyPerson>("crimeAndSafetyPerson")
                                ?: return
                        // runOnUiThread runs the update at once on the UI thread, or posts it to
                        // the UI thread from any other thread.
                        requireActivity().runOnUiThread { addDescription(person) }
                    } else if (descriptions == Type.VEHICLE) {
                        val vehicle = data.getParcelableExtra<CrimeAndSafetyVehicle>("crimeAndSafetyVehicle")
                                ?: return
                        requireActivity().runOnUiThread { addDescription(vehicle) }
                    }
                }
                DESCRIPTIONS_ACTIVITY_EDIT_RESULT_CODE -> {
                    val descriptions = data.getSerializableExtra(DESCRIPTIONS) as Type?
                    val position = data.getIntExtra(POSITION, -1)
                    if (position < 0) return
                    if (descriptions == Type.PERSON) {
                        val person = data.getParcelableExtra<CrimeAndSafetyPerson>("crimeAndSafetyPerson")
                                ?: return
                        requireActivity().runOnUiThread { editDescription(person, position) }
                    } else if (descriptions == Type.VEHICLE) {
                        val vehicle = data.getParcelableExtra<CrimeAndSafetyVehicle>("crimeAndSafetyVehicle")
                                ?: return
                        requireActivity().runOnUiThread { editDescription(vehicle, position) }
                    }
                }
            }
        }
    }

    /**
     * This must run before initializeViews, which uses these lateinit views; onCreateView calls it
     * before onMakeCurrent can.
     */
    private fun findViews(view: View) {
        addPerson = view.findViewById(R.id.add_person)
        addVehicle = view.findViewById(R.id.add_vehicle)
        persons = view.findViewById(R.id.persons_list)
        vehicles = view.findViewById(R.id.vehicles_list)
    }

    private fun handleViews() {
        // The screen title is chosen from the flow type read in onMakeCurrent.
        setTitle(CreateCrimeAndSafetyActivity.getCrimeFlowTypeId(crimeFlowType))
        initializeViews()
    }

    /**
     * Each call creates new adapters. The first callback passed to each adapter opens the editor,
     * and the second removes the row.
     */
    private fun initializeViews() {
        addPerson.setOnClickListener(PersonOnClickListener())
        addVehicle.setOnClickListener(VehicleOnClickListener())
        personsAdapter = PersonDescriptionAdapter(context, PersonEditOnClickCallback(), PersonOnClickCallback())
        with(persons) {
            layoutManager = LinearLayoutManager(this@CrimeAndSafetyDescriptionsFragment.context)
            // The lists do not join nested scrolling with a parent view.
            isNestedScrollingEnabled = false
            adapter = personsAdapter
        }
        personsAdapter.setPersons(personsList)
        vehiclesAdapter = VehicleDescriptionAdapter(context, VehicleEditOnClickCallback(), VehicleOnClickCallback())
        with(vehicles) {
            layoutManager = LinearLayoutManager(this@CrimeAndSafetyDescriptionsFragment.context)
            isNestedScrollingEnabled = false
            adapter = vehiclesAdapter
        }
        vehiclesAdapter.setVehicles(vehiclesList)
    }

    private fun addDescription(crimeAndSafetyPerson: CrimeAndSafetyPerson) {
        personsAdapter.addPerson(crimeAndSafetyPerson)
    }

    private fun addDescription(crimeAndSafetyVehicle: CrimeAndSafetyVehicle) {
        vehiclesAdapter.addVehicle(crimeAndSafetyVehicle)
    }

    private fun editDescription(crimeAndSafetyPerson: CrimeAndSafetyPerson, position: Int) {
        personsAdapter.editPerson(crimeAndSafetyPerson, position)
    }

    private fun editDescription(crimeAndSafetyVehicle: CrimeAndSafetyVehicle, position: Int) {
        vehiclesAdapter.editVehicle(crimeAndSafetyVehicle, position)
    }

    private fun deletePerson(position: Int) {
        personsAdapter.removePersonAtIndex(position)
    }

    private fun deleteVehicle(position: Int) {
        vehiclesAdapter.removeVehicleAtIndex(position)
    }

    /**
     * The current row and its index go to the editor; the result returns under the edit request
     * code and replaces that row.
     */
    private fun editPerson(position: Int) {
        startActivityForResult(createDescriptionsIntentWithPerson(personsAdapter.getPerson(position), position), DESCRIPTIONS_ACTIVITY_EDIT_RESULT_CODE)
    }

    private fun editVehicle(position: Int) {
        startActivityForResult(createDescriptionsIntentWithVehicle(vehiclesAdapter.getVehicle(position), position), DESCRIPTIONS_ACTIVITY_EDIT_RESULT_CODE)
    }

    /**
     * With the default arguments this builds an add intent that holds only the type. With a person
     * it also nests a bundle holding the person and its row index, e.g. position 1 for the second
     * row.
     */
    private fun createDescriptionsIntentWithPerson(person: CrimeAndSafetyPerson? = null, position: Int = -1): Intent {
        return Intent(context, CrimeAndSafetyDescriptionsActivity::class.java).apply {
            putExtra(DESCRIPTIONS, Type.PERSON)
            if (person != null) {
                putExtra(BUNDLE, Bundle().apply {
                    putParcelable("crimeAndSafetyPerson", person)
                    putInt(POSITION, position)
                })
            }
        }
    }

    /**
     * This works the same way as the person version, but for vehicles and their
     * "crimeAndSafetyVehicle" key.
     */
    private fun createDescriptionsIntentWithVehicle(vehicle: CrimeAndSafetyVehicle? = null, position: Int = -1): Intent {
        return Intent(context, CrimeAndSafetyDescriptionsActivity::class.java).apply {
            putExtra(DESCRIPTIONS, Type.VEHICLE)
            if (vehicle != null) {
                putExtra(BUNDLE, Bundle().apply {
                    putParcelable("crimeAndSafetyVehicle", vehicle)
                    putInt(POSITION, position)
                })
            }
        }
    }

    /**
     * The check always passes, so this step never blocks progress in the flow.
     */
    override fun validateInput(): Boolean = true

    companion object {
        /**
         * These request codes tell add results apart from edit results in onActivityResult.
         */
        const val DESCRIPTIONS_ACTIVITY_RESULT_CODE = 11111
        const val DESCRIPTIONS_ACTIVITY_EDIT_RESULT_CODE = 22222
        /**
         * These keys are shared by the editor intents, the result data and the flow bundle.
         */
        const val POSITION = "position"
        const val BUNDLE = "bundle"
        const val PERSON_LIST = "personList"
        const val VEHICLE_LIST = "vehicleList"
        const val DESCRIPTIONS = "descriptions"
    }

    /**
     * Tracks the click and view, then opens the editor with no person so the result is handled as
     * an add.
     */
    private inner class PersonOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            tracking.trackClick(StaticTrackingAction.DESCRIBE_PERSON_CLICK)
            tracking.trackView(
                StaticTrackingView.CRIME_AND_SAFETY_PEOPLE_VEHICLES,
                Collections.singletonMap("context", "global_post_flow_crime_and_safety")
            )
            startActivityForResult(createDescriptionsIntentWithPerson(), DESCRIPTIONS_ACTIVITY_RESULT_CODE)
        }
    }

    /**
     * Works like the person listener but starts a vehicle add.
     */
    private inner class VehicleOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            tracking.trackClick(StaticTrackingAction.DESCRIBE_VEHICLE_CLICK)
            tracking.trackView(
                StaticTrackingView.CRIME_AND_SAFETY_PEOPLE_VEHICLES,
                Collections.singletonMap("context", "global_post_flow_crime_and_safety")
            )
            startActivityForResult(createDescriptionsIntentWithVehicle(), DESCRIPTIONS_ACTIVITY_RESULT_CODE)
        }
    }

    /**
     * The adapter passes the index of the tapped row.
     */
    private inner class PersonEditOnClickCallback : CrimeAndSafetyOnClickCallback {
        override fun onClick(position: Int) {
            tracking.trackClick(StaticTrackingAction.EDIT_PERSON_CLICK)
            editPerson(position)
        }
    }

    /**
     * Despite its name, this callback removes the person at the given index.
     */
    private inner class PersonOnClickCallback : CrimeAndSafetyOnClickCallback {
        override fun onClick(position: Int) {
            tracking.trackClick(StaticTrackingAction.REMOVE_PERSON_CLICK)
            deletePerson(position)
        }
    }

    private inner class VehicleEditOnClickCallback : CrimeAndSafetyOnClickCallback {
        override fun onClick(position: Int) {
            tracking.trackClick(StaticTrackingAction.EDIT_VEHICLE_CLICK)
            editVehicle(position)
        }
    }

    /**
     * Removes the vehicle at the given index.
     */
    private inner class VehicleOnClickCallback : CrimeAndSafetyOnClickCallback {
        override fun onClick(position: Int) {
            tracking.trackClick(StaticTrackingAction.REMOVE_VEHICLE_CLICK)
            deleteVehicle(position)
        }
    }
}
