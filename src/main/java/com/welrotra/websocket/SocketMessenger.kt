package com.welrotra.websocket

import com.welrotra.websocket.models.SocketMessage
import io.reactivex.Observable

/**
 * Defines an object that can receive messages via a socket
 */
interface SocketMessenger {
    /**
     * ObservableSocket connects when subscribed and disconnects when the message stream is
     * disposed.
     */
    fun observe(): Observable<SocketMessage>
}
