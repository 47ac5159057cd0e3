/*
 * Renders a date separator row in a conversation list. The factory inflates a layout that holds
 * one text view, and renderInto fills that view with a label built from the label date measured
 * against the given current date. The label is a localized "today" or "yesterday" string when the
 * calendar days match. Otherwise it is a locale-ordered month and day, with the year added only
 * when it differs from the current year.
 */
package com.welrotra.chat;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrotra.core.util.DateUtil;
import com.welrotra.view.itempresenter.ItemPresenter;
import com.welrotra.view.itempresenter.ItemPresenterViewHolder;
import com.welrotra.view.itempresenter.ItemPresenterViewHolderFactory;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MessageDatePresenter implements ItemPresenter {
  private DateTime currentDate;

  private Context context;
  private DateTime labelDate;


  public MessageDatePresenter(DateTime labelDate, DateTime currentDate, Context context) {
    this.labelDate = labelDate;
    this.currentDate = currentDate;
    this.context = context;
  }

  private String getFormattedTime() {
    // Days are compared as calendar dates in each DateTime's own zone, so the time of day is
    // ignored; for example, a label at 23:59 and a current time of 00:01 the next day count as
    // yesterday.
    boolean isSameDay = labelDate.toLocalDate().equals(currentDate.toLocalDate());
    boolean isYesterday = labelDate.toLocalDate().equals(currentDate.minusDays(1).toLocalDate());
    String formattedTime;

    if (isSameDay) {
      formattedTime = context.getString(R.string.today);
    } else if (isYesterday) {
      formattedTime = context.getString(R.string.yesterday);
    } else {
      // Only this fallback branch moves the label to the device's default zone, so the year test
      // below compares that converted year with currentDate's year in its own zone.
      DateTime dateTime = labelDate.withZone(DateTimeZone.getDefault());

      String dateFormat;
      if (dateTime.getYear() == currentDate.getYear()) {
        dateFormat = DateUtil.DATE_FORMATS.get("FULL_MO_DAY");
      } else {
        dateFormat = DateUtil.DATE_FORMATS.get("FULL_MO_DAY_YEAR");
      }

      // The skeleton taken from DateUtil is reordered into the pattern that suits the current
      // locale, and Joda then prints the label with that pattern.
      String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), dateFormat);
      DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
      formattedTime = formatter.print(dateTime);
    }
    return formattedTime;
  }

  @Override
  public ItemPresenterViewHolderFactory getViewHolderFactory() {
    return new ItemPresenterViewHolderFactory() {
      @Override
      public ItemPresenterViewHolder createViewHolder(ViewGroup parent) {
        return ItemPresenterViewHolder.forLayout(parent, R.layout.conversation_date_separator,
            R.id.textViewDateSeparator);
      }
    };
  }

  @Override
  public void renderInto(ItemPresenterViewHolder viewHolder) {
    // The id must match the one passed to forLayout in the factory above.
    TextView textViewTimeDivider =
        (TextView) viewHolder.getView(R.id.textViewDateSeparator);
    textViewTimeDivider.setText(getFormattedTime());
  }
}
