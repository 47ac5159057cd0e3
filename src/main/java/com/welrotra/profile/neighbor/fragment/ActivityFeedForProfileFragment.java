/*
 * Shows a profile's activity feed as a paged list, fetching each page through a command and adding
 * the returned items to the adapter when the result arrives. onActivityCreated either builds the
 * adapter or reuses the retained one, adds a loading footer, and sends the first fetch from
 * initLoad. After that, the scroll listener asks for the next page once scrolling stops at the end
 * of the list. Results come in through the bus subscriber, which clears isLoading, updates
 * hasMoreStories and, on the UI thread, replaces the full-screen loader with the list. The
 * listener, the fetch helpers and the result handler all share pageNumber, isLoading and
 * hasMoreStories, and the one command created in initLoad is reused for every later page.
 */
package com.welrotra.profile.neighbor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseListFragment;
import com.welrotra.profile.R;
import com.welrotra.profile.command.FetchActivityFeedCommand;
import com.welrotra.profile.neighbor.adapter.ActivityFeedForProfileAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class ActivityFeedForProfileFragment extends BaseListFragment {

    private static final String TAG = "ActivityFeedFragment";
    private ActivityFeedForProfileAdapter adapter;
    private ListView listViewMatchingNeighbors;
    private FrameLayout frameLayoutLoading;
    private LinearLayout linearLayoutLoadingFooter;
    private TextView textViewActivityExplanation;

    /**
     * Zero-based number of the last page requested; it is raised before a next-page fetch and
     * lowered again if that fetch returns no content.
     */
    private int pageNumber = 0;
    /**
     * Set from the moment a fetch is sent until its result is handled, so the scroll listener
     * cannot send a second page request while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Starts true so scrolling can page until a successful result says otherwise; it is saved and
     * restored across recreation under HAS_MORE_STORIES.
     */
    private boolean hasMoreStories = true;
    /**
     * Created once in initLoad and reused by reloadLoader with a new page number, so initLoad must
     * run before any scroll-triggered load.
     */
    private FetchActivityFeedCommand command;

    @Inject
    protected Commander commander;

    public static final String USER_ID = "user_id";
    public static final String FEED_TYPE = "feed_type";
    public static final String MAIN = "main";

    private static final String HAS_MORE_STORIES = "HAS_MORE_STORIES";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the adapter and paging fields, across configuration
        // changes; onActivityCreated relies on this to find an existing adapter.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_feed_list, container, false);
        findViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A non-null adapter means this instance was retained from an earlier activity, so the
        // existing adapter is detached and given the new activity instead of being rebuilt.
        if (adapter == null) {
            adapter = new ActivityFeedForProfileAdapter(getLifecycleActivity(), true);
        } else {
            // We have to reset it to null before we call it with a new context
            adapter = (ActivityFeedForProfileAdapter) getListAdapter();
            setListAdapter(null);

            adapter.setContext(getLifecycleActivity());
        }

        LayoutInflater _layoutInflater = onGetLayoutInflater(savedInstanceState);

        ListView listView = getListView();
        // inflate and apply the footer view
        View footer = _layoutInflater.inflate(R.layout.activity_feed_list_footer, listView, false);
        // The footer is added before the adapter is set below, since older ListView versions
        // require footers to be added first.
        listView.addFooterView(footer);

        linearLayoutLoadingFooter = (LinearLayout) footer.findViewById(R.id.linearLayoutLoadingFooter);
        textViewActivityExplanation = (TextView) footer.findViewById(R.id.textViewActivityExplanation);

        setListAdapter(adapter);
        setupScrollListener();

        // Each new view starts again at page zero, with the list hidden behind the full-screen
        // loader until the first result arrives.
        this.pageNumber = 0;
        listViewMatchingNeighbors.setVisibility(View.GONE);
        frameLayoutLoading.setVisibility(View.VISIBLE);

        initLoad();

        // Restores the saved flag after the first fetch has been sent; a later successful result
        // still overwrites it.
        if (savedInstanceState!= null && savedInstanceState.containsKey(HAS_MORE_STORIES)) {
            this.hasMoreStories = savedInstanceState.getBoolean(HAS_MORE_STORIES);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(HAS_MORE_STORIES, this.hasMoreStories);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        adapter.notifyDataSetChanged();
    }

    private void setupScrollListener() {
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            // Updated on every scroll callback and read when scrolling settles, so a page is
            // requested only after the user stops at the bottom, not while flinging past it.
            private boolean isEndOfList = false;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                boolean scrollingStopped = (scrollState == SCROLL_STATE_IDLE) ? true : false;
                if (scrollingStopped) {
                    // All three checks must hold: the list is at its end, nothing is in flight,
                    // and the last successful result reported more stories.
                    if (isEndOfList && !isLoading && hasMoreStories) {
                        pageNumber++;
                        reloadLoader(pageNumber);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // True when the last visible position reaches the last item: with firstVisibleItem
                // 10, visibleItemCount 5 and totalItemCount 15, 15 > 14 holds; with 16 items it
                // does not.
                this.isEndOfList = firstVisibleItem + visibleItemCount > totalItemCount - 1;
            }
        });
    }

    private void reloadLoader(int page) {
        // Repeats the isLoading check so two requests cannot be queued; the footer spinner stays
        // visible until the result handler hides it.
        if (!isLoading) {
            isLoading = true;
            linearLayoutLoadingFooter.setVisibility(View.VISIBLE);
            command.setPageNumber(page);
            commander.execute(command);
        }
    }

    private void findViews(View view) {
        frameLayoutLoading = (FrameLayout) view.findViewById(R.id.frameLayoutLoading);
        listViewMatchingNeighbors = (ListView) view.findViewById(android.R.id.list);
    }

    private void initLoad() {
        // Without arguments the feed defaults to user 0 and the MAIN type; with arguments that
        // lack FEED_TYPE, getString returns null instead.
        long userId = 0L;
        String feedType = MAIN;
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getLong(USER_ID, 0L);
            feedType = args.getString(FEED_TYPE);
        }
        isLoading = true;
        command = new FetchActivityFeedCommand(userId, feedType);
        commander.execute(command);
    }

    @Subscribe
    public void handleFetchActivityFeedCommand(final FetchActivityFeedCommand.Result result) {
        // Cleared first so that paging can resume whatever the outcome.
        isLoading = false;

        // hasMoreStories is taken only from results without an error code, so a failed page keeps
        // the previous value and the user can scroll again to retry.
        if (result.getErrorCode() == null) {
            this.hasMoreStories = result.isHasMoreStories();
        }

        final List data = result.getContent();

        // With no content, the page is not counted as loaded, the list is shown and the loading
        // views are hidden.
        if (data == null) {
            // Steps back to the last loaded page so the next scroll asks for the same page again;
            // for example, a failed page 3 leaves pageNumber at 2, and page zero stays at zero.
            if (pageNumber > 0) {
                pageNumber--;
            }
            Activity failedActivity = getLifecycleActivity();
            if (failedActivity != null) {
                failedActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (linearLayoutLoadingFooter != null) {
                            linearLayoutLoadingFooter.setVisibility(View.GONE);
                        }
                        listViewMatchingNeighbors.setVisibility(View.VISIBLE);
                        frameLayoutLoading.setVisibility(View.GONE);
                    }
                });
            }
            return;
        }

        // A detached fragment has no views to update, so the content is dropped.
        Activity activity = getLifecycleActivity();
        if (activity == null) {
            return;
        }

        // View changes are posted with runOnUiThread so they run on the UI thread whichever thread
        // delivered the result.
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (linearLayoutLoadingFooter != null) {
                            linearLayoutLoadingFooter.setVisibility(View.GONE);
                        }

                        // A non-empty first page clears rows left in the retained adapter and
                        // hides the explanation; an empty first page keeps the existing rows.
                        if(!data.isEmpty() && pageNumber == 0) {
                            adapter.clear();
                            if (textViewActivityExplanation != null) {
                                textViewActivityExplanation.setVisibility(View.GONE);
                            }
                        }

                        // Any empty page, whether first or later, shows the explanation text in
                        // the footer.
                        if (textViewActivityExplanation != null && data.isEmpty()) {
                            textViewActivityExplanation.setVisibility(View.VISIBLE);
                        }

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();

                        listViewMatchingNeighbors.setVisibility(View.VISIBLE);
                        frameLayoutLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Does nothing for this feed; new pages come only from the scroll listener.
     */
    @Override
    public void refreshCurrentPage() { }

    @Override
    public void search(String query) { }
}
