/*
 * Holds a spouse's id, name, email and photo, built directly or parsed from a JSON object. The
 * photo URL is copied out of the Photo once, in the constructor, and only read afterwards.
 */
package com.welrotra.profile.completer.model;

import com.welrotra.model.Photo;

import org.json.JSONObject;

public class Spouse {

    private static final String NAME_JSON_KEY = "name";
    private static final String PHOTO_JSON_KEY = "photo";
    private static final String ID_JSON_KEY = "id";
    private static final String EMAIL_JSON_KEY = "email";

    private long spouseId;
    private String name;
    private String photoUrl;
    private String email;
    private Photo photo;

    public Spouse(long spouseId, String name, String email, Photo photo) {
        this.spouseId = spouseId;
        this.name = name;
        this.email = email;
        this.photo = photo;
        // A null photo leaves photoUrl null, so getPhotoUrl can return null.
        if (photo != null) {
            this.photoUrl = photo.getUrl();
        }
    }

    public static Spouse spouseFromJsonObject(JSONObject jsonObject) {
        // The opt* lookups do not throw for absent keys: a missing id gives 0, and a missing name
        // or email gives an empty string.
        long spouseId = jsonObject.optLong(ID_JSON_KEY);
        String name = jsonObject.optString(NAME_JSON_KEY);
        String email = jsonObject.optString(EMAIL_JSON_KEY);
        Photo photo = Photo.getPhotoFromURL(jsonObject.optString(PHOTO_JSON_KEY));

        return new Spouse(spouseId, name, email, photo);
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getSpouseId() {
        return spouseId;
    }
}
