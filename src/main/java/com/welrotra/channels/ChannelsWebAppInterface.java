package com.welrotra.channels;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * Interface from JavaScript to native app
 *
 * Allows JS in the Channels WebView to interact with the native app.
 *
 */
public class ChannelsWebAppInterface {
	Activity activity;

	/** Instantiate the interface and set the activity */
	ChannelsWebAppInterface(Activity activity) {
		this.activity = activity;
	}

	/** Close the hosting activity from the web page */
	@JavascriptInterface
	public void closeActivity() {
		// Called from page JavaScript on a WebView background thread, not the UI thread.
		activity.finish();
	}
}
