/*
 * Holds one RSVP responder: the user id, an optional comment and a status. Event's RSVP parsing
 * fills only the id and comment through the constructor, so response stays null until setResponse
 * is called.
 */
package com.welrotra.model;

import com.welrotra.network.ApiConstants.RSVPStatus;
import com.squareup.moshi.Json;

public class EventAttendee {

	@Json(name="id")
	private long attendeeId;
	private String comment;
	private RSVPStatus response;

	public EventAttendee(String comment, long attendeeId) {
		this.comment = comment;
		this.attendeeId = attendeeId;
	}

	public String getComment() {
		return comment;
	}

	public long getAttendeeId() {
		return attendeeId;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setAttendeeId(long attendeeId) {
		this.attendeeId = attendeeId;
	}

	public RSVPStatus getResponse() {
		return this.response;
	}

	public void setResponse(RSVPStatus response) {
		this.response = response;
	}
}
