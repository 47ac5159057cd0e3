package com.welrotra.profile.command;

import com.welrotra.command.Commandable;

/**
 * Sends the move-in year and hometown of the biography step through the profile completer store
 * and posts whether the server took them.
 */
public class AddBiographyCommand extends Commandable {

  private final String moveInYear;
  private final String hometown;
  private final int mode;

  public AddBiographyCommand(String moveInYear, String hometown, int mode) {
    this.moveInYear = moveInYear;
    this.hometown = hometown;
    this.mode = mode;
  }

  @Override
  protected void execute() {
    boolean success = profileCompleterStore.addBiography(moveInYear, hometown, mode);
    bus.post(new AddBiographyCommandResult(success));
  }

  public static class AddBiographyCommandResult {
    private final boolean success;

    public AddBiographyCommandResult(boolean success) {
      this.success = success;
    }

    public boolean isSuccess() {
      return success;
    }
  }
}
