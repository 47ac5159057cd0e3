/*
 * Shows the neighborhood's name in a title, lets the user answer yes or no, and on submit sends
 * that answer with the stored registration application ID as a SendFoundingMemberInterestCommand.
 * A loading dialog is shown before the command runs. The result arrives through
 * handleFoundingMemberInterest, which dismisses that dialog and then either moves an IUpdatable
 * activity on to NuxResponseRecordedFragment or shows an error dialog. Dialog button callbacks
 * tell which dialog is open by its tag. When Play services are present, a map is loaded as a
 * nested child fragment and drawn once it loads, and drawn again on resume when setUpMap returns
 * true.
 */
package com.welrotra.nux;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrotra.blocks.alerts.Toast;
import com.welrotra.command.Commander;
import com.welrotra.command.SendFoundingMemberInterestCommand;
import com.welrotra.core.workflow.IUpdatable;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.dialog.ProgressDialogFragment;
import com.welrotra.feed.R;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.map.MapFragmentCallback;
import com.welrotra.map.NuxMap;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * UI that asks the user whether they are interested in becoming a founding member of their
 * neighborhood.
 */
public class NuxNoApprovedFoundingMemberFragment extends BaseFragment implements
        IGenericDialog, MapFragmentCallback {

  /**
   * These tags are how the button callbacks below tell the open dialogs apart, because every
   * GenericDialog here is created with this fragment's id.
   */
  private static final String EMAILED_INSTRUCTIONS_DIALOG_TAG = "EMAILED_INSTRUCTIONS_DIALOG_TAG";
  private static final String ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG";
  private static final String LEARN_MORE_DIALOG_TAG = "LEARN_MORE_DIALOG_TAG";

  /**
   * Both fields are set by the members injector before onCreateView runs, and setupViews and
   * sendInterest read nuxStore straight away.
   */
  @Inject protected Commander commander;
  @Inject protected NuxStore nuxStore;

  /**
   * Stays null when Play services are missing, which is why onResume checks the flag before
   * touching it.
   */
  private NuxMap mapObject;
  /**
   * Created in showLoadingDialog and dismissed in handleFoundingMemberInterest, so a result is
   * expected only after a submit has shown it.
   */
  private ProgressDialogFragment progressDialog;

  private boolean hasGooglePlayServices = false;

  private TextView title;
  private Button learnMore;
  private LinearLayout linearLayoutYes;
  private RadioButton yesRadioButton;
  private LinearLayout linearLayoutNo;
  private RadioButton noRadioButton;
  private Button submitButton;

  @Override
  public void onResume() {
    super.onResume();
    // if there's google play then we need to check if the map's been setup
    if (hasGooglePlayServices && mapObject.setUpMap()) {
      mapObject.drawMap();
    }
  }

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Inflate the layout for this fragment
    View rootView = inflater.inflate(R.layout.nux_founding_member_layout,
        container, false);

    // findViews must run before setupViews, which writes the title and attaches listeners to these
    // views.
    findViews(rootView);
    setupViews();
    this.hasGooglePlayServices = checkForGooglePlayServices();
    if (hasGooglePlayServices) {
      // Reuses an existing map instance when the view is created again, rather than fetching a new
      // one.
      if (mapObject == null) {
        mapObject = NuxMap.getInstance();
      }
      addNestedMapFragment();
    }

    return rootView;
  }

  private void findViews(View view) {
    title = view.findViewById(R.id.title);
    learnMore = view.findViewById(R.id.learnMore);
    linearLayoutYes = view.findViewById(R.id.linearLayoutYes);
    yesRadioButton = view.findViewById(R.id.yesRadioButton);
    linearLayoutNo = view.findViewById(R.id.linearLayoutNo);
    noRadioButton = view.findViewById(R.id.noRadioButton);
    submitButton = view.findViewById(R.id.submitButton);
  }

  private void setupViews() {
    // The neighborhood name is placed into the formatted string resource to build the title.
    String name = nuxStore.getNeighborhoodPolygonGeometry().getName();
    String neighborhoodText = getString(R.string.nux_neigborhood_not_on_welrotra, name);
    title.setText(neighborhoodText);
    setupClickListeners();
  }

  private void setupClickListeners() {
    learnMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showLearnMoreDialog();
      }
    });

    // The row and its radio button both pick the same answer, so a tap anywhere on the row counts.
    linearLayoutYes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setYesChecked(true);
      }
    });

    yesRadioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setYesChecked(true);
      }
    });

    linearLayoutNo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setYesChecked(false);
      }
    });

    noRadioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setYesChecked(false);
      }
    });

    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        sendInterest();
      }
    });
  }

  /**
   * Sets both buttons on every call so exactly one is checked, since no shared group enforces
   * that.
   */
  private void setYesChecked(boolean yesChecked) {
    yesRadioButton.setChecked(yesChecked);
    noRadioButton.setChecked(!yesChecked);
  }

  /**
   * Create fragment with google map.
   */
  private void addNestedMapFragment() {
    // The callback is registered before loading so that onMapFragmentLoad can reach this fragment
    // when the nested map is ready.
    mapObject.createMapFragmentCallback(this);
    mapObject.loadMapFragment(getChildFragmentManager(), "NuxMap");
  }

  @Override
  public void onMapFragmentLoad() {
    mapObject.setUpMap();
    mapObject.drawMap();
  }

  private void sendInterest() {
    boolean isChecked = yesRadioButton.isChecked();
    boolean isNoChecked = noRadioButton.isChecked();

    // This case arises only before the first tap, because every listener goes through
    // setYesChecked, which always checks one button.
    if (!isChecked && !isNoChecked) {
      showSelectAnOptionToast();

    } else {
      showLoadingDialog();

      // The command carries true for yes and false for no, together with the application ID from
      // the earlier registration result.
      long applicationID = nuxStore.getNuxRegistrationResult().getApplicationID();
      SendFoundingMemberInterestCommand command = new SendFoundingMemberInterestCommand(isChecked,
          applicationID);
      commander.execute(command);
    }
  }

  private void showSelectAnOptionToast() {
    Activity activity = getLifecycleActivity();
    if (activity != null) {
      // Posted to the UI thread so this helper also works when called off the main thread.
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          Toast.make(requireContext(), getResources().getString(R.string.nux_select_an_option))
              .show();
        }
      });
    }
  }

  private void showLoadingDialog() {
    Activity activity = getLifecycleActivity();
    if (activity != null) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          progressDialog = new ProgressDialogFragment();
          Bundle args = new Bundle();
          // The message resource is passed as an argument under the key "messageResourceId".
          args.putInt("messageResourceId", R.string.loading);
          progressDialog.setArguments(args);
          progressDialog.show(getFragmentManager(), progressDialog.getTag());
        }
      });
    }
  }

  private void showLearnMoreDialog() {
    GenericDialog.newInstance(getId())
        .setTitle(R.string.nux_founding_member)
        .setContentText(R.string.nux_founding_member_description)
        .setPositiveButtonText(R.string.ok)
        .show(getFragmentManager(), LEARN_MORE_DIALOG_TAG);
  }

  public void buttonPositiveOnClickListener() {
    GenericDialog dialog = (GenericDialog) getFragmentManager().findFragmentByTag(
        LEARN_MORE_DIALOG_TAG);

    // The dialogs are checked in this order: learn more, emailed instructions, error. Only the
    // error dialog's positive button, labeled try again, also resends the current answer, and that
    // shows a new loading dialog.
    if (dialog != null && dialog.isVisible()) {
      dialog.dismiss();
    } else {
      dialog = (GenericDialog) getFragmentManager().findFragmentByTag(EMAILED_INSTRUCTIONS_DIALOG_TAG);
      if (dialog != null && dialog.isVisible()) {
        dialog.dismiss();
      } else {
        dialog = (GenericDialog) getFragmentManager().findFragmentByTag(ERROR_DIALOG_TAG);
        if (dialog != null && dialog.isVisible()) {
          dialog.dismiss();
          sendInterest();
        }
      }
    }
  }

  public void buttonNeutralOnClickListener() {
    // nothing to do
  }

  /**
   * Cancel on the error dialog only closes it, and the radio choice stays so the user can submit
   * again.
   */
  public void buttonNegativeOnClickListener() {
    GenericDialog dialog = (GenericDialog) getFragmentManager().findFragmentByTag(
        ERROR_DIALOG_TAG);

    if (dialog != null && dialog.isVisible()) {
      dialog.dismiss();
    }
  }

  @Subscribe
  public void handleFoundingMemberInterest(final SendFoundingMemberInterestCommand.Result result) {
    // With no attached activity nothing runs, not even dismissing the loading dialog.
    final Activity activity = getLifecycleActivity();
    if (activity != null) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          progressDialog.dismiss();
          if (result.isSuccess()) {
            // Passes true to update along with the confirmation fragment, and an activity that
            // isn't IUpdatable stays on this screen.
            if (activity instanceof IUpdatable) {
              ((IUpdatable) activity).update(new NuxResponseRecordedFragment(), true);
            }
          } else {
            GenericDialog.newInstance(getId())
                .setTitle(R.string.nux_error_sending_response)
                .setPositiveButtonText(R.string.try_again)
                .setNegativeButtonText(R.string.cancel)
                .show(getFragmentManager(), ERROR_DIALOG_TAG);
          }
        }
      });
    }
  }
}
