/*
 * Turns a flat list of events into adapter rows with section headings and draws each row. setData
 * splits the events into upcoming and past by their row type and sorts each group by start time.
 * Depending on the filter type set beforehand, it then lays them out either as two fixed upcoming
 * and past sections or as one group broken up by month headings. getView inflates an
 * EventCalendarView row for events and a heading row for EventTitle items, and the
 * hasUpcomingEvents and hasPastEvents flags carry section emptiness from setData to getView.
 */
package com.welrotra.events.section;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.core.util.DateUtil;
import com.welrotra.event.repository.EventFilterType;
import com.welrotra.events.R;
import com.welrotra.model.Event;
import com.welrotra.model.Event2;
import com.welrotra.model.EventListItem;
import com.welrotra.model.EventTitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class EventListAdapter extends ArrayAdapter<EventListItem> {

  /**
   * Rows built by the latest setData, headings and events mixed in display order; this same list
   * is what gets passed to addAll, and it is cleared at the start of each setData.
   */
  private List<EventListItem> eventListWithHeaders;
  private Activity context;
  private boolean hasPastEvents = false;
  private boolean hasUpcomingEvents = false;
  /**
   * Holder of the event row that getView inflated most recently; setEventSeen acts on this one.
   */
  private ViewHolder holder;
  private LayoutInflater layoutInflater;
  private EventFilterType eventFilterType;

  public EventListAdapter(Activity context) {
    super(context, android.R.layout.simple_list_item_2);
    this.context = context;
    eventListWithHeaders = new ArrayList<>();
    layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Replaces all rows. The filter type must be set before this call because it decides the layout;
   * with a null list the adapter ends up empty and both flags stay false.
   */
  public void setData(List<Event2> data) {
    clear();
    eventListWithHeaders.clear();
    hasUpcomingEvents = false;
    hasPastEvents = false;
    if (data != null) {
      addAll(createAndAddHeaders(data));
    }
  }

  public void setEventFilterType(EventFilterType eventFilterType) {
    this.eventFilterType = eventFilterType;
  }

  private List<EventListItem> createAndAddHeaders(List<Event2> eventList) {
    List<Event2> pastEvents = new ArrayList<>();
    List<Event2> upcomingEvents = new ArrayList<>();

    for (Event2 model : eventList) {
      if (!eventListWithHeaders.contains(model)) {
        // Events whose row type is neither UPCOMING nor PAST are dropped.
        if (model.getEventRowType() == Event.EventRowType.UPCOMING) {
          upcomingEvents.add(model);
        } else if (model.getEventRowType() == Event.EventRowType.PAST) {
          pastEvents.add(model);
        }
      }
    }

    // Sort upcoming events ascending and past events descending by start time
    if (!upcomingEvents.isEmpty()) {
      hasUpcomingEvents = true;
      orderEventList(upcomingEvents, true);
    }

    if (!pastEvents.isEmpty()) {
      hasPastEvents = true;
      orderEventList(pastEvents, false);
    }

    // With no filter type set, no rows are built and the returned list is empty.
    if (eventFilterType != null) {
      switch (eventFilterType) {
        // Both fixed headings are added even when a group is empty; getView then shows the empty
        // note under that heading.
        case MY_EVENTS:
          eventListWithHeaders.add(new EventTitle(context.getString(R.string.event_upcoming_events)));
          eventListWithHeaders.addAll(upcomingEvents);
          eventListWithHeaders.add(new EventTitle(context.getString(R.string.event_past_events)));
          eventListWithHeaders.addAll(pastEvents);
          break;
        case PAST_EVENTS:
          addEventsWithMonthSectionHeader(pastEvents);
          break;
        case UPCOMING_EVENTS:
        case BUILDING_EVENTS:
        case NEARBY_NEIGHBORHOODS_EVENTS:
        case NEIGHBORHOOD_EVENTS:
        case CITY_EVENTS:
        default:
          addEventsWithMonthSectionHeader(upcomingEvents);
          break;
      }
    }

    return eventListWithHeaders;
  }

  /**
   * Adds a month heading before each event whose start month differs from the previous event's.
   * For sorted events starting in March, March and April this yields a March heading, two events,
   * an April heading, one event. The year is appended to the heading only for events outside the
   * current year.
   */
  private void addEventsWithMonthSectionHeader(List<Event2> list) {
    int currDateToDraw = -1;
    Date nowDate = new Date();
    for (Event2 model : list) {
      int eventDrawDate = DateUtil.getMonthInt(model.getStartTime());
      if (currDateToDraw != eventDrawDate) {
        String eventString = DateUtil.getFullMonth(model.getStartTime());

        if (!DateUtil.isSameYear(nowDate, model.getStartTime())) {
          eventString =
              String.format("%s %s", eventString, DateUtil.getYear(model.getStartTime()));
        }
        currDateToDraw = eventDrawDate;
        eventListWithHeaders.add(new EventTitle(eventString));
      }
      eventListWithHeaders.add(model);
    }
  }

  /**
   * Sorts the list in place by start time, earliest first when ascending and latest first
   * otherwise; every start time must be non-null, since compareTo is called on it.
   */
  private void orderEventList(List<Event2> unsortedList, boolean ascending) {
    if (ascending) {
      Collections.sort(unsortedList, new Comparator<Event2>() {
        @Override
        public int compare(Event2 first, Event2 second) {
          return first.getStartTime().compareTo(second.getStartTime());
        }
      });
    } else {
      Collections.sort(unsortedList, new Comparator<Event2>() {
        @Override
        public int compare(Event2 first, Event2 second) {
          return second.getStartTime().compareTo(first.getStartTime());
        }
      });
    }
  }

  @Override
  public View getView(int position, View convertView, final ViewGroup parent) {
    // Each call inflates a new row and does not reuse convertView; for an item that is neither an
    // event nor a title, the passed convertView is returned unchanged.
    EventListItem eventListItem = getItem(position);
    if (eventListItem instanceof Event2) {
      Event2 item = (Event2) eventListItem;
      convertView = layoutInflater.inflate(R.layout.events_list_item, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
      setupNewEvent(item);

    } else
      if (eventListItem instanceof EventTitle) {
        String title = eventListItem.getTitle();
        convertView = layoutInflater.inflate(R.layout.event_list_header, parent, false);

        TextView textViewEventTitle = (TextView) convertView.findViewById(R.id.textViewEventTitle);
        TextView textViewEventListEmpty =
            (TextView) convertView.findViewById(R.id.textViewEventListEmpty);
        View viewDivider = convertView.findViewById(R.id.viewDivider);
        // The fixed section headings are recognised by comparing the title text with the same
        // string resources used in createAndAddHeaders; the flags then say whether that section
        // has any events.
        if (!hasUpcomingEvents
            && title.equals(context.getString(R.string.event_upcoming_events))) {
          setEmptyText(textViewEventListEmpty, R.string.event_no_upcoming_events, viewDivider);
        } else if (!hasPastEvents
            && title.equals(context.getString(R.string.event_past_events))) {
          setEmptyText(textViewEventListEmpty, R.string.event_no_past_events, viewDivider);
        } else {
          textViewEventListEmpty.setVisibility(View.GONE);
          viewDivider.setVisibility(View.GONE);
        }

        textViewEventTitle.setText(title);
        convertView.setOnClickListener(null);
      }

    return convertView;
  }

  private void setupNewEvent(Event2 model) {
    // Hides the older layout inside the row and shows the calendar view, handing it the event and
    // the activity.
    holder.linearLayoutOriginalEventListItem.setVisibility(View.GONE);
    holder.eventCalendarView.setVisibility(View.VISIBLE);
    holder.eventCalendarView.setEvent(model);
    holder.eventCalendarView.setActivity(context);
  }

  private void setEmptyText(TextView textViewEventListEmpty, int stringId, View viewDivider) {
    textViewEventListEmpty.setVisibility(View.VISIBLE);
    viewDivider.setVisibility(View.VISIBLE);
    textViewEventListEmpty.setText(context.getString(stringId));
  }

  @Override
  public long getItemId(int position) {
    // Row ids come from each item's getId, for headings as well as events.
    return getItem(position).getId();
  }

  /**
   * Clears the event's new flag and hides the new label in the most recently inflated row; the
   * label is only touched when such a row exists and has that view.
   */
  public void setEventSeen(Event2 mEventCalendarModel) {
    mEventCalendarModel.setNew(false);
    if (holder != null && holder.textViewEventNew != null) {
      holder.textViewEventNew.setVisibility(View.GONE);
    }
  }

  /**
   * Lookups of the views inside events_list_item, done once per inflated event row.
   */
  public static class ViewHolder {
    public LinearLayout linearLayoutOriginalEventListItem;
    public TextView textViewEventDate;
    public TextView textViewEventMonth;
    public TextView textViewEventNew;
    public TextView textViewEventTimeAndRsvpStatus;
    public TextView textViewEventTitle;
    public LinearLayout linearLayoutMonthDate;
    public EventCalendarView eventCalendarView;

    public ViewHolder(View convertView) {
      linearLayoutOriginalEventListItem = (LinearLayout) convertView.findViewById(R.id.linearLayoutOriginalEventListItem);
      textViewEventTitle = (TextView) convertView.findViewById(R.id.textViewEventTitle);
      textViewEventMonth = (TextView) convertView.findViewById(R.id.textViewEventMonth);
      textViewEventTimeAndRsvpStatus =
          (TextView) convertView.findViewById(R.id.textViewEventTimeAndRsvpStatus);
      textViewEventDate = (TextView) convertView.findViewById(R.id.textViewEventDate);
      textViewEventNew = (TextView) convertView.findViewById(R.id.textViewEventNew);
      linearLayoutMonthDate = (LinearLayout) convertView.findViewById(R.id.linearLayoutMonthDate);
      eventCalendarView = (EventCalendarView) convertView.findViewById(R.id.eventCalendarView);
    }
  }
}
