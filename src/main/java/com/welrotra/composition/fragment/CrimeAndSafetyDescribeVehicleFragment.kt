/*
 * Collects a vehicle description as seven free-text fields inside a multi-step flow and passes it
 * on through the flow bundle. On view creation it finds the inputs and prefills them from a nested
 * "bundle" argument when one is present. Next stays enabled only while at least one field holds
 * non-blank text. When the flow asks, updateFlowBundle writes the description type, the built
 * vehicle (or null when every field is blank) and the position taken from the arguments.
 */
package com.welrotra.composition.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.composition.R
import com.welrotra.composition.model.CrimeAndSafetyVehicle
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.fragment.FlowFragment

class CrimeAndSafetyDescribeVehicleFragment : FlowFragment() {
  lateinit var tracking: Tracking
  lateinit var appConfigurationStore: AppConfigurationStore

  private lateinit var vehicleColor: EditText
  private lateinit var vehicleMake: EditText
  private lateinit var vehicleModel: EditText
  private lateinit var vehicleYear: EditText
  private lateinit var vehicleType: EditText
  private lateinit var plateInput: View
  private lateinit var vehicleLicense: EditText
  private lateinit var vehicleOther: EditText

  /**
   * Stays -1 unless the arguments carry a nested bundle; then it takes that bundle's "position",
   * which getInt returns as 0 when the key is absent.
   */
  private var position = -1

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.crime_and_safety_describe_vehicle, container, false)
    setTitle(R.string.describe_a_vehicle)

    findViews(view)
    handleViews()

    tracking.trackView(StaticTrackingView.VEHICLE_VIEW)

    return view
  }

  override fun onMakeCurrent(flowBundle: Bundle) {
  }

  override fun validateInput(): Boolean {
    return true
  }

  override fun updateFlowBundle(flowBundle: Bundle) {
    flowBundle.putSerializable("descriptions", CrimeAndSafetyDescriptionsFragment.Type.VEHICLE)
    // Null here when all seven fields are blank, so the receiver may get no vehicle under this
    // key.
    flowBundle.putParcelable("crimeAndSafetyVehicle", createVehicle())
    flowBundle.putInt("position", position)
  }

  private fun findViews(view: View) {
    vehicleColor = view.findViewById(R.id.vehicle_color)
    vehicleMake = view.findViewById(R.id.vehicle_make)
    vehicleModel = view.findViewById(R.id.vehicle_model)
    vehicleYear = view.findViewById(R.id.vehicle_year)
    vehicleType = view.findViewById(R.id.vehicle_type)
    plateInput = view.findViewById(R.id.plate_input)
    vehicleLicense = view.findViewById(R.id.vehicle_license)
    vehicleOther = view.findViewById(R.id.vehicle_other)
  }

  // Blank when only control characters or spaces remain after trimming
  private fun EditText.isEmpty(): Boolean {
    return text.toString().trim { it <= ' ' }.isEmpty()
  }

  private fun handleViews() {
    // Null or empty arguments skip prefilling entirely; only the nested "bundle" entry is read.
    if (arguments?.isEmpty == false) {
      requireArguments().getBundle("bundle")?.apply {
        val vehicle = getParcelable<CrimeAndSafetyVehicle>("crimeAndSafetyVehicle")
        position = getInt("position")
        setVehicle(vehicle)
      }
    }

    // Runs after setVehicle and before any watcher is attached, so prefilled text sets the initial
    // Next state and the setText calls trigger no watcher.
    shouldEnableNext(!hasAllEmptyFields())

    addTextWatchers(vehicleColor)
    addTextWatchers(vehicleMake)
    addTextWatchers(vehicleModel)
    addTextWatchers(vehicleYear)
    addTextWatchers(vehicleType)
    // The app configuration can hide and disable the entire license plate input
    if (appConfigurationStore.isLicensePlateDisabled) {
      plateInput.visibility = View.GONE
    } else {
      // When the plate input is hidden, the license field gets no watcher, but hasAllEmptyFields
      // and createVehicle still read it, so a prefilled plate alone keeps Next enabled.
      addTextWatchers(vehicleLicense)
      plateInput.visibility = View.VISIBLE
    }
    addTextWatchers(vehicleOther)
  }

  private fun createVehicle(): CrimeAndSafetyVehicle? {
    // Example: only year holds "  2010 ", so this check is false and a vehicle is built with year
    // stored untrimmed as "  2010 " and the other fields as empty strings.
    return if (hasAllEmptyFields()) {
      null
    } else {
      CrimeAndSafetyVehicle().apply {
        color = vehicleColor.text.toString()
        make = vehicleMake.text.toString()
        model = vehicleModel.text.toString()
        year = vehicleYear.text.toString()
        type = vehicleType.text.toString()
        license = vehicleLicense.text.toString()
        other = vehicleOther.text.toString()
      }
    }
  }

  private fun setVehicle(vehicle: CrimeAndSafetyVehicle?) {
    vehicle ?: return
    vehicleColor.setText(vehicle.color)
    vehicleMake.setText(vehicle.make)
    vehicleModel.setText(vehicle.model)
    vehicleYear.setText(vehicle.year)
    vehicleType.setText(vehicle.type)
    vehicleLicense.setText(vehicle.license)
    vehicleOther.setText(vehicle.other)
  }

  private fun hasAllEmptyFields(): Boolean {
    // Any single non-blank field makes this false.
    return (vehicleColor.isEmpty() && vehicleMake.isEmpty() && vehicleModel.isEmpty() &&
        vehicleYear.isEmpty() && vehicleType.isEmpty() && vehicleLicense.isEmpty() &&
        vehicleOther.isEmpty())
  }

  private fun addTextWatchers(editText: EditText?) {
    // Each change in any watched field re-checks all seven fields, not just the edited one.
    editText?.onTextChanged {
      shouldEnableNext(!hasAllEmptyFields())
    }
  }
}
