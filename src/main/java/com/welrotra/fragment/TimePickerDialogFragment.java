package com.welrotra.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;

import com.welrotra.events.R;

import java.util.Calendar;

public class TimePickerDialogFragment extends DialogFragment {

  public static final String HOUR = "hour";
  public static final String MINUTE = "minute";
  private static final String TITLE = "TITLE";

  /**
   * Read only in onCreateDialog. Setting it after the dialog exists does not reach the open
   * dialog. It is not saved in instance state, so after recreation it is null unless set again.
   */
  TimePickerDialog.OnTimeSetListener onTimeSetListener;
  private TimePickerDialog.OnTimeSetListener wrapperOnTimeSetListener;

  private String title;
  private int hour;
  private int minute;
  private boolean ignoreTimeSet = false;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    // Restores the title only when the saved bundle holds it; otherwise the value from setTitle
    // remains.
    if (savedInstanceState != null && savedInstanceState.containsKey(TITLE)) {
      title = savedInstanceState.getString(TITLE);
    }

    // Sources, in order: saved state, then arguments, then a default. Each source needs both keys;
    // one key alone falls through to the next.
    getArgs(savedInstanceState);

    wrapperOnTimeSetListener = onTimeSetListener;

    TimePickerDialog dialog =
        new TimePickerDialog(
            getActivity(), wrapperOnTimeSetListener, hour, minute,
            DateFormat.is24HourFormat(getActivity()));
    // A null or empty title leaves the dialog's default title.
    if (null != title && !title.isEmpty()) {
      dialog.setTitle(title);
    }
    dialog.setCancelable(true);
    dialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        getString(R.string.cancel),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            ignoreTimeSet = true;
          }
        });
    return dialog;
  }

  private void getArgs(Bundle savedInstance) {
    Bundle args = getArguments();
    // Prefer retrieving values from the saved instance over those in the args

    if (savedInstance != null
        && savedInstance.containsKey(HOUR)
        && savedInstance.containsKey(MINUTE)) {
      hour = savedInstance.getInt(HOUR);
      minute = savedInstance.getInt(MINUTE);
    } else if (args != null && args.containsKey(HOUR) && args.containsKey(MINUTE)) {
      hour = args.getInt(HOUR);
      minute = args.getInt(MINUTE);
    } else {
      // Default to one hour from now, at minute 0
      final Calendar cal = Calendar.getInstance();
      // Adding one hour can cross midnight. At 23:40 this gives hour 0 of the next day with minute
      // 0.
      cal.add(Calendar.HOUR, 1);
      hour = cal.get(Calendar.HOUR_OF_DAY);
      minute = 0;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Only a non-empty title is saved, which matches the check in onCreateDialog.
    if (null != title && !title.isEmpty()) {
      bundle.putString(TITLE, title);
    }
  }

  /**
   * Optional method to set a title for this alert dialog.
   *
   * @param title The title to place on this alert dialog.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  public void setOnTimeSetListener(TimePickerDialog.OnTimeSetListener onTimeSetListener) {
    this.onTimeSetListener = onTimeSetListener;
  }

  /**
   * Sets the initial time shown by the picker.
   *
   * @param hourOfDay Initial time to display, in hours (0-23)
   * @param minutesOfHour Initial time to display, in minute values (0-59)
   */
  public void initTime(int hourOfDay, int minutesOfHour) {
    // Replaces any earlier arguments. Values are not range-checked here and are used only when no
    // saved hour and minute exist.
    Bundle args = new Bundle();
    args.putInt(HOUR, hourOfDay);
    args.putInt(MINUTE, minutesOfHour);
    setArguments(args);
  }
}
