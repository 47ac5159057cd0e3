/*
 * Holds the signed-in user's session in memory and mirrors it to PreferenceStore as Moshi JSON,
 * restoring it on the first read while it is absent. Sessions arrive either as a typed
 * CurrentUserSessionWrapper, which also feeds the logger config, audience stubs, user stubs, app
 * configuration, map geometry and video preferences, or through older JSONObject paths. Most
 * updates finish in storeCurrentUser, which rewrites the stored JSON and pushes the user id to
 * AuthStore and LogManager. Neighborhoods are persisted separately so that restoring the session
 * can refill the audience stubs. cleanup clears only memory, not the stored JSON.
 */
package com.welrotra.store

import com.welrotra.api.common.AuthStore
import com.welrotra.config.AppConfigRepository
import com.welrotra.exception.WelrotraException
import com.welrotra.libraries.logger.LogManager
import com.welrotra.libraries.logger.LoggersConfigRepository
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.AppConfiguration
import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Building
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.NearbyLeads
import com.welrotra.model.audience.Neighborhood
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.model.user.CurrentUserSessionWrapper
import com.welrotra.model.user.UserContext
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.newsfeed.reactions.RichReactionsInitializer
import com.welrotra.nux.NuxStore
import com.welrotra.timber.NDTimber
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import dagger.Lazy
import io.branch.referral.Branch
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.ParameterizedType

class ContentStore(
    private val authStore: AuthStore,
    private val richReactionsInitializer: RichReactionsInitializer,
    private val preferenceStore: PreferenceStore,
    private val appConfigRepository: AppConfigRepository,
    private val nuxStore: NuxStore,
    private val branch: Lazy<Branch>,
    private val loggersConfigRepository: LoggersConfigRepository
) {
    /**
     * Backing value for currentUserSession; while it is null, every read of the property tries the
     * stored JSON again.
     */
    private var _currentUserSession: CurrentUserSession? = null
    val userStubs = UserStubs()
    val audienceStubs = AudienceStubs()
    /**
     * Renaming the getter for the JVM lets getUserContext below exist without a signature clash;
     * Java callers see userContextOrNull.
     */
    @get:JvmName("userContextOrNull")
    var userContext: UserContext? = null

    /**
     * Function form of [userContext].
     */
    fun getUserContext(): UserContext? = userContext
    /**
     * The getter restores lazily under the object's lock, so one thread restores at a time. The
     * setter changes memory only; callers such as setUserVerified call storeCurrentUser themselves
     * to persist.
     */
    var currentUserSession: CurrentUserSession?
        @JvmName("currentUserSessionOrRestored")
        @Synchronized get() {
            if (_currentUserSession == null) {
                restoreCurrentUserProfile()
            }
            return _currentUserSession
        }
        @Synchronized set(currentUserSession) {
            _currentUserSession = currentUserSession
        }

    /**
     * Function form of [currentUserSession].
     */
    fun getCurrentUserSession(): CurrentUserSession? = currentUserSession

    /**
     * Checks only that a non-empty string is stored, without parsing it, so a corrupt stored
     * string still counts as cached even though the getter would then return null.
     */
    @Synchronized
    fun isUserSessionCached(): Boolean {
        return _currentUserSession != null || preferenceStore.getString("USER_PROFILE_JSON_STRING").isNullOrEmpty().not()
    }

    /**
     * Round-trips the org.json object through its string form into Moshi; a null result is logged
     * and returned, not thrown.
     */
    @Throws(IOException::class)
    fun getCurrentUserSessionFromJson(userData: JSONObject): CurrentUserSession? {
        val jsonString = userData.toString()
        val currentUserSession = MoshiProvider.moshi.adapter(CurrentUserSession::class.java).fromJson(jsonString)
        if(currentUserSession == null) logger.d("CurrentUserSession json - is null")
        return currentUserSession
    }

    @Deprecated("")
    @Throws(WelrotraException::class)
    fun setAudiencesStubs(audienceData: JSONObject) {
        // Each of the four sections is optional and skipped when its key is missing.
        // Neighborhoods, groups and buildings arrive as objects keyed by id, and only the map
        // values are kept. Only the neighborhoods are also persisted.
        val neighborhoodData = audienceData.optJSONObject(NEIGHBORHOODS_JSON_KEY)
        if (neighborhoodData != null) {
            val jsonObjectString = neighborhoodData.toString()
            // Map keys need the boxed java.lang.Long type; a JSON key such as "42" is read as 42L.
            val parameterizedType: ParameterizedType = Types.newParameterizedType(MutableMap::class.java, Long::class.javaObjectType, Neighborhood::class.java)
            val neighborhoodMap = MoshiProvider.moshi.adapter<Map<Long, Neighborhood>>(parameterizedType).fromJson(jsonObjectString) ?: emptyMap()
            val neighborhoods = neighborhoodMap.values
            audienceStubs.putAllNeighborhoods(neighborhoods)

            // This raw string is what restoreNeighborhoods parses when the session is restored.
            preferenceStore.putString(NEIGHBORHOODS_JSON_STRING, jsonObjectString).commit()
        }
        val groupData = audienceData.optJSONObject(GROUPS_JSON_KEY)
        if (groupData != null) {
            val jsonString = groupData.toString()
            val parameterizeType: ParameterizedType = Types.newParameterizedType(MutableMap::class.java, Long::class.javaObjectType, Group::class.java)
            val groupMap = MoshiProvider.moshi.adapter<Map<Long, Group>>(parameterizeType).fromJson(jsonString) ?: emptyMap()
            val groups = groupMap.values
            audienceStubs.putAllGroups(groups)
        }
        val buildingData = audienceData.optJSONObject(BUILDINGS_JSON_KEY)
        if (buildingData != null) {
            val jsonString = buildingData.toString()
            val parameterizedType: ParameterizedType = Types.newParameterizedType(MutableMap::class.java, Long::class.javaObjectType, Building::class.java)
            val map = MoshiProvider.moshi.adapter<Map<Long, Building>>(parameterizedType).fromJson(jsonString) ?: emptyMap()
            val buildings = map.values
            audienceStubs.putAllBuildings(buildings)
        }
        val nearbyLeadsData = audienceData.optJSONObject(NEARBY_LEADS_JSON_KEY)
        if (nearbyLeadsData != null) {
            val jsonString = nearbyLeadsData.toString()
            // A null parse result is passed on to putNearbyLeads unchanged.
            val nearbyLeads = MoshiProvider.moshi.adapter(NearbyLeads::class.java).fromJson(jsonString)
            audienceStubs.putNearbyLeads(nearbyLeads)
        }
    }

    /**
     * Refills neighborhoods from the string saved by setAudiencesStubs, or does nothing when none
     * is stored; parse errors here are not caught and reach the currentUserSession getter.
     */
    private fun restoreNeighborhoods() {
        val neighborhoodsJson = preferenceStore.getString(NEIGHBORHOODS_JSON_STRING)
        if (neighborhoodsJson.isNullOrEmpty()) return

        val type: ParameterizedType = Types.newParameterizedType(MutableMap::class.java, Long::class.javaObjectType, Neighborhood::class.java)
        val neighborhoodMap = MoshiProvider.moshi.adapter<Map<Long, Neighborhood>>(type).fromJson(neighborhoodsJson) ?: emptyMap()
        val neighborhoods = neighborhoodMap.values
        audienceStubs.putAllNeighborhoods(neighborhoods)
    }

    /**
     * Returns null when nothing or an empty string is stored, and an empty map when the stored
     * JSON is the literal null; the value is written by updateCurrentUserSession.
     */
    fun getVideoPreferences(): Map<String, String>? =
        preferenceStore.getString("VIDEO_PREFERENCES")?.takeIf {
                !it.isNullOrEmpty()
            }?.let { it ->
                val type: ParameterizedType =
                    Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java)
                MoshiProvider.moshi.adapter<Map<String, String>>(type).fromJson(it) ?: emptyMap()
            }

    /**
     * Neighborhoods are restored first, so the audience stubs are filled even when no session JSON
     * is stored.
     */
    private fun restoreCurrentUserProfile() {
        // Calling this method due to we still store the neighborhoods object in PreferenceStore.
        restoreNeighborhoods()

        _currentUserSession = getCurrentUserSessionFromPreferences(preferenceStore)
    }

    /**
     * Steps run in order: loggers config, profile (which is stored at once), audiences, user
     * context, lite profiles, configuration, polygon and video preferences. A null configuration
     * throws at the !! after the earlier steps have already been applied.
     */
    fun updateCurrentUserSession(currentUserSessionWrapper: CurrentUserSessionWrapper) {
        currentUserSessionWrapper.loggersConfig?.let {
            loggersConfigRepository.updateLoggersConfig(it)
        }

        updateCurrentUser(currentUserSessionWrapper.profile)

        audienceStubs.putAllAudiences(
            currentUserSessionWrapper.neighborhoods,
            currentUserSessionWrapper.buildings,
            currentUserSessionWrapper.groups,
            currentUserSessionWrapper.nearbyLeads,
            currentUserSessionWrapper.postDistributionContext
        )
        userContext = currentUserSessionWrapper.userContext
        userStubs.putUserLiteProfiles(currentUserSessionWrapper.userProfiles)

        // The configuration is combined with the feature config and launch controls before
        // reaching the reactions initializer and the repository.
        setAppConfiguration(
            currentUserSessionWrapper.configuration!!.updateFeatureConfigs(
                currentUserSessionWrapper.featureConfig,
                currentUserSessionWrapper.launchControls
            )
        )

        setNeighborhoodPolygonGeometry(currentUserSessionWrapper.neighborhoodBundle)

        // Stored as a string map; getVideoPreferences reads it back.
        val serializedVideoPrefs = MoshiProvider.moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java)
        ).toJson(currentUserSessionWrapper.videoConfig)
        preferenceStore.putString("VIDEO_PREFERENCES", serializedVideoPrefs).commit()
    }

    /**
     * A null configuration is ignored; otherwise reactions are initialized before the repository
     * receives the configuration.
     */
    private fun setAppConfiguration(appConfiguration: AppConfiguration?) {
        if (appConfiguration == null) return
        richReactionsInitializer.initialize(appConfiguration)
        appConfigRepository.updateAppConfiguration(appConfiguration)
    }

    /**
     * Reads through the restoring getter; Branch is resolved from Lazy only when a session exists.
     */
    fun setBranchIdentity() {
        currentUserSession?.let {
            branch.get().setIdentity(it.id.toString())
        }
    }

    /**
     * Preferences are untouched, so the next currentUserSession read restores the stored user
     * unless that string has been cleared elsewhere.
     */
    fun cleanup() {
        _currentUserSession = null
        audienceStubs.reset()
        userStubs.clear()
    }

    /**
     * Nothing happens when there is no session or it is already verified; otherwise a verified
     * copy replaces it and is persisted.
     */
    fun setUserVerified() {
        currentUserSession?.takeIf{ !it.isVerified }
            ?.copy(isVerified = true)
            ?.also {
                currentUserSession = it
                storeCurrentUser()
            }
    }

    /**
     * Writes only when the flag actually changes, so repeated calls with the same value cost no
     * preference write.
     */
    fun storePayPalBillingAgreementStatus(hasBillingAgreement: Boolean) {
        currentUserSession?.takeIf { it.hasPayPalBillingAgreement != hasBillingAgreement }
            ?.copy(hasPayPalBillingAgreement = hasBillingAgreement)
            ?.also {
                currentUserSession = it
                storeCurrentUser()
            }
    }

    @Deprecated(message = "")
    @Throws(WelrotraException::class)
    fun updateCurrentUser(
        userData: JSONObject,
        profilesMetaData: JSONArray?,
        isUserLoggedIn: Boolean
    ) {
        // On a parse failure the assignment never happens, so the previous session stays, and the
        // caller gets MODEL_OBJECT_INTEGRITY.
        try {
            _currentUserSession = getCurrentUserSessionFromJson(userData)
        } catch (e: IOException) {
            val errorMessage = "Can't create hall pass JSON: <$userData>"
            logger.e(e, errorMessage)
            throw WelrotraException(ApiConstants.ErrorCode.MODEL_OBJECT_INTEGRITY, e)
        }
        try {
            // If this parse fails, the new session is already in memory but not yet stored, so
            // preferences still hold the older user.
            userStubs.putUserLiteProfile(UserLiteModel.fromJson(userData.toString()))
        } catch (e: IOException) {
            throw WelrotraException(ApiConstants.ErrorCode.MODEL_OBJECT_INTEGRITY, e)
        }
        storeCurrentUser()
    }

    private fun setNeighborhoodPolygonGeometry(neighborhoodBundle: NeighborhoodBundle?) {
        if (neighborhoodBundle != null) {
            nuxStore.setNeighborhoodPolygonGeometry(neighborhoodBundle)
        }
    }

    /**
     * A null session is ignored and keeps the current one; a failure to build the lite profile is
     * only logged, and the session is still stored.
     */
    private fun updateCurrentUser(currentUserSession: CurrentUserSession?) {
        if (currentUserSession == null) return
        _currentUserSession = currentUserSession
        try {
            userStubs.putUserLiteProfile(UserLiteModel.fromBaseUserProfile(currentUserSession))
        } catch (e: IOException) {
            logger.e(e)
        }
        storeCurrentUser()
    }

    /**
     * Writes the JSON first, then sets the AuthStore active profile id and the LogManager user
     * info, both from the id string; without a session it does nothing.
     */
    private fun storeCurrentUser() {
        _currentUserSession ?: return
        writeCurrentUserToPrefs(preferenceStore, _currentUserSession)
        authStore.activeProfileId = _currentUserSession!!.id.toString()
        LogManager.setUserInfo(_currentUserSession!!.id.toString(), _currentUserSession!!.username)
    }

    /**
     * When this method is called, we know that we are setting the current user to an unverified
     * user.
     *
     * @param responseData  - jsonobject from a failed attempt at logging in.
     */
    fun setupUnverifiedUserFromAuthorizationData(responseData: JSONObject?) {
        logger.v("setup unverified user: $responseData")
        if (responseData == null) return

        // Audience parse errors are caught here so that the user profile below is still read.
        try {
            // Set the audiences object from the authorization data.
            setAudiencesStubs(responseData)
        } catch (exc: Exception) {
            logger.e(exc, "error while parsing neighborhood data from an unverified user")
        }

        // This user is unverified, let's add just the user profile from the authorization request.
        val userObject = responseData.optJSONObject(USER_DATA_JSON_KEY)
        if (userObject != null) {
            try {
                // The session is replaced in memory only, with no storeCurrentUser call, so
                // preferences and AuthStore keep their earlier values; on a parse failure the
                // previous session stays.
                _currentUserSession = getCurrentUserSessionFromJson(userObject)
            } catch (e: Exception) {
                val errorMessage = "Can't parse user profile: <$userObject>"
                logger.e(e, errorMessage)
            }
        } else {
            logger.e("Error updating current user after authorization error")
        }
    }

    companion object {
        const val ACCOUNT_CREATED = "AccountCreated"
        const val ACCOUNT_VERIFIED = "AccountVerified"
        const val FACEBOOK = "facebook"
        private const val GROUPS_JSON_KEY = "groups"
        const val BUILDINGS_JSON_KEY = "buildings"
        private const val NEARBY_LEADS_JSON_KEY = "nearby_leads"
        private const val PAGES_JSON_KEY = "pages"
        private const val NEIGHBORHOODS_JSON_KEY = "neighborhoods"
        private const val EVENT_JSON_KEY = "event"
        const val USER_DATA_JSON_KEY = "profile"
        const val NEIGHBORHOODS_JSON_STRING = "NEIGHBORHOODS_JSON_STRING"


        private val logger = NDTimber.Forest.getLogger(javaClass)

        @JvmStatic
        fun getCurrentUserSessionFromPreferences(preferenceStore: PreferenceStore): CurrentUserSession? {
            val jsonString = preferenceStore.getString("USER_PROFILE_JSON_STRING")
            return when {
                jsonString.isNullOrEmpty() -> null
                else -> try {
                    MoshiProvider.moshi.adapter(CurrentUserSession::class.java).fromJson(jsonString)
                } catch (exception: Exception) {
                    logger.e(exception, "Failed to parse CurrentUserSession string")
                    null
                }
            }
        }

        @JvmStatic
        fun writeCurrentUserToPrefs(preferenceStore: PreferenceStore, currentUserSession: CurrentUserSession?) {
            try {
                val jsonUserData = currentUserSession?.let {
                    MoshiProvider.moshi.adapter(CurrentUserSession::class.java).toJson(it)
                } ?: ""
                preferenceStore.putString("USER_PROFILE_JSON_STRING", jsonUserData).commit()
            } catch (je: JsonDataException) {
                logger.e(je, "Couldn't serialize CurrentUserSession to JSON.")
            }
        }
    }
}
