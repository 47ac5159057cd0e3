/*
 * Parses an event's JSON object into a model, works out whether the event is upcoming or past, and
 * converts an event to and from the Bundle and form fields used for posting. eventFromJSONObject
 * is the entry point. The constructor reads the scalar fields, then fetchEventPhotos and
 * fetchEventResponses fill the photo and RSVP lists, and setEventRowType runs last because it
 * needs the parsed timestamps. Parsing RSVPs reaches the app's ContentStore: it stores each
 * responder's profile and matches the current user to set rsvpResponse. getBundleFromEvent writes
 * the Bundle keys that makePostParamsFromFlowBundle and makeFormBody later read into an OkHttp
 * form body.
 */
package com.welrotra.model;

import android.location.Location;
import android.os.Bundle;

import com.welrotra.application.AppContext;
import com.welrotra.core.util.DateUtil;
import com.welrotra.event.model.EventCategoryModel;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.ApiConstants.RSVPStatus;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;
import com.welrotra.util.JsonUtils;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing all the information about an event.
 */
public class Event {
	private static final String TAG = "Event";

	// JSON Keys
	private static final String ID_JSON_KEY = "id";
	private static final String HOST_JSON_KEY = "host";
	private static final String RSVP_JSON_KEY = "rsvp";
	private static final String RSVP_RESPONSE_JSON_KEY = "response";
	private static final String RSVP_ENABLED_JSON_KEY = "rsvp_enabled";
	private static final String TITLE_JSON_KEY = "title";
	private static final String CREATION_TIME_JSON_KEY = "creation_time";
	private static final String DESCRIPTION_JSON_KEY = "description";
	private static final String PHONE_NUMBER_JSON_KEY = "phone_number";
	private static final String LOCATION_JSON_KEY = "location";
	private static final String LATITUDE_JSON_KEY = "latitude";
	private static final String LONGITUDE_JSON_KEY = "longitude";
	private static final String ORIGINATION_NEIGHBORHOOD_ID = "origination_neighborhood_id";
	private static final String NEIGHBORHOOD_IDS_JSON_KEY = "neighborhood_ids";
	private static final String LOCATION_CENTROID_JSON_KEY = "location_centroid";
	private static final String ADDRESS_ONE_JSON_KEY = "address_1";
	private static final String ADDRESS_CITY_JSON_KEY = "address_city";
	private static final String ADDRESS_STATE_JSON_KEY = "address_state";
	private static final String EVENT_PHOTO_JSON_KEY = "event_photo";
	private static final String START_TIME_JSON_KEY = "start_time";
	private static final String END_TIME_JSON_KEY = "end_time";
	private static final String AUTHOR_JSON_KEY = "author";
	private static final String IS_FLAGGABLE_JSON_KEY = "flaggable";
	private static final String USER_PROFILE_JSON_KEY = "user_profile";
	private static final String COMMENT_JSON_KEY = "comment";
	private static final String RSVPS_LIST_JSON_KEY = "rsvps";
	private static final String PHOTOS_JSON_KEY = "photos";
	private static final String RESPONSE_JSON_KEY = "response";
	private static final String RESPONSE_COUNTS_JSON_KEY = "response_counts";
	private static final String IS_PUBLIC_JSON_KEY = "public";
	private static final String CAN_SHARE_JSON_KEY = "can_share";
	private static final String CATEGORY = "category";
	private static final String SCOPE_TEXT_JSON_KEY = "scope_text";
	private static final String AUDIENCE_JSON_KEY = "audience";
	private NDTimber.Tree logger = NDTimber.getLogger(getClass());

	private long entityId;
	private String host;
	private boolean isRsvpEnabled;
	/**
	 * RSVP status id for the current user. It starts from the rsvp object's response and is
	 * overwritten while parsing the rsvps list when the current user appears there.
	 * setRsvpResponse and toggleEvent can also change it.
	 */
	private int rsvpResponse;
	private String title;
	/**
	 * Kept in seconds as received; getCreationTime scales it to milliseconds.
	 */
	private long creationTime;
	private String description;
	private String phoneNumber;
	private String location;
	private Location locationCentroid;
	private long originationNeighborhoodId;
	private String addressLineOne;
	private String city;
	private String state;
	/**
	 * Date caches built lazily from the timestamps by getStartTime and getEndTime; each stays null
	 * while its timestamp is negative.
	 */
	private Date startTime;
	private Date endTime;
	/**
	 * Milliseconds. The JSON gives seconds, so the constructor multiplies by 1000; for example
	 * 3600 becomes 3,600,000, and a missing key yields -1 * 1000 = -1000.
	 */
	private long startTimestamp;
	private long endTimestamp;
	private UserLiteModel author;
	private boolean isFlaggable;
	private List<EventPhoto> eventPhotos;
	/**
	 * Length of the raw photos array, including entries that fetchEventPhotos skips, so it can
	 * exceed eventPhotos.size().
	 */
	private int numberOfPhotos;
	private List<EventAttendee> usersAttending;
	private List<EventAttendee> usersNotAttending;
	private List<EventAttendee> usersMaybeAttending;
	/**
	 * Totals from response_counts, independent of the sizes of the attendee lists; both stay 0
	 * when that object is absent.
	 */
	private int maybeCount;
	private int attendingCount;
	private boolean isPublic;
	/**
	 * Computed once at the end of JSON parsing and not refreshed as time passes unless
	 * setEventRowType is called again.
	 */
	private EventRowType eventRowType;
	private boolean isNew;
	private String eventPhotoUri;
	private boolean canShare;
	private EventCategoryModel category;
	/**
	 * Null when the JSON has no audience.neighborhood_ids array; getRecipientHoodCount then
	 * reports 0.
	 */
	private ArrayList<Long> recipientHoodIds;
	private String scopeText;

	// Event post field names
	public static final String EVENT_ANNOUNCE = "announce";
	/**
	 * Each of these constants is both a Bundle key written by getBundleFromEvent and the form
	 * field name that makePostParamsFromFlowBundle sends.
	 */
	public static final String EVENT_CATEGORY = "category";
	public static final String EVENT_ID = "event_id";
	public static final String EVENT_TITLE = "title";
	public static final String EVENT_ADDRESS = "address_1";
	public static final String EVENT_LOCATION = "location";
	public static final String EVENT_LAT = "lat";
	public static final String EVENT_LNG = "lng";
	public static final String EVENT_DESCRIPTION = "description";
	public static final String EVENT_START_DATE = "start_date";
	public static final String EVENT_START_DATE_YEAR = "start_date_year";
	public static final String EVENT_START_DATE_MONTH = "start_date_month";
	public static final String EVENT_START_DATE_DAY = "start_date_day";
	public static final String EVENT_START_HOUR = "start_hour";
	public static final String EVENT_START_MINUTE = "start_minute";
	public static final String EVENT_START_AMPM = "start_ampm";
	public static final String EVENT_END_DATE = "end_date";
	public static final String EVENT_END_HOUR = "end_hour";
	public static final String EVENT_END_MINUTE = "end_minute";
	public static final String EVENT_END_AMPM = "end_ampm";
	public static final String EVENT_PHOTO = "photo";
	public static final String EVENT_STOCK_PHOTO = "stock_photo";
	public static final String EVENT_PUBLIC_CALENDAR = "public_calendar";
	public static final String EVENT_RSVP = "rsvp_enabled";


	public Event () {}

	/**
	 * Sets only timing and visibility, with timestamps in milliseconds as getStartTime and
	 * isEventUpcomingOrOngoing expect; eventRowType stays null because setEventRowType is not
	 * called here.
	 */
	public Event (long startTime, long endTime, boolean isPublic) {
		this.startTimestamp = startTime;
		this.endTimestamp = endTime;
		this.isPublic = isPublic;
	}

	/**
	 * Reads fields with org.json opt getters, so missing keys give defaults instead of exceptions:
	 * optString gives an empty string, optLong and optInt give 0, and optBoolean gives false.
	 */
	protected Event (JSONObject profileJSON) throws IOException {

		entityId = profileJSON.optLong(ID_JSON_KEY);

		// The rsvp object supplies the current user's initial response; fetchEventResponses may
		// override it later in this constructor.
		JSONObject attendingData = profileJSON.optJSONObject(RSVP_JSON_KEY);
		if (attendingData != null) {
			rsvpResponse = attendingData.optInt(RESPONSE_JSON_KEY);
		}

		isRsvpEnabled = profileJSON.optBoolean(RSVP_ENABLED_JSON_KEY);

		host = profileJSON.optString(HOST_JSON_KEY);
		isRsvpEnabled = profileJSON.optBoolean(RSVP_ENABLED_JSON_KEY);
		title = profileJSON.optString(TITLE_JSON_KEY);

		creationTime = profileJSON.optLong(CREATION_TIME_JSON_KEY);

		description = profileJSON.optString(DESCRIPTION_JSON_KEY);
		phoneNumber = profileJSON.optString(PHONE_NUMBER_JSON_KEY);
		location = profileJSON.optString(LOCATION_JSON_KEY);

		// A Location is created only when location_centroid is an object; a missing latitude or
		// longitude reads as NaN from optDouble.
		JSONObject centroidJSON = profileJSON.optJSONObject(LOCATION_CENTROID_JSON_KEY);
		if (centroidJSON != null) {
			double latitude = centroidJSON.optDouble(LATITUDE_JSON_KEY);
			double longitude = centroidJSON.optDouble(LONGITUDE_JSON_KEY);
			locationCentroid = new Location("Event");
			locationCentroid.setLatitude(latitude);
			locationCentroid.setLongitude(longitude);
		}

		if (profileJSON.has(ORIGINATION_NEIGHBORHOOD_ID)) {
			originationNeighborhoodId = profileJSON.optLong(ORIGINATION_NEIGHBORHOOD_ID);
		}

		addressLineOne = profileJSON.optString(ADDRESS_ONE_JSON_KEY);
		city = profileJSON.optString(ADDRESS_CITY_JSON_KEY);
		state = profileJSON.optString(ADDRESS_STATE_JSON_KEY);
		eventPhotoUri = profileJSON.optString(EVENT_PHOTO_JSON_KEY);

		// The -1 default makes a missing time -1000. getStartTime and getEndTime then return null,
		// and isEventUpcomingOrOngoing treats a missing end as an open-ended event.
		startTimestamp = profileJSON.optLong(START_TIME_JSON_KEY, -1) * 1000;
		endTimestamp = profileJSON.optLong(END_TIME_JSON_KEY, -1) * 1000;

		JSONObject hostJSON = profileJSON.optJSONObject(AUTHOR_JSON_KEY);
		this.author = UserLiteModel.fromJson(hostJSON);

		isFlaggable = profileJSON.optBoolean(IS_FLAGGABLE_JSON_KEY);
		isPublic = profileJSON.optBoolean(IS_PUBLIC_JSON_KEY);

		canShare = profileJSON.optBoolean(CAN_SHARE_JSON_KEY);

		// A category that Moshi cannot map is logged and category is left null, so the rest of the
		// event still parses.
		JSONObject categoryJSON = profileJSON.optJSONObject(CATEGORY);
		if (null != categoryJSON) {
			try {
				category = JsonUtils.stringToObject(categoryJSON.toString(), EventCategoryModel.class);
			} catch (JsonDataException jde) {
				logger.e(jde, "Error mapping event category json string to model");
			}
		}

		// scope_text is read whether or not an audience object exists; only the neighborhood ids
		// depend on it.
		JSONObject audienceJson = profileJSON.optJSONObject(AUDIENCE_JSON_KEY);
		scopeText = profileJSON.optString(SCOPE_TEXT_JSON_KEY);
		if (audienceJson != null) {
			JSONArray neighborhoodArrayJSON = audienceJson.optJSONArray(NEIGHBORHOOD_IDS_JSON_KEY);
			if (neighborhoodArrayJSON != null) {
				int numberOfNeighborhoodIds = neighborhoodArrayJSON.length();
				recipientHoodIds = new ArrayList<>();
				for (int i = 0; i < numberOfNeighborhoodIds; i++) {
					recipientHoodIds.add(neighborhoodArrayJSON.optLong(i));
				}
			}
		}

		// These calls run after the rsvp object is read, so a current-user match in the rsvps list
		// takes precedence. The row type is set last because it reads startTimestamp and
		// endTimestamp.
		fetchEventPhotos(profileJSON);
		fetchEventResponses(profileJSON);

		setEventRowType();
	}

	/**
	 * Keeps only array entries that are objects with a non-empty photo_url. numberOfPhotos still
	 * counts every element, and eventPhotos stays null when there is no photos array.
	 */
	private void fetchEventPhotos(JSONObject profileJSON) {
		JSONArray photoArray = profileJSON.optJSONArray(PHOTOS_JSON_KEY);

		if (photoArray != null) {
			numberOfPhotos = photoArray.length();
			eventPhotos = new ArrayList<>(numberOfPhotos);
			for (int i = 0; i < numberOfPhotos; i++) {
				JSONObject photoEntryJSON = photoArray.optJSONObject(i);
				if (photoEntryJSON == null) continue;

				EventPhoto eventPhoto = EventPhoto.getPhotoFromJSONObject(photoEntryJSON);
				if (eventPhoto.isValid()) {
					eventPhotos.add(eventPhoto);
				}
			}
		}
	}

	/**
	 * Splits the rsvps array into YES, NO and MAYBE buckets, then turns each bucket into
	 * attendees. Entries that are not objects, or whose status matches none of the three cases,
	 * are dropped.
	 */
	private void fetchEventResponses(JSONObject profileJSON) {
		JSONArray usersResponded = profileJSON.optJSONArray(RSVPS_LIST_JSON_KEY);

		if (usersResponded != null) {
			JSONArray usersAttendingJSON = new JSONArray();
			JSONArray usersNotAttendingJSON = new JSONArray();
			JSONArray usersMaybeAttendingJSON = new JSONArray();

			int numberOfUsers = usersResponded.length();
			for (int i = 0; i < numberOfUsers; i++) {

				JSONObject userData = usersResponded.optJSONObject(i);
				if (userData == null) continue;

				RSVPStatus responseStatus = RSVPStatus.getType(userData.optInt(RSVP_RESPONSE_JSON_KEY));

				// Add to appropriate list
				switch (responseStatus) {
					case YES:
						usersAttendingJSON.put(userData);
						break;
					case NO:
						usersNotAttendingJSON.put(userData);
						break;
					case MAYBE:
						usersMaybeAttendingJSON.put(userData);
						break;
				}
			}

			// Buckets are processed in YES, NO, MAYBE order, so if the current user appeared in
			// more than one, the last match would set rsvpResponse. The list fields are still null
			// here, so each call builds a fresh list.
			usersAttending = addUsersToRSVPList(RSVPStatus.YES.getId(), usersAttendingJSON, usersAttending);
			usersNotAttending = addUsersToRSVPList(RSVPStatus.NO.getId(), usersNotAttendingJSON, usersNotAttending);
			usersMaybeAttending =  addUsersToRSVPList(RSVPStatus.MAYBE.getId(), usersMaybeAttendingJSON, usersMaybeAttending);
		}

		// Counts are keyed by the decimal string of each status id, and a missing key gives 0.
		// Only the YES and MAYBE counts are read.
		JSONObject responseCounts = profileJSON.optJSONObject(RESPONSE_COUNTS_JSON_KEY);
		if(null != responseCounts) {
			attendingCount = responseCounts.optInt(Integer.toString(RSVPStatus.YES.getId()));
			maybeCount = responseCounts.optInt(Integer.toString(RSVPStatus.MAYBE.getId()));
		}
	}

	/**
	 * For each entry, reads the comment and the required user_profile object and stores that
	 * profile in the ContentStore's user stubs. It then adds an EventAttendee holding only the
	 * comment and the user id. An entry without user_profile, or one that fails to parse, is
	 * logged and skipped. When the current session's user id equals the entry's id, rsvpResponse
	 * is set to the response id passed in. Returns the given list, or a new one when it was null.
	 */
	public List<EventAttendee> addUsersToRSVPList (int rsvpResponse, JSONArray userIdsJSONArray,
	                                               List<EventAttendee> listOfUsers) {
		if (listOfUsers == null) {
			listOfUsers = new ArrayList<>();
		}

		if (userIdsJSONArray != null) {
			int numberOfIds = userIdsJSONArray.length();

			UserLiteModel userAttending = null;
			EventAttendee userEventAttendee = null;
			for(int i = 0 ; i < numberOfIds ; i++) {
				userAttending = null;
				userEventAttendee = null;
				try {
					// The ContentStore comes from AppContext, so this path needs the app's
					// services to be available.
					ContentStore db = (ContentStore) AppContext.
							getService(AppContext.ServiceType.CONTENT_STORE);
					JSONObject userAttendingJSON = userIdsJSONArray.getJSONObject(i);

					String comment = userAttendingJSON.optString(COMMENT_JSON_KEY);
					JSONObject userAttendingObject = userAttendingJSON.getJSONObject(USER_PROFILE_JSON_KEY);
					db.getUserStubs().putUserLiteProfile(UserLiteModel.fromJson(userAttendingObject));
					userAttending = UserLiteModel.fromJson(userAttendingObject);

					// Check if current user is among the ones with this response
					CurrentUserSession currentUser = db.getCurrentUserSession();
					// A null session skips the match, leaving rsvpResponse as it was.
					if (currentUser != null &&
							currentUser.getId() == userAttending.getId()) {
						this.rsvpResponse = rsvpResponse;
					}
					userEventAttendee = new EventAttendee(comment, userAttending.getId());
				} catch (JSONException | IOException e) {
					String msg = "Can't parse users for RSVP: <" + userIdsJSONArray + ">, index " + i;
					logger.e(e, msg);
				}
				// Entries whose profile failed to parse leave userAttending null and are not
				// added; both locals are reset on each pass, so values never carry over from the
				// previous entry.
				if (userAttending != null) {
					listOfUsers.add(userEventAttendee);
				}
			}
		}
		return listOfUsers;
	}

	/**
	 * Null input is rejected with a JSONException instead of producing an event full of defaults.
	 */
	public static Event eventFromJSONObject(JSONObject eventJSON) throws JSONException, IOException {
		if (eventJSON == null) {
			throw new JSONException("Event json data was null");
		}

		return new Event(eventJSON);
	}

	public String getHost() {
		return host;
	}

	public String getTitle () {
		return  title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription () {
		return description;
	}

	public String getLocation () {
		return location;
	}

	public boolean isRsvpEnabled () {
		return isRsvpEnabled;
	}

	public int getRsvpResponse() {
		return rsvpResponse;
	}

	public void setRsvpResponse(int rsvpResponse) {
		this.rsvpResponse = rsvpResponse;
	}

	/**
	 * Built on the first call and cached. Returns null when the timestamp is negative, such as
	 * -1000 from a missing start_time; a timestamp of exactly 0 still yields a Date.
	 */
	public Date getStartTime() {
		if (startTime == null && startTimestamp >= 0) {
			startTime = new Date(startTimestamp);
		}
		return startTime;
	}

	/**
	 * Formats the start Date through DateUtil; that Date is null when start_time was missing.
	 */
	public String getMonth () {
		DateUtil dateUtil = new DateUtil();
		return dateUtil.getMonth(getStartTime());
	}

	public Date getEndTime() {
		if (endTime == null && endTimestamp >= 0) {
			endTime = new Date(endTimestamp);
		}
		return endTime;
	}

	public long getStartTimestamp() {
		return startTimestamp;
	}

	public long getEndTimestamp() {
		return endTimestamp;
	}

	public int getNumberOfPhotos() {
		return numberOfPhotos;
	}

	public String getEventPhotoUri() {
		return eventPhotoUri;
	}

	public EventRowType getEventRowType() {
		return eventRowType;
	}

	/**
	 * Public so callers can recompute the row type after time has passed; the JSON constructor
	 * calls it once.
	 */
	public void setEventRowType() {
		if (isEventUpcomingOrOngoing()) {
			eventRowType = EventRowType.UPCOMING;
		} else {
			eventRowType = EventRowType.PAST;
		}
	}

	/**
	 * Checks timestamp to determine whether it should be an UPCOMING event or PAST event
	 */
	public boolean isEventUpcomingOrOngoing() {
		LocalDateTime initialDate = new LocalDateTime();
		// All values are instants, so building them in UTC does not change the comparisons.
		DateTimeZone UTC = DateTimeZone.UTC;
		DateTime currentTime = new DateTime(UTC);
		// Checks run in this order. A future start gives true. Otherwise a non-positive end (0, or
		// -1000 when missing) is treated as open-ended and gives true. Otherwise the end must not
		// be before now, so an end exactly at now still counts as ongoing. Example: a start one
		// hour ago with an end one hour ahead gives true, and an end one hour ago gives false.
		DateTime eventStartTime = new DateTime(startTimestamp, UTC);
		DateTime eventEndTime   = new DateTime(endTimestamp, UTC);

		// if the event has not started
		// or has no end time
		if (eventStartTime.isAfter(currentTime) || endTimestamp <= 0L) {
			return true;
		} else if (!eventEndTime.isBefore(currentTime)) {
			// event ends after current time
			// means event is ongoing
			return true;
		} else {
			// end time is before current time
			// event is PAST
			return false;
		}
	}

	public long getId() {
		return entityId;
	}

	public List<EventAttendee> getUsersAttending() {
		return this.usersAttending;
	}

	public List<EventAttendee> getUsersMaybeAttending() {
		return this.usersMaybeAttending;
	}

	public List<EventPhoto> getEventPhotos() {
		return eventPhotos;
	}

	/**
	 * Returns a new list on each call, in eventPhotos order, and an empty list when there are no
	 * photos.
	 */
	public List<String> getPhotoURLs() {
		List<String> photoURLs = new ArrayList<>();
		if (eventPhotos != null) {
			for (EventPhoto eventPhoto : eventPhotos) {
				photoURLs.add(eventPhoto.getPhotoUrl());
			}
		}
		return photoURLs;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public UserLiteModel getAuthor() {
		return this.author;
	}

	public long getAuthorId() {
		return this.author.getId();
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * Returns the creation time in milliseconds.
	 */
	public long getCreationTime() {
		// Scales stored seconds to milliseconds; for example 1,500,000,000 becomes
		// 1,500,000,000,000.
		return this.creationTime * 1000;
	}

	public String getAddressLineOne() {
		return addressLineOne;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public int getAttendingCount() {
		return attendingCount;
	}

	public void setAttendingCount(int count) {
		attendingCount = count;
	}

	public int getMaybeCount() {
		return maybeCount;
	}

	public void setMaybeCount(int count) {
		maybeCount = count;
	}

	/**
	 * Returns only the first address line; city and state are not joined in.
	 */
	public String getSingleLineAddress() {
		return addressLineOne;
	}

	/**
	 * Falls back to the free-text location when the first address line is null or empty. Because
	 * optString gives an empty string for a missing key, a missing address_1 takes this branch.
	 */
	public String getDisplayableAddress() {
		String address = getSingleLineAddress();
		if (address == null || address.isEmpty()) {
			address = getLocation();
		}
		return address;
	}

	public boolean isFlaggable() {
		return this.isFlaggable;
	}

	public boolean isPublic() {
		return this.isPublic;
	}

	public boolean isUserOwner(long id) {
		return getAuthorId() == id;
	}

	public int getRecipientHoodCount() {
		int innerAudienceNhoodCount = 0;
		if (recipientHoodIds != null) {
			innerAudienceNhoodCount = recipientHoodIds.size();
		}
		return innerAudienceNhoodCount;
	}

	public String getScopeText() {
		return this.scopeText;
	}

	public Location getLocationCentroid() {
		return this.locationCentroid;
	}

	public EventCategoryModel getCategory() {
		return this.category;
	}

	/**
	 * Choosing the status already held turns the RSVP off by switching to NO; any other choice is
	 * adopted. Example: current YES with newStatus YES stores and returns NO, and current MAYBE
	 * with newStatus YES stores YES. Counts and attendee lists are not touched.
	 */
	public RSVPStatus toggleEvent(RSVPStatus newStatus) {
		RSVPStatus currentStatus = RSVPStatus.getType(getRsvpResponse());
		if (currentStatus == newStatus) {
			newStatus = RSVPStatus.NO;
		}

		setRsvpResponse(newStatus.getId());
		return newStatus;
	}

	/**
	 * Writes the fields the event editing flow reads, with the start split into parts. Year, month
	 * and day are stored as ints, while hour, minute and AM/PM are stored as strings, which is how
	 * makePostParamsFromFlowBundle reads them back.
	 */
	public static Bundle getBundleFromEvent(Event event) {
		Bundle bundle = new Bundle();

		bundle.putLong(EVENT_ID, event.getId());
		bundle.putString(EVENT_TITLE, event.getTitle());
		bundle.putString(EVENT_ADDRESS, event.getAddressLineOne());
		bundle.putString(EVENT_LOCATION, event.getLocation());
		bundle.putString(EVENT_DESCRIPTION, event.getDescription());
		bundle.putString(EVENT_PHOTO, event.getEventPhotoUri());
		bundle.putBoolean(EVENT_PUBLIC_CALENDAR, event.isPublic());
		// Coordinates are stored as strings so they pass through putParam; without a centroid the
		// keys are absent and are left out of the post.
		if (event.getLocationCentroid() != null) {
			bundle.putString(EVENT_LAT, String.valueOf(event.getLocationCentroid().getLatitude()));
			bundle.putString(EVENT_LNG, String.valueOf(event.getLocationCentroid().getLongitude()));
		}

		// start time
		Date startDate = event.getStartTime();
		String startDateIsoFormat = DateUtil.getDateIsoFormat(startDate);
		bundle.putString(EVENT_START_DATE, startDateIsoFormat);

		DateUtil dateUtil = new DateUtil();
		// The start timestamp goes through DateUtil.getNormalizedDate and is then split by a
		// Calendar in the device's default time zone.
		long alignedStartTimestamp = dateUtil.getNormalizedDate(event.getStartTimestamp());
		Date date = new Date(alignedStartTimestamp);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		// Calendar.MONTH is zero-based, so January is 0.
		int startYear = cal.get(Calendar.YEAR);
		int startMonth = cal.get(Calendar.MONTH);
		int startDay = cal.get(Calendar.DAY_OF_MONTH);

		bundle.putInt(EVENT_START_DATE_YEAR, startYear);
		bundle.putInt(EVENT_START_DATE_MONTH, startMonth);
		bundle.putInt(EVENT_START_DATE_DAY, startDay);
		// HOUR uses a 12-hour clock (0 to 11) and AM_PM is 0 or 1, with no zero padding. Example:
		// 3:05 PM gives hour "3", minute "5" and AM/PM "1".
		bundle.putString(EVENT_START_HOUR, String.valueOf(cal.get(Calendar.HOUR)));
		bundle.putString(EVENT_START_MINUTE, String.valueOf(cal.get(Calendar.MINUTE)));
		bundle.putString(EVENT_START_AMPM, String.valueOf(cal.get(Calendar.AM_PM)));

		// end time
		Date endDate = event.getEndTime();
		// All end fields are written together, and only when an end Date exists;
		// makePostParamsFromFlowBundle checks for all four keys.
		if (endDate != null) {
			String endDateIsoFormat = DateUtil.getDateIsoFormat(endDate);
			bundle.putString(EVENT_END_DATE, endDateIsoFormat);

			long alignedEndTimestamp = dateUtil.getNormalizedDate(event.getEndTimestamp());
			Date endDateNormalized = new Date(alignedEndTimestamp);
			Calendar calEnd = Calendar.getInstance();
			calEnd.setTime(endDateNormalized);

			bundle.putString(EVENT_END_HOUR, String.valueOf(calEnd.get(Calendar.HOUR)));
			bundle.putString(EVENT_END_MINUTE, String.valueOf(calEnd.get(Calendar.MINUTE)));
			bundle.putString(EVENT_END_AMPM, String.valueOf(calEnd.get(Calendar.AM_PM)));
		}

		// event category
		EventCategoryModel categoryModel = event.getCategory();
		// Without a category the key is absent, which makePostParamsFromFlowBundle checks with
		// containsKey.
		if (categoryModel != null) {
			bundle.putInt(EVENT_CATEGORY, categoryModel.getId());
		}

		return bundle;
	}

	/**
	 * Pack a collection of strings into the necessary map for creating the server post params
	 */
	public static Map<String, String> makePostParamsFromFlowBundle(Bundle bundle) {
		// putParam drops null or empty values, so absent fields are simply not sent.
		Map<String, String> postParams = new HashMap<>();

		putParam(postParams, EVENT_TITLE, bundle.getString(EVENT_TITLE));
		putParam(postParams, EVENT_ADDRESS, bundle.getString(EVENT_ADDRESS));
		// Location is put directly instead of through putParam, so its key is always present, even
		// when the Bundle value is null or empty.
		postParams.put(EVENT_LOCATION, bundle.getString(EVENT_LOCATION));
		putParam(postParams, EVENT_DESCRIPTION, bundle.getString(EVENT_DESCRIPTION));

		String stockPhotoUrl = bundle.getString(EVENT_STOCK_PHOTO);
		if (stockPhotoUrl != null && !stockPhotoUrl.isEmpty()) {
			putParam(postParams, EVENT_STOCK_PHOTO, stockPhotoUrl);
		}

		// Booleans are always sent as "true" or "false"; getBoolean gives false for a missing key.
		putParam(postParams, EVENT_PUBLIC_CALENDAR, String.valueOf(bundle.getBoolean(EVENT_PUBLIC_CALENDAR)));
		putParam(postParams, EVENT_LAT, bundle.getString(EVENT_LAT));
		putParam(postParams, EVENT_LNG, bundle.getString(EVENT_LNG));

		// Start date and time
		putParam(postParams, EVENT_START_DATE, bundle.getString(EVENT_START_DATE));
		putParam(postParams, EVENT_START_HOUR, bundle.getString(EVENT_START_HOUR));
		putParam(postParams, EVENT_START_MINUTE, bundle.getString(EVENT_START_MINUTE));
		putParam(postParams, EVENT_START_AMPM, bundle.getString(EVENT_START_AMPM));

		// End fields are sent only when all four keys exist, and they are put directly, so a
		// present but empty value is still sent.
		if (bundle.containsKey(EVENT_END_DATE)
				&& bundle.containsKey(EVENT_END_HOUR)
				&& bundle.containsKey(EVENT_END_MINUTE)
				&& bundle.containsKey(EVENT_END_AMPM)) {
			postParams.put(EVENT_END_DATE, bundle.getString(EVENT_END_DATE));
			postParams.put(EVENT_END_HOUR, bundle.getString(EVENT_END_HOUR));
			postParams.put(EVENT_END_MINUTE, bundle.getString(EVENT_END_MINUTE));
			postParams.put(EVENT_END_AMPM, bundle.getString(EVENT_END_AMPM));
		}

		// Post settings
		putParam(postParams, EVENT_ANNOUNCE, String.valueOf(bundle.getBoolean(EVENT_ANNOUNCE)));
		// rsvp_enabled is always sent as true, whatever the Bundle holds.
		putParam(postParams, EVENT_RSVP, String.valueOf(true));

		// containsKey is needed because getInt returns 0 for a missing key, which would otherwise
		// be posted as category "0".
		if (bundle.containsKey(EVENT_CATEGORY)) {
			int category = bundle.getInt(EVENT_CATEGORY);
			String categoryStr = Integer.toString(category);
			putParam(postParams, EVENT_CATEGORY, categoryStr);
		}

		return postParams;
	}

	/**
	 * Skips null and empty strings so that they never reach the map.
	 */
	private static void putParam(Map<String, String> params, String key, String value) {
		if (value != null && !value.isEmpty()) {
			params.put(key, value);
		}
	}

	/**
	 * Copies every map entry into an OkHttp form body; because the map is a HashMap, field order
	 * is unspecified.
	 */
	public static FormBody makeFormBody(Bundle bundle) {
		Map<String, String> params = makePostParamsFromFlowBundle(bundle);

		FormBody.Builder builder = new FormBody.Builder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			builder.add(key, value);
		}

		return builder.build();
	}


	/**
	 * Set by setEventRowType from isEventUpcomingOrOngoing.
	 */
	public enum EventRowType {
		PAST,
		UPCOMING
	}
}
