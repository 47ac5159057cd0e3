/*
 * Builds the data for a multi-step profile completer, either from one server JSON payload or from
 * a map of cached data split by step, and lets the UI change the selections later. The JSON
 * constructor runs a fixed chain of extract methods. They fill a master list and per-category
 * lists for skills, interests and HoodFavs, then neighbor examples, family examples, possible
 * spouses and the pet lists. The cached constructor handles each step separately and first writes
 * that step's map to ProfileCompleterStore. Neighbor examples are matched by id against the master
 * lists, so those lists must be filled first. The addRemove methods later change the category
 * lists and keep the trailing add-your-own entry last.
 */
package com.welrotra.profile.completer.model;

import android.content.Context;

import com.welrotra.application.AppContext;
import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.core.R;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.user.UserProfile;
import com.welrotra.network.ApiConstants;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.timber.NDTimber;
import com.welrotra.util.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileCompleterData {
    /**
     * Keys read from the server payload. The dictionaries named by the dict keys hold one entry
     * per neighbor, keyed by that neighbor's id written as a string.
     */
    private static final String PROFILE_JSON_KEY = "profile";
    private static final String NEIGHBORS_JSON_KEY = "neighbors";
    private static final String NEIGHBORS_SKILL_DICT_JSON_KEY = "neighbor_skill_dict";
    private static final String NEIGHBORS_NEIGHBORHOOD_ATTRIBUTE_DICT_JSON_KEY = "neighbor_neighborhood_attribute_dict";
    private static final String NEIGHBORS_INTEREST_DICT_JSON_KEY = "neighbor_interest_dict";
    private static final String NEIGHBOR_FAMILY_DICT_JSON_KEY = "neighbor_family_dict";
    private static final String CURRENT_USER_DICT_JSON_KEY = "current_user_dict";
    private static final String POSSIBLE_SPOUSES_JSON_KEY = "possible_spouses";
    private static final String SPOUSE_JSON_KEY = "spouse";
    private static final String CHILDREN_JSON_KEY = "children";
    private static final String PETS_JSON_KEY = "pets";
    private static final String SKILLS_JSON_KEY = "skills";
    private static final String INTERESTS_JSON_KEY = "interests";
    private static final String NEIGHBORHOOD_ATTRIBUTES_JSON_KEY = "neighborhood_attributes";
    private static final String PROFILE_COMPLETER_SEQUENCE_JSON_KEY = "profile_completer_sequence";
    private static final String PETS_DICT_JSON_KEY = "pets_dict";
    private static final String BREEDS_JSON_KEY = "breeds";
    /**
     * Breed arrays under the breeds object are keyed by pet type id as a string. This key selects
     * the dog breeds and the next one selects the cat breeds.
     */
    private static final String DOG_TYPE_JSON_KEY = "1";
    private static final String CAT_TYPE_JSON_KEY = "2";

    /**
     * Used only to log a failure while extracting cached step data.
     */
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());

    /**
     * Needed only to resolve the localized label of the add-your-own pickers appended to the Other
     * skill and Other HoodFav lists.
     */
    private Context context = AppContext.getService(AppContext.ServiceType.CONTEXT);

    // User profile
    private UserProfile completerProfile;

    /**
     * Taken from the injector in both constructors. The cached path writes each step's map to it,
     * and interest extraction reads previously saved interests from it.
     */
    private ProfileCompleterStore profileCompleterStore;

    // List of steps sequence in which onboarding flow would go based on available data.
    private List<ApiConstants.ProfileCompleterSteps> completerSteps;

    // User profile skills list, with the skills split by category below.
    private List<UserProfilePicker> userProfileSkillsList;
    /**
     * Each skill category list stays null until sortSkills meets a picker of that category, so a
     * getter returns null for a category the payload never mentions.
     */
    private List<UserProfilePicker> skillsServices;
    private List<UserProfilePicker> skillsLanguages;
    private List<UserProfilePicker> skillsEmergencySkills;
    private List<UserProfilePicker> skillsOther;

    // User profile interests list, with the interests split by category below.
    private List<UserProfilePicker> userProfileInterestsList;
    /**
     * Full interest lists per category. They are created lazily by sortInterest and stay null when
     * no interest of that category arrives.
     */
    private List<UserProfilePicker> interestsTheNeighborhood;
    private List<UserProfilePicker> interestsHobbies;
    private List<UserProfilePicker> interestsSportsOutdoorsExercise;
    private List<UserProfilePicker> interestsFamilyParenting;
    private List<UserProfilePicker> interestsGetTogethersGames;
    private List<UserProfilePicker> interestsHomeGarden;
    private List<UserProfilePicker> interestsOther;

    // Use vars to track currently selected and viewable interests in profile completer
    private List<UserProfilePicker> visibleInterestsTheNeighborhood;
    /**
     * Each visible list is a subset of the matching full list. sortInterest seeds it with pickers
     * already marked displayed, and addRemoveInterest changes it later without touching the full
     * list.
     */
    private List<UserProfilePicker> visibleInterestsHobbies;
    private List<UserProfilePicker> visibleInterestsSportsOutdoorsExercise;
    private List<UserProfilePicker> visibleInterestsFamilyParenting;
    private List<UserProfilePicker> visibleInterestsGetTogethersGames;
    private List<UserProfilePicker> visibleInterestsHomeGarden;
    private List<UserProfilePicker> visibleInterestsOther;

    // User profile HoodFav list, with the HoodFavs split by category below.
    private List<UserProfilePicker> userProfileHoodFavsList;
    /**
     * HoodFav category lists follow the same lazy rule as the skill lists. hoodFavsOther also ends
     * with the add-your-own picker once extraction has run.
     */
    private List<UserProfilePicker> hoodFavsSetting;
    private List<UserProfilePicker> hoodFavsCharacter;
    private List<UserProfilePicker> hoodFavsActivitiesAmenities;
    private List<UserProfilePicker> hoodFavsOther;

    // Neighbors along with their skills, used as examples. This is part of the userProfileSkillsList flow.
    private List<NeighborExamples> neighborsWithSkills;

    // Neighbors along with their interests, used as examples. This is part of the userProfileInterestsList flow.
    private List<NeighborExamples> neighborsWithInterests;

    // Neighbors along with their HoodFavs, used as examples. This is part of the userProfileHoodFavsList flow.
    private List<NeighborExamples> neighborsWithHoodFavs;

    // Family member examples (spouse, children and pets) of a neighbor
    private List<Object> neighborsWithFamily;

    // List of neighbors, part of the dataset that is sent by server.
    private List<UserLiteModel> neighborList;

    // List of all pet types
    private List<Pet> petList;

    // List of all dog breeds
    private List<Pet> dogBreeds;

    // List of all cat breeds
    private List<Pet> catBreeds;

    // List of possible spouses
    private List<Spouse> possibleSpouses;

    /**
     * Takes the profile and step order from the caller instead of parsing them. A null map leaves
     * every list null except the four example lists. A JSON or IO failure is logged and swallowed,
     * so steps processed before the failing one stay filled and the later ones stay null.
     */
    public UserProfileCompleterData(UserProfile profile,
                                    List<ApiConstants.ProfileCompleterSteps> completerSteps,
                                    Map<String, Map<String, Object>> cachedCompleterDataMap) {
        completerProfile = profile;
        this.completerSteps = completerSteps;
        // Fetched before extraction because extractData stores each step map and
        // extractInterestsFromList reads saved interests through this store.
        profileCompleterStore = CoreInjectorProvider.injector().profileCompleterStore();

        // Created up front because each example extractor checks the list size to cap how many
        // neighbors it keeps. A null list there would throw.
        neighborsWithSkills = new ArrayList<>();
        neighborsWithInterests = new ArrayList<>();
        neighborsWithHoodFavs = new ArrayList<>();
        neighborsWithFamily = new ArrayList<>();

        if (cachedCompleterDataMap != null) {
            try {
                extractData(cachedCompleterDataMap);
            } catch (JSONException | IOException e) {
                // The whole cached map is written into the log message through its toString.
                logger.e(e, "Can't extract profile completer data: " + "<" + cachedCompleterDataMap + ">");
            }
        }
    }

    /**
     * Order matters here. Skills, interests and HoodFavs must be parsed before extractNeighbors,
     * which matches example ids against those master lists. The profile must also come before it,
     * because extractPossibleSpouses adds nothing while completerProfile is null. Unlike the other
     * constructor, JSON and IO errors propagate to the caller.
     */
    public UserProfileCompleterData(JSONObject jsonObject) throws JSONException, IOException {
        profileCompleterStore = CoreInjectorProvider.injector().profileCompleterStore();
        neighborsWithSkills = new ArrayList<>();
        neighborsWithInterests = new ArrayList<>();
        neighborsWithHoodFavs = new ArrayList<>();
        neighborsWithFamily = new ArrayList<>();

        // When the payload lacks the sequence key, completerSteps stays null for the whole life of
        // this object.
        extractProfileCompleterSequence(jsonObject);
        extractSkills(jsonObject);
        extractInterests(jsonObject);
        extractHoodFavs(jsonObject);
        extractCompleterUserProfile(jsonObject);
        extractNeighbors(jsonObject);
        extractPets(jsonObject);
    }

    /**
     * Handles up to five named step maps in a fixed order and skips any that is absent or empty.
     * Each present map is first handed to the store under its step name and then decoded. Its
     * values must already be JSON or model objects; a value of another type fails its cast with
     * ClassCastException, which the constructor's catch does not cover.
     */
    private void extractData(final Map<String, Map<String, Object>> cachedCompleterDataMap) throws JSONException, IOException {
        Map<String, Object> cachedData = cachedCompleterDataMap.get("INTERESTS");
        if (cachedData != null && !cachedData.isEmpty()) {
            profileCompleterStore.storeOneStepCompleterData("INTERESTS", cachedData);
            // The interest master list is filled before the example step because the examples are
            // matched by id against it. The same holds for skills and HoodFavs below.
            extractInterestsFromList(getTagListFromMap(cachedData));
            extractNeighborInterestExamples(getNeighborFromMap(cachedData), getExampleTagsFromMap(cachedData));
        }

        cachedData = cachedCompleterDataMap.get("SKILLS");
        if (cachedData != null && !cachedData.isEmpty()) {
            profileCompleterStore.storeOneStepCompleterData("SKILLS", cachedData);
            extractSkillsFromList(getTagListFromMap(cachedData));
            extractNeighborSkillExamples(getNeighborFromMap(cachedData), getExampleTagsFromMap(cachedData));
        }

        cachedData = cachedCompleterDataMap.get("HOOD_FAVS");
        if (cachedData != null && !cachedData.isEmpty()) {
            profileCompleterStore.storeOneStepCompleterData("HOOD_FAVS", cachedData);
            extractHoodFavsFromList(getTagListFromMap(cachedData));
            extractNeighborHoodFavExamples(getNeighborFromMap(cachedData), getExampleTagsFromMap(cachedData));
        }

        // Family data carries pets, one neighbor's family example and the possible spouses. Each
        // piece is optional inside the map only as far as the called method tolerates null.
        cachedData = cachedCompleterDataMap.get("FAMILY");
        if (cachedData != null && !cachedData.isEmpty()) {
            profileCompleterStore.storeOneStepCompleterData("FAMILY", cachedData);
            // PETS_DATA is passed whole to extractPets, which looks up the pets_dict key inside
            // it. So this value must be the object that encloses the dictionary, not the
            // dictionary itself.
            extractPets((JSONObject) cachedData.get("PETS_DATA"));
            // Only this one cached neighbor is offered, so the family example list gets that
            // neighbor's members or stays empty.
            extractNeighborFamilyExamples((UserLiteModel) cachedData.get("NEIGHBOR"),
                    (JSONObject) cachedData.get("NEIGHBOR_EXAMPLE_LIST"));
            // Spouses are added only when completerProfile is non-null. In this path that depends
            // on the profile passed to the constructor.
            extractPossibleSpouses((JSONArray) cachedData.get("POSSIBLE_SPOUSES"));
        }

        cachedData = cachedCompleterDataMap.get("NEIGHBOR_PHOTO_EXAMPLES");
        if (cachedData != null && !cachedData.isEmpty()) {
            profileCompleterStore.storeOneStepCompleterData("NEIGHBOR_PHOTO_EXAMPLES", cachedData);
            // Replaces neighborList with the photo neighbors. No example lists are touched here.
            extractNeighborsWithPhotos((JSONArray) cachedData.get("NEIGHBORS"));
        }
    }

    /**
     * These three helpers read the fixed inner keys shared by the interest, skill and HoodFav step
     * maps. A missing TAG_LIST or NEIGHBOR_EXAMPLE_LIST yields null, which the extract methods
     * treat as no data.
     */
    private JSONArray getTagListFromMap(Map<String,Object> dataMap) {
        return ((JSONArray)dataMap.get("TAG_LIST"));
    }

    private JSONObject getExampleTagsFromMap(Map<String,Object> dataMap) {
        return ((JSONObject)dataMap.get("NEIGHBOR_EXAMPLE_LIST"));
    }

    private UserLiteModel getNeighborFromMap(Map<String,Object> dataMap) {
        return ((UserLiteModel)dataMap.get("NEIGHBOR"));
    }

    /**
     * Same as calling the JSON constructor directly. Parse errors reach the caller.
     */
    public static UserProfileCompleterData getUserProfileCompleterDataFromJSONObject(JSONObject data) throws JSONException, IOException {
        return new UserProfileCompleterData(data);
    }

    /**
     * completerProfile is replaced only when both current_user_dict and its nested profile object
     * exist. Otherwise it keeps its current value, which is null in the JSON constructor.
     */
    private void extractCompleterUserProfile(final JSONObject jsonObject) throws JSONException, IOException {
        JSONObject currentUserJson = jsonObject.optJSONObject(CURRENT_USER_DICT_JSON_KEY);
        if (currentUserJson != null) {
            JSONObject currentUserProfile = currentUserJson.optJSONObject(PROFILE_JSON_KEY);
            if (currentUserProfile != null) {
                completerProfile = UserProfile.fromJson(currentUserProfile);
            }
        }
    }

    /**
     * A missing sequence leaves completerSteps untouched. A present one, even an empty array,
     * rebuilds the list so that it always starts with the welcome step and ends with the finished
     * step.
     */
    private void extractProfileCompleterSequence(final JSONObject jsonObject) throws JSONException {
        JSONArray sequence =  jsonObject.optJSONArray(PROFILE_COMPLETER_SEQUENCE_JSON_KEY);
        if (sequence != null) {
            completerSteps = new ArrayList<>();
            completerSteps.add(ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_WELCOME_STEP);

            // Worked case: server ids a and b give welcome, getType(a), getType(b), finished. The
            // occupation step is dropped if it appears. List.remove(Object) removes only its first
            // occurrence.
            int itemCount = sequence.length();
            for (int i = 0; i < itemCount; i++) {
                // getInt throws JSONException for an entry that is not a number.
                completerSteps.add(ApiConstants.ProfileCompleterSteps.getType(sequence.getInt(i)));
            }

            // Drop the occupation info step
            completerSteps.remove(ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_OCCUPATION_INFO_STEP);
            // Add enum to mark end of sequence
            completerSteps.add(ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_FINISHED);
        }
    }

    /**
     * A missing skills key yields null, and extractSkillsFromList then does nothing.
     */
    private void extractSkills(JSONObject jsonObject) throws JSONException {
        extractSkillsFromList(jsonObject.optJSONArray(SKILLS_JSON_KEY));
    }

    /**
     * A null or empty array changes nothing. Otherwise the master list is replaced, while the
     * category lists are created only when null and are appended to in every other case.
     */
    private void extractSkillsFromList(JSONArray skills) throws JSONException {
        if (skills != null && skills.length() > 0) {
            int itemCount = skills.length();
            userProfileSkillsList = new ArrayList<>(itemCount);

            for (int i = 0; i < itemCount; i++) {
                // Each array element must be a JSON object; getJSONObject throws otherwise.
                UserProfilePicker picker = getUserProfilePickerFromObject(skills.getJSONObject(i));
                userProfileSkillsList.add(picker);
                // Besides the master list, each picker is filed into exactly one category list, or
                // none when its category matches no case.
                sortSkills(picker);
            }

            // The add-your-own picker is appended after all server pickers, so it sits last in
            // skillsOther. addRemoveSkill keeps it last by inserting at size - 1.
            if (skillsOther == null) {
                skillsOther = new ArrayList<>();
            }
            skillsOther.add(new UserProfilePicker(context.getString(R.string.completer_add_your_own),
                    ApiConstants.UserProfileSkillCategory.OTHER.getId()));
        }
    }

    private void extractInterests(JSONObject jsonObject) throws JSONException {
        extractInterestsFromList(jsonObject.optJSONArray(INTERESTS_JSON_KEY));
    }

    /**
     * Unlike skills and HoodFavs, no add-your-own entry is appended to any interest list.
     */
    private void extractInterestsFromList(JSONArray interests) throws JSONException {
        if (interests == null || interests.length() <= 0) {
            return;
        }

        // The stored value is cast to a raw List without a check. Any picker it contains (compared
        // by equals) is marked displayed, so sortInterest also puts it in the visible list of its
        // category.
        List<UserProfilePicker> alreadySavedInterests = (List) profileCompleterStore.getProfileCompleterTagsDataForKey("INTERESTS");

        int itemCount = interests.length();
        userProfileInterestsList = new ArrayList<>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            UserProfilePicker picker = getUserProfilePickerFromObject(interests.getJSONObject(i));
            if (alreadySavedInterests != null && alreadySavedInterests.contains(picker)) {
                picker.setDisplayed(true);
            }

            userProfileInterestsList.add(picker);
            // sortInterest must run after setDisplayed, because it reads the flag to decide on the
            // visible list.
            sortInterest(picker);
        }
    }

    private void extractHoodFavs(JSONObject jsonObject) throws JSONException {
        extractHoodFavsFromList(jsonObject.optJSONArray(NEIGHBORHOOD_ATTRIBUTES_JSON_KEY));
    }

    /**
     * Mirrors extractSkillsFromList for HoodFavs. Null or empty input changes nothing.
     */
    private void extractHoodFavsFromList(JSONArray hoodFavs) throws JSONException {
        if (hoodFavs != null && hoodFavs.length() > 0) {
            int itemCount = hoodFavs.length();
            userProfileHoodFavsList = new ArrayList<>(itemCount);

            for (int i = 0; i < itemCount; i++) {
                UserProfilePicker picker = getUserProfilePickerFromObject(hoodFavs.getJSONObject(i));
                userProfileHoodFavsList.add(picker);
                sortHoodFavs(picker);
            }

            if (hoodFavsOther == null) {
                hoodFavsOther = new ArrayList<>();
            }
            // Same trailing add-your-own rule as for skills; addRemoveHoodFav inserts before it.
            hoodFavsOther.add(new UserProfilePicker(context.getString(R.string.completer_add_your_own),
                    ApiConstants.UserProfileHoodFavCategory.OTHER.getId()));
        }
    }

    /**
     * Round-trips the JSON object through its string form so JsonUtils can map it onto
     * UserProfilePicker.
     */
    private UserProfilePicker getUserProfilePickerFromObject(JSONObject object) {
        return JsonUtils.stringToObject(object.toString(), UserProfilePicker.class);
    }

    /**
     * Reads every neighbor dictionary once, then offers each neighbor in array order to all four
     * example extractors. Each extractor keeps only the first neighbor or neighbors that have an
     * entry, so array order decides which neighbors become examples. A missing neighbors array
     * leaves neighborList null, but possible spouses are still parsed.
     */
    private void extractNeighbors(JSONObject jsonObject) throws JSONException, IOException {
        JSONArray neighborsJsonArray = jsonObject.optJSONArray(NEIGHBORS_JSON_KEY);
        JSONObject neighborSkillsJsonObject = jsonObject.optJSONObject(NEIGHBORS_SKILL_DICT_JSON_KEY);
        JSONObject neighborInterestsJsonObject = jsonObject.optJSONObject(NEIGHBORS_INTEREST_DICT_JSON_KEY);
        JSONObject neighborNeighborhoodAttributesJsonObject = jsonObject.optJSONObject(NEIGHBORS_NEIGHBORHOOD_ATTRIBUTE_DICT_JSON_KEY);
        JSONObject neighborFamilyJsonObject = jsonObject.optJSONObject(NEIGHBOR_FAMILY_DICT_JSON_KEY);
        JSONArray possibleSpouses = jsonObject.optJSONArray(POSSIBLE_SPOUSES_JSON_KEY);

        if (neighborsJsonArray != null) {
            int itemCount = neighborsJsonArray.length();
            neighborList = new ArrayList<>();

            for (int i = 0; i < itemCount; i++) {
                // fromJson may throw IOException, which aborts the loop and the constructor.
                UserLiteModel model = UserLiteModel.fromJson(neighborsJsonArray.getJSONObject(i));
                // Skills
                extractNeighborSkillExamples(model, neighborSkillsJsonObject);
                // Interests
                extractNeighborInterestExamples(model, neighborInterestsJsonObject);
                // HoodFavs
                extractNeighborHoodFavExamples(model, neighborNeighborhoodAttributesJsonObject);
                // Family examples are taken from the same neighbor order as the other examples.
                extractNeighborFamilyExamples(model, neighborFamilyJsonObject);
                neighborList.add(model);
            }
        }
        
        // Runs whether or not a neighbors array exists. It needs completerProfile set beforehand
        // to add anything.
        extractPossibleSpouses(possibleSpouses);
    }

    /**
     * A null array leaves neighborList as it was. Otherwise the list is replaced with plain
     * neighbor models in array order.
     */
    private void extractNeighborsWithPhotos(JSONArray neighbors) throws JSONException, IOException {
        if (neighbors != null) {
            neighborList = new ArrayList<>();

            int itemCount = neighbors.length();
            for (int i = 0; i < itemCount; i++) {
                UserLiteModel model = UserLiteModel.fromJson(neighbors.getJSONObject(i));
                neighborList.add(model);
            }
        }
    }

    /**
     * The breed lists are reset to empty on every call, even without pets_dict. petList is built
     * only when pets_dict exists, so getPetList can return null while the breed getters return
     * empty lists.
     */
    private void extractPets(JSONObject jsonObject) throws JSONException {
        dogBreeds = new ArrayList<>();
        catBreeds = new ArrayList<>();
        JSONObject petsDict = jsonObject.optJSONObject(PETS_DICT_JSON_KEY);
        if (petsDict != null) {
            // petList is rebuilt before the breeds are read, so it exists even if the breed
            // parsing below throws.
            createPets();
            JSONObject breeds = petsDict.optJSONObject(BREEDS_JSON_KEY);
            if (breeds != null) {
                // getJSONArray throws JSONException when the key is absent, so once a breeds
                // object exists it must hold both a dog array and a cat array.
                JSONArray dogBreedsJson = breeds.getJSONArray(DOG_TYPE_JSON_KEY);
                if (dogBreedsJson != null) {
                    int itemCount = dogBreedsJson.length();
                    for (int i = 0; i < itemCount; i++) {
                        // Each breed entry is built with id -1L, the breed string as its name and
                        // the DOG type, leaving the last two arguments null.
                        Pet pet = new Pet(-1L, dogBreedsJson.getString(i), ApiConstants.PetType.DOG, null, null);
                        dogBreeds.add(pet);
                    }
                }

                JSONArray catBreedsJson = breeds.getJSONArray(CAT_TYPE_JSON_KEY);
                if (catBreedsJson != null) {
                    int itemCount = catBreedsJson.length();
                    for (int i = 0; i < itemCount; i++) {
                        // Same shape as the dog entries but typed CAT.
                        Pet pet = new Pet(-1L, catBreedsJson.getString(i), ApiConstants.PetType.CAT, null, null);
                        catBreeds.add(pet);
                    }
                }
            }
        }
    }

    /**
     * Looks up the neighbor's id as a string key; for example, id 42 reads key "42". It collects
     * each master skill whose id equals an id in that array, in array order. The size check admits
     * a neighbor while zero or one entries exist, so at most two neighbors become skill examples.
     * A neighbor without a key takes no slot, but one whose ids match nothing still takes a slot
     * with an empty list.
     */
    private void extractNeighborSkillExamples(UserLiteModel neighbor, final JSONObject jsonObject) throws JSONException {
        if (jsonObject != null && neighborsWithSkills.size() <= 1) {
            List<UserProfilePicker> examples = new ArrayList<>();
            JSONArray sArr = jsonObject.optJSONArray(String.valueOf(neighbor.getId()));
            if (sArr != null) {
                int itemCount = sArr.length();
                for (int i = 0; i < itemCount; i++) {
                    // Every id is compared against the whole master list, so an id listed twice
                    // adds the same picker twice.
                    long categoryId = sArr.getLong(i);
                    for (UserProfilePicker c : userProfileSkillsList) {
                        if (categoryId == c.getId()) {
                            examples.add(c);
                        }
                    }
                }
                // The example is added even when no id matched, which still counts toward the size
                // cap.
                NeighborExamples neighborExample = new NeighborExamples(neighbor, examples);
                neighborsWithSkills.add(neighborExample);
            }
        }
    }

    /**
     * Same lookup as for skills, but the check admits only one neighbor, so the first neighbor
     * with an entry becomes the single interest example.
     */
    private void extractNeighborInterestExamples(UserLiteModel neighbor, final JSONObject jsonObject) throws JSONException {
        if (jsonObject != null && neighborsWithInterests.size() < 1) {
            List<UserProfilePicker> skills = new ArrayList<>();
            JSONArray sArr = jsonObject.optJSONArray(String.valueOf(neighbor.getId()));
            if (sArr != null) {
                int itemCount = sArr.length();
                for (int i = 0; i < itemCount; i++) {
                    long categoryId = sArr.getLong(i);
                    // The interest master list must be non-null whenever this neighbor has an
                    // entry, since it is iterated directly.
                    for (UserProfilePicker c : userProfileInterestsList) {
                        if (categoryId == c.getId()) {
                            skills.add(c);
                        }
                    }
                }
                NeighborExamples neighborExample = new NeighborExamples(neighbor, skills);
                neighborsWithInterests.add(neighborExample);
            }
        }
    }

    /**
     * Same as the interest version, against the HoodFav master list. At most one neighbor is kept.
     */
    private void extractNeighborHoodFavExamples(UserLiteModel neighbor, final JSONObject jsonObject) throws JSONException {
        if (jsonObject != null && neighborsWithHoodFavs.size() < 1) {
            List<UserProfilePicker> skills = new ArrayList<>();
            JSONArray sArr = jsonObject.optJSONArray(String.valueOf(neighbor.getId()));
            if (sArr != null) {
                int itemCount = sArr.length();
                for (int i = 0; i < itemCount; i++) {
                    long categoryId = sArr.getLong(i);
                    for (UserProfilePicker c : userProfileHoodFavsList) {
                        if (categoryId == c.getId()) {
                            skills.add(c);
                        }
                    }
                }
                NeighborExamples neighborExample = new NeighborExamples(neighbor, skills);
                neighborsWithHoodFavs.add(neighborExample);
            }
        }
    }

    /**
     * Only the first neighbor with a family entry is used. All of that neighbor's spouse, children
     * and pets are added together, because the size is checked once, before anything is added.
     * Entries go in spouse first, then children, then pets, each paired with the neighbor. A
     * family object with none of the three keys adds nothing and leaves the slot open for the next
     * neighbor.
     */
    private void extractNeighborFamilyExamples(UserLiteModel neighbor, final JSONObject jsonObject) throws JSONException {
        if (jsonObject != null && neighborsWithFamily.size() < 1) {
            JSONObject neighborFamily = jsonObject.optJSONObject(String.valueOf(neighbor.getId()));
            if (neighborFamily != null) {
                JSONObject familyMember = neighborFamily.optJSONObject(SPOUSE_JSON_KEY);
                if (familyMember != null) {
                    neighborsWithFamily.add(new SpouseExample(neighbor, Spouse.spouseFromJsonObject(familyMember)));
                }

                JSONArray children = neighborFamily.optJSONArray(CHILDREN_JSON_KEY);
                if (children != null) {
                    int itemCount = children.length();
                    for (int i = 0; i < itemCount; i++) {
                        // familyMember is reused as a scratch variable for each child object.
                        familyMember = children.getJSONObject(i);
                        neighborsWithFamily.add(new ChildExample(neighbor, Child.childFromJsonObject(familyMember)));
                    }
                }

                JSONArray pets = neighborFamily.optJSONArray(PETS_JSON_KEY);
                if (pets != null) {
                    int itemCount = pets.length();
                    for (int i = 0; i < itemCount; i++) {
                        familyMember = pets.getJSONObject(i);
                        // Pets use the Kotlin companion factory, unlike Spouse and Child, which
                        // use static methods.
                        neighborsWithFamily.add(new PetExample(neighbor, Pet.Companion.petFromJsonObject(familyMember)));
                    }
                }
            }
        }
    }

    /**
     * A null array leaves possibleSpouses as it was. Otherwise the list is replaced with a new
     * one. Each entry is parsed as a neighbor model but added only when completerProfile is set,
     * so with no profile the list ends up empty rather than null.
     */
    private void extractPossibleSpouses(final JSONArray spouses) throws JSONException, IOException {
        if (null != spouses) {
            int length = spouses.length();
            possibleSpouses = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                UserLiteModel spouse = UserLiteModel.fromJson(spouses.getJSONObject(i));
                if (null != completerProfile){
                    // Builds the Spouse from the parsed model's id, canonical name, public email
                    // and photo.
                    possibleSpouses.add(new Spouse(spouse.getId(), spouse.getCanonicalName(), spouse.getPublicEmail(), spouse.getUserPhoto()));
                }
            }
        }
    }
    
    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing data object.
     * It pairs one neighbor with the pickers matched for that neighbor.
     */
    public class NeighborExamples {
        private UserLiteModel neighbor;
        private List<UserProfilePicker> pickerList;

        public NeighborExamples(UserLiteModel user, List<UserProfilePicker> list) {
            neighbor = user;
            pickerList = list;
        }

        public UserLiteModel getNeighbor() {
            return neighbor;
        }

        public List<UserProfilePicker> getPickerList() {
            return pickerList;
        }
    }

    /**
     * One element type of neighborsWithFamily. It holds a neighbor and the spouse parsed from that
     * neighbor's family entry.
     */
    public class SpouseExample {
        private UserLiteModel neighbor;
        private Spouse spouse;

        public SpouseExample(UserLiteModel user, Spouse spouse) {
            neighbor = user;
            this.spouse = spouse;
        }

        public UserLiteModel getNeighbor() {
            return neighbor;
        }

        public Spouse getSpouse() {
            return spouse;
        }
    }

    /**
     * An element of neighborsWithFamily for each child in the example neighbor's children array.
     */
    public class ChildExample {
        private UserLiteModel neighbor;
        private Child child;

        public ChildExample(UserLiteModel user, Child child) {
            neighbor = user;
            this.child = child;
        }

        public UserLiteModel getNeighbor() {
            return neighbor;
        }

        public Child getChild() {
            return child;
        }
    }

    /**
     * An element of neighborsWithFamily for each pet in the example neighbor's pets array.
     */
    public class PetExample {
        private UserLiteModel neighbor;
        private Pet pet;

        public PetExample(UserLiteModel user, Pet family) {
            neighbor = user;
            this.pet = family;
        }

        public UserLiteModel getNeighbor() {
            return neighbor;
        }

        public Pet getPet() {
            return pet;
        }
    }

    /**
     * Adds the picker to the full list of its category and, when it is marked displayed, to the
     * matching visible list as well. Both lists are created on first use, so any category that
     * received a picker has a non-null visible list, even if it is empty. A category outside these
     * seven cases leaves the picker only in the master list.
     */
    private void sortInterest(UserProfilePicker selectedItem) {
        ApiConstants.UserProfileInterestCategory category = ApiConstants.UserProfileInterestCategory.getType(selectedItem.getCategory());
        switch (category) {
            case THE_NEIGHBORHOOD:
                interestsTheNeighborhood = createListIfNeeded(interestsTheNeighborhood);
                visibleInterestsTheNeighborhood = createListIfNeeded(visibleInterestsTheNeighborhood);
                interestsTheNeighborhood.add(selectedItem);
                if (selectedItem.isDisplayed()) {
                    visibleInterestsTheNeighborhood.add(selectedItem);
                }
                break;
            case HOBBIES:
                interestsHobbies = createListIfNeeded(interestsHobbies);
                visibleInterestsHobbies = createListIfNeeded(visibleInterestsHobbies);
                interestsHobbies.add(selectedItem);
                if (selectedItem.isDisplayed()) {
                    visibleInterestsHobbies.add(selectedItem);
                }
                break;
            case SPORTS_OUTDOORS_EXERCISE:
                interestsSportsOutdoorsExercise = createListIfNeeded(interestsSportsOutdoorsExercise);
                visibleInterestsSportsOutdoorsExercise = createListIfNeeded(visibleInterestsSportsOutdoorsExercise);
                interestsSportsOutdoorsExercise.add(selectedItem);
                if (selectedItem.isDisplayed()) {
                    visibleInterestsSportsOutdoorsExercise.add(selectedItem);
                }
                break;
            case FAMILY_PARENTING:
                interestsFamilyParenting = createListIfNeeded(interestsFamilyParenting);
                visibleInterestsFamilyParenting = createListIfNeeded(visibleInterestsFamilyParenting);
                interestsFamilyParenting.add(selectedItem);
                if (selectedItem.isDisplayed()) {
                    visibleInterestsFamilyParenting.add(selectedItem);
                }
                break;
            case GET_TOGETHERS_GAMES:
                interestsGetTogethersGames = createListIfNeeded(interestsGetTogethersGames);
                visibleInterestsGetTogethersGames = createListIfNeeded(visibleInterestsGetTogethersGames);
                interestsGetTogethersGames.add(selectedItem);
                if (selectedItem.isDisplayed()) {
                    visibleInterestsGetTogethersGames.add(selectedItem);
                }
                break;
            case HOME_GARDEN:
                interestsHomeGarden = createListIfNeeded(interestsHomeGarden);
                visibleInterestsHomeGarden = createListIfNeeded(visibleInterestsHomeGarden);
                interestsHomeGarden.add(selectedItem);
                if (selectedItem.isDisplayed()) {
                    visibleInterestsHomeGarden.add(selectedItem);
                }
                break;
            case OTHER:
                interestsOther = createListIfNeeded(interestsOther);
                visibleInterestsOther = createListIfNeeded(visibleInterestsOther);
                interestsOther.add(selectedItem);
                if (selectedItem.isDisplayed()) {
                    visibleInterestsOther.add(selectedItem);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Skills have no visible lists, so each picker goes only into its category list. A category
     * with no case leaves the picker only in the master list.
     */
    private void sortSkills(UserProfilePicker selectedItem) {
        ApiConstants.UserProfileSkillCategory category = ApiConstants.UserProfileSkillCategory.getType(selectedItem.getCategory());
        switch (category) {
            case SERVICES:
                skillsServices = createListIfNeeded(skillsServices);
                skillsServices.add(selectedItem);
                break;
            case LANGUAGES:
                skillsLanguages = createListIfNeeded(skillsLanguages);
                skillsLanguages.add(selectedItem);
                break;
            case EMERGENCY_SKILLS:
                skillsEmergencySkills = createListIfNeeded(skillsEmergencySkills);
                skillsEmergencySkills.add(selectedItem);
                break;
            case OTHER:
                skillsOther = createListIfNeeded(skillsOther);
                skillsOther.add(selectedItem);
                break;
            default:
                break;
        }
    }

    /**
     * Files each HoodFav into one of four category lists, creating a list on first use.
     */
    private void sortHoodFavs(UserProfilePicker selectedItem) {
        ApiConstants.UserProfileHoodFavCategory category = ApiConstants.UserProfileHoodFavCategory.getType(selectedItem.getCategory());
        switch (category) {
            case CHARACTER:
                hoodFavsCharacter = createListIfNeeded(hoodFavsCharacter);
                hoodFavsCharacter.add(selectedItem);
                break;
            case SETTING:
                hoodFavsSetting = createListIfNeeded(hoodFavsSetting);
                hoodFavsSetting.add(selectedItem);
                break;
            case ACTIVITIES_AMENITIES:
                hoodFavsActivitiesAmenities = createListIfNeeded(hoodFavsActivitiesAmenities);
                hoodFavsActivitiesAmenities.add(selectedItem);
                break;
            case OTHER:
                hoodFavsOther = createListIfNeeded(hoodFavsOther);
                hoodFavsOther.add(selectedItem);
                break;
            default:
                break;
        }
    }

    /**
     * Returns either the given list or a new one. Callers must assign the result back to their
     * field, because Java passes the reference by value.
     */
    private List<UserProfilePicker> createListIfNeeded(List<UserProfilePicker> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * The getters return the live fields, not copies, so a caller that changes a returned list
     * changes this object's state.
     */
    public List<UserProfilePicker> getUserProfileSkillsList() {
        return userProfileSkillsList;
    }

    public List<UserProfilePicker> getUserProfileInterestsList() {
        return userProfileInterestsList;
    }

    public List<UserProfilePicker> getInterestsHobbies() {
        return interestsHobbies;
    }

    public List<UserProfilePicker> getInterestsSportsOutdoorsExercise() {
        return interestsSportsOutdoorsExercise;
    }

    public List<UserProfilePicker> getInterestsFamilyParenting() {
        return interestsFamilyParenting;
    }

    public List<UserProfilePicker> getInterestsHomeGarden() {
        return interestsHomeGarden;
    }

    public List<UserProfilePicker> getInterestsGetTogethersGames() {
        return interestsGetTogethersGames;
    }

    public List<UserProfilePicker> getInterestsTheNeighborhood() {
        return interestsTheNeighborhood;
    }

    public List<UserProfilePicker> getInterestsOther() {
        return interestsOther;
    }

    public List<UserProfilePicker> getSkillsServices() {
        return skillsServices;
    }

    public List<UserProfilePicker> getSkillsLanguages() {
        return skillsLanguages;
    }

    public List<UserProfilePicker> getSkillsEmergencySkills() {
        return skillsEmergencySkills;
    }

    public List<UserProfilePicker> getSkillsOther() {
        return skillsOther;
    }

    public List<UserProfilePicker> getVisibleInterestsHobbies() {
        return visibleInterestsHobbies;
    }

    public List<UserProfilePicker> getVisibleInterestsSportsOutdoorsExercise() {
        return visibleInterestsSportsOutdoorsExercise;
    }

    public List<UserProfilePicker> getVisibleInterestsFamilyParenting() {
        return visibleInterestsFamilyParenting;
    }

    public List<UserProfilePicker> getVisibleInterestsHomeGarden() {
        return visibleInterestsHomeGarden;
    }

    public List<UserProfilePicker> getVisibleInterestsGetTogethersGames() {
        return visibleInterestsGetTogethersGames;
    }

    public List<UserProfilePicker> getVisibleInterestsTheNeighborhood() {
        return visibleInterestsTheNeighborhood;
    }

    public List<UserProfilePicker> getVisibleInterestsOther() {
        return visibleInterestsOther;
    }

    public List<UserProfilePicker> getUserProfileHoodFavsList() {
        return userProfileHoodFavsList;
    }

    public List<UserProfilePicker> getHoodFavsCharacter() {
        return hoodFavsCharacter;
    }

    public List<UserProfilePicker> getHoodFavsSetting() {
        return hoodFavsSetting;
    }

    public List<UserProfilePicker> getHoodFavsActivitiesAmenities() {
        return hoodFavsActivitiesAmenities;
    }

    public List<UserProfilePicker> getHoodFavsOther() {
        return hoodFavsOther;
    }

    public List<UserLiteModel> getNeighborList() {
        return neighborList;
    }

    public List<NeighborExamples> getNeighborsWithSkills() {
        return neighborsWithSkills;
    }

    public List<NeighborExamples> getNeighborsWithInterests() {
        return neighborsWithInterests;
    }

    public List<NeighborExamples> getNeighborsWithHoodFavs() {
        return neighborsWithHoodFavs;
    }

    /**
     * Null unless a pets_dict object was seen by extractPets.
     */
    public List<Pet> getPetList() {
        return petList;
    }

    public List<Pet> getDogBreeds() {
        return dogBreeds;
    }

    public List<Pet> getCatBreeds() {
        return catBreeds;
    }

    /**
     * Null when the JSON payload had no sequence key; in the cached path it is whatever the caller
     * passed.
     */
    public List<ApiConstants.ProfileCompleterSteps> getCompleterSteps() {
        return completerSteps;
    }

    /**
     * Holds mixed SpouseExample, ChildExample and PetExample objects, so readers must check each
     * element's type.
     */
    public List<Object> getNeighborsWithFamily() {
        return neighborsWithFamily;
    }

    public UserProfile getCompleterProfile() {
        return completerProfile;
    }
    
    /**
     * Null until extractPossibleSpouses receives a non-null array.
     */
    public List<Spouse> getPossibleSpouses() {
        return possibleSpouses;
    }

    /**
     * Skips pickers already present by equals and otherwise inserts ahead of the last element. For
     * example, [A, B, C] has size 3, giving index 2 and [A, B, X, C]. An empty list gives index
     * max(0, -1) = 0.
     */
    private void addPickerToList(List<UserProfilePicker> pickerList, UserProfilePicker picker) {
        if (!pickerList.contains(picker)) {
            pickerList.add(Math.max(0, pickerList.size() - 1), picker);
        }
    }

    /**
     * Changes only the visible list of the picker's category, never the full lists or the picker's
     * displayed flag. Other matches duplicates by name, ignoring case, instead of by equals, so
     * pickers named Yoga and yoga count as one. Removal uses equals in every category.
     */
    public void addRemoveInterest(UserProfilePicker interest, boolean shouldAdd) {
        ApiConstants.UserProfileInterestCategory category = ApiConstants.UserProfileInterestCategory.getType(interest.getCategory());
        switch (category) {
            case HOBBIES:
                visibleInterestsHobbies = createListIfNeeded(visibleInterestsHobbies);
                if (shouldAdd) {
                    addPickerToList(visibleInterestsHobbies, interest);
                } else {
                    visibleInterestsHobbies.remove(interest);
                }
                break;
            case SPORTS_OUTDOORS_EXERCISE:
                visibleInterestsSportsOutdoorsExercise = createListIfNeeded(visibleInterestsSportsOutdoorsExercise);
                if (shouldAdd) {
                    addPickerToList(visibleInterestsSportsOutdoorsExercise, interest);
                } else {
                    visibleInterestsSportsOutdoorsExercise.remove(interest);
                }
                break;
            case FAMILY_PARENTING:
                visibleInterestsFamilyParenting = createListIfNeeded(visibleInterestsFamilyParenting);
                if (shouldAdd) {
                    addPickerToList(visibleInterestsFamilyParenting, interest);
                } else {
                    visibleInterestsFamilyParenting.remove(interest);
                }
                break;
            case GET_TOGETHERS_GAMES:
                visibleInterestsGetTogethersGames = createListIfNeeded(visibleInterestsGetTogethersGames);
                if (shouldAdd) {
                    addPickerToList(visibleInterestsGetTogethersGames, interest);
                } else {
                    visibleInterestsGetTogethersGames.remove(interest);
                }
                break;
            case HOME_GARDEN:
                visibleInterestsHomeGarden = createListIfNeeded(visibleInterestsHomeGarden);
                if (shouldAdd) {
                    addPickerToList(visibleInterestsHomeGarden, interest);
                } else {
                    visibleInterestsHomeGarden.remove(interest);
                }
                break;
            case THE_NEIGHBORHOOD:
                visibleInterestsTheNeighborhood = createListIfNeeded(visibleInterestsTheNeighborhood);
                if (shouldAdd) {
                    addPickerToList(visibleInterestsTheNeighborhood, interest);
                } else {
                    visibleInterestsTheNeighborhood.remove(interest);
                }
                break;
            case OTHER:
                visibleInterestsOther = createListIfNeeded(visibleInterestsOther);
                if (shouldAdd) {
                    if (shouldAddPicker(visibleInterestsOther, interest)) {
                        // Same insertion rule as addPickerToList: just before the last element, or
                        // at 0 when the list is empty.
                        int indexToAdd = Math.max(0, visibleInterestsOther.size() - 1);
                        visibleInterestsOther.add(indexToAdd, interest);
                    }
                } else {
                    visibleInterestsOther.remove(interest);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Linear scan over the list. Each listed picker needs a non-null name, since its name receives
     * the equalsIgnoreCase call; a null name on the argument simply never matches.
     */
    private boolean shouldAddPicker(List<UserProfilePicker> pickerList, UserProfilePicker interest) {
        // Skip pickers whose name is already in the list, ignoring case
        boolean shouldAdd = true;
        for (UserProfilePicker c : pickerList) {
            if (c.getName().equalsIgnoreCase(interest.getName())) {
                shouldAdd = false;
                break;
            }
        }
        return shouldAdd;
    }

    /**
     * The three fixed-category skill lists must already exist, since they are queried without null
     * checks. Adding marks the skill displayed even when a same-named picker blocks the insert.
     * Removing clears the flag only when the skill is actually in Other.
     */
    public void addRemoveSkill(UserProfilePicker skill, boolean shouldAdd) {
        if (skillsServices.contains(skill) || skillsEmergencySkills.contains(skill) || skillsLanguages.contains(skill)) {
            // Only skills outside the fixed categories are added or removed here
            return;
        }

        if (skillsOther == null) {
            skillsOther = new ArrayList<>();
        }

        if (shouldAdd) {
            skill.setDisplayed(true);
            if (shouldAddPicker(skillsOther, skill)) {
                // Inserts ahead of the last entry, which after extraction is the add-your-own
                // picker, so that entry stays at the end: Other [P, AddOwn] becomes [P, S,
                // AddOwn].
                skillsOther.add(skillsOther.size() - 1, skill);
            }
        } else if (skillsOther.contains(skill)) {
            skill.setDisplayed(false);
            skillsOther.remove(skill);
        }
    }

    /**
     * Same rules as addRemoveSkill for HoodFavs. The character, activities and setting lists must
     * already exist.
     */
    public void addRemoveHoodFav(UserProfilePicker hoodFav, boolean shouldAdd) {
        if (hoodFavsCharacter.contains(hoodFav) || hoodFavsActivitiesAmenities.contains(hoodFav) || hoodFavsSetting.contains(hoodFav)) {
            // Only HoodFavs outside the fixed categories are added or removed here
            return;
        }

        if (hoodFavsOther == null) {
            hoodFavsOther = new ArrayList<>();
        }

        if (shouldAdd) {
            hoodFav.setDisplayed(true);
            if (shouldAddPicker(hoodFavsOther, hoodFav)) {
                // Keeps the trailing add-your-own HoodFav at the end by inserting at size - 1.
                hoodFavsOther.add(hoodFavsOther.size() - 1, hoodFav);
            }
        } else if (hoodFavsOther.contains(hoodFav)) {
            hoodFav.setDisplayed(false);
            hoodFavsOther.remove(hoodFav);
        }
    }

    /**
     * Builds the fixed list of 27 non-breed pet types in this order. Dog and cat are absent here
     * because they are offered through the breed lists. The list is rebuilt from scratch on every
     * extractPets call that finds pets_dict.
     */
    private void createPets() {
        petList = new ArrayList<>();
        petList.add(new Pet(ApiConstants.PetType.BIRD));
        petList.add(new Pet(ApiConstants.PetType.FISH));
        petList.add(new Pet(ApiConstants.PetType.CHINCHILLA));
        petList.add(new Pet(ApiConstants.PetType.COCKATIEL));
        petList.add(new Pet(ApiConstants.PetType.COCKATOO));
        petList.add(new Pet(ApiConstants.PetType.DONKEY));
        petList.add(new Pet(ApiConstants.PetType.FERRET));
        petList.add(new Pet(ApiConstants.PetType.FROG));
        petList.add(new Pet(ApiConstants.PetType.GOAT));
        petList.add(new Pet(ApiConstants.PetType.GUINEA_PIG));
        petList.add(new Pet(ApiConstants.PetType.HAMSTER));
        petList.add(new Pet(ApiConstants.PetType.HORSE));
        petList.add(new Pet(ApiConstants.PetType.IGUANA));
        petList.add(new Pet(ApiConstants.PetType.LIZARD));
        petList.add(new Pet(ApiConstants.PetType.MOUSE));
        petList.add(new Pet(ApiConstants.PetType.PARAKEET));
        petList.add(new Pet(ApiConstants.PetType.PARROT));
        petList.add(new Pet(ApiConstants.PetType.PIG));
        petList.add(new Pet(ApiConstants.PetType.RABBIT));
        petList.add(new Pet(ApiConstants.PetType.RAT));
        petList.add(new Pet(ApiConstants.PetType.REPTILE));
        petList.add(new Pet(ApiConstants.PetType.SNAKE));
        petList.add(new Pet(ApiConstants.PetType.SPIDER));
        petList.add(new Pet(ApiConstants.PetType.TARANTULA));
        petList.add(new Pet(ApiConstants.PetType.TORTOISE));
        petList.add(new Pet(ApiConstants.PetType.TURTLE));
        petList.add(new Pet(ApiConstants.PetType.OTHER));
    }
}
