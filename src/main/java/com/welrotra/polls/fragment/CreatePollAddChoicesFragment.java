/*
 * Collects a poll's answer choices as a vertical list of rows inside optionsHolder. Each row's tag
 * is its EditText and each remove button's tag is its row, so the code reaches fields and rows
 * through tags instead of view lookups. A trailing blank row with a text listener turns into a
 * real option on the first keystroke and appends a fresh trailing row. Past ten rows, further rows
 * are added hidden. validateInput and updateFlowBundle both read the trimmed, non-blank texts from
 * getOptionList.
 */
package com.welrotra.polls.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrotra.feed.R;
import com.welrotra.fragment.FlowFragment;
import com.welrotra.view.text.AbstractTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link CreatePollAddChoicesFragment} allows users to add multiple choices for their question.
 */
public class CreatePollAddChoicesFragment extends FlowFragment {
  public static final String OPTION_LIST_BUNDLE_KEY = "OPTION_LIST_BUNDLE_KEY";

  /**
   * Seeds view ids. Each row takes two ids, so the first row gets 1001 and its EditText gets 1002.
   * Rows inflated from the same layout therefore never share an id.
   */
  private static final int INITIAL_SEQUENCE_SEED = 1000;

  private static final int MAX_NUM_OPTIONS = 10;
  private static final int MIN_NUM_OPTIONS = 2;
  private LinearLayout optionsHolder;
  private AtomicInteger sequence;

  public CreatePollAddChoicesFragment() {
    sequence = new AtomicInteger(INITIAL_SEQUENCE_SEED);
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.post_create_poll_add_choices, container, false);

    initOptionsHolder(view, savedInstanceState);
    return view;
  }

  /**
   * Needs at least two non-blank choices. For example, texts "Yes", "  " and "" count as one
   * choice, so a warning is shown.
   */
  @Override public boolean validateInput() {
    if (getOptionList().size() < MIN_NUM_OPTIONS) {
      showMessage(String.format(getResources().getString(R.string.polls_min_option_warning),
          MIN_NUM_OPTIONS));

      return false;
    }

    return true;
  }

  /**
   * Focuses the first row's field. The holder is null if this runs before the view exists.
   */
  @Override public void onMakeCurrent(Bundle flowBundle) {
    if (optionsHolder != null && optionsHolder.getChildCount() > 0) {
      focusEditText((EditText) optionsHolder.getChildAt(0).getTag());
    }
  }

  @Override public void updateFlowBundle(Bundle flowBundle) {
    flowBundle.putStringArrayList(OPTION_LIST_BUNDLE_KEY, getOptionList());
  }

  /**
   * A null holder means the first build: two starter rows with hints numbered 1 and 2 (child count
   * + 1), then the trailing listener row. Otherwise the view was recreated, and the old rows'
   * hints and texts are copied into the new holder before a new trailing row is added.
   */
  private void initOptionsHolder(View view, Bundle savedInstanceState) {
    if (optionsHolder == null) {
      optionsHolder = view.findViewById(R.id.optionHolder);

      addOption(savedInstanceState, getString(R.string.polls_option_starter_hint, getNextIndex() + 1), false);
      addOption(savedInstanceState, getString(R.string.polls_option_starter_hint, getNextIndex() + 1), false);
      addOption();
    } else {
      // Read before removeAllViews, because the texts are copied from these same EditText objects.
      // The old trailing row is left out.
      List<EditText> itemList = getEditTextItems();
      optionsHolder.removeAllViews();
      optionsHolder = view.findViewById(R.id.optionHolder);

      for (EditText editText : itemList) {
        addOption(savedInstanceState, editText.getHint().toString(),
            editText.getText() == null ? "" : editText.getText().toString(), false);
      }
      addOption();
    }
  }

  /**
   * Appends the trailing row that carries the text listener.
   */
  private void addOption() {
    addOption(this.getArguments(), null, null, true);
  }

  private void addOption(Bundle savedInstanceState, String hint, boolean addEventHandler) {
    addOption(savedInstanceState, hint, null, addEventHandler);
  }

  /**
   * Inflates one choice row with fresh ids and links the row to its EditText and its remove button
   * through tags. With addEventHandler it needs at least one existing row, since it reaches the
   * current last row.
   */
  private void addOption(Bundle savedInstanceState, String hint, String text,
      boolean addEventHandler) {
    View rowView = onGetLayoutInflater(savedInstanceState).inflate(
        R.layout.post_create_poll_choice, optionsHolder, false);
    rowView.setId(sequence.incrementAndGet());
    EditText editText = rowView.findViewById(R.id.optionText);
    editText.setId(sequence.incrementAndGet());
    rowView.setTag(editText);

    if (hint != null) {
      editText.setHint(hint);
    }

    if (text != null) {
      editText.setText(text);
    }

    if (addEventHandler) {
      // The row that used to be last becomes a real option, so its remove button is shown. The new
      // trailing row's button stays invisible, which leaves it unremovable.
      optionsHolder.getChildAt(optionsHolder.getChildCount() - 1)
          .findViewById(R.id.removeOptionButton)
          .setVisibility(View.VISIBLE);

      rowView.findViewById(R.id.removeOptionButton).setVisibility(View.INVISIBLE);
      manageTextChangeListeners(editText);
    }

    ImageView imageView = rowView.findViewById(R.id.removeOptionButton);
    imageView.setTag(rowView);
    addRemoveOptionEventHandler(imageView);

    // The count is checked before adding. When ten rows already exist, the eleventh is added
    // hidden, so at most ten rows are visible.
    if (optionsHolder.getChildCount() == MAX_NUM_OPTIONS) {
      rowView.setVisibility(View.GONE);
    }

    optionsHolder.addView(rowView);
  }

  private void manageTextChangeListeners(final EditText editText) {
    editText.addTextChangedListener(new AbstractTextWatcher() {
      @Override public void onTextChanged(CharSequence charSequence, int start, int before,
          int count) {
        // Eleven rows means the limit was hit: the input is refused with a warning, and
        // afterTextChanged clears the typed text.
        if (optionsHolder.getChildCount() == MAX_NUM_OPTIONS + 1) {
          hideKeyboard();
          String message = String.format(
              getResources().getString(R.string.polls_max_option_warning), MAX_NUM_OPTIONS);
          showMessage(message);
        } else {
          editText.setHint(getResources().getString(R.string.polls_option_default_hint));
          // The listener is removed after the first keystroke, so typing more into this row does
          // not keep appending rows.
          editText.removeTextChangedListener(this);
          addOption();
        }
      }

      @Override public void afterTextChanged(Editable editable) {
        if (optionsHolder.getChildCount() == MAX_NUM_OPTIONS + 1) {
          editable.clear();
        }
      }
    });
  }

  private void addRemoveOptionEventHandler(ImageView button) {
    button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Removal is allowed only while more than three rows exist, counting the trailing one.
        // With three rows (two options plus the trailing row) a warning is shown instead.
        if (optionsHolder.getChildCount() > MIN_NUM_OPTIONS + 1) {
          optionsHolder.removeView((View) v.getTag());

          // For example, with eleven rows, removing one leaves ten, and the formerly hidden row at
          // index 9 is shown.
          if (optionsHolder.getChildCount() == MAX_NUM_OPTIONS) {
            optionsHolder.getChildAt(MAX_NUM_OPTIONS - 1).setVisibility(View.VISIBLE);
          }
        } else {
          hideKeyboard();
          String message = String.format(
              getResources().getString(R.string.polls_min_option_warning), MIN_NUM_OPTIONS);
          showMessage(message);
        }
      }
    });
  }

  private int getNextIndex() {
    return optionsHolder.getChildCount();
  }

  /**
   * Scans every row, including the trailing one, and keeps trimmed texts that are non-empty, so
   * blank rows never reach the bundle.
   */
  private ArrayList<String> getOptionList() {
    int count = optionsHolder.getChildCount();
    EditText editText;
    ArrayList<String> options = new ArrayList<>(count);

    for (int index = 0; index < count; ++index) {
      editText = (EditText) optionsHolder.getChildAt(index).getTag();
      String value = editText.getText().toString().trim();
      if (!value.isEmpty()) {
        options.add(value);
      }
    }

    return options;
  }

  /**
   * Returns every row's EditText except the last row's.
   */
  private List<EditText> getEditTextItems() {
    int count = optionsHolder.getChildCount() - 1;
    List<EditText> itemList = new ArrayList<>(optionsHolder.getChildCount());

    for (int index = 0; index < count; index++) {
      itemList.add((EditText) optionsHolder.getChildAt(index).getTag());
    }

    return itemList;
  }
}
