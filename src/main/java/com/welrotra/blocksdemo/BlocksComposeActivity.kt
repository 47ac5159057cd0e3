/*
 * A Compose activity whose whole content is one text, opened through the companion's startActivity
 * from any Context.
 */
package com.welrotra.blocksdemo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class BlocksComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Screen()
        }
    }

    @Composable
    fun Screen() {
        Text("Hello world!")
    }

    companion object {

        fun startActivity(context: Context) {
            // The intent names only the target class and carries no extras or flags.
            context.startActivity(Intent(context, BlocksComposeActivity::class.java))
        }
    }
}
