/*
 * Shows the user's events in a list filtered by a spinner, and starts the event creation and event
 * detail screens. Once the view exists, the fragment builds the list adapter, shows a loading
 * panel and calls initLoad, which asks EventRepository for the events of the selected filter and
 * hands them to EventListAdapter on the main thread. Selecting another filter, pulling to refresh
 * and refreshCurrentPage all go through initLoad, whose isLoading flag lets only one request run
 * at a time. When the detail screen returns, the fragment either reloads or updates that row's
 * response counts in place.
 */
package com.welrotra.events.section;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.event.repository.EventFilterType;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.events.R;
import com.welrotra.events.create.CreateEventActivity;
import com.welrotra.events.detail.NewDetailEventViewActivity;
import com.welrotra.fragment.BaseListFragment;
import com.welrotra.model.Event2;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.ApiConstants;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource;
import com.welrotra.view.NDSwipeRefreshLayout;
import com.welrotra.view.button.NDFloatingButton;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class EventsListFragment extends BaseListFragment
    implements AdapterView.OnItemSelectedListener {

  protected Commander commander;
  protected ContentStore contentStore;
  protected EventRepository eventRepository;

  protected Tracking tracking;
  protected VerificationBottomsheet verificationBottomsheet;
  private EventListAdapter eventListAdapter;
  private ListView listViewEventCalendar;
  /**
   * True while a getEvents request is pending; initLoad ignores calls while it is set, and both
   * result callbacks reset it.
   */
  private boolean isLoading;
  private LinearLayout linearLayoutCalendarFilter;
  private FrameLayout frameLayoutLoading;
  private Spinner spinnerCalendarFilter;
  private EventFilterSpinnerAdapter eventFilterSpinnerAdapter;
  private NDFloatingButton floatingButtonCompose;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment is kept across configuration changes. Its adapters hold the activity that built
    // them, so onDestroyView drops them and the null checks in onActivityCreated and setupSpinner
    // build them again with the new activity.
    setRetainInstance(true);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    eventListAdapter = null;
    eventFilterSpinnerAdapter = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.event_calendar_list, container, false);
    findViews(view);
    setupSpinner();
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    if (eventListAdapter == null) {
      eventListAdapter = new EventListAdapter(getLifecycleActivity());
    }

    ListView listView = getListView();

    // Limited-access sessions get a disabled compose button; a null session leaves it enabled.
    if (contentStore.getCurrentUserSession() != null && contentStore.getCurrentUserSession().isLimitedAccess()) {
      floatingButtonCompose.setEnabled(false);
    }

    floatingButtonCompose.findViewById(R.id.floatingButtonIcon)
        .setContentDescription(getResources().getString(R.string.event_add_event_to_calendar));
    floatingButtonCompose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Creation starts only through the verification check, which receives openEventCreation as
        // its callback.
        verificationBottomsheet.verificationCheck(
            (FragmentActivity) requireContext(),
            VerificationBottomsheetSource.OTHER,
            this::openEventCreation
        );
      }

      // Adapts launchEventCreation to the Unit-returning Kotlin callback that verificationCheck
      // takes.
      private Unit openEventCreation() {
        launchEventCreation();
        return null;
      }
    });

    setListAdapter(eventListAdapter);
    // The list and filter bar stay hidden behind the loading panel until the first request ends,
    // whether it succeeds or fails.
    listView.setVisibility(View.GONE);
    frameLayoutLoading.setVisibility(View.VISIBLE);
    linearLayoutCalendarFilter.setVisibility(View.GONE);
    setupPullToRefresh();
    initLoad();
  }

  private void setupPullToRefresh() {
    swipeRefreshLayout.setEnabled(true);
    // A pull while a request is pending is ignored by initLoad; the refresh spinner still stops
    // once that pending request ends.
    swipeRefreshLayout.setOnRefreshListener(() -> initLoad());
  }


  /**
   * Builds the filter choices once per adapter: upcoming, my events, building events only for
   * building residents, neighborhood, nearby neighborhoods and city. The current user session and
   * its residence must be non-null here, since both are read without a check.
   */
  private void setupSpinner() {
    if (eventFilterSpinnerAdapter == null) {
      CurrentUserSession userSession = contentStore.getCurrentUserSession();
      List<EventFilterSpinnerItem> spinnerItems = new ArrayList<>();
      spinnerItems.add(new EventFilterSpinnerItem(getString(R.string.event_spinner_upcoming_events), EventFilterType.UPCOMING_EVENTS));
      spinnerItems.add(new EventFilterSpinnerItem(getString(R.string.event_spinner_my_events), EventFilterType.MY_EVENTS));
      if (userSession.isBuildingResident()) {
        spinnerItems.add(new EventFilterSpinnerItem(getString(R.string.event_spinner_building_events), EventFilterType.BUILDING_EVENTS));
      }

      String neighborhood = userSession.getNeighborhood() != null ? AudienceExtensionsKt.getName(userSession.getNeighborhood()) : null;
      String neighborhoodTitle;

      // The neighborhood name goes into the shared format string when present and non-empty,
      // otherwise a generic label is used; the city label below follows the same rule.
      if (neighborhood != null && !neighborhood.isEmpty()) {
        neighborhoodTitle = String.format(getString(R.string.event_format_events), neighborhood);
      } else {
        neighborhoodTitle = getString(R.string.event_spinner_neighborhood_events);
      }

      spinnerItems.add(new EventFilterSpinnerItem(neighborhoodTitle, EventFilterType.NEIGHBORHOOD_EVENTS));
      spinnerItems.add(new EventFilterSpinnerItem(getString(R.string.event_spinner_nearby_neighborhood_events), EventFilterType.NEARBY_NEIGHBORHOODS_EVENTS));

      String city = userSession.getResidence().getCity();
      String cityTitle;
      if (city != null && !city.isEmpty()) {
        cityTitle = String.format(getString(R.string.event_format_events), city);
      } else {
        cityTitle = getString(R.string.event_spinner_city_events);
      }

      spinnerItems.add(new EventFilterSpinnerItem(cityTitle, EventFilterType.CITY_EVENTS));

      eventFilterSpinnerAdapter = new EventFilterSpinnerAdapter(getLifecycleActivity(), R.layout.spinner_dropdown_list_item, spinnerItems);
    }
    spinnerCalendarFilter.setAdapter(eventFilterSpinnerAdapter);
    // Index 0 is the upcoming entry, so each new view starts on that filter; the listener is
    // attached only after this selection is set.
    spinnerCalendarFilter.setSelection(0, false);
    spinnerCalendarFilter.setOnItemSelectedListener(this);
  }

  private void launchEventCreation() {
    tracking.trackClick(
        StaticTrackingAction.POST_CREATE_EVENT_CLICK,
        ImmutableMap.of("context", "section_post_flow_events")
    );
    Intent intent = new Intent(getLifecycleActivity(), CreateEventActivity.class);
    intent.putExtra("tracking_context", "section_post_flow_events");
    // The request is started from the activity with code 373, so its result reaches the activity,
    // not this fragment's onActivityResult, which only handles code 3.
    getLifecycleActivity().startActivityForResult(intent, 373);
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    // Reload the events for the newly selected filter.
    initLoad();
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }

  private void findViews(View view) {
    linearLayoutCalendarFilter =
        (LinearLayout) view.findViewById(R.id.linearLayoutCalendarFilter);
    listViewEventCalendar = (ListView) view.findViewById(android.R.id.list);
    frameLayoutLoading = (FrameLayout) view.findViewById(R.id.frameLayoutLoading);
    spinnerCalendarFilter = (Spinner) view.findViewById(R.id.spinnerCalendarFilter);
    floatingButtonCompose = view.findViewById(R.id.floating_button_compose);
    swipeRefreshLayout = (NDSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Redraws the rows on each start so that changes made to event objects while stopped show up;
    // the adapter exists by now because onActivityCreated runs first.
    eventListAdapter.notifyDataSetChanged();
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    // Only event rows are marked seen; headings are passed on to openDetailEventView as well.
    if (eventListAdapter.getItem(position) instanceof Event2) {
      Event2 model = (Event2) eventListAdapter.getItem(position);
      eventListAdapter.setEventSeen(model);
    }
    openDetailEventView(position);
  }

  @Override
  public void search(String query) {
  }

  private void openDetailEventView(int position) {
    Intent intent = new Intent(getLifecycleActivity(), NewDetailEventViewActivity.class);
    Long eventId = eventListAdapter.getItem(position).getId();
    // Only a positive id opens the detail screen; the position is sent along so onActivityResult
    // can find the row again.
    if (eventId > 0) {
      intent.putExtra("event_id", String.valueOf(eventId));
      intent.putExtra("eventPosition", position);
      intent.putExtra(
          "eventDetailViewSource", "Event List"
      );
      startActivityForResult(intent, 3);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
      if (data != null && data.getBooleanExtra("refreshEvents", false)) {
        // refreshCurrentPage resets the list position and requests the events again.
        refreshCurrentPage();
      } else if (eventListAdapter != null && data != null) {
        // The result names the row by position and id; the two counts default to -1 when absent.
        int eventPosition = data.getIntExtra("eventPosition", 0);
        String id = data.getStringExtra("event_id");
        int responseStatus = data.getIntExtra("rsvpResponse", 0);
        int yes = data.getIntExtra("attendingCount", -1);
        int maybe = data.getIntExtra("maybeCount", -1);
        Event2 activeModel = (Event2) eventListAdapter.getItem(eventPosition);
        // The id check confirms the row at that position is still the event that was opened, since
        // the list may have been reloaded meanwhile. Only positive counts are stored, so an
        // attendingCount of 4 sets YES to 4, while a missing maybeCount (-1) leaves MAYBE as it
        // was.
        if (activeModel != null && Objects.equals(id, String.valueOf(activeModel.getId()))) {
          if (yes > 0) {
            activeModel.getResponseCounts().put(ApiConstants.RSVPStatus.YES, yes);
          }
          if (maybe > 0) {
            activeModel.getResponseCounts().put(ApiConstants.RSVPStatus.MAYBE, maybe);
          }
        }

        eventListAdapter.notifyDataSetChanged();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void initLoad() {
    if (isLoading) {
      return;
    }
    isLoading = true;
    // The selected item is captured here, so the success callback applies the filter that was
    // requested even if the spinner changes before the response arrives.
    EventFilterSpinnerItem spinnerSelected = (EventFilterSpinnerItem) spinnerCalendarFilter.getSelectedItem();
    eventRepository.getEvents(spinnerSelected.getEventFilterType())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(
            wrapper -> {
              isLoading = false;
              swipeRefreshLayout.setRefreshing(false);
              List<Event2> models = wrapper.getEvents();
              if (!models.isEmpty()) {
                eventListAdapter.clear();
              }
              // The filter type is set before setData because setData uses it to choose how the
              // rows are laid out.
              eventListAdapter.setEventFilterType(spinnerSelected.getEventFilterType());
              eventListAdapter.setData(models);
              eventListAdapter.notifyDataSetChanged();
              listViewEventCalendar.setVisibility(View.VISIBLE);
              frameLayoutLoading.setVisibility(View.GONE);
              linearLayoutCalendarFilter.setVisibility(View.VISIBLE);
            },
            e -> {
              // On failure the current rows stay as they were; only the loading state is cleared
              // and the list and filter bar are shown.
              isLoading = false;
              listViewEventCalendar.setVisibility(View.VISIBLE);
              frameLayoutLoading.setVisibility(View.GONE);
              linearLayoutCalendarFilter.setVisibility(View.VISIBLE);
              swipeRefreshLayout.setRefreshing(false);
            }
        );
  }

  @Override
  public String getTitle() {
    return getString(R.string.event_nav_menu_events);
  }

  @Override
  public void refreshCurrentPage() {
    resetListPosition();
    initLoad();
  }

  /**
   * The scroll is posted to the list view's queue, so it runs later on the UI thread rather than
   * inside the current call; it then takes focus and scrolls smoothly to the top row.
   */
  private void resetListPosition() {
    getListView().post(new Runnable() {
      @Override
      public void run() {
        ListView listView = getListView();
        listView.requestFocusFromTouch();
        listView.smoothScrollToPosition(0);
      }
    });
  }

  /**
   * Pairs the label shown in the spinner with the filter type sent to the repository and to
   * EventListAdapter.
   */
  class EventFilterSpinnerItem {
    private String name;
    private EventFilterType eventFilterType;

    private EventFilterSpinnerItem(String name, EventFilterType eventFilterType) {
      this.name = name;
      this.eventFilterType = eventFilterType;
    }

    public String getName() {
      return name;
    }

    public EventFilterType getEventFilterType() {
      return eventFilterType;
    }
  }

  /**
   * Each call inflates a new view. getContext must be an Activity for the casts below, which holds
   * for the activity passed in setupSpinner. The closed spinner uses events_spinner_item and the
   * open list uses spinner_dropdown_list_item.
   */
  class EventFilterSpinnerAdapter extends ArrayAdapter<EventFilterSpinnerItem> {

    EventFilterSpinnerAdapter(Context context, int resource, List<EventFilterSpinnerItem> objects) {
      super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.events_spinner_item, parent, false);
      EventFilterSpinnerItem item = getItem(position);
      TextView textView = view.findViewById(android.R.id.text1);
      textView.setText(item.getName());
      return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
      EventFilterSpinnerItem item = getItem(position);
      View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.spinner_dropdown_list_item, parent, false);

      TextView title = view.findViewById(R.id.textViewTitle);
      title.setText(item.getName());
      return view;
    }
  }

}
