package com.welrotra.realestate.inject

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Hands the real estate section fragment's dependencies the activity that hosts the fragment.
 */
abstract class RealEstateSectionFragmentModule {

    companion object {

        /**
         * The fragment must be attached: requireActivity() throws otherwise.
         */
        fun appCompatActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()
    }
}
