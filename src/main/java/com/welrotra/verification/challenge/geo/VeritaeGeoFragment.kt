/*
 * Shows a location challenge that submits the device's last known GPS position to the
 * activity-scoped verification view model. A submit click checks fine-location permission. If it
 * is granted, the fragment reads the fused provider's last location; otherwise it requests the
 * permission and retries once the result arrives. No context, a null location, a cancel, a failure
 * or a denial each end in skipChallenge.
 */
package com.welrotra.verification.challenge.geo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.location.FusedLocationProviderClient
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.util.Permission
import com.welrotra.verification.R
import com.welrotra.verification.VerificationViewModel
import com.welrotra.verification.databinding.GeoFragmentBinding

class VeritaeGeoFragment : WelrotraMvRxFragment(R.layout.geo_fragment) {

  /**
   * Must be assigned before a submit click with permission granted; reading it earlier throws.
   */
  lateinit var fusedLocationClient: FusedLocationProviderClient

  private val verificationViewModel: VerificationViewModel by activityViewModel()

  private val binding: GeoFragmentBinding by viewBinding(GeoFragmentBinding::bind)

  /**
   * Latitude 40.5 and longitude -3.2 become {gps_coordinates: {lat: 40.5, lng: -3.2}}.
   */
  private fun createPayload(location: Location): Map<String, Map<String, Double>> {
    return mapOf("gps_coordinates" to mapOf("lat" to location.latitude, "lng" to location.longitude))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {

      verificationViewModel.trackView("geo_view")

      geoSubmit.setOnClickListener {
        verificationViewModel.trackClick("geo_attempt_click")
        tryGeoSubmission(context)
      }

      geoSkip.setOnClickListener {
        verificationViewModel.trackClick("geo_skip_click")
        verificationViewModel.skipChallenge()
      }
    }

    binding.geoBackButton.setOnClickListener {
      verificationViewModel.showIntroduction()
    }
  }

  @SuppressLint("MissingPermission")
  private fun tryGeoSubmission(context: Context?) {

    // getContext is null when the fragment is detached, so the challenge is skipped rather than
    // submitted.
    if (context == null) {
      verificationViewModel.skipChallenge()
      return
    }

    if (Permission.isAlreadyGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
      // lastLocation may deliver null when no cached fix exists, so that case skips like a cancel
      // or failure.
      fusedLocationClient.lastLocation
          .addOnSuccessListener { location ->
            if (location == null) {
              verificationViewModel.skipChallenge()
            } else {
              verificationViewModel.submitChallenge(createPayload(location))
            }
          }
          .addOnCanceledListener { verificationViewModel.skipChallenge() }
          .addOnFailureListener { verificationViewModel.skipChallenge() }
    } else {
      // Submits nothing here; a grant comes back through onRequestPermissionsResult.
      Permission.requestOrHandleDenied(
          this,
          Manifest.permission.ACCESS_FINE_LOCATION,
          LOCATION_PERMISSION_REQUEST_CODE,
          R.string.permission_location,
          binding.geoSubmit)
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {

      // An interrupted permission request delivers empty results
      if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
        // Runs the whole path again, so the permission check repeats before the location is read.
        tryGeoSubmission(context)
      } else {
        verificationViewModel.skipChallenge()
      }
    }
  }

  override fun invalidate() = withState(verificationViewModel) { verificationState ->
    binding.geoSubmit.isEnabled = verificationState.pendingRequest !is Loading
    binding.geoSkip.isEnabled = verificationState.pendingRequest !is Loading
  }

  companion object {
    /**
     * Matches this fragment's location request in onRequestPermissionsResult; other codes are
     * ignored.
     */
    const val LOCATION_PERMISSION_REQUEST_CODE = 200
  }
}
