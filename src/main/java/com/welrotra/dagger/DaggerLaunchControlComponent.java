/*
 * Implements LaunchControlComponent with a builder that requires both an Application and a
 * NavigatorComponent before build succeeds. The component constructor receives both but keeps
 * neither, so the component holds no state.
 */
package com.welrotra.dagger;

import android.app.Application;

import com.welrotra.navigation.NavigatorComponent;

import dagger.internal.Preconditions;

public final class DaggerLaunchControlComponent implements LaunchControlComponent {
  private DaggerLaunchControlComponent(NavigatorComponent navigatorComponent,
      Application applicationParam) {

  }

  public static LaunchControlComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LaunchControlComponent.Builder {
    private Application application;

    private NavigatorComponent navigatorComponent;

    @Override
    public Builder application(Application application) {
      // checkNotNull rejects null at once, so a bad argument fails in the setter rather than later
      // in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder navigatorComponent(NavigatorComponent navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    @Override
    public LaunchControlComponent build() {
      // Both checks throw if the matching setter was never called; calling a setter twice simply
      // keeps the later value.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorComponent.class);
      return new DaggerLaunchControlComponent(navigatorComponent, application);
    }
  }
}
