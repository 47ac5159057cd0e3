package com.welrotra.classifieds.postClassified

import androidx.navigation.AnimBuilder
import com.welrotra.core.R

/**
 * Matches the AnimBuilder lambda type, so it can be passed straight to anim() in navOptions for
 * forward steps.
 */
internal object PostClassifiedNavAnim : (AnimBuilder) -> Unit {
    override fun invoke(anim: AnimBuilder) {
        anim.enter = R.anim.slide_in_from_right // animation when the screen comes active
        anim.exit = R.anim.slide_out_to_left // animation when the screen goes in the background
        anim.popEnter = R.anim.slide_in_from_left // animation when the screen returns from the back stack
        anim.popExit = R.anim.slide_out_to_right // animation when the screen is popped from the back stack
    }
}
