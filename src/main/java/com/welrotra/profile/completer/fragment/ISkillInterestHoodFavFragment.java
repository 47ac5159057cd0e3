package com.welrotra.profile.completer.fragment;

import com.welrotra.profile.completer.adapter.PickerAdapter;
import com.welrotra.profile.completer.adapter.SearchablePickerAdapter;

/**
 * A tag picker screen (skills, interests, neighbourhood favourites) that its adapter asks to
 * redraw after the picked tags change.
 */
public interface ISkillInterestHoodFavFragment {

    void updateView(SearchablePickerAdapter adapter);

    void updateView(PickerAdapter adapter);
}
