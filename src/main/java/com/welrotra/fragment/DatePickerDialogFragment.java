package com.welrotra.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * The date counterpart of TimePickerDialogFragment: shows a DatePickerDialog that starts on the
 * date given to initDate (saved state first), or on today, and reports the pick to the listener.
 */
public class DatePickerDialogFragment extends DialogFragment {

  public static final String YEAR = "year";
  public static final String MONTH = "month";
  public static final String DAY = "day";

  private DatePickerDialog.OnDateSetListener onDateSetListener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle source = savedInstanceState != null && savedInstanceState.containsKey(YEAR)
        ? savedInstanceState : getArguments();
    final Calendar today = Calendar.getInstance();
    int year = today.get(Calendar.YEAR);
    int month = today.get(Calendar.MONTH);
    int day = today.get(Calendar.DAY_OF_MONTH);
    if (source != null && source.containsKey(YEAR)) {
      year = source.getInt(YEAR);
      month = source.getInt(MONTH);
      day = source.getInt(DAY);
    }
    DatePickerDialog dialog = new DatePickerDialog(getActivity(), onDateSetListener, year, month, day);
    dialog.setCancelable(true);
    return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    Dialog dialog = getDialog();
    if (dialog instanceof DatePickerDialog) {
      bundle.putInt(YEAR, ((DatePickerDialog) dialog).getDatePicker().getYear());
      bundle.putInt(MONTH, ((DatePickerDialog) dialog).getDatePicker().getMonth());
      bundle.putInt(DAY, ((DatePickerDialog) dialog).getDatePicker().getDayOfMonth());
    }
  }

  public void setOnDateSetListener(DatePickerDialog.OnDateSetListener onDateSetListener) {
    this.onDateSetListener = onDateSetListener;
  }

  /**
   * Sets the date the picker starts on.
   *
   * @param year The year
   * @param month The month, 0-11 as Calendar counts it
   * @param dayOfMonth The day of the month, 1-31
   */
  public void initDate(int year, int month, int dayOfMonth) {
    Bundle args = new Bundle();
    args.putInt(YEAR, year);
    args.putInt(MONTH, month);
    args.putInt(DAY, dayOfMonth);
    setArguments(args);
  }
}
