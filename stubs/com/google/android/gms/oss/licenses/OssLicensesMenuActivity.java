/*
 * Stand-in for play-services-oss-licenses' OssLicensesMenuActivity, which no registry serves here.
 * It is a plain screen that lists the text of the raw resource "third_party_licenses" when the app
 * ships one, and says that no licence list is bundled otherwise.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class OssLicensesMenuActivity extends Activity {

  private static String activityTitle = "Open source licenses";

  public static void setActivityTitle(String title) {
    activityTitle = title;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(activityTitle);
    TextView text = new TextView(this);
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    text.setPadding(padding, padding, padding, padding);
    text.setText(readLicenses());
    ScrollView scroll = new ScrollView(this);
    scroll.addView(text);
    setContentView(scroll);
  }

  private String readLicenses() {
    int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
    if (id == 0) {
      return "No licence list is bundled with this build.";
    }
    try (InputStream in = getResources().openRawResource(id)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      return out.toString(StandardCharsets.UTF_8.name());
    } catch (IOException e) {
      return "The licence list could not be read.";
    }
  }
}
