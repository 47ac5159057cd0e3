/*
 * Collects the details of a new or edited event for one step of a multi-step creation flow, and
 * reads and writes them through a shared flow Bundle. onCreateView binds the views and listeners.
 * onActivityCreated picks the bundle from the edit extras or the arguments, and onMakeCurrent may
 * replace it; an edit prefills the form from it. The date and time pickers fill three Calendar
 * fields, which addDataToBundle turns into string entries. For a new event, validateInput posts a
 * duplicate check and returns false; handleValidateEventResult then either shows a duplicate
 * dialog or sets hasValidated and calls performRightClick on the activity, so a later
 * validateInput passes.
 */
package com.welrotra.events.create;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.welrotra.adapter.PlacesAutoCompleteAdapter;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.command.ValidateEventDetailsCommand;
import com.welrotra.core.util.DateUtil;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.ICustomGenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.events.R;
import com.welrotra.fragment.DatePickerDialogFragment;
import com.welrotra.fragment.FlowFragment;
import com.welrotra.fragment.TimePickerDialogFragment;
import com.welrotra.model.CentroidModel;
import com.welrotra.model.Event;
import com.welrotra.model.UserLiteModel;
import com.welrotra.store.ContentStore;
import com.welrotra.view.text.AbstractTextWatcher;
import com.welrotra.web.Browser;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the suggestion click listener of the location field and as the button and
 * custom-layout callback target of the duplicate dialog.
 */
public class CreateEventDetailsFragment extends FlowFragment implements AdapterView.OnItemClickListener, IGenericDialog,
    ICustomGenericDialog {

  private static final String PUBLIC_EVENTS_ARTICLE = "How-to-publicy-share-an-event";
  /**
   * These tags name the picker and dialog fragments in the fragment manager.
   */
  private static final String START_DATE_PICKER_TAG = "START_DATE_PICKER_TAG";
  private static final String START_TIME_PICKER_TAG = "START_TIME_PICKER_TAG";
  private static final String END_TIME_PICKER_TAG = "END_TIME_PICKER_TAG";
  /**
   * This tag lets showDuplicateEventDialog reuse a dialog that is already attached, and lets
   * buttonNegativeOnClickListener find the dialog again.
   */
  private static final String DUPLICATE_DIALOG_TAG = "DUPLICATE_DIALOG_TAG";

  protected Browser browser;
  protected Commander commander;
  protected Tracking tracking;
  protected ContentStore contentStore;

  /**
   * Holds the picked location suggestion, or one rebuilt from the bundle when editing. It is null
   * when nothing is picked or after text is deleted from the location field, and then
   * addDataToBundle writes empty lat, lng and location.
   */
  private Address eventAddress;
  /**
   * Is true once a duplicate check found no match or returned no result. Picking a new address,
   * date or time clears it, so the check runs again.
   */
  private boolean hasValidated;

  /**
   * Holds the shared flow bundle that addDataToBundle writes to before a duplicate check and that
   * populateFields reads from.
   */
  private Bundle savedFlowBundle;
  /**
   * Holds the first match from the last duplicate check; handleCustomViewInflated and the negative
   * button read it.
   */
  private Event duplicateEvent;
  /**
   * Is set only from the edit bundle's IS_EDIT flag. When true, the form is prefilled and the
   * duplicate check is skipped.
   */
  private boolean isEdit;

  private ViewHolder viewHolder;

  /**
   * Each Calendar stays null until it is chosen. startTime and endTime take the year, month and
   * day of startDate, so the times in validateInput are compared on the same day.
   */
  private Calendar startDate = null;
  private Calendar startTime = null;
  private Calendar endTime = null;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.create_event_details, container, false);

    // The view holder must exist before the three setup calls, because each of them reads its
    // views.
    viewHolder = new ViewHolder(view);

    setupAutoCompleteLocation();
    setupTouchListeners();
    // Besides attaching the click listeners, this shows the text for any Calendar that is already
    // set, which matters when the view is recreated while the fragment's fields are kept.
    setupDateAndTimePickers();

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Use the edit bundle if the activity was started for editing,
    // otherwise fall back to the groups bundle from the arguments
    Bundle editEventBundle = getLifecycleActivity().getIntent().getBundleExtra("EDIT_EVENT_BUNDLE");
    // The edit bundle is assigned even when it is null. With no edit extra and no arguments, the
    // bundle stays null until onMakeCurrent supplies one.
    savedFlowBundle = editEventBundle;
    if (editEventBundle != null) {
      isEdit = editEventBundle.getBoolean("IS_EDIT");
    } else if (getArguments() != null) {
      savedFlowBundle = getArguments().getBundle("groups_bundle");
    }

    if (isEdit) {
      // populateFields can write to the views here because onCreateView has already built
      // viewHolder.
      populateFields();
    }
  }

  @Override
  public boolean validateInput() {
    // The checks run in order; the first empty field shows its warning and stops validation.
    if (viewHolder.editTextEventTitle.getText().toString().trim().isEmpty()) {
      showMessage(getString(R.string.event_add_title_warning));
      return false;
    }

    if (viewHolder.autoCompleteTextViewEventLocation.getText().toString().trim().isEmpty()) {
      showMessage(getString(R.string.event_add_location_warning));
      return false;
    }

    if (viewHolder.textViewStartDate.getText().toString().trim().isEmpty()) {
      showMessage(getString(R.string.event_add_start_date_warning));
      return false;
    }

    if (viewHolder.textViewStartTime.getText().toString().trim().isEmpty()) {
      showMessage(getString(R.string.event_add_start_time_warning));
      return false;
    }

    //if endtime does not exists or if end time is after start date continue
    boolean isEndTimeValid = endTime == null || endTime.compareTo(startTime) == 1;

    if (!isEndTimeValid) {
      showMessage(getString(R.string.event_add_valid_end_time_warning));
      return false;
    }

    // Check for a duplicate event before continuing with a new event
    if (hasValidated || isEdit) {
      return true;
    } else {
      // The bundle is filled with the current form values first, so the command checks what is on
      // screen now.
      addDataToBundle(savedFlowBundle);
      commander.execute(new ValidateEventDetailsCommand(savedFlowBundle));
      return false;
    }
  }

  @Override
  public void onMakeCurrent(Bundle flowBundle) {
    // The view can be absent when the flow makes this step current before onCreateView has run.
    if (viewHolder != null) {
      focusEditText(viewHolder.editTextEventTitle);
    }
    // A passed flow bundle replaces the one chosen in onActivityCreated and becomes the target of
    // later writes; a null one keeps the current bundle. Tracking runs only when a bundle is passed.
    if (flowBundle != null) {
      savedFlowBundle = flowBundle;
      tracking.trackView(StaticTrackingView.POST_COMPOSE, ImmutableMap.of("context", flowBundle.getString("tracking_context")));
    }
  }

  /**
   * Rebuilds the form state from the edit bundle. Numbers are kept as strings, except the start
   * date parts, which are ints.
   */
  private void populateFields() {
    // if there are prefilled fields, populate them from the bundle
    String title = savedFlowBundle.getString("title");
    String description = savedFlowBundle.getString("description");

    String autocomplete = savedFlowBundle.getString("address_1");
    // Both coordinates must parse. A bad number is logged, leaves lat or lng null, and then blocks
    // rebuilding the address.
    Double lat = null;
    Double lng = null;
    if (savedFlowBundle.containsKey("lat") && savedFlowBundle.containsKey("lng")) {
      String latPref = savedFlowBundle.getString("lat");
      String lngPref = savedFlowBundle.getString("lng");
      try {
        lat = Double.parseDouble(latPref);
        lng = Double.parseDouble(lngPref);
      } catch (NumberFormatException e) {
        getLogger().e(e, "error parsing event lat/lng");
      }
    }

    // The address is rebuilt only when address_1 is non-empty and both coordinates parsed;
    // otherwise eventAddress keeps its current value.
    if (!Strings.isNullOrEmpty(autocomplete) && lat != null && lng != null) {
      eventAddress = new Address(null);
      eventAddress.setAddressLine(0, autocomplete);
      eventAddress.setLatitude(lat);
      eventAddress.setLongitude(lng);
    }

    // getInt returns 0 for a missing key. The month is the zero-based Calendar month.
    int startYear = savedFlowBundle.getInt("start_date_year");
    int startMonth = savedFlowBundle.getInt("start_date_month");
    int startDay = savedFlowBundle.getInt("start_date_day");
    // getInstance starts from the current moment, and set(y, m, d) changes only the date, so the
    // time-of-day fields keep the current time.
    startDate = Calendar.getInstance();
    startDate.set(startYear, startMonth, startDay);
    String startDateText = DateUtil.getFullDate(startDate.getTime());
    viewHolder.textViewStartDate.setText(startDateText);

    // The hour is read as 12-hour Calendar.HOUR and start_ampm as Calendar's numeric AM_PM. For
    // example, hour 7 with AM_PM 1 gives 19:00.
    int startHour = Integer.parseInt(savedFlowBundle.getString("start_hour"));
    int startMinute = Integer.parseInt(savedFlowBundle.getString("start_minute"));
    int startAMPM = Integer.parseInt(savedFlowBundle.getString("start_ampm"));
    startTime = Calendar.getInstance();
    startTime.set(startYear, startMonth, startDay);
    startTime.set(Calendar.HOUR, startHour);
    startTime.set(Calendar.MINUTE, startMinute);
    startTime.set(Calendar.AM_PM, startAMPM);
    String startTimeText = DateUtil.getFullTime(getLifecycleActivity(), startTime.getTime());
    viewHolder.textViewStartTime.setText(startTimeText);

    // The end time is restored only when both end_hour and end_minute exist, and it is placed on
    // the start day.
    if (savedFlowBundle.containsKey("end_hour") && savedFlowBundle.containsKey("end_minute")) {
      int endHour = Integer.parseInt(savedFlowBundle.getString("end_hour"));
      int endMinute = Integer.parseInt(savedFlowBundle.getString("end_minute"));
      int endAMPM = Integer.parseInt(savedFlowBundle.getString("end_ampm"));
      endTime = Calendar.getInstance();
      endTime.set(startYear, startMonth, startDay);
      endTime.set(Calendar.HOUR, endHour);
      endTime.set(Calendar.MINUTE, endMinute);
      endTime.set(Calendar.AM_PM, endAMPM);
      String endTimeText = DateUtil.getFullTime(getLifecycleActivity(), endTime.getTime());
      viewHolder.textViewEndTime.setText(endTimeText);
      viewHolder.buttonTextActionClearEndTime.setVisibility(View.GONE);
    }

    // getBoolean gives false when the key is missing, so both boxes are left unchecked.
    boolean publicCalendar = savedFlowBundle.getBoolean("public_calendar");
    boolean announce = savedFlowBundle.getBoolean("announce");

    viewHolder.editTextEventTitle.setText(title);
    viewHolder.editTextEventDescription.setText(description);
    viewHolder.autoCompleteTextViewEventLocation.setText(autocomplete);
    viewHolder.checkBoxPublic.setChecked(publicCalendar);
    viewHolder.checkBoxAnnounce.setChecked(announce);
  }

  @Override
  public void updateFlowBundle(Bundle flowBundle) {
    addDataToBundle(flowBundle);
  }

  /**
   * Adds data from the UI to the provided bundle
   *
   * @param bundle Bundle containing create post info
   * @return Bundle containing data provided from this validate create post view
   */
  private Bundle addDataToBundle(Bundle bundle) {
    bundle.putString("title", viewHolder.editTextEventTitle.getText().toString().trim());
    bundle.putString("description", viewHolder.editTextEventDescription.getText().toString().trim());
    // Without a picked address, empty strings overwrite any lat, lng or location left from an
    // earlier pass.
    if (eventAddress != null) {
      bundle.putString("lat", String.valueOf(eventAddress.getLatitude()));
      bundle.putString("lng", String.valueOf(eventAddress.getLongitude()));
      bundle.putString("location", eventAddress.getAddressLine(0));
    } else {
      bundle.putString("lat", "");
      bundle.putString("lng", "");
      bundle.putString("location", "");
    }

    // address_1 holds the typed text without trimming, apart from location, which is the picked
    // suggestion's first address line.
    bundle.putString("address_1", viewHolder.autoCompleteTextViewEventLocation.getText().toString());
    bundle.putBoolean("public_calendar", viewHolder.checkBoxPublic.isChecked());
    bundle.putBoolean("announce", viewHolder.checkBoxAnnounce.isChecked());
    // start_date is written from startDate here and then overwritten from startTime when that is
    // set, since startTime carries the date as well as the time.
    if (startDate != null) {
      bundle.putString("start_date", DateUtil.getLocalizedDateFullIsoFormat(startDate.getTime()));
    }
    if (startTime != null) {
      // Calendar.HOUR runs from 0 to 11, so 12:30 PM is written as hour "0", minute "30" and "PM".
      String startHour = String.valueOf(startTime.get(Calendar.HOUR));
      String startMinute = String.valueOf(startTime.get(Calendar.MINUTE));
      String startAmPm = startTime.get(Calendar.AM_PM) == 0 ? "AM" : "PM"; // 0 means am, 1 means pm
      bundle.putString("start_hour", startHour);
      bundle.putString("start_minute", startMinute);
      bundle.putString("start_ampm", startAmPm);
      bundle.putString("start_date", DateUtil.getLocalizedDateFullIsoFormat(startTime.getTime()));
    }
    // The end fields are written only when endTime is set and its text is showing. Otherwise empty
    // strings replace any earlier end values.
    if (endTime != null && !viewHolder.textViewEndTime.getText().toString().trim().isEmpty()) {
      String endHour = String.valueOf(endTime.get(Calendar.HOUR));
      String endMinute = String.valueOf(endTime.get(Calendar.MINUTE));
      String endAmPm = endTime.get(Calendar.AM_PM) == 0 ? "AM" : "PM"; // 0 means am, 1 means pm
      bundle.putString("end_hour", endHour);
      bundle.putString("end_minute", endMinute);
      bundle.putString("end_ampm", endAmPm);
      bundle.putString("end_date", DateUtil.getLocalizedDateFullIsoFormat(endTime.getTime()));
    } else {
      bundle.putString("end_hour", "");
      bundle.putString("end_minute", "");
      bundle.putString("end_ampm", "");
      bundle.putString("end_date", "");
    }
    return bundle;
  }

  /**
   * Builds the location suggestion adapter around a center point: the last GPS fix, else the
   * user's neighborhood centroid, else 0,0.
   */
  private void setupAutoCompleteLocation() {
    LatLng neighborhoodCentroid;

    // These stay at 0,0 when location permission is missing, or when there is no GPS fix and no
    // centroid.
    double lng = 0;
    double lat = 0;

    LocationManager lm = (LocationManager) getLifecycleActivity().getSystemService(Context.LOCATION_SERVICE);
    // Without fine location permission, neither the last fix nor the centroid is looked up.
    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      Location lastKnownLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      if (lastKnownLocation != null) {
        lng = lastKnownLocation.getLongitude();
        lat = lastKnownLocation.getLatitude();
      } else {
        try {
          // The catch covers a null at any link of the session, neighborhood and centroid chain.
          CentroidModel centroidModel = contentStore.getCurrentUserSession().getNeighborhood().getCentroid();
          lng = centroidModel.getLongitude();
          lat = centroidModel.getLatitude();
        } catch (NullPointerException e) {
          getLogger().d(e, "Neighborhood centroid unavailable for events.");
        }
      }
    }

    neighborhoodCentroid = new LatLng(lat, lng);

    PlacesAutoCompleteAdapter placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(getLifecycleActivity(), android.R.layout.simple_dropdown_item_1line,
        neighborhoodCentroid);
    viewHolder.autoCompleteTextViewEventLocation.setAdapter(placesAutoCompleteAdapter);
    // Picking a suggestion is handled by onItemClick.
    viewHolder.autoCompleteTextViewEventLocation.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Adapter items are Address objects. A new pick clears hasValidated so the duplicate check
    // runs again.
    Address address = (Address) parent.getItemAtPosition(position);
    eventAddress = address;
    hasValidated = false;
  }

  private void setupTouchListeners() {
    if (viewHolder == null) {
      return;
    }
    viewHolder.autoCompleteTextViewEventLocation.addTextChangedListener(new AbstractTextWatcher() {
      // Each watcher keeps its own last length, starting at 0.
      private int previousTextLen = 0;

      @Override
      public void afterTextChanged(Editable s) {
        int currTextLen = s.length();
        // Deleting text invalidates the selected address
        if (previousTextLen > currTextLen) {
          eventAddress = null;
        }
        previousTextLen = currTextLen;
      }
    });
    viewHolder.buttonTextActionClearEndTime.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing both the Calendar and the text makes addDataToBundle write empty end fields.
        endTime = null;
        viewHolder.textViewEndTime.setText("");
      }
    });
  }

  private void setupDateAndTimePickers() {
    // Restores the label text for any Calendar that is already set, then makes each label open its
    // picker.
    if (startDate != null) {
      String startDateText = DateUtil.getFullDate(startDate.getTime());
      viewHolder.textViewStartDate.setText(startDateText);
    }
    if (startTime != null) {
      String startTimeText = DateUtil.getFullTime(getLifecycleActivity(), startTime.getTime());
      viewHolder.textViewStartTime.setText(startTimeText);
    }
    if (endTime != null) {
      String endTimeText = DateUtil.getFullTime(getLifecycleActivity(), endTime.getTime());
      viewHolder.textViewEndTime.setText(endTimeText);
    }
    viewHolder.textViewStartDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showStartDatePickerDialog();
      }
    });

    viewHolder.textViewStartTime.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showStartTimePickerDialog();
      }
    });

    viewHolder.textViewEndTime.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showEndTimePickerDialog();
      }
    });
  }

  /**
   * Display start date picker dialog
   */
  private void showStartDatePickerDialog() {
    DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
    // An existing date is preselected; otherwise the dialog fragment's own default is used. The
    // time pickers are not preset.
    if (startDate != null) {
      datePickerDialogFragment.initDate(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
    }
    datePickerDialogFragment.setOnDateSetListener(new StartDateListener());
    datePickerDialogFragment.show(getFragmentManager(), START_DATE_PICKER_TAG);
  }

  /**
   * Display start time picker dialog
   */
  private void showStartTimePickerDialog() {
    TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment();
    timePickerDialogFragment.setOnTimeSetListener(new StartTimeListener());
    timePickerDialogFragment.show(getFragmentManager(), START_TIME_PICKER_TAG);
  }

  /**
   * Display end time picker dialog
   */
  private void showEndTimePickerDialog() {
    TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment();
    timePickerDialogFragment.setOnTimeSetListener(new EndTimeListener());
    timePickerDialogFragment.show(getFragmentManager(), END_TIME_PICKER_TAG);
  }

  private void showDuplicateEventDialog() {
    // An attached dialog with this tag is shown again instead of building a second one.
    GenericDialog dialog = (GenericDialog) getFragmentManager().findFragmentByTag(DUPLICATE_DIALOG_TAG);
    if (dialog == null) {
      // The custom layout is filled in handleCustomViewInflated. The negative button text offers
      // to cancel the post and view the existing event.
      dialog =
          GenericDialog.newInstance(getTag()).setTitle(R.string.event_dupe_dialog_title).setCancelButtonWanted(true).setCustomLayoutResource(R.layout.event_duplicate_dialog)
              .setNegativeButtonText(R.string.event_cancel_post_and_view_event);
    }
    dialog.show(getFragmentManager(), DUPLICATE_DIALOG_TAG);
  }

  @Override
  public void handleCustomViewInflated(View view) {
    DuplicateDialogViewHolder duplicateDialogViewHolder = new DuplicateDialogViewHolder(view);
    // duplicateEvent is set by handleValidateEventResult before the dialog is shown. A null author
    // gives an empty name.
    UserLiteModel author = duplicateEvent.getAuthor();
    String authorName = author != null ? author.getCanonicalName() : "";
    String eventOops = getString(R.string.event_duplicate_oops);
    String eventTitle = duplicateEvent.getTitle();
    String eventLocation = duplicateEvent.getLocation();
    // The current date is passed so the formatter can shorten dates relative to now.
    String eventDateAndTime = DateUtil.getConditionalFullDateTime(getLifecycleActivity(), duplicateEvent.getStartTime(), new Date());
    String timeStamp = getFormattedRelativeTimestampWithAuthor(duplicateEvent.getCreationTime(), authorName);

    duplicateDialogViewHolder.textViewDuplicateDescription.setText(eventOops);
    duplicateDialogViewHolder.textViewEventDateAndTime.setText(eventDateAndTime);
    duplicateDialogViewHolder.textViewEventLocation.setText(eventLocation);
    duplicateDialogViewHolder.textViewEventTitle.setText(eventTitle);
    duplicateDialogViewHolder.textViewEventTimeStamp.setText(timeStamp);
  }

  /**
   * Returns a string from the eventDate and author in readable format.
   */
  public String getFormattedRelativeTimestampWithAuthor(long millis, String authorName) {
    String string;
    DateUtil.RelativeTimestampType relativeTimestampType;
    relativeTimestampType = DateUtil.RelativeTimestampType.getRelativeTimestampType(millis);
    switch (relativeTimestampType) {
      case MONTH_DAY:
        String dateMonth = DateUtil.formatIntraYearTimestamp(millis);
        string = getString(R.string.event_detail_post_info_on_month_day, authorName, dateMonth);
        break;
      case DAYS_AGO:
        String numDays = String.valueOf(DateUtil.getNumberOfDaysSince(millis));
        string = getString(R.string.event_detail_post_info_days_ago, authorName, numDays);
        break;
      case HOURS_AGO:
        String numHours = String.valueOf(DateUtil.getNumberOfHoursSince(millis));
        string = getString(R.string.event_detail_post_info_hours_ago, authorName, numHours);
        break;
      case MINUTES_AGO:
        String numMins = String.valueOf(DateUtil.getNumberOfMinutesSince(millis));
        string = getString(R.string.event_detail_post_info_minutes_ago, authorName, numMins);
        break;
      case JUST_NOW:
        string = getString(R.string.event_detail_post_info_just_now, authorName);
        break;
      default:
        String fullDate = DateUtil.formatExtraYearTimestamp(millis);
        string = getString(R.string.event_detail_post_info_on_full_date, authorName, fullDate);
        break;
    }

    return string;
  }

  @Override
  public void buttonPositiveOnClickListener() {

  }

  @Override
  public void buttonNegativeOnClickListener() {
    GenericDialog dialog = (GenericDialog) getFragmentManager().findFragmentByTag(DUPLICATE_DIALOG_TAG);
    // Acts only while the duplicate dialog is visible. It ends the activity with RESULT_CANCELED,
    // success false and the duplicate's id, so the caller receives the existing event's id.
    if (dialog != null && dialog.isVisible()) {
      dialog.dismiss();
      Intent result = new Intent();
      result.putExtra("success", false);
      result.putExtra("event_id", duplicateEvent.getId());
      getLifecycleActivity().setResult(Activity.RESULT_CANCELED, result);
      getLifecycleActivity().finish();
    }
  }

  @Override
  public void buttonNeutralOnClickListener() {

  }

  /**
   * This is an Otto bus subscriber for the duplicate-check result. UI work is posted to the
   * activity's UI thread.
   */
  @Subscribe
  public void handleValidateEventResult(ValidateEventDetailsCommand.Result result) {
    final Activity activity = getLifecycleActivity();

    // Without a result, continue as if no duplicates were found
    if (result == null) {
      getLogger().w("error fetching event duplicates");
      hasValidated = true;
      // The flow moves forward only when the host is a CreateEventActivity and this fragment is
      // visible and resumed.
      if (activity != null && activity instanceof CreateEventActivity && isVisible() && isResumed()) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ((CreateEventActivity) activity).performRightClick();
          }
        });
      }
      return;
    }

    List<Event> events = result.getEventsList();
    // The first listed event is taken as the duplicate. hasValidated stays false, so the next
    // forward attempt runs the check again.
    if (events != null && !events.isEmpty()) {
      hasValidated = false;
      duplicateEvent = events.get(0);
      if (activity != null) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            showDuplicateEventDialog();
          }
        });
      }
    } else {
      // With no matches, the check is marked done and the flow is moved forward, so validateInput
      // returns true on that pass.
      hasValidated = true;
      if (activity != null && activity instanceof CreateEventActivity && isVisible() && isResumed()) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ((CreateEventActivity) activity).performRightClick();
          }
        });
      }
    }
  }

  /**
   * Applies the picked date to startDate and also to any start or end time that is already set.
   */
  private class StartDateListener implements DatePickerDialog.OnDateSetListener {
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      if (startDate == null) {
        startDate = Calendar.getInstance();
      }
      // set(y, m, d) keeps the time fields, so the chosen times survive a date change.
      startDate.set(year, monthOfYear, dayOfMonth);
      //If our startTime and endTime are set already, ensure those are updated to new value
      if (startTime != null) {
        startTime.set(year, monthOfYear, dayOfMonth);
      }
      if (endTime != null) {
        endTime.set(year, monthOfYear, dayOfMonth);
      }
      String date = DateUtil.getFullDate(startDate.getTime());
      viewHolder.textViewStartDate.setText(date);
      hasValidated = false;
    }
  }

  /**
   * Sets the start time, creating it on the chosen start date, or on today when no date is chosen.
   */
  private class StartTimeListener implements TimePickerDialog.OnTimeSetListener {
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
      if (startTime == null) {
        startTime = Calendar.getInstance();
        //If a start date is selected, put the start time on that date
        if (startDate != null) {
          int year = startDate.get(Calendar.YEAR);
          int month = startDate.get(Calendar.MONTH);
          int day = startDate.get(Calendar.DATE);
          startTime.set(year, month, day);
        }
      }
      // The picker gives a 24-hour value, so HOUR_OF_DAY is used here: 19 becomes 7 PM.
      startTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
      startTime.set(Calendar.MINUTE, minute);
      String time = DateUtil.getFullTime(getLifecycleActivity(), startTime.getTime());
      viewHolder.textViewStartTime.setText(time);
      hasValidated = false;
    }
  }

  /**
   * Sets the end time in the same way as the start time, on the start date when one is chosen.
   */
  private class EndTimeListener implements TimePickerDialog.OnTimeSetListener {
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
      if (endTime == null) {
        // If the start date is changed later, StartDateListener moves this end time to the new
        // day.
        endTime = Calendar.getInstance();
        // Since endTime is null, use the selected start date
        if (startDate != null) {
          int year = startDate.get(Calendar.YEAR);
          int month = startDate.get(Calendar.MONTH);
          int day = startDate.get(Calendar.DATE);
          endTime.set(year, month, day);
        }
      }
      endTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
      endTime.set(Calendar.MINUTE, minute);
      String time = DateUtil.getFullTime(getLifecycleActivity(), endTime.getTime());
      viewHolder.textViewEndTime.setText(time);
      hasValidated = false;
    }
  }

  /**
   * Binds the text views of the duplicate dialog's custom layout.
   */
  private static class DuplicateDialogViewHolder {
    public TextView textViewDuplicateDescription;
    public TextView textViewEventTitle;
    public TextView textViewEventDateAndTime;
    public TextView textViewEventLocation;
    public TextView textViewEventTimeStamp;

    private DuplicateDialogViewHolder(View view) {
      textViewDuplicateDescription = (TextView) view.findViewById(R.id.textViewDuplicateDescription);
      textViewEventTitle = (TextView) view.findViewById(R.id.textViewEventTitle);
      textViewEventDateAndTime = (TextView) view.findViewById(R.id.textViewEventDateAndTime);
      textViewEventLocation = (TextView) view.findViewById(R.id.textViewEventLocation);
      textViewEventTimeStamp = (TextView) view.findViewById(R.id.textViewEventTimeStamp);

    }
  }

  /**
   * Binds the form's views once per inflated layout.
   */
  private static class ViewHolder {
    public EditText editTextEventTitle;
    public AutoCompleteTextView autoCompleteTextViewEventLocation;
    public TextView textViewStartDate;
    public TextView textViewStartTime;
    public TextView textViewEndTime;
    public EditText editTextEventDescription;
    public CheckBox checkBoxPublic;
    public CheckBox checkBoxAnnounce;
    public Button buttonTextActionClearEndTime;

    private ViewHolder(View view) {
      editTextEventTitle = (EditText) view.findViewById(R.id.editTextEventTitle);
      autoCompleteTextViewEventLocation = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextViewEventLocation);
      textViewStartDate = (TextView) view.findViewById(R.id.textViewStartDate);
      textViewStartTime = (TextView) view.findViewById(R.id.textViewStartTime);
      textViewEndTime = (TextView) view.findViewById(R.id.textViewEndTime);
      editTextEventDescription = (EditText) view.findViewById(R.id.editTextEventDescription);
      checkBoxPublic = (CheckBox) view.findViewById(R.id.checkBoxPublic);
      checkBoxAnnounce = (CheckBox) view.findViewById(R.id.checkBoxAnnounce);
      buttonTextActionClearEndTime = (Button) view.findViewById(R.id.buttonTextActionClearEndTime);
    }
  }
}
