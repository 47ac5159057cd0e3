/*
 * Stand-in for the app's backend (not the real service): a small server on 127.0.0.1 that answers
 * the app's REST calls (RestRoutes, ChatRoutes), its Apollo GraphQL operations with automatic
 * persisted queries (GraphQlResolvers) and its socket.io chat socket (Sockets), from the in-memory
 * BackendState. The app reaches it through its own endpoint setting. Response shapes follow the
 * app's Moshi models and its operations' documents; errors come back as the app's ServerError body
 * with a status code.
 */
package localbackend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class LocalBackend(val state: BackendState = BackendState.seeded()) {

    /** A request as the handlers see it. */
    class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: ByteArray,
        val member: Member?
    ) {
        val bodyText: String get() = String(body, Charsets.UTF_8)
        val form: Map<String, String> by lazy { decodeForm(bodyText) }
        @Suppress("UNCHECKED_CAST")
        val json: Map<String, Any?> by lazy {
            if (body.isEmpty()) emptyMap() else (jsonAdapter.fromJson(bodyText) as? Map<String, Any?>) ?: emptyMap()
        }
    }

    /** [headers]: response headers beyond the content type (a new session's tokens, which the app saves). */
    class Reply(val status: Int, val body: Any?, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap())

    class Failure(val status: Int, val errorKey: String, val description: String) : RuntimeException(description)

    private var server: HttpServer? = null
    private var sockets: Sockets? = null
    private val persistedQueries = ConcurrentHashMap<String, String>()
    val graphQl = GraphQlResolvers(state) { baseUrl }
    val rest = RestRoutes(state, this)
    val chat = ChatRoutes(state, this)
    private val profileRoutes = ProfileRoutes(state)
    val invitesRoles = InvitesRolesRoutes(state)
    val onboarding = OnboardingRoutes(state)
    val virality = ViralityRoutes(state)
    val searchBusiness = SearchBusinessRoutes(state)
    val groupsEvents = GroupsEventsRoutes(state, this)
    private val composition = CompositionRoutes(state)
    private val feedActions = FeedActionsRoutes(state)
    private val neighborhood = NeighborhoodRoutes(state, this)
    private val classifieds = ClassifiedsRoutes(state)

    val port: Int get() = sockets?.port ?: throw IllegalStateException("not started")
    /** The port of the TLS door, where media uploads go. */
    val tlsPort: Int get() = sockets?.tlsPort ?: throw IllegalStateException("not started")
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Starts on 127.0.0.1 and [port] (0: a free one); the HTTP server sits behind the socket front. */
    fun start(port: Int = 0): LocalBackend {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "local-backend").apply { isDaemon = true }
        }
        http.start()
        server = http
        sockets = Sockets(http.address.port, port).start()
        return this
    }

    fun stop() {
        sockets?.stop()
        sockets = null
        server?.stop(0)
        server = null
    }

    /** A gateway that is down in front of one path: its next [gatewayErrors] calls get the gateway's HTML error page; a test sets both. */
    @Volatile var gatewayErrorFor: String? = null
    @Volatile var gatewayErrors = 0

    private fun handle(exchange: HttpExchange) {
        val reply = if (exchange.requestURI.path.trimEnd('/') == gatewayErrorFor && gatewayErrors > 0) {
            gatewayErrors--
            Reply(502, "<html><body><h1>502 Bad Gateway</h1></body></html>", "text/html")
        } else try {
            val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.firstOrNull().orEmpty() }
            val token = headers["authorization"]?.substringAfter(' ', "")
            val call = Call(
                exchange.requestMethod,
                exchange.requestURI.path,
                decodeForm(exchange.requestURI.rawQuery.orEmpty()),
                headers,
                exchange.requestBody.readBytes(),
                token?.let { state.sessions[it] }?.let { state.members[it] }
            )
            synchronized(state) { route(call) }
        } catch (failure: Failure) {
            error(failure.status, failure.errorKey, failure.description)
        } catch (e: Exception) {
            error(500, "server_error", e.toString())
        }
        if (reply.status >= 400) println("localbackend: ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> body
            is String -> body.toByteArray()
            else -> jsonAdapter.toJson(body).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(call: Call): Reply {
        // Apollo posts to the client's server URL with the operation name added as a segment.
        if (call.path.startsWith("/api/gql")) return Reply(200, graphQl(call))
        graphQl.reactionImage(call.path)?.let { return it }
        return rest.handle(call) ?: chat.handle(call) ?: searchBusiness.handle(call) ?: groupsEvents.handle(call) ?: invitesRoles.handle(call) ?: onboarding.handle(call) ?: virality.handle(call) ?: profileRoutes.handle(call) ?: composition.handle(call) ?: feedActions.handle(call) ?: neighborhood.handle(call) ?: classifieds.handle(call) ?: graphQl.feedExtras.handle(call) ?: error(404, "not_found", "No such call: ${call.method} ${call.path}")
    }

    /**
     * Automatic persisted queries: a request with only the document's hash gets
     * PersistedQueryNotFound until the client has sent the whole document once with that hash.
     */
    private fun graphQl(call: Call): Map<String, Any?> {
        val request = call.json
        @Suppress("UNCHECKED_CAST")
        val persisted = (request["extensions"] as? Map<String, Any?>)?.get("persistedQuery") as? Map<String, Any?>
        val hash = persisted?.get("sha256Hash") as? String
        var document = request["query"] as? String
        if (document == null) {
            document = hash?.let { persistedQueries[it] }
                ?: return mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotFound")))
        } else if (hash != null) {
            persistedQueries[hash] = document
        }
        @Suppress("UNCHECKED_CAST")
        val variables = (request["variables"] as? Map<String, Any?>).orEmpty()
        return try {
            val parsed = GraphQlParser(document).parse()
            val operation = parsed.operation(request["operationName"] as? String)
            val data = GraphQlExecutor(parsed, variables).execute(operation) { field, arguments ->
                graphQl.resolve(operation.type, field, arguments, call.member)
            }
            mapOf("data" to data)
        } catch (e: Failure) {
            // Signed out: the HTTP status, as the app's interceptors read it for every call.
            if (e.status == 401) throw e
            mapOf("data" to null, "errors" to listOf(mapOf("message" to e.description, "extensions" to mapOf("code" to e.errorKey))))
        } catch (e: GraphQlException) {
            mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message)))
        }
    }

    /** Socket passes (hall passes) to member id: a registered socket receives that member's events. */
    private val socketPasses = ConcurrentHashMap<String, Long>()

    fun socketPass(member: Member): String =
        socketPasses.entries.firstOrNull { it.value == member.id }?.key
            ?: UUID.randomUUID().toString().also { socketPasses[it] = member.id }

    /** Hands a new chat message to the sockets of the chat's other participants, each in their view. */
    fun pushChatMessage(chat: Chat, sender: Member, message: (Member) -> Map<String, Any?>) {
        for (recipient in chat.participantIds.filter { it != sender.id }.mapNotNull { state.members[it] }) {
            val passes = socketPasses.filterValues { it == recipient.id }.keys
            sockets?.push(passes, mapOf("message" to mapOf("type" to "chat", "chat_id" to chat.id.toString(),
                "payload" to mapOf("message" to message(recipient)))))
        }
    }

    /** A session for [member]: the access token, and the id token whose payload the app reads. */
    fun issueTokens(member: Member): Map<String, Any?> {
        val accessToken = UUID.randomUUID().toString()
        state.sessions[accessToken] = member.id
        state.refreshTokens[accessToken] = member.id
        val country = "US"
        val payload = mapOf(
            "exp" to System.currentTimeMillis() / 1000 + 24 * 3600,
            "nd_prc" to listOf(mapOf("country" to country, "url" to "nd://user.${member.id}")),
            "sub" to member.id.toString()
        )
        val encoder = Base64.getEncoder()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val idToken = header + "." + encoder.encodeToString(jsonAdapter.toJson(payload).toByteArray()) + "."
        return mapOf("access_token" to accessToken, "token_type" to "Bearer", "id_token" to idToken)
    }

    /** The sign-in link that the backend would email to [email]: its session_token signs the member in. */
    fun signInLink(email: String): String {
        val member = state.memberByLogin(email) ?: throw IllegalArgumentException("no member $email")
        val token = UUID.randomUUID().toString()
        state.refreshTokens[token] = member.id
        return "https://neighbors.example/news_feed/?session_token=$token"
    }

    companion object {
        private val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(Any::class.java).serializeNulls()

        fun error(status: Int, errorKey: String, description: String): Reply =
            Reply(status, mapOf("error" to errorKey, "error_description" to description))

        fun decodeForm(text: String): Map<String, String> =
            text.split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }

        /** Starts a seeded server on a free port (the README's start command and the tests). */
        @JvmStatic
        fun startSeeded(): LocalBackend = LocalBackend().start()
    }
}
