package com.welrotra.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.core.R;
import com.welrotra.view.NDSwipeRefreshLayout;

/**
 * Base fragment used to display lists.
 */
public abstract class BaseListFragment extends BaseFragment {

  /**
   * Runs requestFocusRunnable on the Looper of the thread that constructed the fragment.
   */
  private final Handler handler = new Handler();
  private ListAdapter adapter;
  private ListView list;
  private boolean isListShown;
  private View listContainer;
  private View progressContainter;
  private CharSequence emptyText;
  private TextView emptyTextView;

  protected NDSwipeRefreshLayout swipeRefreshLayout;

  /**
   * This dereferences list. onDestroyView removes it from the handler before nulling list, so a
   * late run cannot hit null.
   */
  private final Runnable requestFocusRunnable = new Runnable() {
    @Override
    public void run() {
      list.focusableViewAvailable(list);
    }
  };

  private final AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
      onListItemClick((ListView) parent, v, position, id);
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The bus registration spans onCreate to onDestroy. The resume and pause hooks below are left
    // empty.
    getBus().register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.base_list_fragment_layout, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    findViews();
  }

  @Override
  public void onStart() {
    super.onStart();
    // If a title is available, we're resetting it here.
    BaseWelrotraActivity activity = (BaseWelrotraActivity) getLifecycleActivity();
    // The host must be a BaseWelrotraActivity, or the cast throws. The title is set only if the
    // action bar and a title both exist.
    if (activity != null && activity.getSupportActionBar() != null && getTitle() != null) {
      ((BaseWelrotraActivity) requireActivity()).getSupportActionBar().setTitle(getTitle());
    }
  }

  @Override
  protected void registerOnResume() {
  }

  @Override
  protected void unregisterOnPause() {
  }

  @Override
  public void onDestroyView() {
    // Pending focus requests are dropped before the view references are cleared.
    handler.removeCallbacks(requestFocusRunnable);
    // With list null, findViews binds again on the next onViewCreated.
    list = null;
    isListShown = false;
    listContainer = null;
    progressContainter = null;
    emptyTextView = null;
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    getBus().unregister(this);

    FragmentActivity activity = getLifecycleActivity();

    if (activity instanceof AppCompatActivity) {
      ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
      if (actionBar != null) {
        // Puts the host's action bar back into standard navigation mode when this fragment goes
        // away.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
      }
    }
  }

  protected void refreshRow(int position) {
    ListView listView = getListView();
    int firstVisiblePosition = listView.getFirstVisiblePosition();
    int lastVisiblePosition = listView.getLastVisiblePosition();

    // Only on-screen rows have child views. The child index is the offset from the first visible
    // position: first visible 10 and position 12 gives child 2.
    if (position < firstVisiblePosition || position > lastVisiblePosition) {
      // Noop if we are out of screen
      return;
    }

    // Update a single row of the list view.
    View view = listView.getChildAt(position - firstVisiblePosition);
    // The returned view is ignored, so this relies on the adapter rebinding into the passed row
    // view.
    listView.getAdapter().getView(position, view, listView);
  }

  /**
   * This method will be called when an item in the list is selected.
   * Subclasses should override. Subclasses can call
   * getListView().getItemAtPosition(position) if they need to access the
   * data associated with the selected item.
   *
   * @param l        The ListView where the click happened
   * @param v        The view that was clicked within the ListView
   * @param position The position of the view in the list
   * @param id       The row id of the item that was clicked
   */
  public void onListItemClick(ListView l, View v, int position, long id) {
  }

  /**
   * Provide the cursor for the list view.
   *
   * @param adapter the adapter for the list
   */
  public void setListAdapter(ListAdapter adapter) {
    // hadAdapter captures the state before replacement, so the list is auto-shown only the first
    // time an adapter arrives.
    boolean hadAdapter = this.adapter != null;
    this.adapter = adapter;
    if (list != null) {
      list.setAdapter(adapter);
      // Animates only if the view is attached to a window, meaning it has a window token.
      if (!isListShown && !hadAdapter) {
        // The list was hidden, and previously didn't have an
        // adapter.  It is now time to show it.
        setListShown(true, getView().getWindowToken() != null);
      }
    }
  }

  /**
   * Set the currently selected list item to the specified
   * position with the adapter's data
   *
   * @param position position of the current selection
   */
  public void setSelection(int position) {
    // Throws a NullPointerException before the view is created or after onDestroyView.
    list.setSelection(position);
  }

  /**
   * Get the ListView associated with this fragment.
   *
   * @return The ListView being displayed by this fragment
   */
  public ListView getListView() {
    return list;
  }

  /**
   * The default content for a ListFragment has a TextView that can
   * be shown when the list is empty.
   * If you would like to have it
   * displayed, retrieve the TextView with getListView().getEmptyView()
   * and place your content with setText().
   *
   * @param text Text displayed for an empty list
   */
  public void setEmptyText(CharSequence text) {
    // Requires found views. emptyTextView is null when the root view is itself a ListView.
    emptyTextView.setText(text);

    // The empty view is attached only on the first call. If the text was set before the view
    // existed, findViews attaches it.
    if (emptyText == null) {
      list.setEmptyView(emptyTextView);
    }

    emptyText = text;
  }

  /**
   * Control whether a list is being displayed.  You can make it not
   * displayed if you are waiting for the initial data to show in it.  During
   * this time an indeterminant progress indicator will be shown instead,
   * but will automatically animate the list in when told to later.
   *
   * @param shown Specify true if you would like the list to show up, false
   *              for it to hide.
   * @see #setListShownNoAnimation(boolean)
   */
  public void setListShown(boolean shown) {
    setListShown(shown, true);
  }

  /**
   * Like {@link #setListShown(boolean)}, but no animation is used when
   * transitioning between the shown and hidden states.
   *
   * @param show Specify true if you would like the list to show up, false
   *             for it to hide.
   */
  public void setListShownNoAnimation(boolean show) {
    setListShown(show, false);
  }

  private void setListShown(boolean shown, boolean animate) {
    // Nothing happens when the state is unchanged, so no fade restarts.
    if (isListShown == shown) {
      return;
    }

    isListShown = shown;
    if (shown) {
      if (animate) {
        // Both containers must exist, and they are absent when the root is a ListView.
        progressContainter.startAnimation(AnimationUtils.loadAnimation(
            getLifecycleActivity(), android.R.anim.fade_out));
        listContainer.startAnimation(AnimationUtils.loadAnimation(
            getLifecycleActivity(), android.R.anim.fade_in));
      } else {
        // Clearing animations makes the visibility switch take effect at once.
        progressContainter.clearAnimation();
        listContainer.clearAnimation();
      }
      progressContainter.setVisibility(View.GONE);
      listContainer.setVisibility(View.VISIBLE);
    } else {
      if (animate) {
        progressContainter.startAnimation(AnimationUtils.loadAnimation(
            getLifecycleActivity(), android.R.anim.fade_in));
        listContainer.startAnimation(AnimationUtils.loadAnimation(
            getLifecycleActivity(), android.R.anim.fade_out));
      } else {
        progressContainter.clearAnimation();
        listContainer.clearAnimation();
      }
      progressContainter.setVisibility(View.VISIBLE);
      listContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Get the ListAdapter associated with this fragment's ListView.
   */
  public ListAdapter getListAdapter() {
    return adapter;
  }

  private void findViews() {
    // Already bound; repeat calls do nothing.
    if (this.list != null) {
      return;
    }

    View root = getView();
    if (root == null) {
      throw new IllegalStateException("Content view not yet created");
    }
    if (root instanceof ListView) {
      list = (ListView) root;
    } else {
      emptyTextView = root.findViewById(R.id.empty);

      progressContainter = root.findViewById(R.id.progress_container);

      listContainer = root.findViewById(R.id.list_container);

      list = root.findViewById(android.R.id.list);

      if (emptyText != null) {
        emptyTextView.setText(emptyText);
        list.setEmptyView(emptyTextView);
      }
    }
    // The list starts as shown. With no adapter it then switches to progress, without animation.
    isListShown = true;
    list.setOnItemClickListener(mOnClickListener);
    if (adapter != null) {
      // The field is cleared so setListAdapter sees no previous adapter. This way an adapter set
      // before the view existed is applied and shown.
      ListAdapter adapter = this.adapter;
      this.adapter = null;
      setListAdapter(adapter);
    } else {
      // We are starting without an adapter, so assume we won't
      // have our data right away and start with the progress indicator.
      if (progressContainter != null) {
        // Skipped when the layout has no progress container.
        setListShown(false, false);
      }
    }

    swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
    if (swipeRefreshLayout != null) {
      // Swipe refresh starts disabled.
      swipeRefreshLayout.setEnabled(false);
    }

    // Focus is requested later, not inside this call.
    handler.post(requestFocusRunnable);
  }
}
