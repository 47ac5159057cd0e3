/*
 * Shows a screen asking for location access and finishes its activity after either choice. When
 * the view is created, it logs a view event and checks whether the permission was denied before;
 * if so, it relabels the allow button and subtitle to point to settings. The allow button then
 * opens the app's settings page or requests fine location, and the no-thanks button just finishes
 * the activity.
 */
package com.welrotra.newsfeed.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.buttons.Button
import com.welrotra.feed.R
import com.welrotra.util.GeoTagUtil
import com.welrotra.util.Permission

class UserLocationPermissionFragment : LoggedInRootFragment() {

  /**
   * Must be assigned before onViewCreated, because it is read there and reading a lateinit
   * property before assignment throws.
   */
  lateinit var tracking: Tracking

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return inflater.inflate(R.layout.user_location_permission, container, false)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    tracking.trackView(StaticTrackingView.GEO_TAG_FIRST_MODAL_VIEW)
    // Checked only once here. Both the relabelling and the allow click use this captured value, so
    // later clicks do not recheck it.
    val wasPermissionDenied = GeoTagUtil.wasUserLocationPermissionDenied(requireActivity())
    if (wasPermissionDenied) {
      view
          .findViewById<Button>(R.id.allow_location_button)
          .setText(requireActivity().getString(R.string.go_to_settings))
      view
          .findViewById<TextView>(R.id.allow_location_subtitle)
          .setText(requireActivity().getString(R.string.permissions_settings_subtitle))
    }
    view.findViewById<Button>(R.id.allow_location_button).setOnClickListener {
      tracking.trackClick(StaticTrackingAction.GEO_TAG_FIRST_MODEL_ALLOW)
      if (wasPermissionDenied) openSettings() else requestPermissions()
    }
    view.findViewById<Button>(R.id.no_thanks_button).setOnClickListener {
      tracking.trackClick(StaticTrackingAction.GEO_TAG_FIRST_MODEL_DENY)
      requireActivity().finish()
    }
  }

  private fun requestPermissions() {
    Permission.request(this, Manifest.permission.ACCESS_FINE_LOCATION, 100)
    requireActivity().finish()
  }

  private fun openSettings() {
    // Opens this app's details page in system settings, identified by a package: URI built from
    // the activity's package name.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", requireActivity().packageName, null)
    intent.data = uri
    startActivity(intent)
    requireActivity().finish()
  }
}
