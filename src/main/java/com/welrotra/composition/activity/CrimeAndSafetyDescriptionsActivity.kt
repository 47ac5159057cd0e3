/*
 * Hosts a one-step flow in which the user describes either a person or a vehicle, chosen by the
 * Type passed in the "descriptions" extra. The type is read from the intent before the base class
 * is created. getFragments then turns it into a single description fragment that receives all
 * intent extras as its arguments. onClickComplete returns the flow's collected bundle to the
 * caller as RESULT_OK. Add and cancel each record a tracking click that is specific to a person or
 * a vehicle.
 */
package com.welrotra.composition.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.welrotra.activity.AbstractFlowActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.composition.R
import com.welrotra.composition.fragment.CrimeAndSafetyDescribePersonFragment
import com.welrotra.composition.fragment.CrimeAndSafetyDescribeVehicleFragment
import com.welrotra.composition.fragment.CrimeAndSafetyDescriptionsFragment
import com.welrotra.composition.fragment.CrimeAndSafetyDescriptionsFragment.Type
import com.welrotra.fragment.IFlowFragment

import javax.inject.Inject

class CrimeAndSafetyDescriptionsActivity : AbstractFlowActivity() {
    
    @Inject
    lateinit var tracking: Tracking
    
    private var descriptionType: CrimeAndSafetyDescriptionsFragment.Type? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            // A missing extra gives null, and a value of any other type would throw
            // ClassCastException here.
            descriptionType = intent.getSerializableExtra("descriptions") as CrimeAndSafetyDescriptionsFragment.Type?
        }
        
        // descriptionType is assigned before super.onCreate, so it is already set for any
        // base-class setup that runs there.
        super.onCreate(savedInstanceState)
    }
    
    override fun getFragments(): List<IFlowFragment>? {
            val flowFragments = ArrayList<IFlowFragment>()
            // Any type other than PERSON or VEHICLE, null included, returns null instead of a
            // list.
            when (descriptionType) {
                Type.PERSON -> {
                    val descriptionFragment = CrimeAndSafetyDescribePersonFragment()
                    descriptionFragment.arguments = intent.extras
                    flowFragments.add(descriptionFragment)
                }
                Type.VEHICLE -> {
                    val descriptionFragment = CrimeAndSafetyDescribeVehicleFragment()
                    descriptionFragment.arguments = intent.extras
                    flowFragments.add(descriptionFragment)
                }
                else -> return null
            }
            
            return flowFragments
        }
    
    override fun onClickComplete(view: View, flowBundle: Bundle) {
        trackAddDescription()
        val resultIntent = Intent()
        resultIntent.putExtras(flowBundle)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
    
    override fun getCompleteButtonText(): String {
        // The save label is used when the caller passed a "bundle" extra. Otherwise the button
        // uses the add label.
        return if (intent.getBundleExtra("bundle") != null) {
            getString(R.string.save)
        } else {
            getString(R.string.add)
        }
    }
    
    override fun onCancel() {
        trackCancelDescription()
        super.onCancel()
    }
    
    private fun trackAddDescription() {
        // Any non-PERSON value, null included, is tracked as a vehicle, and trackCancelDescription
        // branches the same way.
        if (Type.PERSON == descriptionType) {
            tracking.trackClick(StaticTrackingAction.ADD_PERSON_CLICK)
        } else {
            tracking.trackClick(StaticTrackingAction.ADD_VEHICLE_CLICK)
        }
    }
    
    private fun trackCancelDescription() {
        if (Type.PERSON == descriptionType) {
            tracking.trackClick(StaticTrackingAction.CLOSE_PERSON_CLICK)
        } else {
            tracking.trackClick(StaticTrackingAction.CLOSE_VEHICLE_CLICK)
        }
    }
    
    override fun isAlternateLayout(): Boolean = true
    
    override fun showRightButtonIcon(): Boolean {
        return false
    }
    
    override fun onRightClick(view: View) {
        // do nothing
    }
    
    override fun onLeftClick(view: View) {
        // do nothing
    }
    
}
