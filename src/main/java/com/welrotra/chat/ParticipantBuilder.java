/*
 * Collects participant fields through chained setters, each of which returns the builder, and
 * build() passes the collected values to the Participant constructor.
 */
package com.welrotra.chat;

public class ParticipantBuilder {
  private boolean isCurrentUser;
  /**
   * participantType and participantId have no setter in this class, so build() passes their
   * defaults, 0 and null.
   */
  private int participantType;
  private String photoUrl;
  private String entityUrl;
  private String participantId;
  private String name;
  private String description;

  public ParticipantBuilder withEntityUrl(String entityUrl) {
    this.entityUrl = entityUrl;
    return this;
  }

  public ParticipantBuilder withPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
    return this;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  /**
   * The arguments are positional and follow the Participant constructor's order, and each call
   * creates a new Participant from the current field values.
   */
  public Participant build() {
    return new Participant(name, participantId, participantType, entityUrl, isCurrentUser,
        photoUrl, description);
  }

  public ParticipantBuilder withIsCurrentUser(boolean isCurrentUser) {
    this.isCurrentUser = isCurrentUser;
    return this;
  }

  public ParticipantBuilder withName(String fullName) {
    name = fullName;
    return this;
  }

  public ParticipantBuilder withDescription(String description) {
    this.description = description;
    return this;
  }
}
