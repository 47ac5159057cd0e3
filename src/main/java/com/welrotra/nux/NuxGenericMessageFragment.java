package com.welrotra.nux;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.application.AppContext;
import com.welrotra.feed.R;
import com.welrotra.fragment.BaseFragment;

/**
 * A generic fragment for displaying a message to the user. Subclasses must implement how to
 * retrieve the title, message, and button text.
 *
 */
public abstract class NuxGenericMessageFragment extends BaseFragment {

    /**
     * Set in onCreate, so it is ready before onCreateView; subclasses that read it there must do
     * so before calling super.
     */
    protected NuxStore nuxStore;

    /**
     * Start over is always visible with its layout text; only the other two buttons depend on the
     * getters.
     */
    protected Button buttonStartOver;
    protected Button buttonCallToAction;
    protected Button buttonOptOut;

    private TextView textViewTitle;
    private TextView textViewMessage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nuxStore = AppContext.getService(AppContext.ServiceType.NUX_STORE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View v = inflater.inflate(R.layout.nux_generic_message, container, false);
        findViews(v);

        // Text comes from the abstract getters, so any subclass state they read must be ready
        // before this method runs.
        textViewTitle.setText(getTitle());
        // The message is parsed as HTML, so tags in it render as formatting.
        textViewMessage.setText(Html.fromHtml(getMessage()));

        String buttonLabel = getButtonLabel();
        // A null label hides the call-to-action button entirely instead of showing it blank.
        if (buttonLabel == null) {
            buttonCallToAction.setVisibility(View.GONE);
        } else {
            buttonCallToAction.setText(buttonLabel);
        }

        // The base getter returns null, so opt out stays hidden unless a subclass overrides
        // getOptOutButtonLabel.
        String optOutButtonLabel = getOptOutButtonLabel();
        if (optOutButtonLabel == null) {
            buttonOptOut.setVisibility(View.GONE);
        } else {
            buttonOptOut.setText(optOutButtonLabel);
        }

        return v;
    }

    private void findViews(@NonNull View rootView) {
        buttonStartOver = rootView.findViewById(R.id.buttonStartOver);
        buttonCallToAction = rootView.findViewById(R.id.buttonCallToAction);
        buttonOptOut = rootView.findViewById(R.id.buttonOptOut);

        textViewTitle = rootView.findViewById(R.id.textViewTitle);
        textViewMessage = rootView.findViewById(R.id.textViewMessage);
    }

    /**
     * Returns the message to display to the user.  Derived classes can use this to
     * specify how the fragment obtains the data to display to the user.
     *
     * @return The message to display to the user.
     */
    @NonNull
    protected abstract String getMessage();

    /**
     * Returns the text to display on the button.  Derived classes can use this to
     * specify how the fragment obtains the data to display to the user.
     *
     * @return The text to display in the button on this fragment.
     */
    @Nullable
    protected abstract String getButtonLabel();

    /**
     * Use to define the text of the optional opt out button.
     *
     * @return The text description of the button or null.
     */
    @Nullable
    protected String getOptOutButtonLabel() {
        return null;
    }
}
