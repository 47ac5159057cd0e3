/*
 * Stand-in for the Google Places SDK's client and its requests (not the real SDK), with only the
 * members that the app calls. The client asks the server it is given in the Places web service's
 * form (/maps/api/place/autocomplete/json, /maps/api/place/details/json); a lookup that the server
 * does not answer with status OK fails its task, as the SDK's does.
 */
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>

    class OnServer(private val server: String?) : PlacesClient {
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest) =
            lookup("autocomplete", "input" to request.query.orEmpty(), "types" to request.typesFilter.joinToString("|"),
                "sessiontoken" to request.sessionToken?.id.orEmpty()) { json ->
                val predictions = json.getJSONArray("predictions")
                FindAutocompletePredictionsResponse((0 until predictions.length()).map { i ->
                    val prediction = predictions.getJSONObject(i)
                    val text = prediction.getJSONObject("structured_formatting")
                    AutocompletePrediction(prediction.getString("place_id"), text.getString("main_text"), text.optString("secondary_text"))
                })
            }

        override fun fetchPlace(request: FetchPlaceRequest) =
            lookup("details", "place_id" to request.placeId, "fields" to request.placeFields.joinToString(",") { it.name.lowercase() }) { json ->
                val result = json.getJSONObject("result")
                // A details answer without address_components makes getJSONArray throw, which
                // fails the whole task. The Places SDK instead returns the Place and gives null
                // for a field that was not requested.
                val parts = result.getJSONArray("address_components")
                FetchPlaceResponse(Place(result.optString("formatted_address").ifEmpty { null }, AddressComponents((0 until parts.length()).map { i ->
                    val part = parts.getJSONObject(i)
                    val types = part.getJSONArray("types")
                    AddressComponent(part.getString("long_name"), part.optString("short_name"), (0 until types.length()).map { types.getString(it) })
                })))
            }

        private fun <T> lookup(call: String, vararg params: Pair<String, String>, read: (JSONObject) -> T): Task<T> {
            val result = TaskCompletionSource<T>()
            Thread {
                try {
                    val query = params.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
                    val connection = URL("${server ?: throw IllegalStateException("No Places service")}/maps/api/place/$call/json?$query")
                        .openConnection() as HttpURLConnection
                    val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                    val status = json.getString("status")
                    // A status other than OK, or any error thrown here, fails the task with that
                    // exception itself. The Places SDK fails its tasks with an ApiException, so
                    // callers that check for one find none here.
                    if (status != "OK") throw IllegalStateException("Places $call: $status")
                    result.setResult(read(json))
                } catch (e: Exception) {
                    result.setException(e)
                }
            }.start()
            return result.task
        }
    }
}

class FindAutocompletePredictionsRequest private constructor(
    val query: String?, val sessionToken: AutocompleteSessionToken?, val typesFilter: List<String>) {

    class Builder {
        private var query: String? = null
        private var sessionToken: AutocompleteSessionToken? = null
        private var typesFilter: List<String> = emptyList()
        fun setQuery(query: String?) = apply { this.query = query }
        fun setSessionToken(token: AutocompleteSessionToken?) = apply { sessionToken = token }
        fun setTypesFilter(types: List<String>) = apply { typesFilter = types }
        fun build() = FindAutocompletePredictionsRequest(query, sessionToken, typesFilter)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)
