/*
 * Base fragment that republishes each lifecycle callback into a BehaviorSubject, which
 * lifecycle(), peekLifecycle() and the AutoDispose event mapping read. On the way up (attach
 * through resume) the event is sent after super. On the way down (pause through detach) it is sent
 * before super. So a stream bound in a callback sees the fragment already in that state, and a
 * stream ended by a teardown event is disposed while the fragment is still intact. It also offers
 * two soft-keyboard helpers built on InputMethodManager.
 */
package com.welrotra.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.welrotra.core.util.rxjava.FragmentEvent;

import dagger.android.support.DaggerFragment;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's fragments: Dagger injects it in onAttach, and it is a scope for
 * com.uber:autodispose, so a stream bound with AutoDispose.autoDisposable(this) ends at the
 * counterpart of the event it was bound in.
 */
public abstract class LifecycleFragment extends DaggerFragment implements LifecycleScopeProvider<FragmentEvent> {

  /**
   * Keeps only the latest event. It starts empty, so peekLifecycle returns null before onAttach.
   */
  private final BehaviorSubject<FragmentEvent> lifecycleEvents = BehaviorSubject.create();

  public LifecycleFragment() {
    super();
  }

  public LifecycleFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The activity this fragment is attached to, or null before attach and after detach.
   */
  @Nullable
  public FragmentActivity getLifecycleActivity() {
    return getActivity();
  }

  @Override
  public Observable<FragmentEvent> lifecycle() {
    // hide() gives callers a read-only view, so they cannot push events of their own.
    return lifecycleEvents.hide();
  }

  @Override
  public CorrespondingEventsFunction<FragmentEvent> correspondingEvents() {
    // The table of which bind event ends at which event is kept in FragmentEvent.
    return FragmentEvent.CORRESPONDING_EVENTS;
  }

  @Nullable
  @Override
  public FragmentEvent peekLifecycle() {
    return lifecycleEvents.getValue();
  }

  /**
   * Moves the focus into the field and shows the soft keyboard for it.
   */
  public void focusEditText(EditText editText) {
    // Focus is requested first because showSoftInput works on the focused view. SHOW_IMPLICIT asks
    // for the keyboard without forcing it.
    editText.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /**
   * Hides the soft keyboard of the host's focused window, if any.
   */
  public void hideKeyboard() {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    // Falls back to this fragment's root view when the window has no focused view. Only that
    // view's window token is used, so either view closes the same keyboard.
    View focused = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : getView();
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (focused != null && imm != null) {
      imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    lifecycleEvents.onNext(FragmentEvent.ATTACH);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleEvents.onNext(FragmentEvent.CREATE);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // CREATE_VIEW is sent from onViewCreated, after onCreateView has returned, so streams bound on
    // it can use the view.
    lifecycleEvents.onNext(FragmentEvent.CREATE_VIEW);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleEvents.onNext(FragmentEvent.START);
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleEvents.onNext(FragmentEvent.RESUME);
  }

  @Override
  public void onPause() {
    lifecycleEvents.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override
  public void onStop() {
    lifecycleEvents.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    lifecycleEvents.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    lifecycleEvents.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    lifecycleEvents.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }
}
