package com.welrotra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.welrotra.core.R;

/** Base activity that manages a single fragment within an activity. */
@SuppressWarnings({"UWF_UNWRITTEN_FIELD", "PMD"})
public abstract class AbstractSingleFragmentActivity extends BaseWelrotraActivity {
  protected boolean isFromGCMNotification;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // configureActionBar calls the overridable isDisplayHomeAsUpEnabled and getActionBarTitle
    // during onCreate. Overrides must not depend on subclass state that is set after
    // super.onCreate returns.
    super.onCreate(savedInstanceState);
    configureActionBar();
    setContentView(getContentViewResId());

    // See if a fragment is already in the container.
    Fragment fragment = getFragment();

    // The flag comes only from the launching intent. Without extras, or without the key, it stays
    // false.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      isFromGCMNotification = extras.getBoolean("FROM_GCM_NOTIFICATION", false);
    }

    // After recreation the fragment manager restores the fragment into contentFrame, so a second
    // copy is added only when none is found. The tag is the fragment's class name.
    if (fragment == null) {
      // Create a new instance of the fragment.
      fragment = createFragment();

      // Add our fragment to the content frame.
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.contentFrame, fragment, fragment.getClass().getName())
          .commit();
    }
  }

  /**
   * Allow subclasses to override the default content view resource id. Default is
   * {@link R.layout#single_fragment_activity}.
   */
  public int getContentViewResId() {
    // Any replacement layout must still contain R.id.contentFrame, because getFragment and the add
    // transaction both target it.
    return R.layout.single_fragment_activity;
  }

  protected abstract Fragment createFragment();

  private void configureActionBar() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled());
      setTitle(getActionBarTitle());
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    // Logs and ignores the call when there is no action bar instead of throwing.
    if (getSupportActionBar() == null) {
      getLogger().e("Missing action bar when setting title");
      return;
    }
    getSupportActionBar().setTitle(title);
  }

  /**
   * Override this method to provide the display home as up setting. Default is enabled.
   *
   * @return true to display home as up. false otherwise.
   */
  protected boolean isDisplayHomeAsUpEnabled() {
    return true;
  }

  /**
   * Override this method to provide the desired action bar title. Default is blank.
   *
   * @return the desired action bar title
   */
  protected String getActionBarTitle() {
    return "";
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;

    switch (item.getItemId()) {
      case android.R.id.home:
        // When opened from a notification, Up first starts the home screen in a new task, then
        // finishes. Otherwise it only finishes.
        if (isFromGCMNotification) {
          Intent intent = new Intent(Intent.ACTION_MAIN);
          intent.addCategory(Intent.CATEGORY_HOME);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
        }
        finish();
        break;
      default:
        handled = super.onOptionsItemSelected(item);
        break;
    }

    return handled;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Forwards every result to the hosted fragment. If no fragment is attached, only super sees
    // it.
    Fragment f = getFragment();
    if (f != null) {
      f.onActivityResult(requestCode, resultCode, data);
    }
  }

  protected Fragment getFragment() {
    // Returns null until onCreate has added the fragment.
    return getSupportFragmentManager().findFragmentById(R.id.contentFrame);
  }
}
