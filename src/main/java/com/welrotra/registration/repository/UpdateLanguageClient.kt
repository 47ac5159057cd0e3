/*
 * Sends the user's chosen language to the server and hands back a Disposable the caller can use to
 * cancel the request. Completion is observed on the Android main thread, success needs no action
 * and failures are only logged.
 */
package com.welrotra.registration.repository

import com.welrotra.registration.model.LanguageParams
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class UpdateLanguageClient constructor(private val updateLanguageApi: UpdateLanguageApi) {
    private val logger: NDTimber.Tree = getLogger()

    fun updateLanguageOnServer(language: String): Disposable {
        // onSubscribe runs during subscribe(), before it returns, so this is assigned by the time
        // it is returned.
        lateinit var languageDisposable: Disposable
        val languageParams = LanguageParams(language)

        updateLanguageApi.updateUserProfileLanguage(languageParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    languageDisposable = d
                }

                override fun onComplete() {
                    // Nothing to do once the language is saved.
                }

                override fun onError(e: Throwable) {
                    logger.e(e)
                }
            })
        return languageDisposable
    }
}
