package com.welrotra.core.workflow;

import androidx.fragment.app.Fragment;

/**
 * Allows for updating a workflows state using the fragment as context
 */
public interface IUpdatable {
  /**
   * Updates the workflow state from the given fragment.
   *
   * @param fragment Fragment whose data is used to update the workflow state.
   */
  void update(Fragment fragment, boolean... fragmentResult);
}
