/*
 * Runs a multi-step postcard invitation flow. onCreate reads intent extras, builds one shared
 * ComposePostcard and an ordered list of step fragments, wraps the list in State, and shows the
 * first step. On each step change, updateControls rewires the Cancel/Back and Next/Send buttons
 * from State's position; a step that is PostcardComposable receives the shared draft when shown
 * and writes into it on Next or Send. Send hands the draft to invitationRepository and shows an
 * in-layout progress bar. The success or failure callback then hides the bar and shows a toast;
 * success also finishes the activity. findViews must run before any button is touched, and
 * postState must be set before showNextFragment.
 */
package com.welrotra.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.AppContext
import com.welrotra.blocks.alerts.Toast
import com.welrotra.command.Commander
import com.welrotra.config.LaunchControlStore
import com.welrotra.dialog.GenericDialog
import com.welrotra.dto.ComposePostcard
import com.welrotra.exception.IncompleteContentException
import com.welrotra.feed.R
import com.welrotra.fragment.PostcardComposable
import com.welrotra.fragment.PostcardMessageFragment
import com.welrotra.fragment.map.PostcardMapFragment
import com.welrotra.invitation.InvitationRepository
import com.welrotra.invitation.PostcardInvitationParams
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore
import com.welrotra.store.map.ICurrentUserNeighborhoodMapStore
import com.uber.autodispose.AutoDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.LinkedList

import kotlin.jvm.JvmField

class PostcardActivity : BaseWelrotraActivity() {

    private var buttonCancel: Button? = null
    private var buttonNext: Button? = null
    private var linearLayoutPostProgressBar: LinearLayout? = null
    private var textViewProgressBarMessage: TextView? = null

    /**
     * Used to hide the soft keyboard on every step change, on pause, on cancel and when a send
     * result arrives.
     */
    private var imm: InputMethodManager? = null
    private var fragmentManager: FragmentManager? = null

    @JvmField var commander: Commander? = null

    /**
     * Must be initialized before onCreate runs, because onCreate sends a view event through it.
     */
    lateinit var tracking: Tracking
    lateinit var sharedPreference: PreferenceStore
    @JvmField var contentStore: ContentStore? = null
    @JvmField var invitationRepository: InvitationRepository? = null
    lateinit var launchControlStore: LaunchControlStore

    /**
     * Stays null until the end of onCreate; every listener and navigation method dereferences it.
     */
    private var postState: State? = null

    /**
     * updateControls installs this on the Cancel button whenever the current step has a
     * predecessor, and it then shows the Back label.
     */
    var showPreviousStepClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            tracking.trackClick(StaticTrackingAction.INVITE_POSTCARD_BACK_CLICK)
            showPreviousFragment()
        }
    }

    var cancelClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            tracking.trackClick(StaticTrackingAction.INVITE_POSTCARD_CANCEL_CLICK)
            imm!!.hideSoftInputFromWindow(buttonCancel!!.windowToken, 0)
            finish()
        }
    }

    /**
     * The current step writes its inputs into composePostcard before advancing. If update throws
     * IncompleteContentException, the step does not change and the exception's message resource is
     * shown as a toast.
     */
    var showNextStepClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            tracking.trackClick(StaticTrackingAction.INVITE_POSTCARD_NEXT_CLICK)
            try {
                (postState!!.currentFragment() as PostcardComposable).update(composePostcard)
                showNextFragment(true)
            } catch (e: IncompleteContentException) {
                showUserMessage(e.messageResourceId)
            }
        }
    }

    var sendPostClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            tracking.trackClick(StaticTrackingAction.INVITE_POSTCARD_SEND_CLICK)
            sendPostcardWrapper()
        }
    }

    /**
     * Follows the same update-then-act pattern as the Next listener, but on the last step it
     * submits instead of advancing.
     */
    private fun sendPostcardWrapper() {
        try {
            (postState!!.currentFragment() as PostcardComposable).update(composePostcard)
            submitInvite(composePostcard)
        } catch (e: IncompleteContentException) {
            showUserMessage(e.messageResourceId)
        }
    }

    /**
     * This single draft is shared by all steps. Each step fragment gets it through setState and
     * fills it through update.
     */
    private var composePostcard: ComposePostcard? = null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.create_post)
        findViews()
        // content_id is included in the tracking parameters only when the intent carries it.
        val params = HashMap<String, String>()
        val contentId = intent.getStringExtra("content_id")
        if (contentId != null) {
            params["content_id"] = contentId
        }

        tracking.trackView(StaticTrackingView.INVITE_LETTER_INVITE_VIEW, params)

        // Defaults to the map flow when no POSTCARD_FLOW extra is present. If the cast fails, the
        // error is logged and the default is kept.
        var postcardFlow: FeedNavigator.PostcardFlow? = FeedNavigator.PostcardFlow.POSTCARD_MAP
        try {
            val flowFromIntent = intent.getSerializableExtra("POSTCARD_FLOW")
            if (flowFromIntent != null) {
                postcardFlow = flowFromIntent as FeedNavigator.PostcardFlow?
            }
        } catch (e: Exception) {
            logger.e(e, String.format("Failed to parse enum PostCardFlow for string %s", intent.getSerializableExtra("POSTCARD_FLOW")))
        }

        val entryPoint = intent.getSerializableExtra("entry_point") as ApiConstants.InvitationEntryPoint?

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        fragmentManager = supportFragmentManager
        buttonCancel!!.setOnClickListener(cancelClickListener)
        buttonNext!!.setOnClickListener(showNextStepClickListener)

        // Must be created before the flow branch, because initializePostcardMessage writes
        // invitees into it.
        composePostcard = ComposePostcard()
        composePostcard!!.invitationEntryPoint = entryPoint

        val fragmentOrder = LinkedList<Fragment>()
        // In the else branch, finish() does not stop the rest of onCreate. The list stays empty,
        // so State.hasNext is false (-1 < -1) and showNextFragment adds nothing.
        when (postcardFlow) {
            FeedNavigator.PostcardFlow.POSTCARD_MAP -> initializePostcardMap(fragmentOrder)
            FeedNavigator.PostcardFlow.POSTCARD_MESSAGE -> initializePostcardMessage(fragmentOrder)
            else -> finish()
        }

        this.postState = State(fragmentOrder)
        // This flag becomes showNextFragment's updateControls argument. The one-step message flow
        // passes true, so the single step at once gets Send. The two-step map flow passes false,
        // keeping the Cancel and Next listeners set above, which match step 0 of 2 anyway.
        val hideButtonCancel = fragmentOrder.size == 1
        showNextFragment(hideButtonCancel)
    }

    private fun findViews() {
        buttonCancel = findViewById(R.id.buttonCancel)
        buttonNext = findViewById(R.id.buttonNext)
        linearLayoutPostProgressBar = findViewById(R.id.linearLayoutPostProgressBar)
        textViewProgressBarMessage = findViewById(R.id.textViewProgressBarMessage)
    }

    /**
     * The map step comes before the message step, and a tutorial dialog may be shown the first
     * time.
     */
    private fun initializePostcardMap(fragmentOrder: LinkedList<Fragment>) {
        fragmentOrder.add(PostcardMapFragment())
        fragmentOrder.add(PostcardMessageFragment())
        showFeatureMessageDialog()
    }

    private fun initializePostcardMessage(fragmentOrder: LinkedList<Fragment>) {
        fragmentOrder.add(PostcardMessageFragment())
        // A value of 0 marks the extra as absent. In that case the activity finishes instead of
        // sending to no one.
        val selectedResidenceId = intent.getLongExtra(SELECTED_SINGLE_RESIDENCE_ID, 0)
        if (selectedResidenceId != 0L) {
            val residenceIds = ArrayList<Long>(1)
            residenceIds.add(selectedResidenceId)
            composePostcard!!.invitees = residenceIds
            logger.v(String.format("invitees: %s", composePostcard!!.invitees))
        } else {
            logger.e("There is no selected residence ids")
            finish()
        }
    }

    override fun onPause() {
        imm!!.hideSoftInputFromWindow(buttonNext!!.windowToken, 0)
        super.onPause()
    }

    /**
     * Clears the selected residence set on the shared neighborhood map store, so the next screen
     * does not see this flow's selection.
     */
    override fun onDestroy() {
        (AppContext.getService(AppContext.ServiceType.NEIGHBORHOOD_MAP_STORE) as ICurrentUserNeighborhoodMapStore).setSelectedResidenceIdSet(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun showUserMessage(messageResourceId: Int) {
        Toast.make(this, messageResourceId, Toast.Duration.SHORT).show()
    }

    /**
     * Advances State, hands the shared draft to the new step and swaps it into frameLayoutContent
     * with a slide-left animation.
     */
    private fun showNextFragment(updateControls: Boolean) {
        imm!!.hideSoftInputFromWindow(buttonNext!!.windowToken, 0)
        if (postState!!.hasNext()) {
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
            val fragment = postState!!.next
            if (fragment is PostcardComposable) {
                fragment.setState(composePostcard)
            }
            fragmentTransaction.replace(R.id.frameLayoutContent, fragment)
            // Only the first transaction is pushed to the back stack, so this activity adds at
            // most one entry. Later steps replace content without adding entries.
            if (fragmentManager!!.backStackEntryCount == 0) {
                fragmentTransaction.addToBackStack(null)
                logger.v("addToBackStack")
            }

            fragmentTransaction.commit()

            if (updateControls) {
                updateControls()
            }
        }
    }

    /**
     * Back first walks backward through the steps. On the first step it pops the single back stack
     * entry, so the default handling leaves the activity rather than only removing the fragment.
     */
    public override fun onBackPressed() {
        if (postState!!.hasPrevious()) {
            showPreviousFragment()
        } else {
            if (fragmentManager!!.backStackEntryCount > 0) {
                fragmentManager!!.popBackStackImmediate()
            }
            super.onBackPressed()
        }
    }

    /**
     * Unlike showNextFragment, this never touches the back stack. It also refreshes the controls
     * even when there is no previous step.
     */
    private fun showPreviousFragment() {
        imm!!.hideSoftInputFromWindow(buttonNext!!.windowToken, 0)
        if (postState!!.hasPrevious()) {
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
            fragmentTransaction.replace(R.id.frameLayoutContent, postState!!.previous)
            fragmentTransaction.commit()
        }
        updateControls()
    }

    /**
     * The Cancel button becomes Back whenever index > 0. The Next button becomes Send on the last
     * index. For example, with two steps at index 1 the buttons read Back and Send.
     */
    private fun updateControls() {
        if (postState!!.hasPrevious()) {
            buttonCancel!!.setText(R.string.back)
            buttonCancel!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_back, 0, 0, 0)
            buttonCancel!!.setOnClickListener(showPreviousStepClickListener)
        } else {
            buttonCancel!!.setText(R.string.cancel)
            buttonCancel!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_cancel, 0, 0, 0)
            buttonCancel!!.setOnClickListener(cancelClickListener)
        }

        if (postState!!.hasNext()) {
            buttonNext!!.setText(R.string.next)
            buttonNext!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.navigation_forward, 0)
            buttonNext!!.setOnClickListener(showNextStepClickListener)
        } else {
            buttonNext!!.setText(R.string.send)
            buttonNext!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.send_now, 0)
            buttonNext!!.setOnClickListener(sendPostClickListener)
        }
    }

    /**
     * Runs only when the draft reports itself valid, and otherwise shows an incomplete-message
     * toast. Next stays disabled until hideProgressDialog re-enables it, so a second tap cannot
     * send again while the request is pending.
     */
    private fun submitInvite(composePostcard: ComposePostcard?) {
        if (composePostcard!!.isValid()) {

            val invitees = composePostcard.invitees
            val entryPoint = composePostcard.invitationEntryPoint
            logger.v(String.format("submitInvite:%s %s", invitees, entryPoint))

            buttonNext!!.isEnabled = false
            // Results are delivered on the main thread, and AutoDispose ends the subscription with
            // the activity's lifecycle.
            invitationRepository!!.sendPostcardInvitation(
                    PostcardInvitationParams(invitees, entryPoint.id.toString()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Any>(this))
                    .subscribe(Action { handlePostcardSentSuccess() },
                               Consumer<Throwable> { handlePostcardSentFailure() })

            showProgressDialog(R.string.submitting_invite)
        } else {
            showInvalidPostcardMessage()
        }
    }

    private fun showInvalidPostcardMessage() {
        Toast.make(this, R.string.error_postcard_message_incomplete, Toast.Duration.SHORT).show()
    }

    private fun showProgressDialog(messageResourceId: Int) {
        linearLayoutPostProgressBar!!.visibility = View.VISIBLE
        textViewProgressBarMessage!!.text = getString(messageResourceId)
    }

    private fun hideProgressDialog() {
        buttonNext!!.isEnabled = true
        linearLayoutPostProgressBar!!.visibility = View.GONE
    }

    /**
     * The preference key is the message type's name, so once it is set the dialog never shows
     * again for that store. The flag is written before the dialog is shown.
     */
    private fun showFeatureMessageDialog() {
        val currentUserSession = contentStore!!.currentUserSession
        val messageType = ApiConstants.FeatureMessageType.NN_AVAILABLE
        val pref = sharedPreference
        if (pref.getBoolean(messageType.name))
            return
        pref.putBoolean(messageType.name, true).commit()
        // Looking the dialog up by tag first prevents a second copy when one is already attached.
        val dialog = supportFragmentManager.findFragmentByTag(messageType.toString()) as GenericDialog?
        if (dialog == null) {
            GenericDialog.newInstance(0)
                    .setCancelButtonWanted(true)
                    .setCustomLayoutResource(R.layout.postcard_tutorial)
                    .setTitle(R.string.postcard_tutorial_title)
                    .show(supportFragmentManager, messageType.toString())
        }
        // This runs whether or not a dialog was shown in this call, and is skipped when there is
        // no current session.
        currentUserSession?.setFeatureMessageEnabled(messageType)
    }

    /**
     * Re-enables Next and hides the progress bar, then toasts a plural message using the invitee
     * count. For example, one invitee selects the singular form with the number 1. Chaining opens
     * InvitationChainingActivity only when launchControlStore enables it, and this activity
     * finishes either way.
     */
    fun handlePostcardSentSuccess() {
        hideProgressDialog()
        runOnUiThread(object : Runnable {
            override fun run() {
                imm!!.hideSoftInputFromWindow(buttonCancel!!.windowToken, 0)
                val invites = composePostcard!!.invitees.size
                val postcardInviteMessage = resources.getQuantityString(R.plurals.map_postcard_invitation_sent, invites, invites)
                Toast.make(this@PostcardActivity, postcardInviteMessage, Toast.Duration.SHORT).show()

                if (launchControlStore.isInvitationChainingEnabled()) {
                    val intent = Intent(this@PostcardActivity, InvitationChainingActivity::class.java)
                    intent.putExtra("init_source", "postcard")
                    startActivity(intent)
                }

                finish()
            }
        })
    }

    /**
     * Leaves the activity open with Next enabled again, so the user can retry Send.
     */
    fun handlePostcardSentFailure() {
        hideProgressDialog()
        runOnUiThread(object : Runnable {
            override fun run() {
                imm!!.hideSoftInputFromWindow(buttonCancel!!.windowToken, 0)
                val partial_failure = getString(R.string.error_postcard_invitation_failed)
                Toast.make(this@PostcardActivity, partial_failure, Toast.Duration.SHORT).show()
            }
        })
    }

    /**
     * A cursor over the step list. current starts at -1, so the first read of next yields index 0.
     */
    class State(var fragmentOrder: List<Fragment>) {
        var current: Int = -1
        var size: Int = fragmentOrder.size

        /**
         * With two steps: at -1 this is true. After one next, current is 0 and it is still true.
         * After a second next, current is 1 and 1 < 1 is false.
         */
        fun hasNext(): Boolean = current < size - 1

        /**
         * True only from index 1 onward, so the first step never counts as having a predecessor.
         */
        fun hasPrevious(): Boolean = current > 0

        /**
         * Valid only after next has been read at least once; at -1 the list lookup throws.
         */
        fun currentFragment(): Fragment {
            return fragmentOrder[current]
        }

        /**
         * return next fragment in the list
         */
        val next: Fragment
            get() {
                moveForward()
                return fragmentOrder[current]
            }

        val previous: Fragment
            get() {
                moveBackward()
                return fragmentOrder[current]
            }

        private fun moveForward() {
            // Clamps an out-of-range cursor back to the last index. With the hasNext guard in its
            // caller, current never passes size - 1.
            if (current >= size) {
                current = size - 1
            } else {
                current++
            }
        }

        private fun moveBackward() {
            // Clamps a negative cursor to 0. The hasPrevious guard in its callers keeps current at
            // or above 0.
            if (current < 0) {
                current = 0
            } else {
                current--
            }
        }
    }

    companion object {
        /**
         * The intent extra key that initializePostcardMessage reads to get the single invitee
         * residence id.
         */
        const val SELECTED_SINGLE_RESIDENCE_ID = "SELECTED_SINGLE_RESIDENCE_ID"
    }

}
