/*
 * Shows an invite screen where the signed-in user can invite people by email, SMS, postcard or
 * WhatsApp, and provides static helpers that other screens use to offer and launch the same invite
 * actions. onCreate finds the views and then requests the current user session once; only when
 * that session arrives does setup read the intent extras and show or hide each option row
 * according to the session's invitation methods. Email invites use a comma-separated field with
 * contact-backed suggestions, which appear once READ_CONTACTS is granted; sending disables the
 * button until the repository answers, and a result dialog or a chaining screen follows. The
 * companion object builds the bottom-sheet option list and maps a chosen option to the matching
 * launch helper, reusing the same SMS, WhatsApp and postcard actions that this screen's rows call.
 */
package com.welrotra.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.MultiAutoCompleteTextView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cursoradapter.widget.CursorAdapter

import com.welrotra.adapter.AutoCompleteEmailNameCursorAdapter
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.application.NavigationController
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.command.Commander
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.SMSUtils
import com.welrotra.deeplink.InvitationActionSource
import com.welrotra.dialog.GenericDialog
import com.welrotra.feed.R
import com.welrotra.invitation.InvitationRepository
import com.welrotra.model.InvitationMethods
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants.CreateSourceInvitationType
import com.welrotra.network.ApiConstants.InvitationEntryPoint
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.share.UnidentifiedShareableContentType
import com.welrotra.store.ContentStore
import com.welrotra.util.Permission
import com.welrotra.util.StringUtil
import com.welrotra.view.newsfeed.InvitationPresenter
import com.welrotra.view.text.ContactsMultiAutoCompleteTextView
import com.uber.autodispose.AutoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.jvm.JvmField

class InviteRedesignActivity : BaseWelrotraActivity() {

    /**
     * Exposed as a plain field; it must be non-null by the time setupPostcardInvitation runs,
     * because it is dereferenced there with !! to hand the presenter a session.
     */
    @JvmField
    var contentStore: ContentStore? = null
    
    @JvmField
    var commander: Commander? = null
    
    /**
     * Dereferenced with !! in onCreate, so it must be assigned before onCreate requests the
     * session.
     */
    @JvmField
    var currentUserRepository: CurrentUserRepository? = null
    
    /**
     * Used only when Send is clicked; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var invitationRepository: InvitationRepository
    
    /**
     * Read in onCreate right after findViews, so it must already be assigned by then.
     */
    lateinit var tracking: Tracking

    lateinit var appConfig: AppConfigurationStore

    /**
     * Feature flags decide the SMS message variant and whether a successful email send opens the
     * chaining screen.
     */
    lateinit var launchControlStore: LaunchControlStore

    /**
     * Created only when the postcard row is shown; it stays null otherwise, which onResume checks
     * before refreshing.
     */
    private var invitePresenter: InvitationPresenter? = null
    /**
     * Null until the session request succeeds; setup runs only after this has been assigned.
     */
    private var currentUserSession: CurrentUserSession? = null
    /**
     * Read from the "entry_point" extra; the Send handler dereferences it with !!, so email
     * sending needs that extra.
     */
    private var entryPoint: InvitationEntryPoint? = null
    private var hideOptionBar: Boolean = false

    /**
     * Exposed as a plain field and dereferenced with !! in onStart, onPause and the keyboard
     * helpers, which is safe only because findViews runs in onCreate first.
     */
    @JvmField
    var autoCompleteTextView: ContactsMultiAutoCompleteTextView? = null
    private var buttonSend: Button? = null
    private var linearLayoutInviteByEmail: LinearLayout? = null
    private var linearLayoutInviteBySms: LinearLayout? = null
    private var linearLayoutInviteByPostcard: LinearLayout? = null
    private var linearLayoutInviteByWhatsapp: LinearLayout? = null

    /**
     * Toggled together with the email row so that the address box never shows without it.
     */
    private var linearLayoutEmailAddressBox: LinearLayout? = null

    private var textViewPostcardQuotaRemaining: TextView? = null
    private var linearLayoutOptions: LinearLayout? = null
    
    /**
     * Guards against building a second cursor and adapter, since the setup method is reached from
     * setupEmailInvitation, onResume and the permission result.
     */
    private var emailAutocompleteInitialized = false

    private var lastSubmittedInviteBatchSize = 0

    /**
     * Holds a default-constructed instance until the session arrives, so an onResume that runs
     * before then checks this default.
     */
    private var invitationMethods: InvitationMethods = InvitationMethods()

    /**
     * Views are found before anything reads them. If the session request fails, only a toast
     * appears and setup never runs, so every row keeps the visibility it has in the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite_redesign)
        findViews()
        tracking.trackView(StaticTrackingView.INVITE_EMAIL_VIEW)
        // firstOrError takes only the first session emission, and autoDisposable ties the
        // subscription to this activity's lifecycle so that callbacks stop once it is disposed.
        currentUserRepository!!.currentUserSession(true).firstOrError()
                .observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this))
                .subscribe({ session: CurrentUserSession? ->
                    currentUserSession = session
                    setup()
                }) { error: Throwable? ->
                    Toast.make(this, R.string.error_trouble_communicating, Toast.Duration.SHORT).show()
                }
    }

    /**
     * The back click is tracked only when an action bar exists; navigation proceeds either way.
     */
    override fun onBackPressed() {
        if (supportActionBar != null) {
            tracking.trackClick(StaticTrackingAction.INVITE_EMAIL_BACK_CLICK)
        }

        super.onBackPressed()
    }

    /**
     * Requires currentUserSession to be set. The visibility of each option row is decided here,
     * and the postcard deep link is handled last, once the rows are ready.
     */
    private fun setup() {
        invitationMethods = currentUserSession!!.getInvitationMethods()

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.invite)
        }

        val intent = intent
        // A missing extra gives null; a value of another Serializable type would fail the cast
        // with ClassCastException.
        entryPoint = intent.getSerializableExtra("entry_point") as InvitationEntryPoint?
        hideOptionBar = intent.getBooleanExtra(HIDE_OPTIONS_BAR, false)

        setupOptionsBar()
        setupEmailInvitation()
        setupSmsInvitation()
        setupPostcardInvitation()
        setupWhatsappInvitation()

        // When the screen was opened from a postcard deep link and postcards are allowed, the
        // postcard flow opens at once on top of this screen.
        currentUserSession?.let {
            if (inviteLetterInviteEnabled(it) &&
                    InvitationActionSource.POSTCARD == intent.getSerializableExtra(DEEPLINK_SOURCE)) {
                inviteByPostcardAction(this, entryPoint, tracking)
            }
        }
    }

    private fun setupOptionsBar() {
        linearLayoutOptions?.visibility = if (hideOptionBar) View.GONE else View.VISIBLE
    }

    /**
     * Also called again after READ_CONTACTS is granted; setOnClickListener replaces the earlier
     * listener, and the init flag stops the adapter from being built twice.
     */
    private fun setupEmailInvitation() {
        if (invitationMethods.isEmailInvitationAvailable()) {
            linearLayoutInviteByEmail!!.visibility = View.VISIBLE
            linearLayoutEmailAddressBox!!.visibility = View.VISIBLE

            setUpEmailAutoCompleteTextView()
            setupEmailInviteSendButton()
        } else {
            linearLayoutInviteByEmail!!.visibility = View.GONE
            linearLayoutEmailAddressBox!!.visibility = View.GONE
        }
    }

    /**
     * Shown only when postcards are available and the remaining quota is above zero; the content
     * description carries the quota count for accessibility, and the presenter fills the visible
     * text.
     */
    private fun setupPostcardInvitation() {
        if (currentUserSession?.let { inviteLetterInviteEnabled(it) } == true) {
            textViewPostcardQuotaRemaining!!
                    .contentDescription = getString(R.string.map_postcard_quota_left,
                    currentUserSession!!.remainingPostcardQuota)
            linearLayoutInviteByPostcard!!.visibility = View.VISIBLE
            linearLayoutInviteByPostcard!!.setOnClickListener {
                inviteByPostcardAction(this, entryPoint, tracking)
                tracking.trackClick(StaticTrackingAction.INVITE_DIRECTORY_INVITE_LETTER_CLICK)
                hideKeyboard()
            }
            invitePresenter = InvitationPresenter(textViewPostcardQuotaRemaining!!,
                    contentStore!!.currentUserSession)
            invitePresenter!!.populate()
        } else {
            linearLayoutInviteByPostcard!!.visibility = View.GONE
        }
    }

    /**
     * The SMS row is hidden whenever WhatsApp is both installed and allowed, so SMS and WhatsApp
     * never appear together; with both methods allowed and WhatsApp installed, only WhatsApp
     * shows.
     */
    private fun setupSmsInvitation() {
        if (invitationMethods.isSmsInvitationAvailable() &&
                !(isAppInstalled(WHATSAPP_PACKAGE_NAME, this) &&
                invitationMethods.isWhatsappInvitationAvailable())) {
            linearLayoutInviteBySms!!.visibility = View.VISIBLE

            linearLayoutInviteBySms!!.setOnClickListener {
                inviteBySmsAction(currentUserSession, this, tracking, launchControlStore)
                tracking.trackClick(StaticTrackingAction.INVITE_DIRECTORY_SMS_CLICK)
                hideKeyboard()
            }
        } else {
            linearLayoutInviteBySms!!.visibility = View.GONE
        }
    }

    /**
     * Needs both the server-side method and the installed app; this is the exact complement of the
     * SMS row's WhatsApp exclusion.
     */
    private fun setupWhatsappInvitation() {
        if (invitationMethods.isWhatsappInvitationAvailable() &&
                isAppInstalled(WHATSAPP_PACKAGE_NAME, this)) {
            linearLayoutInviteByWhatsapp!!.visibility = View.VISIBLE

            linearLayoutInviteByWhatsapp!!.setOnClickListener {
                inviteByWhatsappAction(currentUserSession, this, tracking)
                tracking.trackClick(StaticTrackingAction.INVITE_DIRECTORY_WHATSAPP_CLICK)
                hideKeyboard()
            }
        } else {
            linearLayoutInviteByWhatsapp!!.visibility = View.GONE
        }
    }

    /**
     * Trimming drops spaces and control characters. Empty input shows a toast; input that parses
     * to null marks the field with an error; otherwise the button stays disabled until the send
     * completes or fails.
     */
    private fun setupEmailInviteSendButton() {
        buttonSend!!.setOnClickListener {
            tracking.trackClick(StaticTrackingAction.INVITE_EMAIL_SEND_CLICK)
            val emailsText = autoCompleteTextView!!.text.toString().trim { it <= ' ' }
            if (emailsText.isNotEmpty()) {
                val emailList = StringUtil.getEmailAddressesList(emailsText)
                if (emailList != null) {
                    lastSubmittedInviteBatchSize = emailList.size
                    buttonSend!!.isEnabled = false
                    invitationRepository
                            .sendEmailInvite(emailList.toString(), "",
                                    CreateSourceInvitationType.DIRECT_EMAIL.id, entryPoint!!.id)
                            .observeOn(AndroidSchedulers.mainThread())
                            .`as`(AutoDispose.autoDisposable<Any>(this))
                            .subscribe({ handleEmailSentSuccess() }
                            ) { error: Throwable? -> handleEmailSentFailure() }
                } else {
                    autoCompleteTextView!!.error = getString(R.string.invalid_email_address)
                }
            } else {
                Toast.make(this, R.string.need_to_enter_at_least_one_email, Toast.Duration.SHORT).show()
            }
        }
    }

    /**
     * Runs on every start while READ_CONTACTS is missing; the answer comes back through
     * onRequestPermissionsResult under REQUEST_READ_CONTACTS.
     */
    override fun onStart() {
        super.onStart()
        if (!Permission.isAlreadyGranted(this, Manifest.permission.READ_CONTACTS)) {
            Permission.requestOrHandleDenied(this@InviteRedesignActivity,
                    Manifest.permission.READ_CONTACTS, REQUEST_READ_CONTACTS,
                    R.string.read_contacts_explanation, autoCompleteTextView!!)
        }
    }

    /**
     * Refreshes the postcard quota each time the screen returns, for example after
     * PostcardActivity. It also retries the autocomplete setup in case contacts access was granted
     * while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        if (invitationMethods.isPostcardInvitationAvailable() && invitePresenter != null) {
            invitePresenter!!.populate()
        }
        if (invitationMethods.isEmailInvitationAvailable()) {
            setUpEmailAutoCompleteTextView()
        }
    }

    /**
     * The options bar is the view with the linearLayoutTopTabs id.
     */
    private fun findViews() {
        autoCompleteTextView = findViewById(R.id.autoCompleteTextView)
        buttonSend = findViewById(R.id.buttonSend)
        linearLayoutInviteByEmail = findViewById(R.id.linearLayoutInviteByEmail)
        linearLayoutInviteBySms = findViewById(R.id.linearLayoutInviteBySms)
        linearLayoutInviteByPostcard = findViewById(R.id.linearLayoutInviteByPostcard)
        linearLayoutInviteByWhatsapp = findViewById(R.id.linearLayoutInviteByWhatsapp)
        linearLayoutEmailAddressBox = findViewById(R.id.linearLayoutEmailAddressBox)
        textViewPostcardQuotaRemaining = findViewById(R.id.textViewPostcardQuotaRemaining)
        linearLayoutOptions = findViewById(R.id.linearLayoutTopTabs)
    }

    /**
     * setup sets the title through this override, so the title goes to the support action bar;
     * without an action bar the title is logged as missing and dropped.
     */
    override fun setTitle(title: CharSequence) {
        val actionBar = supportActionBar
        if (actionBar == null) {
            logger.e("Missing action bar when setting title")
            return
        }

        actionBar.title = title
    }

    /**
     * CursorAdapter.changeCursor(null) closes the old cursor, releasing the contacts query opened
     * in the autocomplete setup.
     */
    override fun onDestroy() {
        (autoCompleteTextView?.adapter as? CursorAdapter)?.changeCursor(null)
        super.onDestroy()
    }

    /**
     * Hides the keyboard so that it does not stay open over the next screen.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Up navigation just finishes the activity and, unlike onBackPressed, tracks no click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs at most once, and only with READ_CONTACTS granted. It queries every contact email row,
     * attaches the adapter, and uses a CommaTokenizer so that several addresses can be entered.
     * After DROPDOWN_REFRESH_DELAY_MS, and only if the activity is not finishing, it opens the
     * suggestions and the keyboard.
     */
    private fun setUpEmailAutoCompleteTextView() {
        if (!emailAutocompleteInitialized &&
                Permission.isAlreadyGranted(this, Manifest.permission.READ_CONTACTS)) {
            emailAutocompleteInitialized = true
            val emailsCursorUri = ContactsContract.CommonDataKinds.Email.CONTENT_URI
            val emailCursor = contentResolver.query(emailsCursorUri,
                    AutoCompleteEmailNameCursorAdapter.EMAIL_NAME_PROJECTION,
                    null, null, null)
            val emailCursorAdapter: CursorAdapter = AutoCompleteEmailNameCursorAdapter(this, emailCursor, 0)
            emailCursorAdapter.filterQueryProvider = emailCursorAdapter.getFilterQueryProvider()
            autoCompleteTextView!!.setAdapter(emailCursorAdapter)
            autoCompleteTextView!!.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
            Handler().postDelayed({
                if (!isFinishing) {
                    autoCompleteTextView!!.showDropDown()
                    autoCompleteTextView!!.filterDropDown()
                    showKeyboard()
                }
            }, DROPDOWN_REFRESH_DELAY_MS.toLong())

            // Tapping the field reopens the suggestions even after they have been dismissed.
            autoCompleteTextView!!.setOnClickListener { autoCompleteTextView!!.showDropDown() }

            autoCompleteTextView!!.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
                // Show the drop-down again shortly after an item is picked
                Handler().postDelayed({ autoCompleteTextView!!.showDropDown() }, DROPDOWN_REFRESH_DELAY_MS.toLong())
                // The drop-down is shown immediately as well as by the delayed post above.
                autoCompleteTextView!!.showDropDown()
            }
        }
    }

    /**
     * Forces the soft keyboard with a toggle and then focuses the field so that typed text goes
     * there.
     */
    private fun showKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInputFromWindow(autoCompleteTextView!!.applicationWindowToken,
                        InputMethodManager.SHOW_FORCED, 0)
        autoCompleteTextView!!.requestFocus()
    }

    /**
     * Called from onPause and from each option-row click that launches another flow.
     */
    private fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(autoCompleteTextView!!.windowToken,
                        InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    /**
     * Uses the same fragment tag as the success dialog, then clears the field and re-enables Send
     * so the user can retry.
     */
    fun handleEmailSentFailure() {
        val title = resources.getString(R.string.error_email_invitation_failed)
        val message = resources.getString(R.string.error_email_invitation_failed_message)

        val dialog = GenericDialog.newInstance(0)
            .setTitle(title)
            .setContentText(message)
            .setPositiveButtonText(R.string.ok)
            .isDismissOnClick(true)

        dialog.show(supportFragmentManager, INVITE_SUCCESS_DIALOG_TAG)

        autoCompleteTextView!!.setText("")
        buttonSend!!.isEnabled = true
    }

    /**
     * With chaining enabled, it opens the chaining screen with init_source "email" and finishes
     * this activity, skipping the dialog and the field reset.
     */
    fun handleEmailSentSuccess() {
        if (launchControlStore.isInvitationChainingEnabled()) {
            val intent = Intent(this, InvitationChainingActivity::class.java).apply {
                putExtra("init_source", "email")
            }
            startActivity(intent)
            finish()
        } else {
            showEmailInviteSuccessDialog()
        }
    }

    /**
     * A fragment already held under the tag is shown again as is rather than rebuilt. A new
     * message is formatted with the batch size, so a three-address send formats 3 into the string.
     */
    private fun showEmailInviteSuccessDialog() {
        var dialog = supportFragmentManager.findFragmentByTag(INVITE_SUCCESS_DIALOG_TAG) as GenericDialog?
        if (dialog == null) {
            val message = String.format(resources.getString(R.string.invitations_sent_poll),
                    lastSubmittedInviteBatchSize)

            dialog = GenericDialog.newInstance(0)
                    .setTitle(getString(R.string.invitations_sent))
                    .setContentText(message)
                    .setPositiveButtonText(R.string.ok)
                    .isDismissOnClick(true)
        }
        dialog!!.show(supportFragmentManager, INVITE_SUCCESS_DIALOG_TAG)

        autoCompleteTextView!!.setText("")
        buttonSend!!.isEnabled = true
    }

    /**
     * An empty grantResults array, as when the request is interrupted, counts as denied. A grant
     * reruns the email setup, which now attaches the contact suggestions.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_READ_CONTACTS -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupEmailInvitation()
            } else {
                Permission.showPermissionDeniedMessage(this, R.string.read_contacts_explanation, autoCompleteTextView!!)
            }
        }

    }

    /**
     * Constants and static helpers shared by this screen and by other screens that offer invites
     * through a bottom sheet.
     */
    companion object {
        const val HIDE_OPTIONS_BAR = "hide_options_bar"
        const val DEEPLINK_SOURCE = "deeplink_source"
        const val TAG = "InviteRedesignActivity"
        /**
         * Shared by the success and failure dialogs.
         */
        private const val INVITE_SUCCESS_DIALOG_TAG = "INVITE_SUCCESS_DIALOG_TAG"
        // Contacts permission is used to populate the email suggestions
        private const val REQUEST_READ_CONTACTS = 1
        private const val TOAST_OFFSET = 20
        /**
         * Used both to check whether WhatsApp is installed and to send the share intent to that
         * app.
         */
        private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        /**
         * Delay in milliseconds before the suggestion drop-down is shown or shown again.
         */
        private const val DROPDOWN_REFRESH_DELAY_MS = 100

        /**
         * Options are added in a fixed order, with "share via" always last; a session that allows
         * only email, with WhatsApp not installed, yields [EMAIL, MORE]. Unlike this screen's
         * rows, TEXT is offered here even when WhatsApp is available.
         */
        fun getOptions(currentUserSession: CurrentUserSession, context: AppCompatActivity): List<BottomSheetOption> {
            val options: MutableList<BottomSheetOption> = ArrayList()
            if (contactSyncEnabled(currentUserSession)) {
                options.add(BottomSheetOption(InviteOption.CONTACT_SYNC, 0,
                        R.drawable.blocks_icon_repost, false, context.getString(R.string.contact_sync)))
            }
            if (emailInviteEnabled(currentUserSession)) {
                options.add(BottomSheetOption(InviteOption.EMAIL, 0,
                        R.drawable.invite_email_icon_gray, false, context.getString(R.string.email)))
            }
            if (textInviteEnabled(currentUserSession)) {
                options.add(BottomSheetOption(InviteOption.TEXT, 0,
                        R.drawable.invite_sms_icon_gray, false, context.getString(R.string.text)))
            }
            if (inviteLetterInviteEnabled(currentUserSession)) {
                options.add(BottomSheetOption(InviteOption.INVITE_LETTER, 0,
                        R.drawable.invite_postcard_icon_gray, false, context.getString(R.string.invite_letter)))
            }
            if (whatsappInviteEnabled(currentUserSession, context)) {
                options.add(BottomSheetOption(InviteOption.WHATSAPP, 0,
                        R.drawable.invite_whatsapp_icon_gray, false, context.getString(R.string.whatsapp)))
            }
            options.add(BottomSheetOption(InviteOption.MORE, 0,
                    R.drawable.invite_share_via_icon, false, context.getString(R.string.option_share_via)))

            return options
        }

        /**
         * True only when the session allows WhatsApp invites and the app is installed.
         */
        private fun whatsappInviteEnabled(currentUserSession: CurrentUserSession, context: AppCompatActivity): Boolean {
            return (currentUserSession.getInvitationMethods().isWhatsappInvitationAvailable() &&
                    isAppInstalled(WHATSAPP_PACKAGE_NAME, context))
        }

        /**
         * A quota of zero hides postcards even when the method itself is allowed.
         */
        private fun inviteLetterInviteEnabled(currentUserSession: CurrentUserSession): Boolean {
            return (currentUserSession.getInvitationMethods().isPostcardInvitationAvailable() &&
                    currentUserSession.remainingPostcardQuota > 0)
        }

        private fun textInviteEnabled(currentUserSession: CurrentUserSession): Boolean {
            return (currentUserSession.getInvitationMethods().isSmsInvitationAvailable())
        }

        private fun emailInviteEnabled(currentUserSession: CurrentUserSession): Boolean {
            return (currentUserSession.getInvitationMethods().isEmailInvitationAvailable())
        }

        private fun contactSyncEnabled(currentUserSession: CurrentUserSession): Boolean {
            return (currentUserSession.getInvitationMethods().isContactSyncAvailable())
        }

        /**
         * getApplicationInfo throws NameNotFoundException for an unknown package, which is
         * reported as not installed.
         */
        fun isAppInstalled(packageName: String, context: AppCompatActivity): Boolean {
            try {
                context.packageManager.getApplicationInfo(packageName, 0)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
        }

        /**
         * A flag chooses between EmailInviteActivity, started with no extras, and this activity
         * opened with the entry point and with the options bar hidden.
         */
        private fun launchEmailInvite(context: AppCompatActivity,
                                      invitationEntryPoint: InvitationEntryPoint,
                                      tracking: Tracking,
                                      launchControlStore: LaunchControlStore) {
            tracking.trackClick(StaticTrackingAction.INVITE_EMAIL_OPTION_CLICK)
            var intent: Intent
            if (launchControlStore.isUpdatedEmailInvitationEnabled()) {
                intent = Intent(context, EmailInviteActivity::class.java)
            } else {
                intent = Intent(context,
                        InviteRedesignActivity::class.java).apply {
                    putExtra("entry_point", invitationEntryPoint)
                    putExtra(HIDE_OPTIONS_BAR, true)
                }
            }
            context.startActivity(intent)
        }

        /**
         * Contact sync is delegated to the navigation controller after the click is tracked.
         */
        private fun launchContactSync(tracking: Tracking, navigationController: NavigationController) {
            tracking.trackClick(StaticTrackingAction.INVITE_CONTACT_SYNC_OPTION_CLICK)
            navigationController.loadContactInvite()
        }

        /**
         * Without SMS service it shows a toast and returns before tracking. A null session or link
         * falls back to a fixed URL, and the experiment flag picks which message string wraps the
         * link.
         */
        private fun inviteBySmsAction(currentUserSession: CurrentUserSession?, context: AppCompatActivity,
                                      tracking: Tracking, launchControlStore: LaunchControlStore) {
            if (!SMSUtils.hasSmsService(context)) {
                Toast.make(context, R.string.no_sms_functionality, Toast.Duration.SHORT).show()
                return
            }
            tracking.trackClick(StaticTrackingAction.INVITE_SMS_OPTION_CLICK)
            val smsInvitationLinkUrl = currentUserSession?.smsInvitationLinkUrl ?: "http://www.neighborhood.example/"

            val message = if (launchControlStore.isSmsCopyExperimentEnabled())
                context.getString(R.string.text_invitation_message_experiment, smsInvitationLinkUrl)
            else context.getString(R.string.text_invitation_message, smsInvitationLinkUrl)

            SMSUtils.sendSMSMessage(context, message, null)
        }

        /**
         * Sends a plain-text share aimed only at WhatsApp and always uses the standard message,
         * never the experiment variant that SMS may use.
         */
        private fun inviteByWhatsappAction(currentUserSession: CurrentUserSession?, context: AppCompatActivity,
                                           tracking: Tracking) {
            tracking.trackClick(StaticTrackingAction.INVITE_WHATSAPP_OPTION_CLICK)
            val intent = Intent()
                    .apply {
                        action = Intent.ACTION_SEND
                        val smsInvitationLinkUrl = currentUserSession?.smsInvitationLinkUrl ?: "http://www.neighborhood.example/"
                        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.text_invitation_message, smsInvitationLinkUrl))
                        type = "text/plain"
                        setPackage(WHATSAPP_PACKAGE_NAME)
                    }
            context.startActivity(intent)
        }

        /**
         * Opens the postcard map flow; the entry point may be null, for example when the deep-link
         * path in setup runs without one.
         */
        private fun inviteByPostcardAction(context: AppCompatActivity,
                                           invitationEntryPoint: InvitationEntryPoint?, tracking: Tracking) {
            tracking.trackClick(StaticTrackingAction.INVITE_POSTCARD_OPTION_CLICK)
            val intent = Intent(context, PostcardActivity::class.java).apply {
                putExtra("POSTCARD_FLOW", FeedNavigator.PostcardFlow.POSTCARD_MAP)
                putExtra("entry_point", invitationEntryPoint)
            }
            context.startActivity(intent)
        }

        /**
         * The shared text is only the invitation link, or the fixed fallback URL when the session
         * has none.
         */
        private fun inviteByMoreAction(context: Context, currentUserSession: CurrentUserSession, tracking: Tracking) {
            tracking.trackClick(StaticTrackingAction.INVITE_MORE_OPTION_CLICK)
            val smsInvitationLinkUrl = currentUserSession.smsInvitationLinkUrl
            val message = smsInvitationLinkUrl ?: "http://www.neighborhood.example/"
            val sharedContent = ShareContent("", context.getString(R.string.invite_by_more_actions),
                    UnidentifiedShareableContentType(), message)
            context.startActivity(ShareUtils.shareIntent(context, sharedContent,
                    StaticTrackingAction.INVITE_NATIVE_SHARE_CLICK))
        }

        /**
         * Dispatches by the runtime type of the bottom-sheet result, so exactly one helper runs
         * for a known InviteOption, and any other result does nothing.
         */
        fun handleResult(context: AppCompatActivity,
                         result: BottomSheetViewModel.Result,
                         invitationEntryPoint: InvitationEntryPoint,
                         currentUserSession: CurrentUserSession,
                         tracking: Tracking,
                         launchControlStore: LaunchControlStore,
                         navigationController: NavigationController) {
            if (result is InviteOption.CONTACT_SYNC) {
                launchContactSync(tracking, navigationController)
            } else if (result is InviteOption.EMAIL) {
                launchEmailInvite(context, invitationEntryPoint, tracking, launchControlStore)
            } else if (result is InviteOption.TEXT) {
                inviteBySmsAction(currentUserSession, context, tracking, launchControlStore)
            } else if (result is InviteOption.WHATSAPP) {
                inviteByWhatsappAction(currentUserSession, context, tracking)
            } else if (result is InviteOption.INVITE_LETTER) {
                inviteByPostcardAction(context, invitationEntryPoint, tracking)
            } else if (result is InviteOption.MORE) {
                inviteByMoreAction(context, currentUserSession, tracking)
            }
        }
    }
}
