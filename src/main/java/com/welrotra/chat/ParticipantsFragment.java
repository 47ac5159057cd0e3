/*
 * Shows a chat's participants. The fragment supplies an empty FrameLayout, and once its activity
 * exists it sets the action bar title. It then hands that layout to a ParticipantsPresenter along
 * with the chat URL stored in its arguments. setArguments(String) must be called before the
 * fragment is created.
 */
package com.welrotra.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.welrotra.chat.socket.SingleChatRepository;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.fragment.BaseFragment;

public class ParticipantsFragment extends BaseFragment {
  public static final String TAG = ParticipantsFragment.class.getCanonicalName();

  private static final String CHAT_URL_KEY = "chat-url";
  /**
   * Set by ParticipantsFragment_MembersInjector, so this field and urlRouter must stay
   * non-private.
   */
  SingleChatRepository singleChatRepository;
  UrlRouter urlRouter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // An empty container that ParticipantsPresenter fills later with the inflated participants
    // layout.
    return new FrameLayout(getContext());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    AppCompatActivity activity = (AppCompatActivity) getLifecycleActivity();
    // getSupportActionBar returns null when the activity has no action bar.
    ActionBar actionBar = activity.getSupportActionBar();
    actionBar.setTitle("Participants");
    actionBar.setSubtitle(null);

    // The fragment is passed as the ScopeProvider, which ties the presenter's repository
    // subscription to this fragment.
    ParticipantsPresenter participantsPresenter =
        new ParticipantsPresenter(this.getContext(), singleChatRepository, getChatUrl(), this, urlRouter);
    participantsPresenter.createView((ViewGroup) getView());
  }

  /**
   * Wraps the URL in a new bundle under CHAT_URL_KEY and replaces any arguments set earlier.
   */
  public void setArguments(String chatUrl) {
    Bundle bundle = new Bundle();
    bundle.putString(CHAT_URL_KEY, chatUrl);
    setArguments(bundle);
  }

  private String getChatUrl() {
    // Fails with a NullPointerException when no arguments were set, and returns null when the
    // bundle lacks the key.
    return getArguments().getString(CHAT_URL_KEY);
  }
}
