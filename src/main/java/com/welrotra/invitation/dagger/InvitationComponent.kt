/*
 * Dagger component for the invitation feature, built from the core, webview and GraphQL repository
 * components and kept in one static slot. create must run before injector; a second create throws
 * until clear empties the slot, and injector throws if create has not run or clear was called. The
 * component exposes a provider of InvitationNavigatorImpl and the Android injectors.
 */
package com.welrotra.invitation.dagger

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.invitation.navigation.InvitationNavigatorImpl
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Component(
  dependencies = [
    CoreComponent::class,
    WebviewComponent::class,
    GQLReposComponent::class
  ],
  modules = [
    InvitationContributorModule::class,
    AndroidSupportInjectionModule::class
  ]
)
@FeatureScope
interface InvitationComponent : HasAndroidInjectors {
  fun navigator(): Provider<InvitationNavigatorImpl>

  companion object {
    private var component: InvitationComponent? = null

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent
    ): InvitationComponent {
      // The check comes before building, so a rejected second call leaves the existing component
      // in place.
      if (component != null) throw IllegalStateException("InvitationComponent is already initialized!")

      return DaggerInvitationComponent.builder()
        .coreComponent(coreComponent)
        .webviewComponent(webviewComponent)
        .gqlReposComponent(gqlReposComponent)
        .build()
        .also { component = it }
    }

    @JvmStatic
    fun injector(): InvitationComponent = component ?: throw IllegalStateException("InvitationComponent not initialized")

    @JvmStatic
    fun clear() {
      component = null
    }
  }

  /**
   * Dagger generates DaggerInvitationComponent from this builder, and all three dependencies must
   * be set before build.
   */
  @Component.Builder
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun webviewComponent(webviewComponent: WebviewComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder

    fun build(): InvitationComponent
  }
}
