/*
 * Stand-in for the app's backend (not the real service): the local server's front door and its
 * socket.io endpoint. The front listens on the server's address: a connection whose first request
 * asks for a WebSocket upgrade is served here as socket.io (Engine.IO 4 over WebSocket, namespace
 * "/"), any other is passed through to the HTTP server behind it. The TLS door (tlsPort, LocalTls)
 * passes its connections through to the same HTTP server. A socket that emits "register"
 * with its hall pass receives its member's events ("events") until it closes.
 */
package localbackend

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Sockets(private val httpPort: Int, port: Int) {

    private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    private val threads = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "local-backend-socket").apply { isDaemon = true }
    }
    private val pinger = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "local-backend-ping").apply { isDaemon = true }
    }
    private val open = ConcurrentHashMap<Connection, Unit>()

    private val tlsServer = LocalTls.context.serverSocketFactory.createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))

    val port: Int get() = server.localPort
    val tlsPort: Int get() = tlsServer.localPort

    fun start(): Sockets {
        threads.execute {
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: Exception) { break }
                threads.execute { serve(client) }
            }
        }
        threads.execute {
            while (!tlsServer.isClosed) {
                val client = try { tlsServer.accept() } catch (e: Exception) { break }
                threads.execute {
                    try {
                        passThrough(client, client.getInputStream(), ByteArray(0))
                    } catch (e: Exception) {
                        client.close()
                    }
                }
            }
        }
        // Sends an Engine.IO ping every 25 s but never tracks pongs (receive ignores "3") and
        // drops no socket that stays silent; an Engine.IO server closes a socket that does not
        // answer within pingTimeout.
        pinger.scheduleAtFixedRate({ open.keys.forEach { it.send("2") } }, PING_MS, PING_MS, TimeUnit.MILLISECONDS)
        return this
    }

    fun stop() {
        server.close()
        tlsServer.close()
        open.keys.forEach { it.close() }
        pinger.shutdownNow()
        threads.shutdownNow()
    }

    /** Sends an "events" message to the sockets registered with one of [hallPasses]. */
    fun push(hallPasses: Set<String>, event: Map<String, Any?>) {
        val packet = "42" + LocalBackend.jsonAdapter.toJson(listOf(EVENTS, event))
        open.keys.filter { it.hallPass in hallPasses }.forEach { it.send(packet) }
    }

    private fun serve(client: Socket) {
        try {
            val input = client.getInputStream()
            val head = readHead(input) ?: return client.close()
            val headers = String(head, Charsets.ISO_8859_1).split("\r\n").drop(1)
                .filter { ':' in it }.associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            // Any request with this Upgrade header becomes socket.io, whatever its path and other
            // headers. A socket.io server answers only on its own path and also serves HTTP
            // long-polling, which here goes to the HTTP server.
            if (headers["upgrade"].equals("websocket", ignoreCase = true)) {
                Connection(client, input, client.getOutputStream()).run(headers["sec-websocket-key"].orEmpty())
            } else {
                passThrough(client, input, head)
            }
        } catch (e: Exception) {
            client.close()
        }
    }

    private fun readHead(input: InputStream): ByteArray? {
        val head = ByteArrayOutputStream()
        var matched = 0
        while (matched < 4) {
            val b = input.read()
            if (b < 0) return null
            head.write(b)
            matched = if (b == "\r\n\r\n"[matched].code) matched + 1 else if (b == '\r'.code) 1 else 0
        }
        return head.toByteArray()
    }

    private fun passThrough(client: Socket, input: InputStream, head: ByteArray) {
        val upstream = Socket(InetAddress.getByName("127.0.0.1"), httpPort)
        upstream.getOutputStream().apply { write(head); flush() }
        threads.execute { pump(upstream.getInputStream(), client.getOutputStream(), client, upstream) }
        pump(input, upstream.getOutputStream(), client, upstream)
    }

    private fun pump(from: InputStream, to: OutputStream, vararg sockets: Socket) {
        try {
            val buffer = ByteArray(16 * 1024)
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        } catch (e: Exception) {
            // either side closed
        } finally {
            sockets.forEach { runCatching { it.close() } }
        }
    }

    /** One WebSocket carrying Engine.IO and socket.io packets. */
    private inner class Connection(val socket: Socket, val input: InputStream, val output: OutputStream) {
        @Volatile var hallPass: String? = null
        private val sid = UUID.randomUUID().toString()

        fun run(key: String) {
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).toByteArray()))
            output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            output.flush()
            open[this] = Unit
            send("0" + LocalBackend.jsonAdapter.toJson(mapOf("sid" to sid, "upgrades" to emptyList<String>(),
                "pingInterval" to PING_MS, "pingTimeout" to PING_MS, "maxPayload" to 1_000_000)))
            try {
                while (true) {
                    val text = readFrame() ?: break
                    receive(text)
                }
            } catch (e: Exception) {
                // closed by the client
            } finally {
                close()
            }
        }

        private fun receive(packet: String) {
            when {
                packet == "3" -> Unit // pong
                packet == "2" -> send("3")
                // Always answers with a connect for the default namespace and ignores any
                // namespace or auth the client sends; socket.io answers in the namespace asked
                // for, or with a connect_error.
                packet.startsWith("40") -> send("40" + LocalBackend.jsonAdapter.toJson(mapOf("sid" to sid)))
                packet.startsWith("41") -> close()
                packet.startsWith("42") -> {
                    val body = packet.substring(2)
                    val ackId = body.takeWhile { it.isDigit() }
                    val args = LocalBackend.jsonAdapter.fromJson(body.substring(ackId.length)) as? List<*> ?: return
                    val event = args.firstOrNull()?.toString() ?: return
                    if (event == REGISTER) hallPass = (args.getOrNull(1) as? Map<*, *>)?.get("hp")?.toString()
                    // Every event that asks for an ack gets one with no arguments.
                    if (ackId.isNotEmpty()) send("43$ackId[]")
                }
            }
        }

        @Synchronized
        fun send(text: String) {
            try {
                val bytes = text.toByteArray()
                output.write(0x81)
                when {
                    bytes.size < 126 -> output.write(bytes.size)
                    bytes.size < 65536 -> { output.write(126); output.write(bytes.size shr 8); output.write(bytes.size and 0xff) }
                    else -> { output.write(127); for (shift in 56 downTo 0 step 8) output.write(((bytes.size.toLong() shr shift) and 0xff).toInt()) }
                }
                output.write(bytes)
                output.flush()
            } catch (e: Exception) {
                close()
            }
        }

        /** The next text message, or null once the client closes; answers pings on the way. */
        private fun readFrame(): String? {
            val message = ByteArrayOutputStream()
            while (true) {
                val first = input.read()
                if (first < 0) return null
                val second = input.read()
                var length = (second and 0x7f).toLong()
                if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
                else if (length == 127L) { length = 0; repeat(8) { length = (length shl 8) or input.read().toLong() } }
                // Unmasked client frames are accepted here, whereas RFC 6455 requires a server to
                // close the connection on one.
                val mask = if (second and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
                val payload = ByteArray(length.toInt())
                var read = 0
                while (read < payload.size) {
                    val n = input.read(payload, read, payload.size - read)
                    if (n < 0) return null
                    read += n
                }
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (first and 0x0f) {
                    // Ends reading without echoing a close frame, which RFC 6455 requires of the
                    // receiver.
                    0x8 -> return null
                    0x9 -> synchronized(this) { output.write(0x8a); output.write(payload.size); output.write(payload); output.flush() }
                    0xA -> Unit
                    else -> {
                        message.write(payload)
                        if (first and 0x80 != 0) return String(message.toByteArray(), Charsets.UTF_8)
                    }
                }
            }
        }

        fun close() {
            open.remove(this)
            runCatching { socket.close() }
        }
    }

    companion object {
        private const val WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        private const val PING_MS = 25_000L
        const val REGISTER = "register"
        const val EVENTS = "events"
    }
}
