/*
 * Shows the neighborhood found during the nux flow on a map and routes the user onward when Next
 * is pressed. onCreate reads two flags from the arguments. onCreateView inflates the layout and,
 * when Google Play services are available, fetches a NuxMap and loads it as a child fragment with
 * this fragment as its load callback. Both onResume and onMapFragmentLoad try to set up and draw
 * the map and update the headline, so whichever runs once setup succeeds shows the map. The Next
 * handler picks a destination from the flags and the session's verification state.
 */
package com.welrotra.nux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.workflow.IUpdatable;
import com.welrotra.feed.R;
import com.welrotra.fragment.map.BaseMapFragment;
import com.welrotra.map.MapFragmentCallback;
import com.welrotra.map.NuxMap;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.store.ContentStore;

import javax.inject.Inject;

/**
 * The Fragment which shows the neighborhood found during nux on a map.
 *
 */
public class NuxMapFragment extends BaseMapFragment implements MapFragmentCallback {
    @Inject protected NuxStore nuxStore;
    @Inject protected NuxFlowHelper nuxFlowHelper;
    @Inject protected VerificationNavigator verificationNavigator;
    @Inject protected Tracking tracking;
    @Inject protected ContentStore contentStore;
    @Inject protected AppConfigurationStore appConfigurationStore;

    /**
     * These are argument keys. If a key or the whole arguments bundle is missing, the matching
     * flag stays false, and the Next handler then takes the non-founder path.
     */
    static final String FM_DECISION_FLOW = "FM_DECISION_FLOW";
    public static final String PREAPPROVED_FOUNDER_FLOW  = "PREAPPROVED_FOUNDER_FLOW";

    private TextView textViewNeighborhoodFound;
    private Button buttonNext;

    private NuxMap mapObject;
    /**
     * Stays false when Play services are missing. In that case mapObject is never assigned, and
     * onResume skips all map work, so it never touches a null map.
     */
    private boolean hasGooglePlayServices = false;
    private boolean isPreApprovedFounderFlow;
    private boolean isFMDecisionFlow;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            isPreApprovedFounderFlow = bundle.getBoolean(PREAPPROVED_FOUNDER_FLOW);
            isFMDecisionFlow = bundle.getBoolean(FM_DECISION_FLOW);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The superclass's returned view is discarded; only the nux_map_layout view inflated below
        // is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        final  View view;
        view = inflater.inflate(R.layout.nux_map_layout, container, false);

        findViews(view);

        hasGooglePlayServices = checkForGooglePlayServices();

        if (hasGooglePlayServices) {
            // The map object is fetched only while none is held, so a view recreated on the same
            // fragment instance reuses the same NuxMap.
            if (mapObject == null) {
                mapObject = NuxMap.getInstance();
            }
            addNestedMapFragment();
        }

        setupNextButtonClick();

        tracking.trackView(StaticTrackingView.NUX_HOOD_FOUND);

        return view;
    }

    private void findViews(@NonNull View rootView) {
        textViewNeighborhoodFound = rootView.findViewById(R.id.textViewNeighborhoodFound);
        buttonNext = rootView.findViewById(R.id.buttonNext);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasGooglePlayServices) {
            // check if the map is already set up and set it up if needed
            if (mapObject.setUpMap()) {
                // If the map is setup, draw it.
                mapObject.drawMap();
                textViewNeighborhoodFound.setText(R.string.nux_we_found_your_neighborhood_message);
            } else {
                // When setup fails, the not-found text is shown. A later successful setup in
                // onMapFragmentLoad replaces it with the found text.
                textViewNeighborhoodFound.setText(R.string.nux_we_did_not_find_your_neighborhood_message);
                getLogger().d("mapObject is not set up");
            }
        }
    }

    private void addNestedMapFragment() {
        // The callback is registered before loading so that the child fragment's load can reach
        // onMapFragmentLoad.
        mapObject.createMapFragmentCallback(this);
        mapObject.loadMapFragment(getChildFragmentManager(), "NuxMap");
    }

    @Override
    public void onMapFragmentLoad() {
        // We are now guaranteed to have a fragment
        if (mapObject.setUpMap()) {
            mapObject.drawMap();
            textViewNeighborhoodFound.setText(R.string.nux_we_found_your_neighborhood_message);
        }
    }


    private void setupNextButtonClick() {
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                FragmentActivity lifecycledActivity = getLifecycleActivity();
                // This check gates every branch, including the verified and unverified paths,
                // which never call update.
                if (!(lifecycledActivity instanceof IUpdatable)) {
                    return;
                }

                // Routing example: preapproved with the decision flag opens the founding member
                // screen. Preapproved alone swaps in NuxStartNeighborhoodFragment with
                // IS_PRE_APPROVED set to true. Otherwise a verified session goes to the virality
                // flow and an unverified one to verification. The decision flag has no effect when
                // the founder flag is false.
                if (isPreApprovedFounderFlow) {
                    if (isFMDecisionFlow) {
                        showFmAskActivity();
                    } else {
                        //A preapproved founder skips the verification step.
                        Fragment preApproveFounderFragment = new NuxStartNeighborhoodFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_PRE_APPROVED", true);
                        preApproveFounderFragment.setArguments(bundle);
                        ((IUpdatable)lifecycledActivity).update(preApproveFounderFragment, true);
                    }
                } else {
                    if (contentStore.getCurrentUserSession().isVerified()) {
                        nuxFlowHelper.goToViralityFlow(getLifecycleActivity());
                    } else {
                        verificationNavigator.launch(getLifecycleActivity(), true, true);
                    }
                }
            }
        });
    }

    private void showFmAskActivity() {
        FoundingMemberActivity.startWith(getContext());
    }
}
