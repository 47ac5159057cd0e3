/*
 * Publishes each lifecycle callback as a FragmentEvent on a BehaviorSubject so AutoDispose can
 * bind streams to this dialog. Attach through resume are emitted after super runs; pause through
 * detach are emitted before super. Subscribers therefore learn of each state only once the
 * fragment is in it, and streams end while the fragment is still intact. peekLifecycle returns the
 * latest event, or null before attach.
 */
package com.welrotra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.welrotra.core.util.rxjava.FragmentEvent;

import dagger.android.support.DaggerDialogFragment;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's dialog fragments: Dagger injects it in onAttach, and it is a scope for
 * com.uber:autodispose that ends a stream at the counterpart of the event it was bound in.
 */
public abstract class BaseRxDialogFragment extends DaggerDialogFragment
    implements LifecycleScopeProvider<FragmentEvent> {

  /**
   * A BehaviorSubject keeps the latest event, which peekLifecycle reads and which new subscribers
   * receive first.
   */
  private final BehaviorSubject<FragmentEvent> lifecycleEvents = BehaviorSubject.create();

  /**
   * The activity this dialog is attached to, or null before attach and after detach.
   */
  @Nullable
  public FragmentActivity getLifecycleActivity() {
    return getActivity();
  }

  @Override
  public Observable<FragmentEvent> lifecycle() {
    // hide() exposes the events without letting callers cast back to the subject and push their
    // own.
    return lifecycleEvents.hide();
  }

  @Override
  public CorrespondingEventsFunction<FragmentEvent> correspondingEvents() {
    return FragmentEvent.CORRESPONDING_EVENTS;
  }

  @Nullable
  @Override
  public FragmentEvent peekLifecycle() {
    return lifecycleEvents.getValue();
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
    // Emitting before super.onPause ends RESUME-bound streams while the dialog is still resumed.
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
