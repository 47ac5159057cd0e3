/*
 * Hosts the navigation graph and its toolbar, and chooses up behaviour by whether the package name
 * contains "blocksapp". Standalone builds take their top level from the graph. Embedded builds
 * declare no top-level destination, so the up arrow also shows on the main screen and falls back
 * to onBack. onBack navigates up, or finishes when on nav_fragment_main.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

class BlocksDemoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocks_demo)

        val navController = findNavController(R.id.nav_host_fragment)

        // Here the graph's start destination is the only top level, so up is hidden there and the
        // fallback returns false.
        val appBarConfiguration = if (isStandaloneApp()) {
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        } else {
            // Embedded in another app: navigating up from the top-level screen closes the demo
            AppBarConfiguration.Builder()
                .setFallbackOnNavigateUpListener { onBack() }
                .build()
        }
        findViewById<Toolbar>(R.id.toolbar).setupWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        return onBack()
    }

    /**
     * The return value says whether the activity finished. On a detail screen it navigates up and
     * returns false, and on nav_fragment_main it calls finish and returns true.
     */
    fun onBack(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        if (navController.currentDestination?.id != R.id.nav_fragment_main) {
            navController.navigateUp()
            return false
        } else {
            finish()
            return true
        }
    }

    /**
     * The check is a plain substring test, so any package name containing "blocksapp" counts as
     * standalone.
     */
    private fun isStandaloneApp(): Boolean = application.packageName.contains("blocksapp")
}
