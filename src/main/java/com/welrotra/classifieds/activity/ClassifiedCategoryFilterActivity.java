/*
 * A screen for picking one classified category. It shows a layout and an action bar with a close
 * icon, and it implements ChooseCategoryListener so the category picker can report a choice. When
 * a category is chosen it returns that topic, its id and its name as extras with RESULT_OK and
 * finishes. Pressing home finishes with no result set, so the caller sees a cancelled result.
 */
package com.welrotra.classifieds.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.classifieds.R;
import com.welrotra.classifieds.model.Topic;
import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryListener;

import org.jetbrains.annotations.NotNull;

public class ClassifiedCategoryFilterActivity extends BaseWelrotraActivity
        implements ChooseCategoryListener {
    /**
     * Extra keys the caller reads from the result Intent. CHECKED_CATEGORY holds the whole Topic,
     * and the other two hold its id and name separately.
     */
    public static final String CHECKED_CATEGORY = "checked_category";
    public static final String CHECKED_CATEGORY_NAME = "checked_category_name";
    public static final String CHECKED_CATEGORY_ID = "checked_category_id";

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.classified_category_filter_layout);
        final ActionBar actionBar = getSupportActionBar();
        setupActionBar(actionBar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home or up item is handled here; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    private void setupActionBar(final @Nullable ActionBar actionBar) {
        // getSupportActionBar can return null, for example with a theme that has no action bar, so
        // setup is skipped in that case.
        if (actionBar == null) {
            return;
        }

        actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.categories));
    }

    @Override
    public void onCategorySelected(@NotNull Topic classifiedGroup) {
        Intent intent = new Intent();
        intent.putExtra(CHECKED_CATEGORY, classifiedGroup);
        intent.putExtra(CHECKED_CATEGORY_ID, classifiedGroup.getId());
        intent.putExtra(CHECKED_CATEGORY_NAME, classifiedGroup.getName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
