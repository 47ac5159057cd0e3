/*
 * Runs the password reset screen. onCreate passes the token from the launching intent to the view
 * model, the submit button sends the typed password, and the activity then reacts to the view
 * model's events. The success event may first offer to save the credentials. Each path from that
 * event then reaches navigateToSignInScreen, either directly or through onActivityResult. That
 * method shows any pending toast, opens sign-in and finishes the activity. lobbyNavigator and
 * viewModelFactory must be assigned before onCreate runs, or reading them throws.
 */
package com.welrotra.nuxReskin.resetpassword

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ResolvableApiException
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.blocks.alerts.Toast
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.nux.databinding.ActivityResetPasswordBinding
import kotlin.LazyThreadSafetyMode

class ResetPasswordActivity : BaseWelrotraActivity() {

  lateinit var lobbyNavigator: LobbyNavigator
  internal lateinit var viewModelFactory: ResetPasswordViewModelFactory

  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityResetPasswordBinding.inflate(layoutInflater) }
  internal lateinit var viewModel: ResetPasswordViewModel
  /**
   * Set by the success event and shown by navigateToSignInScreen. While it stays null, no toast
   * appears.
   */
  private var toastMessage: String? = null
  /**
   * True while a save-credential prompt is open, so a later failed save does not open a second
   * prompt.
   */
  private var isSavingCredential = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
    // A missing extra becomes an empty token, not null.
    viewModel.token = intent.getStringExtra(EXTRA_TOKEN).orEmpty()

    setupViews()
    setupObservers()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQ_CODE_SAVE) {
      // Navigates whatever the result code is, so declining the save prompt still leads to
      // sign-in.
      isSavingCredential = false
      navigateToSignInScreen()
    }
  }

  private fun setupViews() {
    binding.run {

      submitButton.setOnClickListener {
        passwordInputLayout.hideKeyboard()
        viewModel.submitPassword(password.text.toString())
      }

      buttonLeft.setOnClickListener {
        finish()
      }
    }
  }

  private fun setupObservers() {
    viewModel.event.observe(this,
        Observer { event ->
          if (event != null) {
            when (event) {
              is ProgressBarEvent -> enableAllViews(!event.isVisible)
              is InputErrorEvent -> binding.passwordInputLayout.error = event.text
              is UnexpectedErrorEvent -> binding.passwordInputLayout.error = event.text
              is SaveCredentialAndGoToSignInEvent -> {
                toastMessage = event.text
                // Saving needs both a non-blank username and a non-blank password; otherwise
                // sign-in opens at once.
                if (event.username == null || event.username.isBlank() || event.password == null || event.password.isBlank()) {
                  navigateToSignInScreen()
                } else {
                  saveCredentialAndNavigateToSignInScreen(event.username, event.password)
                }
              }
            }
          }
        })
  }

  private fun saveCredentialAndNavigateToSignInScreen(username: String, password: String) {
    val credentialsClient = Credentials.getClient(this, CredentialsOptions.Builder().forceEnableSaveDialog().build())
    credentialsClient.save(Credential.Builder(username).setPassword(password).build())
        .addOnCompleteListener { task ->
          if (!task.isSuccessful) {
            val e = task.exception
            if (e is ResolvableApiException) {
              if (!isSavingCredential) {
                try {
                  // Sign-in navigation continues in onActivityResult once the save prompt is handled
                  e.startResolutionForResult(this@ResetPasswordActivity, REQ_CODE_SAVE)
                  isSavingCredential = true
                  return@addOnCompleteListener
                } catch (sendException: IntentSender.SendIntentException) {
                  logger.e(sendException, "Failed to send Smart Lock resolution")
                }
              }
            } else {
              logger.i(e, "Unable to update credentials in Smart Lock.")
            }
          }
          // Reached after a successful save, a failure that cannot be resolved, a failed prompt
          // launch, or a failure while a prompt is already open.
          navigateToSignInScreen()
        }
  }

  private fun navigateToSignInScreen() {
    toastMessage?.let { Toast.make(this, it, Toast.Duration.LONG).show() }
    lobbyNavigator.launchSignIn(this)
    finish()
  }

  private fun enableAllViews(enable: Boolean = true) {
    binding.run {
      submitButton.isEnabled = enable
      buttonLeft.isEnabled = enable
      password.isEnabled = enable

      // GONE when enabled, so the bar takes up no space.
      progressBar.visibility = if (enable) View.GONE else View.VISIBLE
    }
  }

  companion object {
    const val EXTRA_TOKEN = "reset_password_token"
    private const val REQ_CODE_SAVE = 1
  }
}
