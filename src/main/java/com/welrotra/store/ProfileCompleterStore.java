/*
 * Holds the profile completer's in-progress input in memory and sends parts of it to the server.
 * Callers fill the string maps, tag lists and one-step maps through the store methods.
 * addBiography posts the move-in year and hometown. addFamily posts the family data and photo maps
 * as a multi-photo request, then empties those two maps and hands the returned spouse, children
 * and pets to the ProfileStore service. Both network methods copy the returned completion
 * percentage into the current user session. fetchUserProfileCompleterData caches the last parsed
 * completer data, and clear empties every map but leaves that cached object.
 */
package com.welrotra.store;

import com.google.common.collect.Iterables;
import com.welrotra.application.AppContext;
import com.welrotra.network.INetworkResponse;
import com.welrotra.profile.completer.model.Child;
import com.welrotra.profile.completer.model.Pet;
import com.welrotra.profile.completer.model.Spouse;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.timber.NDTimber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileCompleterStore {

    public static final String PHOTO_URL = "PHOTO_URL";
    private static final String MOVE_IN_DATE_JSON_KEY = "move_in_date";
    private static final String PROFILE_COMPLETION_PERCENTAGE_JSON_KEY = "profile_completion_percentage";
    private static final String PROFILE_DATA_JSON_KEY = "profile_data";
    private static final String SPOUSE_JSON_KEY = "spouse";
    private static final String CHILDREN_JSON_KEY = "children";
    private static final String PETS_JSON_KEY = "pets";
    private static final String PARAM_MOVE_IN_YEAR = "move_in_year";
    private static final String PARAM_HOMETOWN = "hometown";

    private final NetworkStore networkStore;
    private final ContentStore contentStore;
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());

    /**
     * Family form fields under caller-chosen keys; addFamily sends this map as the form data and
     * empties it after a successful post.
     */
    private HashMap<String, String> addedFamilyDataForCompleter = new HashMap<>();
    /**
     * Photo entries sent alongside the family data; this map is also emptied after a successful
     * addFamily.
     */
    private HashMap<String, String> addedFamilyPhotosForCompleter = new HashMap<>();
    /**
     * Bio values. addBiography writes "MOVE_IN_YEAR" and "HOMETOWN" here, and from the response it
     * writes "resident_since" and "move_in_year".
     */
    private HashMap<String, String> addedProfileCompleterData = new HashMap<>();
    /**
     * Picker lists per key. Each stored list is the same object the caller passed and is sorted in
     * place by name, so it must be mutable and its names non-null.
     */
    private HashMap<String, List<? extends UserProfilePicker>> profileCompleterTagsData = new HashMap<>();
    private HashMap<String, Map<String, Object>> oneStepCompleterData = new HashMap<>();
    /**
     * Last completer data parsed from the server or set by a caller; null until one of those
     * happens, and clear leaves it as is.
     */
    private UserProfileCompleterData userProfileCompleterData = null;

    public ProfileCompleterStore(NetworkStore networkStore, ContentStore contentStore) {
        this.networkStore = networkStore;
        this.contentStore = contentStore;
    }

    public void storeFamilyCompleterData(String key, String value) {
        if (addedFamilyDataForCompleter != null) {
            addedFamilyDataForCompleter.put(key, value);
        }
    }

    public void storeFamilyPhotosData(String key, String value) {
        if (addedFamilyPhotosForCompleter != null) {
            addedFamilyPhotosForCompleter.put(key, value);
        }
    }

    public void storeProfileCompleterAddedData(String key, String value) {
        if (addedProfileCompleterData != null) {
            addedProfileCompleterData.put(key, value);
        }
    }

    /**
     * Store One Step Completer Data in a map.
     *
     * @param key string key
     * @param data Map<String, Object> to store; ignored if null
     */
    public void storeOneStepCompleterData(String key, Map<String, Object> data) {
        // A null map is skipped, so any earlier map under the same key stays in place.
        if (data != null) {
            oneStepCompleterData.put(key, data);
        }
    }

    /**
     * Get the One Step Completer Data.
     *
     * @param key string key
     * @return Map<String, Object>
     */
    public Map<String, Object> getOneStepCompleterData(String key) {
        if (oneStepCompleterData != null && oneStepCompleterData.containsKey(key)) {
            return oneStepCompleterData.get(key);
        }

        return null;
    }

    public HashMap<String, String> getAddedProfileCompleterData() {
        return addedProfileCompleterData;
    }

    public String getFamilyCompleterValueForKey(String key) {
        if (addedFamilyDataForCompleter != null && addedFamilyDataForCompleter.containsKey(key)) {
            return addedFamilyDataForCompleter.get(key);
        }

        return null;
    }

    public String getFamilyPhotosValueForKey(String key) {
        if (addedFamilyPhotosForCompleter != null && addedFamilyPhotosForCompleter.containsKey(key)) {
            return addedFamilyPhotosForCompleter.get(key);
        }

        return null;
    }

    public String getProfileCompleterValueForKey(String key) {
        if (addedProfileCompleterData != null && addedProfileCompleterData.containsKey(key)) {
            return addedProfileCompleterData.get(key);
        }

        return null;
    }

    public HashMap<String, String> getAddedFamilyDataForCompleter() {
        return addedFamilyDataForCompleter;
    }

    /**
     * Replaces the list under the key, then sorts the passed list in place, so the caller's list
     * and the stored one remain the same object.
     */
    public void storeProfileCompleterTagsData(String key, List<? extends UserProfilePicker> values) {
        if (profileCompleterTagsData != null) {
            profileCompleterTagsData.put(key, values);
            sortTagsInAlphabeticalOrder(values);

        }
    }

    /**
     * Orders by String.compareTo on getName, which is case-sensitive. For the names "apple" and
     * "Zebra", "Zebra" sorts first because uppercase letters come before lowercase ones.
     */
    private void sortTagsInAlphabeticalOrder(List<? extends UserProfilePicker> values) {
        Collections.sort(values, new Comparator<UserProfilePicker>() {
            @Override
            public int compare(UserProfilePicker lhs, UserProfilePicker rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
    }

    /**
     * Empties all five maps; the cached UserProfileCompleterData is kept.
     */
    public void clearProfileCompleterData() {
        addedFamilyDataForCompleter.clear();
        addedFamilyPhotosForCompleter.clear();
        profileCompleterTagsData.clear();
        addedProfileCompleterData.clear();
        oneStepCompleterData.clear();
    }

    public List<? extends UserProfilePicker> getProfileCompleterTagsDataForKey(String key) {
        if (profileCompleterTagsData != null && profileCompleterTagsData.containsKey(key)) {
            return profileCompleterTagsData.get(key);
        }

        return null;
    }

    /**
     * Leaves the key mapped to an empty list rather than removing it, so
     * getProfileCompleterTagsDataForKey then returns an empty list, not null.
     */
    public void removeProfileCompleterTagsDataForKey(String key) {
        if (profileCompleterTagsData != null) {
            profileCompleterTagsData.put(key, new ArrayList<UserProfilePicker>());
        }
    }

    /**
     * Appends one item to the list under the key, creating that list on first use, then re-sorts
     * it. The cast assumes the stored list holds items of the caller's type.
     */
    public <T extends UserProfilePicker> void storeProfileCompleterIndividualTagData(String key, T data) {
        if (profileCompleterTagsData == null) {
            return;
        }
        List<T> values;
        if (!profileCompleterTagsData.containsKey(key)) {
            values = new ArrayList<>();
            profileCompleterTagsData.put(key, values);
        } else {
            values = (List<T>) profileCompleterTagsData.get(key);
        }

        // The item is skipped only when the list already has an element equal to it and some
        // element passes the PickerMatchesName check built from its name; in every other case it
        // is appended.
        boolean shouldAdd = !(values.contains(data) &&
            Iterables.any(values, new PickerMatchesName(data.getName())));

        if (shouldAdd) {
            values.add(data);
            List<? extends UserProfilePicker> unmodifiableValues = values;
            sortTagsInAlphabeticalOrder(unmodifiableValues);
        }
    }

    /**
     * Removes at most one element, and only when the list contains an element equal to data.
     */
    public void removeProfileCompleterIndividualTagData(String key, final UserProfilePicker data) {
        if (profileCompleterTagsData == null || !profileCompleterTagsData.containsKey(key)) {
            return;
        }

        List<? extends UserProfilePicker> values = profileCompleterTagsData.get(key);

        if (values == null || !values.contains(data)) {
            return;
        }

        // Removal goes by name, not by equality. The first element whose getName equals data's
        // name is removed, with two null names counting as equal, and then the loop stops.
        for (int i = 0; i < values.size(); i++) {
            UserProfilePicker element = values.get(i);

            if (Objects.equals(element.getName(), data.getName())) {
                values.remove(i);
                break;
            }
        }

        // Stores the same list again, which re-sorts it; removing an element from a sorted list
        // keeps its order, so the order does not change.
        storeProfileCompleterTagsData(key, values);
    }

    /**
     * Returns true when the post has no error and false otherwise. The local MOVE_IN_YEAR and
     * HOMETOWN values are written before the request, so they remain even when it fails.
     */
    public boolean addBiography(String move_in_year, String hometown, int visibilityType) {
        storeProfileCompleterAddedData("MOVE_IN_YEAR", move_in_year);
        storeProfileCompleterAddedData("HOMETOWN", hometown);

        Map<String, String> paramList = new HashMap<>(2);
        paramList.put(PARAM_MOVE_IN_YEAR, move_in_year);
        paramList.put(PARAM_HOMETOWN, hometown);
        // The visibility type is sent as its decimal string; for example, 2 becomes "2".
        paramList.put("mode", String.valueOf(visibilityType));

        INetworkResponse<JSONObject> networkResponse = networkStore.makePostRequest("/current_user/bio", paramList);

        if (networkResponse.getError() == null) {
            JSONObject responseObject = networkResponse.getResponse();
            // A successful post with no body still counts as success, but the completion
            // percentage and move-in values are then left unchanged.
            if (responseObject == null) {
                return true;
            }
            JSONObject profileDataElement = responseObject.optJSONObject(PROFILE_DATA_JSON_KEY);
            // org.json's optString yields "" when profile_data lacks move_in_date, while a missing
            // profile_data gives null. The branches below treat those two cases differently.
            String moveInDate = profileDataElement != null ? profileDataElement.optString(MOVE_IN_DATE_JSON_KEY) : null;
            // optInt yields 0 when the key is missing, so such a response sets the session
            // percentage to 0.
            final int profileCompletionPercentage = responseObject.optInt(PROFILE_COMPLETION_PERCENTAGE_JSON_KEY);
            contentStore.getCurrentUserSession().setProfileCompletionPercentage(profileCompletionPercentage);
            // A non-empty move-in date is cached as resident_since. An empty one blanks
            // move_in_year, MOVE_IN_YEAR and resident_since. A null one changes nothing.
            if (moveInDate != null && !moveInDate.isEmpty()) {
                storeProfileCompleterAddedData("resident_since", moveInDate);
            } else if (moveInDate != null) {
                storeProfileCompleterAddedData(PARAM_MOVE_IN_YEAR, "");
                storeProfileCompleterAddedData("MOVE_IN_YEAR", "");
                storeProfileCompleterAddedData("resident_since", "");
            }
            return true;
        }
        return false;
    }

    public boolean addFamily() {
        // Sends the photo map and the data map as they stand, so both must be filled through
        // storeFamilyPhotosData and storeFamilyCompleterData before this call.
        INetworkResponse<JSONObject> networkResponse = networkStore.makeMultiPhotoPost("/current_user/family", addedFamilyPhotosForCompleter, addedFamilyDataForCompleter);
        if (networkResponse != null && networkResponse.getError() == null) {

            ProfileStore profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);
            // Family data in ProfileStore is cleared before the response is read. Any member
            // missing from the response, or one whose parse fails, therefore stays empty
            // afterwards.
            profileStore.clearFamilyData();

            addedFamilyDataForCompleter.clear();
            addedFamilyPhotosForCompleter.clear();

            JSONObject responseObject = networkResponse.getResponse();
            if (responseObject != null) {
                JSONObject spouseJSON = responseObject.optJSONObject(SPOUSE_JSON_KEY);
                storeSpouse(spouseJSON);

                // Children and pets are parsed in separate try blocks, so a bad children array
                // does not stop the pets from being stored. A failure partway through an array
                // means its setter is not called at all.
                try {
                    JSONArray childJSONArray = responseObject.optJSONArray(CHILDREN_JSON_KEY);
                    storeChildren(childJSONArray);
                } catch (JSONException je) {
                    logger.e(je, "Can't parse children: <" + responseObject + ">");
                }

                try {
                    JSONArray petJSONArray = responseObject.optJSONArray(PETS_JSON_KEY);
                    storePets(petJSONArray);
                } catch (JSONException je) {
                    logger.e(je, "Can't parse pets: <" + responseObject + ">");
                }

                final int profileCompletionPercentage = responseObject.optInt(PROFILE_COMPLETION_PERCENTAGE_JSON_KEY);
                contentStore.getCurrentUserSession().setProfileCompletionPercentage(profileCompletionPercentage);
            }
            // Returns true once the post succeeds, even when the body is null or parts of it fail
            // to parse.
            return true;
        }
        return false;
    }

    /**
     * bioDataMap is passed as the request parameters. The cached completer data is updated only
     * when a response parses; it is returned unchanged on a null response, an error, an empty body
     * or a parse failure.
     */
    public UserProfileCompleterData fetchUserProfileCompleterData(Map<String, String> bioDataMap) {
        INetworkResponse<JSONObject> networkResponse = networkStore.makeGetRequest("/current_user/profile/completer", bioDataMap);
        if (networkResponse != null && networkResponse.getError() == null) {
            JSONObject responseObject = networkResponse.getResponse();

            if (responseObject == null) {
                return userProfileCompleterData;
            }
            try {
                userProfileCompleterData = UserProfileCompleterData.getUserProfileCompleterDataFromJSONObject(responseObject);
            } catch (JSONException | IOException ex) {
                logger.e(ex, "Can't parse profile completer data: <" + networkResponse + ">");
            }
        }

        return userProfileCompleterData;
    }

    public UserProfileCompleterData getUserProfileCompleterData() {
        return userProfileCompleterData;
    }

    public void setUserProfileCompleterData(UserProfileCompleterData userProfileCompleterData) {
        this.userProfileCompleterData = userProfileCompleterData;
    }

    /**
     * Nothing is stored when the spouse object is absent or spouseFromJsonObject returns null.
     */
    private void storeSpouse(JSONObject inputJSON) {
        if (inputJSON == null) {
            return;
        }
        Spouse newSpouse = Spouse.spouseFromJsonObject(inputJSON);

        if (newSpouse == null) {
            return;
        }

        ProfileStore profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);
        profileStore.storeSpouseToStore(newSpouse);
    }

    /**
     * getJSONObject throws JSONException for an element that is not an object, which ends the loop
     * before setChildren runs. Elements the factory maps to null are dropped, so the list can be
     * shorter than the array.
     */
    private void storeChildren(JSONArray inputJSONArray) throws JSONException {
        if (inputJSONArray == null) {
            return;
        }

        final int length = inputJSONArray.length();
        List<Child> children = new ArrayList<>(length);

        ProfileStore profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);

        for (int index = 0; index < length; index++) {
            JSONObject currentJSONObject = inputJSONArray.getJSONObject(index);

            Child newChild = Child.childFromJsonObject(currentJSONObject);
            if (newChild != null) {
                children.add(newChild);
            }
        }
        profileStore.setChildren(children);
    }

    /**
     * Follows the same flow as storeChildren, using the Pet companion factory and setPets.
     */
    private void storePets(JSONArray inputJSONArray) throws JSONException {
        if (inputJSONArray == null) {
            return;
        }

        final int length = inputJSONArray.length();
        List<Pet> pets = new ArrayList<>(length);

        ProfileStore profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);

        for (int index = 0; index < length; index++) {
            JSONObject currentJSONObject = inputJSONArray.getJSONObject(index);

            Pet newPet = Pet.Companion.petFromJsonObject(currentJSONObject);
            if (newPet != null) {
                pets.add(newPet);
            }
        }
        profileStore.setPets(pets);
    }

    public void clear() {
        clearProfileCompleterData();
    }
}
