/*
 * A placeholder flow step that implements IFlowFragment without acting: each boolean query answers
 * false, each callback does nothing, and its only real work is inflating a fixed empty layout and
 * resolving its lifecycle scope.
 */
package com.welrotra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welrotra.core.R;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import io.reactivex.CompletableSource;

/**
 * A no-op implementation of com.welrotra.fragment.IFlowFragment.
 */
@SuppressWarnings("checkstyle:MissingJavadocMethod")
public class EmptyFlowFragment extends BaseFragment implements IFlowFragment {
    @Override
    public boolean validateInput() {
        // Input is reported invalid whatever the fragment holds.
        return false;
    }

    @Override
    public void resetNetworkResponse() {
        // Intentionally empty
    }

    @Override
    public boolean hasSuccessfulNetworkResponse() {
        return false;
    }

    @Override
    public void updateFlowBundle(@NonNull final Bundle bundle) {
        // Intentionally empty
    }

    @Override
    public boolean shouldSkip(@Nullable final Bundle bundle) {
        // The bundle, which may be null, is ignored, and the step never reports itself as
        // skippable.
        return false;
    }

    @Override
    public boolean shouldFinishActivityEarly() {
        return false;
    }

    @Override
    public void shouldEnableNext(final boolean shouldEnableNext) {
        // Intentionally empty
    }

    @Override
    public void onMakeCurrent(@Nullable final Bundle bundle) {
        // Intentionally empty
    }

    @Override
    public Fragment getFragment() {
        // Returns itself, so callers that need the Fragment get this same instance.
        return this;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the view is only returned here, and the fragment framework
        // adds it to the container itself.
        return inflater.inflate(R.layout.empty_fragment, container, false);
    }

    @Override
    public CompletableSource requestScope() {
        // Does what the default requestScope of LifecycleScopeProvider does, and adds no scope logic
        // of its own.
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }
}
