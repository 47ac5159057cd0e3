/*
 * Hosts one MessagesFragment, which receives the launching intent's extras as its arguments, and
 * Starter builds that intent. Both the back button and the toolbar home button pop the fragment
 * back stack, and they navigate up only when the stack is empty.
 */
package com.welrotra.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.welrotra.activity.AbstractSingleFragmentActivity;

public class MessagesActivity extends AbstractSingleFragmentActivity {


  @Override protected final Fragment createFragment() {
    // getExtras returns null when the intent carries no extras, and the fragment then gets null
    // arguments.
    Bundle extras = getIntent().getExtras();
    MessagesFragment messagesFragment = new MessagesFragment();
    messagesFragment.setArguments(extras);
    return messagesFragment;
  }

  /**
   * Handles PopBackStack if there are fragments in the backstack. Otherwise
   * navigates up.
   */
  @Override public void onBackPressed() {
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      onUpButtonSelected();
    } else {
      getSupportFragmentManager().popBackStack();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // An IllegalStateException thrown while popping or navigating is swallowed, and the home
        // press is still reported as handled.
        try {
          onBackPressed();
        } catch (IllegalStateException ignored) {
        }
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  public static class Starter {
    /**
     * Both keys are read back from the extras that createFragment passes on as fragment arguments.
     */
    public static final String URL_KEY = "url";

    public static final String TRACKING_SOURCE = "tracking_source";

    private final Context context;
    private final String trackingSource;
    private Bundle bundle;

    public Starter(Context context, String trackingSource) {
      this.context = context;
      this.trackingSource = trackingSource;
    }

    public Starter(Context context, String trackingSource, Bundle bundle) {
      this(context, trackingSource);
      this.bundle = bundle;
    }

    public void start(String entityUrl) {
      context.startActivity(getIntent(entityUrl));
    }

    public Intent getIntent(String entityUrl) {
      Intent intent = new Intent(context, MessagesActivity.class);
      // The optional bundle is copied in first, so the URL and tracking source put below replace
      // any entries of the same name in it.
      if (bundle != null) {
        intent.putExtras(bundle);
      }
      intent.putExtra(URL_KEY, entityUrl);
      intent.putExtra(TRACKING_SOURCE, trackingSource);
      // FLAG_ACTIVITY_NEW_TASK lets start() launch from a Context that is not an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      return intent;
    }
  }
}
