package com.welrotra.chat.model;

import com.welrotra.chat.Participant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An object representation of the participants list.
 */
public class Participants {
  //Internal map used to represent the participants
  private Map<String, Participant> participantsByEntityUrl = new HashMap<>();

  /**
   * Participants constructor.
   * @param participants A list of participant objects.
   */
  public Participants(List<Participant> participants) {
    // Keyed by entity URL: a later participant with the same URL replaces an earlier one, so
    // size() can be smaller than the list.
    for(Participant participant: participants) {
      participantsByEntityUrl.put(participant.getEntityUrl(), participant);
    }
  }

  /**
   * Returns the size of the participants list.
   */
  public int size() {
    return participantsByEntityUrl.size();
  }

  /**
   * Find a participant by the entity url.
   * @param entityUrl The entity url to look up a participant by.
   * @return The participant object that corresponds to the entity url.
   */
  public Participant findByEntityUrl(String entityUrl) {
    // Returns null for an unknown URL.
    return participantsByEntityUrl.get(entityUrl);
  }

  /**
   * Goes through the list of participants and returns the first person that is not the user currently logged in.
   * @return A participant that is not the currently logged in user.
   */
  public Participant firstOtherParticipant() {
    // HashMap order is unspecified, so with several other participants the one returned need not
    // be first in the list. Returns null when the list was empty or holds only the current
    // participant.
    for (Participant participant: participantsByEntityUrl.values()) {
      if (!participant.isCurrentParticipant()) {
        return participant;
      }
    }
    return null;
  }
}
