/*
 * Shows the event categories from the event API as a single-choice list for one step of a flow,
 * and stores the chosen category id in the shared flow bundle under "category". When the step
 * becomes current it reads any earlier choice from the bundle, and if no list is loaded yet it
 * shows a progress overlay and fetches the list. Each category becomes a radio button whose view
 * id is the category id, so the group's checked id is the value saved. Validation asks for a
 * choice only once the list has loaded.
 */
package com.welrotra.events.create;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welrotra.command.Commander;
import com.welrotra.event.model.EventCategoryModel;
import com.welrotra.event.repository.EventApi;
import com.welrotra.events.R;
import com.welrotra.fragment.FlowFragment;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class AddEventCategoryFragment extends FlowFragment {
    @Inject protected EventApi eventApi;
    @Inject protected Commander commander;

    private RadioGroup radioGroup;
    private View progressBarContainer;
    private List<EventCategoryModel> categories;
    private int editCategoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.event_category_picker_layout, container, false);
        findViews(rootView);
        return rootView;
    }

    @SuppressLint("ResourceType") // checked button ids are category ids, not resource ids
    @Override
    public boolean validateInput() {
        // With no list loaded, because the load is still running or has failed, there is nothing
        // to pick, so the step is allowed to pass.
        if (categories == null) {
            return true;
        }
        if (radioGroup.getCheckedRadioButtonId() <= 0) {
            showMessage(getString(R.string.event_missing_category_message));
            return false;
        }
        return true;
    }

    @Override
    public void onMakeCurrent(Bundle flowBundle) {
        // Defaults to -1 when the bundle has no category. The value takes effect only while
        // buttons are being built, so it does not re-check anything once the list is already
        // shown.
        editCategoryId = flowBundle.getInt("category", -1);
        // After a failed load the list stays null, so each later visit to this step tries the load
        // again.
        if (categories == null) {
            toggleProgressBar(true);
            loadCategories();
        }
    }

    @Override
    public void updateFlowBundle(Bundle flowBundle) {
        // Writes -1 when no button is checked.
        flowBundle.putInt("category", radioGroup.getCheckedRadioButtonId());
    }

    private void loadCategories() {
        // Results are handled on the main thread because they change views, and AutoDispose ends
        // the subscription with the fragment's lifecycle.
        eventApi.getEventCategories().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(response -> {
            categories = response.getCategories();
            updateViewWithCategories(categories);
            toggleProgressBar(false);
        }, error -> toggleProgressBar(false));
    }

    private void updateViewWithCategories(List<EventCategoryModel> categories) {
        for (EventCategoryModel category : categories) {
            addCategory(category.getId(), category.getName());
        }
    }

    private void addCategory(int id, String name) {
        RadioButton radio = (RadioButton) getLifecycleActivity().getLayoutInflater()
                .inflate(R.layout.event_category_option_item, radioGroup, false);
        radio.setText(name);
        // Using the category id as the view id lets the checked id be saved as the category with
        // no lookup. For example, picking the category with id 7 saves 7.
        radio.setId(id);

        // Restores the earlier choice, such as one from an event being edited.
        if (editCategoryId == id) {
            radio.setChecked(true);
        }

        radioGroup.addView(radio);
    }

    private void toggleProgressBar(boolean show) {
        progressBarContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void findViews(View rootView) {
        radioGroup = rootView.findViewById(R.id.radioGroup);
        progressBarContainer = rootView.findViewById(R.id.fullScreenProgressBarContainer);
    }
}
