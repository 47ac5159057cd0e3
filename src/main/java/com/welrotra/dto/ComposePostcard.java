package com.welrotra.dto;

import com.welrotra.network.ApiConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * A postcard invitation being put together, step by step, by the postcard flow: the residences it
 * goes to and the place in the app it was started from.
 */
public class ComposePostcard {

  private List<Long> invitees = new ArrayList<>();

  private ApiConstants.InvitationEntryPoint invitationEntryPoint;

  public List<Long> getInvitees() {
    return invitees;
  }

  public void setInvitees(List<Long> invitees) {
    this.invitees = invitees;
  }

  public ApiConstants.InvitationEntryPoint getInvitationEntryPoint() {
    return invitationEntryPoint;
  }

  public void setInvitationEntryPoint(ApiConstants.InvitationEntryPoint invitationEntryPoint) {
    this.invitationEntryPoint = invitationEntryPoint;
  }

  /**
   * A postcard can be sent once it has at least one invitee and an entry point.
   */
  public boolean isValid() {
    return invitationEntryPoint != null && invitees != null && !invitees.isEmpty();
  }
}
