package com.welrotra.nux

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.timber.getLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The launcher: loads the app configuration that the first screens read, then hands on to
 * NuxActivity, which checks the login state and opens the feed or the landing screen. A failed
 * load still hands on, with the configuration stored from the last launch.
 */
class LoadAppConfigurationActivity : AppCompatActivity() {

    private val logger = getLogger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoreInjectorProvider.injector().appConfigRepository()
            .getNuxConfiguration()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                { startNux() },
                { error ->
                    logger.w(error, "Could not load the app configuration")
                    startNux()
                }
            )
    }

    private fun startNux() {
        NuxActivity.startActivity(this, null)
        finish()
    }
}
