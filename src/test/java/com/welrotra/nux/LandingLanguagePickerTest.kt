package com.welrotra.nux

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.welrotra.nux.databinding.NuxCountryPickerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The landing screen's language picker (job A1) binds its views from the layout that aapt builds:
 * a layout without one of its ids, or R out of step with the resources, fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class LandingLanguagePickerTest {

    @Test
    fun pickerBindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Welrotra_Blocks)
        val binding = NuxCountryPickerBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.countryPickerButton)
        assertEquals(R.id.selected_language_code, binding.selectedLanguageCode.id)
    }
}
