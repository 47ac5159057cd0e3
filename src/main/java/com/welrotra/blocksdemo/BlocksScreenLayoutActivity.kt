package com.welrotra.blocksdemo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welrotra.blocks.navigation.ScreenLayout

/**
 * Demo of the blocks ScreenLayout: a shout-style collapsing app bar over scrolling content. The
 * up arrow closes the demo.
 */
class BlocksScreenLayoutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocks_screen_layout)
        setSupportActionBar(findViewById<ScreenLayout>(R.id.screen_layout).toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BlocksScreenLayoutActivity::class.java))
        }
    }
}
