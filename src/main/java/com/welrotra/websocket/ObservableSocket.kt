package com.welrotra.websocket

import com.welrotra.model.SocketPermissions
import com.welrotra.network.model.HallpassResponse
import com.welrotra.notifications.SocketApi
import com.welrotra.websocket.models.Action
import com.welrotra.websocket.models.SocketMessage
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * This class provides an Observable for subscribing to messages from the nd-sockets server.
 */
class ObservableSocket(private val socketApi: SocketApi,
                       private val socket: Socket,
                       private val permissions: SocketPermissions,
                       private val scheduler: Scheduler) : SocketMessenger {

  /**
   * Registers a hallpass on every connect or reconnect and emits the messages received
   * from the nd-sockets server afterwards.
   */
  override fun observe(): Observable<SocketMessage> {
    // The nd-sockets server expires hallpasses after 30 minutes, so they are fetched again
    // before they expire.
    val hallPassTimer = Observable.interval(29, TimeUnit.MINUTES, scheduler)
    // startWith(0L) fetches the first hallpass at subscription instead of waiting 29 minutes.
    val hallPasses = hallPassTimer
        .startWith(0L)
        .map {
          socketApi.fetchHallpassSockets(permissions).toObservable()
        }
        .let {
          // concat subscribes to one fetch at a time, so hallpasses arrive in timer order.
          Observable.concat(it)
        }

    // Nothing is emitted until both a connection event and a hallpass exist; a refreshed hallpass
    // re-emits the latest connection event, so registration runs again.
    return Observable
        .combineLatest(socketConnectionEvents(), hallPasses, BiFunction<String?, HallpassResponse?, Pair<String?, HallpassResponse?>> { socketEvent, hallpass ->
          return@BiFunction Pair(socketEvent, hallpass)
        })
        .switchMap {
          // A disconnect yields never(), so nothing is emitted until the next connect or
          // reconnect.
          when (it.first) {
            Socket.EVENT_CONNECT, Manager.EVENT_RECONNECT -> {
              socket.emit(Action.REGISTER.description, it.second!!.toJsonObject())
              observeWelrotraEvents()
            }
            else -> Observable.never()
          }
        }
  }

  /**
   * Used to close the socket connection.
   */
  fun disconnect() {
    socket.disconnect()
  }

  private fun socketConnectionEvents(): Observable<String> {
    return Observable.create { emitter ->
      val onConnectEmitter = Emitter.Listener {
        emitter.onNext(Socket.EVENT_CONNECT)
      }
      val onDisconnect = Emitter.Listener {
        emitter.onNext(Socket.EVENT_DISCONNECT)
      }
      val onReconnect = Emitter.Listener {
        emitter.onNext(Manager.EVENT_RECONNECT)
      }

      socket.on(Socket.EVENT_CONNECT, onConnectEmitter)
      socket.on(Socket.EVENT_DISCONNECT, onDisconnect)
      // Reconnections are reported by the socket's manager.
      socket.io().on(Manager.EVENT_RECONNECT, onReconnect)

      // Disposing the connection events removes their listeners and closes the socket.
      emitter.setCancellable {
        socket.off(Socket.EVENT_CONNECT, onConnectEmitter)
        socket.off(Socket.EVENT_DISCONNECT, onDisconnect)
        socket.io().off(Manager.EVENT_RECONNECT, onReconnect)
        socket.disconnect()
      }

      // Called after the listeners are attached so the first connect event is not missed.
      socket.connect()
    }
  }

  private fun observeWelrotraEvents(): Observable<SocketMessage> {
    return Observable.create { emitter ->
      val onEvents = Emitter.Listener { args ->
        emitter.onNext(SocketMessage((args[0] as JSONObject?)!!))
      }
      socket.on(ND_EVENTS, onEvents)

      // Disposing the message stream removes its listener.
      emitter.setDisposable(Disposables.fromAction { socket.off(ND_EVENTS, onEvents) })
    }
  }

  class Factory(private val socketApi: SocketApi,
                private val socketFactory: SocketFactory,
                private val scheduler: Scheduler) {
    /**
     * Each call builds a new Socket.
     */
    fun create(socketPermissions: SocketPermissions): ObservableSocket {
      val socket = socketFactory.create()

      return ObservableSocket(socketApi, socket, socketPermissions, scheduler)
    }
  }

  companion object {
    const val ND_EVENTS = "events"
  }
}
