/*
 * Keeps two in-memory maps keyed by user id, one of full profiles and one of lite user models,
 * backed by ConcurrentHashMap so several threads may read and write them. A later put for the same
 * id replaces the earlier entry, lookups return an absent Optional when nothing is stored, and
 * clear empties both maps. A null model, or a null key or value in putUserLiteProfiles, throws
 * NullPointerException.
 */
package com.welrotra.store;

import com.google.common.base.Optional;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.user.UserProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserStubs {

    private Map<Long, UserProfile> fullProfileStubs = new ConcurrentHashMap<>();
    private Map<Long, UserLiteModel> userLiteStubs = new ConcurrentHashMap<>();

    public void putFullUserProfile(UserProfile userProfile) {
        fullProfileStubs.put(userProfile.getId(), userProfile);
    }

    public Optional<UserProfile> getFullUserProfile(long userId) {
        return Optional.fromNullable(fullProfileStubs.get(userId));
    }


    public void putUserLiteProfile(UserLiteModel userProfile) {
        userLiteStubs.put(userProfile.getId(), userProfile);
    }

    public void putUserLiteProfiles(Map<Long, UserLiteModel> userProfiles) {
        userLiteStubs.putAll(userProfiles);
    }

    public Optional<UserLiteModel> getUserLiteProfile(long userId) {
        return Optional.fromNullable(userLiteStubs.get(userId));
    }

    public void clear() {
        fullProfileStubs.clear();
        userLiteStubs.clear();
    }
}
