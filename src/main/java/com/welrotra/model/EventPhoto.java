/*
 * Represents one event photo parsed from a JSON object with photo_url, title and description keys.
 * Event builds each photo with getPhotoFromJSONObject and keeps it only when isValid confirms a
 * non-empty URL.
 */
package com.welrotra.model;

import org.json.JSONObject;

public class EventPhoto {
	private static final String TAG = "EventPhoto";

	// Keys
	private static final String PHOTO_URL_JSON_KEY = "photo_url";
	private static final String TITLE_JSON_KEY = "title";
	private static final String DESCRIPTION_JSON_KEY = "description";

	private String photoUrl;
	private String photoTitle;
	private String photoDescription;

	public EventPhoto(String photoUrl, String photoTitle, String photoDescription) {
		this.photoUrl = photoUrl;
		this.photoTitle = photoTitle;
		this.photoDescription = photoDescription;
	}

	/**
	 * optString returns an empty string for a missing key, so a photo without photo_url gets an
	 * empty URL, which isValid rejects.
	 */
	public static EventPhoto getPhotoFromJSONObject(JSONObject photoJSON) {
		String photoUrl = photoJSON.optString(PHOTO_URL_JSON_KEY);
		String photoTitle = photoJSON.optString(TITLE_JSON_KEY);
		String photoDescription = photoJSON.optString(DESCRIPTION_JSON_KEY);
		return new EventPhoto(photoUrl,photoTitle,photoDescription);
	}

	public boolean isValid() {
		return photoUrl != null && photoUrl.length() > 0;
	}

	public String getPhotoUrl() {
		return this.photoUrl;
	}

	public String getPhotoTitle() {
		return photoTitle;
	}

	public String getPhotoDescription() {
		return photoDescription;
	}
}
