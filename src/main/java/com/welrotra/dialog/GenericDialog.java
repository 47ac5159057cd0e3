/*
 * Builds a configurable dialog whose whole setup lives in its arguments Bundle. The static
 * factories create that Bundle with a calling fragment id or tag, and chained setters add keys for
 * the title, icon, content text, custom layout and up to three button labels. onCreateView
 * inflates the shell layout and keeps the inflater; onActivityCreated then reads the Bundle and
 * reveals only the views that have data: title bar parts first, then the custom layout, the
 * content text and the buttons. Button clicks go to an observer chosen in turn from the explicit
 * event listener, the calling fragment (tag before id) or host activity, or a no-op.
 */
package com.welrotra.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrotra.core.R;

/**
 * Generic dialog with titlebar. It is an empty dialog,
 * with the option to un-hide root views to show:
 * <ul>
 * <li>title bar</li>
 * <li>custom layout</li>
 * <li>text-only content string</li>
 * <li>up to 3 buttons</li>
 * </ul>
 * Note these features should not be thought of mutually exclusive (e.g., a custom title
 * bar combined with a text content string might be desired), but this class gives us the tools
 * to design any sane dialog without needing to write new dialog classes per design.<br>
 * <br>
 * This method of initializing the internal views of the dialog with arguments
 * in the onActivityCreated() callback overrides the original methods
 * in onCreateView() and was done in order to initialize and display the dialog correctly on rotation.
 *<br>
 *Note: we use resource ids or strings directly in the public setter methods instead of pushing
 * that responsibility to the developer for more flexible readability
 * ({@code .setPositiveButtonText("positive_button_area") or
 * .setPositiveButtonText(R.string.positive_button_area)}
 */
public class GenericDialog extends BaseDialogFragment implements IGenericDialog, ICancelableGenericDialog {


    /**
     * Id value meaning the host activity receives callbacks. It equals what getInt returns for a
     * missing key, so a dialog made with newInstance(String) also carries id 0 and is told apart
     * only by its non-empty tag.
     */
    public static final int ACTIVITY = 0;
    /**
     * Marks an unset resource id. Bundle.getInt returns 0 for a key that was never put, so icon,
     * text, button and custom layout resources read as 0 when unset.
     */
    public static final int NONE = 0;
    /**
     * Public key with no setter in this class; callers put it into the arguments Bundle
     * themselves, and showCustomLayout reads it to give the content scroll view a rounded white
     * background.
     */
    public static final String ROUNDED_CORNERS_ON_CUSTOM_LAYOUT = "ROUNDED_CORNERS_ON_CUSTOM_LAYOUT";
    /**
     * Written by hideTitle and read by updateTitleBarVisibility.
     */
    public static final String TITLE_BAR_HIDDEN = "TITLE_BAR_HIDDEN";

    private static final String TAG = "GenericDialog";

    /**
     * Each text has a resource key and a plain string key, and fetchAppropriateString prefers the
     * resource key when both are set.
     */
    private static final String CALLING_FRAGMENT_ID = "CALLING_FRAGMENT_ID";
    private static final String CALLING_FRAGMENT_TAG = "CALLING_FRAGMENT_TAG";
    private static final String CANCEL_BUTTON_WANTED = "CANCEL_BUTTON_WANTED";
    private static final String ICON_RESID = "ICON_RESID";
    private static final String TITLE_RESID = "TITLE_RESID";
    private static final String TITLE_STRING = "TITLE_STRING";
    private static final String CONTENT_TEXT_RESID = "CONTENT_TEXT_RESID";
    private static final String CONTENT_TEXT_STRING = "CONTENT_TEXT_STRING";
    private static final String BUTTON_POSITIVE_RESID = "BUTTON_POSITIVE_RESID";
    private static final String BUTTON_POSITIVE_STRING = "BUTTON_POSITIVE_STRING";
    private static final String CUSTOM_LAYOUT_RESID = "CUSTOM_LAYOUT_RESID";
    private static final String BUTTON_NEUTRAL_RESID = "BUTTON_NEUTRAL_RESID";
    private static final String BUTTON_NEUTRAL_STRING = "BUTTON_NEUTRAL_STRING";
    private static final String BUTTON_NEGATIVE_RESID = "BUTTON_NEGATIVE_RESID";
    private static final String BUTTON_NEGATIVE_STRING = "BUTTON_NEGATIVE_STRING";
    private static final String IS_DISMISS_ON_CLICK = "IS_DISMISS_ON_CLICK";
    private static final String BUTTON_TEXT_ELLIPSIZE = "BUTTON_TEXT_ELLIPSIZE";
    private static final String BUTTON_LAYOUT_TYPE = "BUTTON_LAYOUT_TYPE";

    //Optional listener notified when the custom view is inflated
    private ICustomGenericDialog listener;
    //The calling activity for this dialog can optionally assign this custom listener
    private IGenericDialog customDialogEventListener;

    /**
     * Kept because showCustomLayout and showButtons inflate into the view later, during
     * onActivityCreated.
     */
    private LayoutInflater inflater;
    /**
     * Copies of the CALLING_FRAGMENT_ID and CALLING_FRAGMENT_TAG arguments, filled in during
     * onActivityCreated by showCancelButton, showCustomLayout and showButtons. determineObserver
     * and show read these fields, not the Bundle.
     */
    private int callingFragmentId;
    private String callingFragmentTag;
    /**
     * LayoutInflater.inflate with a parent attaches the new views and returns that parent, so this
     * holds linearLayoutDialogContentContainer. It stays null when no custom layout is set.
     */
    private View customView;

    /**
     * @param callingFragmentId Callback fragment ID to be notified of dialog actions. Use GenericDialog.ACTIVITY
     *                          for parent activity.
     * @return Specialized DialogFragment with options to add up to three buttons with
     * custom click actions, along with optional icon, title, and custom layout.
     */
    public static GenericDialog newInstance(int callingFragmentId) {
        // Every setter later reads and writes the Bundle made here. A dialog built without a
        // factory has no arguments for the setters to use.
        GenericDialog genericDialog = new GenericDialog();
        Bundle args = new Bundle();
        args.putInt(CALLING_FRAGMENT_ID, callingFragmentId);
        genericDialog.setArguments(args);
        return genericDialog;
    }

    /**
     * @param callingFragmentTag Callback fragment tag to be notified of dialog actions. This is useful for when multiple
     *                           fragments of the same type are launched but tags are mandatory for the callback to be
     *                           sent to the correct fragment when a button is pressed.
     * @return Specialized DialogFragment with options to add up to three buttons with
     * custom click actions, along with optional icon, title, and custom layout.
     */
    public static GenericDialog newInstance(String callingFragmentTag) {
        GenericDialog genericDialog = new GenericDialog();
        Bundle args = new Bundle();
        // Only the tag is stored, so CALLING_FRAGMENT_ID reads back as 0 and the non-empty tag
        // alone selects lookup by tag.
        args.putString(CALLING_FRAGMENT_TAG, callingFragmentTag);
        genericDialog.setArguments(args);
        return genericDialog;
    }

    public GenericDialog setButtonLayoutType(ButtonLayoutType buttonLayoutType) {
        Bundle args = this.getArguments();
        // Stores the enum's id rather than the enum. HORIZONTAL is 0, the same as an unset key, so
        // only VERTICAL (1) changes what showButtons inflates.
        args.putInt(BUTTON_LAYOUT_TYPE, buttonLayoutType.getId());
        // getArguments returned the same Bundle, so the put already took effect.
        // Fragment.setArguments rejects changes once the fragment's state is saved, so this setter
        // and the ones like it belong before showing.
        this.setArguments(args);
        return this;
    }

    public GenericDialog setCustomLayoutResource(int customLayoutResource) {
        Bundle args = this.getArguments();
        args.putInt(CUSTOM_LAYOUT_RESID, customLayoutResource);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setCustomDialogEventListener(IGenericDialog customDialogEventListener) {
        // Held in a field, not in the arguments. The base class retains this instance across
        // rotation, so the field survives it. When set, it takes over all three button callbacks
        // from the activity or fragment.
        this.customDialogEventListener = customDialogEventListener;
        return this;
    }

    public GenericDialog setCancelButtonWanted(boolean isCancelButtonWanted) {
        Bundle args = this.getArguments();
        // Only matters when the title bar is shown, because showCancelButton runs inside the title
        // bar branch of onActivityCreated.
        args.putBoolean(CANCEL_BUTTON_WANTED, isCancelButtonWanted);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setIcon(int iconResourceId) {
        Bundle args = this.getArguments();
        // The icon shows only inside a visible title bar, and a value of 0 means no icon.
        args.putInt(ICON_RESID, iconResourceId);
        this.setArguments(args);
        return this;
    }

    /**
     * Hide title bar
     */
    public GenericDialog hideTitle() {
        Bundle args = this.getArguments();
        args.putBoolean(TITLE_BAR_HIDDEN, true);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setTitle(int titleStringResource) {
        Bundle args = this.getArguments();
        // If a title resource and a title string are both set, fetchAppropriateString returns the
        // resource text.
        args.putInt(TITLE_RESID, titleStringResource);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setTitle(String titleString) {
        Bundle args = this.getArguments();
        args.putString(TITLE_STRING, titleString);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setContentText(int contentTextStringResourceId) {
        Bundle args = this.getArguments();
        args.putInt(CONTENT_TEXT_RESID, contentTextStringResourceId);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setContentText(String contentTextString) {
        Bundle args = this.getArguments();
        args.putString(CONTENT_TEXT_STRING, contentTextString);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setPositiveButtonText(int positiveButtonTextStringResourceId) {
        Bundle args = this.getArguments();
        args.putInt(BUTTON_POSITIVE_RESID, positiveButtonTextStringResourceId);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setPositiveButtonText(String positiveButtonTextString) {
        Bundle args = this.getArguments();
        args.putString(BUTTON_POSITIVE_STRING, positiveButtonTextString);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setNeutralButtonText(int neutralButtonTextStringResourceId) {
        Bundle args = this.getArguments();
        args.putInt(BUTTON_NEUTRAL_RESID, neutralButtonTextStringResourceId);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setNeutralButtonText(String neutralButtonTextString) {
        Bundle args = this.getArguments();
        args.putString(BUTTON_NEUTRAL_STRING, neutralButtonTextString);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setNegativeButtonText(int negativeButtonTextStringResourceId) {
        Bundle args = this.getArguments();
        args.putInt(BUTTON_NEGATIVE_RESID, negativeButtonTextStringResourceId);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setNegativeButtonText(String negativeButtonTextString) {
        Bundle args = this.getArguments();
        args.putString(BUTTON_NEGATIVE_STRING, negativeButtonTextString);
        this.setArguments(args);
        return this;
    }

    public GenericDialog setButtonTextEllipsize(boolean buttonTextEllipsize) {
        Bundle args = this.getArguments();
        // Despite the key name, true makes each shown button single-line, end-ellipsized and all
        // caps.
        args.putBoolean(BUTTON_TEXT_ELLIPSIZE, buttonTextEllipsize);
        this.setArguments(args);
        return this;
    }

    /**
     * @param listener Custom client implementation of custom view inflated
     */
    public GenericDialog setListener(ICustomGenericDialog listener) {
        // Called after the calling activity or fragment, so both can receive
        // handleCustomViewInflated for the same inflation.
        this.listener = listener;
        return this;
    }

    /**
     * @param isDismissOnClick If true the dialog is dismissed automatically on any button click
     *                         and the listener is not notified of the click.
     */
    public GenericDialog isDismissOnClick(boolean isDismissOnClick) {
        Bundle args = this.getArguments();
        // DismissCheckingClickListener reads this at click time for the three buttons. Cancel icon
        // clicks are not affected by it.
        args.putBoolean(IS_DISMISS_ON_CLICK, isDismissOnClick);
        this.setArguments(args);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Set material styles, etc. on dialog
        WelrotraDialogs.configureDialog(getDialog());
        // attachToRoot is false because DialogFragment installs the returned view as the dialog
        // content itself.
        View root = inflater.inflate(R.layout.generic_dialog, container, false);
        this.inflater = inflater;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so getView() used by each show method below is non-null here.
        super.onActivityCreated(savedInstanceState);
        //Use no title style with the default theme
        setStyle(STYLE_NO_TITLE, 0);
        //NOTE---This order should not be changed as some elements' visibility
        //depend upon the visibility of others
        if (updateTitleBarVisibility()) {
            // Title, icon and cancel button all sit in the title bar, so they are set up only when
            // updateTitleBarVisibility leaves it visible.
            showTitle();
            showIcon();
            showCancelButton();
        }
        showCustomLayout();
        showContentString();
        showButtons();
    }

    /**
     * Final view to be added beneath content text
     */
    private void showCustomLayout() {
        // The rounded background is applied whenever the flag is set, but the scroll view is made
        // visible only when a custom layout exists.
        ScrollView scrollViewDialogContent = getView().findViewById(R.id.scrollViewDialogContent);
        if (getArguments().getBoolean(ROUNDED_CORNERS_ON_CUSTOM_LAYOUT)) {
            setBackground(scrollViewDialogContent);
        }
        LinearLayout linearLayoutDialogContentContainer = getView().findViewById(R.id.linearLayoutDialogContentContainer);
        int customLayoutResource = getArguments().getInt(CUSTOM_LAYOUT_RESID);
        // Example: if setCustomLayoutResource was never called, getInt gives 0, which equals NONE,
        // so nothing is inflated, no callback runs and customView stays null.
        if (customLayoutResource != NONE) {
            scrollViewDialogContent.setVisibility(View.VISIBLE);
            linearLayoutDialogContentContainer.setVisibility(View.VISIBLE);
            customView = inflater.inflate(customLayoutResource, linearLayoutDialogContentContainer);
            // Reads the calling fragment id and tag here because showCancelButton only sets these
            // fields when the title bar is shown.
            callingFragmentId = getArguments().getInt(CALLING_FRAGMENT_ID);
            callingFragmentTag = getArguments().getString(CALLING_FRAGMENT_TAG);
            // Id 0 with a null or empty tag means the host activity. Otherwise a non-empty tag
            // wins over the id for the lookup.
            if (callingFragmentId == ACTIVITY && (callingFragmentTag == null || callingFragmentTag.isEmpty())) {
                // The callback is skipped without error when the target does not implement
                // ICustomGenericDialog or, for fragments, is not found.
                if (getLifecycleActivity() instanceof ICustomGenericDialog) {
                    ((ICustomGenericDialog) getLifecycleActivity()).handleCustomViewInflated(customView);
                }
            } else {
                Fragment callingFragment;
                if (callingFragmentTag == null || callingFragmentTag.isEmpty()) {
                    // getFragmentManager() is the manager this dialog was added to, so the calling
                    // fragment must be registered in that same manager.
                    callingFragment = getFragmentManager().findFragmentById(callingFragmentId);
                } else {
                    callingFragment = getFragmentManager().findFragmentByTag(callingFragmentTag);
                }
                if (callingFragment instanceof ICustomGenericDialog) {
                    ((ICustomGenericDialog) callingFragment).handleCustomViewInflated(customView);
                }
            }
            if (listener != null) {
                listener.handleCustomViewInflated(customView);
            }
        }
    }

    private void setBackground(ScrollView scrollViewDialogContent) {
        Resources resources = getResources();
        scrollViewDialogContent.setBackground(resources.getDrawable(R.drawable.rounded_dialog_layout_background_white));
    }

    /**
     * Will only show title if needed -- it removes itself if necessary to ensure vertical centering of
     * content string
     */
    private void showTitle() {

        TextView titleTextView = getView().findViewById(R.id.text_view_dialog_title);
        // Null when neither TITLE_RESID nor TITLE_STRING was set; the view's visibility is then
        // left as the layout declares it.
        String title = fetchAppropriateString(TITLE_RESID, TITLE_STRING);
        // we hide the view either way and only show it if a valid string is found
        if (title != null) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
    }

    private void showCancelButton() {
        ImageView cancelButtonImageView = getView().findViewById(R.id.imageViewCancel);
        // A missing key reads false, so the cancel icon is revealed only after
        // setCancelButtonWanted(true).
        boolean isCancelButtonWanted = getArguments().getBoolean(CANCEL_BUTTON_WANTED);
        callingFragmentId = getArguments().getInt(CALLING_FRAGMENT_ID);
        callingFragmentTag = getArguments().getString(CALLING_FRAGMENT_TAG);
        if (isCancelButtonWanted) {
            cancelButtonImageView.setVisibility(View.VISIBLE);
            // Records whether a callback target was found. If none was, the listener at the end
            // only dismisses.
            boolean isForwardCompatible = false;
            // A dialog built with newInstance(String) also has id 0, so a non-empty tag decides
            // both the branch and the fragment lookup below.
            if (callingFragmentId == ACTIVITY && (callingFragmentTag == null || callingFragmentTag.isEmpty())) {
                if (getLifecycleActivity() instanceof ICancelableGenericDialog) {
                    isForwardCompatible = true;
                    // The activity is looked up at click time, then notified before the dialog is
                    // dismissed.
                    cancelButtonImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((ICancelableGenericDialog) getLifecycleActivity()).buttonCancelOnClickListener();
                            dismiss();
                        }
                    });
                }
            } else {
                // Unlike the activity branch, the fragment is captured once here, when the view is
                // set up.
                final Fragment fragment = (callingFragmentTag == null || callingFragmentTag.isEmpty())
                        ? getFragmentManager().findFragmentById(callingFragmentId)
                        : getFragmentManager().findFragmentByTag(callingFragmentTag);

                if (fragment instanceof ICancelableGenericDialog) {
                    isForwardCompatible = true;
                    cancelButtonImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((ICancelableGenericDialog) fragment).buttonCancelOnClickListener();
                            dismiss();
                        }
                    });
                }
            }
            // Example: cancel is wanted but the host activity lacks ICancelableGenericDialog, so
            // the flag stays false and the icon only dismisses.
            if (!isForwardCompatible) {
                cancelButtonImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            }
        }
    }

    /**
     *
     * @return true when title bar should be shown.
     */
    private boolean updateTitleBarVisibility() {
        if (getArguments().getBoolean(TITLE_BAR_HIDDEN)) {
            // GONE removes the whole bar from layout. When the flag is unset, the bar keeps the
            // visibility the layout gives it.
            getView().findViewById(R.id.linearLayoutTitleBar).setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog on the host activity; onCreateView then passes it to
        // WelrotraDialogs.configureDialog.
        return new Dialog(getLifecycleActivity());
    }

    private void showIcon() {
        ImageView iconImageView = getView().findViewById(R.id.imageViewIcon);
        int iconResource = getArguments().getInt(ICON_RESID);
        // Same 0-means-unset rule as the other resource keys.
        if (iconResource != NONE) {
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setImageResource(iconResource);
        }
    }

    /**
     * Will only show content string if needed -- it removes itself if necessary to ensure vertical centering
     */
    private void showContentString() {
        TextView textViewDialogTextContent = getView().findViewById(R.id.textViewDialogTextContent);
        String contentString = fetchAppropriateString(CONTENT_TEXT_RESID, CONTENT_TEXT_STRING);
        // Null when no content text was set in either form, leaving the view as the layout
        // declares it.
        if (contentString != null) {
            textViewDialogTextContent.setVisibility(View.VISIBLE);
            textViewDialogTextContent.setText(contentString);
        }
    }

    private void showButtons() {
        LinearLayout linearLayoutDialogButtons = getView().findViewById(R.id.linear_layout_dialog_buttons);
        String buttonPositiveText = fetchAppropriateString(BUTTON_POSITIVE_RESID, BUTTON_POSITIVE_STRING);
        String buttonNeutralText = fetchAppropriateString(BUTTON_NEUTRAL_RESID, BUTTON_NEUTRAL_STRING);
        String buttonNegativeText = fetchAppropriateString(BUTTON_NEGATIVE_RESID, BUTTON_NEGATIVE_STRING);
        // With no label at all the button area is GONE, no button layout is inflated and no click
        // listeners are set.
        if (buttonPositiveText == null && buttonNeutralText == null && buttonNegativeText == null) {
            linearLayoutDialogButtons.setVisibility(View.GONE);
        } else {
            callingFragmentId = getArguments().getInt(CALLING_FRAGMENT_ID);
            callingFragmentTag = getArguments().getString(CALLING_FRAGMENT_TAG);
            XmlResourceParser xmlLayout;
            int buttonLayoutResId = getArguments().getInt(BUTTON_LAYOUT_TYPE);
            // Example: BUTTON_LAYOUT_TYPE unset reads 0, not VERTICAL's id 1, so the horizontal
            // layout is used.
            boolean isButtonLayoutVertical = buttonLayoutResId != NONE && buttonLayoutResId == ButtonLayoutType.VERTICAL.getId();
            if (isButtonLayoutVertical) {
                xmlLayout = getResources().getLayout(R.layout.generic_dialog_buttons_vertical);
            } else {
                xmlLayout = getResources().getLayout(R.layout.generic_dialog_buttons_horizontal);
            }
            // Inflating from the parser attaches the buttons into the container. The parser from
            // getLayout is closed right after, once inflation is done with it.
            inflater.inflate(xmlLayout, linearLayoutDialogButtons);
            xmlLayout.close();

            // Looked up over the whole dialog view, including any custom layout, so these ids must
            // not also appear in a custom layout.
            Button buttonPositive = getView().findViewById(R.id.buttonPositive);
            Button buttonNeutral = getView().findViewById(R.id.buttonNeutral);
            Button buttonNegative = getView().findViewById(R.id.buttonNegative);

            boolean isAllCapsLongTextButtons = getArguments().getBoolean(BUTTON_TEXT_ELLIPSIZE);

            View buttonPositiveDivider = getView().findViewById(R.id.buttonDividerPositive);
            View buttonNeutralDivider = getView().findViewById(R.id.buttonDividerNeutral);
            View buttonNegativeDivider = getView().findViewById(R.id.buttonDividerNegative);

            // Each button with a label is revealed with its divider. A button without a label
            // keeps its layout visibility.
            setTextForButton(buttonPositiveText, buttonPositive, buttonPositiveDivider, isAllCapsLongTextButtons);
            setTextForButton(buttonNeutralText, buttonNeutral, buttonNeutralDivider, isAllCapsLongTextButtons);
            setTextForButton(buttonNegativeText, buttonNegative, buttonNegativeDivider, isAllCapsLongTextButtons);

            // Resolved once, when the buttons are set up. All three buttons get listeners whether
            // shown or not.
            final IGenericDialog dialogObserver = determineObserver();

            // Each click goes through DismissCheckingClickListener, which may dismiss instead of
            // calling the observer.
            buttonPositive.setOnClickListener(new DismissCheckingClickListener() {
                @Override
                protected void onButtonClick() {
                    dialogObserver.buttonPositiveOnClickListener();
                }
            });
            buttonNeutral.setOnClickListener(new DismissCheckingClickListener() {
                @Override
                protected void onButtonClick() {
                    dialogObserver.buttonNeutralOnClickListener();
                }
            });
            buttonNegative.setOnClickListener(new DismissCheckingClickListener() {
                @Override
                protected void onButtonClick() {
                    dialogObserver.buttonNegativeOnClickListener();
                }
            });
        }
    }

    private String fetchAppropriateString(String stringResourceKey, String plainStringKey) {
        // Serves every text key despite the variable names. Example: TITLE_RESID and TITLE_STRING
        // both set gives the resource's text. Neither set gives getInt 0 and getString null, so
        // null is returned.
        int positiveButtonTextResource = getArguments().getInt(stringResourceKey);
        String positiveButtonTextString;
        if (positiveButtonTextResource != NONE) {
            positiveButtonTextString = getResources().getString(positiveButtonTextResource);
        } else {
            positiveButtonTextString = getArguments().getString(plainStringKey);
        }
        return positiveButtonTextString;
    }

    /**
     * Only reveals views, never hides them. A layout may lack the divider, hence its null check.
     */
    private void setTextForButton(String buttonText, Button button,
                                  View buttonDivider,
                                  boolean isAllCapsLongTextButtons) {
        if (buttonText != null) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonText);
            if (buttonDivider != null) {
                buttonDivider.setVisibility(View.VISIBLE);
            }
            if (isAllCapsLongTextButtons) {
                button.setSingleLine(true);
                button.setEllipsize(TextUtils.TruncateAt.END);
                button.setAllCaps(true);
            }
        }
    }

    public void showPositiveButtonProgressBar() {
        // Does nothing when the view has no progress bar with this id. Otherwise it shows the
        // spinner and stops the positive button from taking clicks until
        // hidePositiveButtonProgressBar runs.
        ProgressBar progressBarPositiveButton = getView().findViewById(R.id.progressBarPositiveButton);
        if (progressBarPositiveButton != null) {
            progressBarPositiveButton.setVisibility(View.VISIBLE);
            Button buttonPositive = getView().findViewById(R.id.buttonPositive);
            buttonPositive.setClickable(false);
        }
    }


    /**
     * Reverses showPositiveButtonProgressBar. It relies on getView() being non-null, so call it
     * only while the dialog's view exists.
     */
    public void hidePositiveButtonProgressBar() {
        ProgressBar progressBarPositiveButton = getView().findViewById(R.id.progressBarPositiveButton);
        if (progressBarPositiveButton != null) {
            progressBarPositiveButton.setVisibility(View.GONE);
            Button buttonPositive = getView().findViewById(R.id.buttonPositive);
            buttonPositive.setClickable(true);
        }
    }

    /**
     * Null until a custom layout has been inflated in onActivityCreated.
     */
    public View getCustomView() {
        return customView;
    }

    /*
     * Default implementation for clients
     */

    @Override
    public void buttonPositiveOnClickListener() {
        // GenericDialog is itself an IGenericDialog and ICancelableGenericDialog. Each default
        // response just dismisses, so passing the dialog as its own event listener gives buttons
        // that dismiss.
        dismiss();
    }

    @Override
    public void buttonNeutralOnClickListener() {
        dismiss();
    }

    @Override
    public void buttonNegativeOnClickListener() {
        dismiss();
    }

    @Override
    public void buttonCancelOnClickListener() {
        dismiss();
    }

    /**
     * Order of choice: the explicit customDialogEventListener, then the calling fragment or host
     * activity if it implements IGenericDialog, then a no-op. The result is never null, so the
     * button listeners call it without checks.
     */
    private IGenericDialog determineObserver() {
        IGenericDialog dialogObserver = null;
        if (customDialogEventListener != null) {
            dialogObserver = customDialogEventListener;
        } else {
            if (callingFragmentId == ACTIVITY && (callingFragmentTag == null || callingFragmentTag.isEmpty())) {
                if (getLifecycleActivity() instanceof IGenericDialog) {
                    dialogObserver = (IGenericDialog) getLifecycleActivity();
                }
            } else {
                Fragment fragment;
                if (callingFragmentTag == null || callingFragmentTag.isEmpty()) {
                    fragment = getFragmentManager().findFragmentById(callingFragmentId);
                } else {
                    fragment = getFragmentManager().findFragmentByTag(callingFragmentTag);
                }
                if (fragment instanceof IGenericDialog) {
                    dialogObserver = (IGenericDialog) fragment;
                }
            }
            if (dialogObserver == null) {
                // With the no-op observer, a click with isDismissOnClick unset does nothing and
                // leaves the dialog open.
                dialogObserver = new NoOpGenericDialogObserver();
            }
        }
        return dialogObserver;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        //Parent activity
        if (callingFragmentId == ACTIVITY && (callingFragmentTag == null || callingFragmentTag.isEmpty())) {
            if (!isVisible()) {
                super.show(manager, tag);
            }
        } else {
            Fragment callingFragment;
            if (callingFragmentTag == null || callingFragmentTag.isEmpty()) {
                callingFragment = getFragmentManager().findFragmentById(callingFragmentId);
            } else {
                callingFragment = getFragmentManager().findFragmentByTag(callingFragmentTag);
            }
            if (!isVisible() && callingFragment != null && callingFragment.isResumed() && !isAdded()) {
                super.show(manager, tag);
            }
        }
    }

    /*
    Inner classes and interfaces
     */

    private class NoOpGenericDialogObserver implements IGenericDialog {
        /**
         * Fallback observer whose three callbacks do nothing. Cancel is not part of
         * IGenericDialog, so it has no method here.
         */
        @Override
        public void buttonNegativeOnClickListener() {
        }

        @Override
        public void buttonNeutralOnClickListener() {
        }

        @Override
        public void buttonPositiveOnClickListener() {
        }
    }

    /**
     * onClick is final so every button honours IS_DISMISS_ON_CLICK. Subclasses supply only
     * onButtonClick, which runs when the flag is false or unset.
     */
    abstract class DismissCheckingClickListener implements OnClickListener {
        @Override
        public final void onClick(View view) {
            if (getArguments().getBoolean(IS_DISMISS_ON_CLICK)) {
                dismiss();
            } else {
                onButtonClick();
            }
        }

        protected abstract void onButtonClick();
    }

    public enum ButtonLayoutType {

        /**
         * These ids are what the arguments Bundle stores. HORIZONTAL's 0 is also the value an
         * unset key reads as.
         */
        HORIZONTAL(0), VERTICAL(1);
        int id;

        ButtonLayoutType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
