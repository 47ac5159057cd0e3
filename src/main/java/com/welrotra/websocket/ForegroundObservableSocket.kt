package com.welrotra.websocket

import com.welrotra.api.common.logger
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.core.app.AppLifecycleProvider.AppStatus
import com.welrotra.model.SocketPermissions
import com.welrotra.websocket.models.SocketMessage
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

/**
 * A [SocketMessenger] that only listens to the WebSocket when the app is foregrounded.
 * Automatically disconnects the [observableSocket] when the app is backgrounded, disposes the
 * subscription between foreground and background events, and reconnects once foregrounded.
 *
 * **IMPORTANT NOTE:** This WebSocket will ***NOT*** be torn down as long as there is an
 * [AppStatus.FOREGROUNDED] event being emitted by [AppLifecycleProvider]. Therefore it is crucial
 * to call [shutdown] to tear down the socket when you are done listening to
 * websocket events.
 */
class ForegroundObservableSocket(
    private val observableSocket: ObservableSocket,
    appLifecycleProvider: AppLifecycleProvider
) : SocketMessenger {

    /**
     * Outlives reconnects, so observers keep receiving across background/foreground cycles but
     * miss messages sent before they subscribed.
     */
    private val publishSubject = PublishSubject.create<SocketMessage>()
    private val disposable = CompositeDisposable()
    /**
     * Subscribed during construction and held until shutdown.
     */
    private var lifecycleDisposable: Disposable? = appLifecycleProvider.lifecycle().subscribe(
        { status ->
            when (status) {
                AppStatus.BACKGROUNDED -> disconnectFromWebSocket()
                AppStatus.FOREGROUNDED -> connectToWebSocket()
                else -> logger.d("unknown or null AppStatus")
            }
        },
        {
            logger.w(it)
        }
    )

    override fun observe(): Observable<SocketMessage> {
        // Never completes or errors, because socket errors are only logged.
        return publishSubject
    }

    fun shutdown() {
        // Once the lifecycle subscription is disposed, no later FOREGROUNDED event can reconnect.
        disconnectFromWebSocket()
        lifecycleDisposable?.dispose()
    }

    private fun disconnectFromWebSocket() {
        logger.d("Disconnect websocket")
        observableSocket.disconnect()
        // clear, not dispose, keeps the composite usable for the next connect.
        disposable.clear()
    }

    private fun connectToWebSocket() {
        logger.d("Connect websocket")
        // A socket error ends only this subscription until the next foreground event subscribes
        // again.
        disposable += observableSocket.observe().subscribe(
            {
                publishSubject.onNext(it)
            },
            {
                logger.w(it)
            }
        )
    }

    class Factory(
        private val observableSocketFactory: ObservableSocket.Factory,
        private val appLifecycleProvider: AppLifecycleProvider
    ) {
        /**
         * Each call makes a new socket and lifecycle subscription; each needs its own shutdown.
         */
        fun create(socketPermissions: SocketPermissions): ForegroundObservableSocket {
            return ForegroundObservableSocket(
                observableSocketFactory.create(socketPermissions),
                appLifecycleProvider
            )
        }
    }
}
