package com.welrotra.websocket

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI

/**
 * This class creates Welrotra ready socket objects that use the websocket transport.
 */
open class SocketFactory(private val uri: URI) {

    open fun create(): Socket {
      val options = IO.Options()
          .apply {
            // Gives each socket its own connection instead of sharing one per URI.
            forceNew = true
            transports = arrayOf("websocket")
          }
      return IO.socket(uri, options)
    }
}
