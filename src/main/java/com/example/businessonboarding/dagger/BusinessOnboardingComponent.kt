/*
 * Declares the Dagger component for the business onboarding feature, built from its own module
 * plus CoreComponent and GQLReposComponent, and exposes the feature's repositories, a navigator
 * provider and the current-user repository. The companion object keeps a single process-wide
 * instance. create must run exactly once before injector is used: injector throws
 * IllegalStateException while nothing is stored, and a second create call throws as well.
 */
package com.example.businessonboarding.dagger

import com.example.businessonboarding.BusinessOnboardingNavigatorImpl
import com.example.businessonboarding.repository.BusinessCategoriesRepository
import com.example.businessonboarding.repository.BusinessVerificationRepository
import com.example.businessonboarding.repository.ClaimBusinessRepository
import com.example.businessonboarding.repository.SearchBusinessRepository
import com.example.businessonboarding.repository.ValidateBusinessProfileRepository
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingFlowRepository
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.inject.CoreComponent
import dagger.Component
import javax.inject.Provider

@Component(
    modules = [BusinessOnboardingComponentModule::class],
    dependencies = [CoreComponent::class, GQLReposComponent::class]
)
/**
 * Bindings marked with FeatureScope are shared for the lifetime of one component instance.
 */
@FeatureScope
interface BusinessOnboardingComponent : HasAndroidInjectors {
    fun validateBusinessProfileRepository(): ValidateBusinessProfileRepository

    fun claimBusinessRepository(): ClaimBusinessRepository

    fun businessCategoriesRepository(): BusinessCategoriesRepository

    fun searchBusinessRepository(): SearchBusinessRepository

    fun businessVerificationRepository(): BusinessVerificationRepository

    fun businessOnboardingFlowRepository(): BusinessOnboardingFlowRepository

    /**
     * Exposed as a Provider, so callers obtain the navigator by calling get() rather than when the
     * component is accessed.
     */
    fun navigator(): Provider<BusinessOnboardingNavigatorImpl>

    fun gqlCurrentUserRepository(): GQLCurrentUserRepository

    /**
     * Both dependencies must be supplied before build; Dagger's builder throws if a declared
     * dependency component is missing.
     */
    @Component.Builder
    interface Builder {
        fun gqlReposComponent(component: GQLReposComponent): Builder

        fun coreComponent(component: CoreComponent): Builder

        fun build(): BusinessOnboardingComponent
    }

    companion object {
        /**
         * Null until create stores an instance; none of the shown code resets it.
         */
        private var component: BusinessOnboardingComponent? = null

        @JvmStatic fun injector() =
            component ?: error("BusinessOnboardingComponent not initialized")

        /**
         * Create the [BusinessOnboardingComponent] using the provided [coreComponent] and [gqlReposComponent].
         *
         * @return [BusinessOnboardingComponent]
         */
        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            gqlReposComponent: GQLReposComponent
        ): BusinessOnboardingComponent {
            // check throws IllegalStateException, so the stored component can never be silently
            // replaced.
            check(component == null) { "BusinessOnboardingComponent is already initialized!" }
            // The new component is stored before it is returned, so injector works right after
            // this call.
            return DaggerBusinessOnboardingComponent.builder()
                .coreComponent(coreComponent)
                .gqlReposComponent(gqlReposComponent)
                .build().also { newComponent ->
                    component = newComponent
                }
        }
    }
}
