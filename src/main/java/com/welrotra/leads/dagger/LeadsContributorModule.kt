/*
 * Declares one generated Android injector subcomponent for each leads screen, and the component's
 * dispatching injectors use these to inject activities and fragments. The screens come in five
 * matching activity and fragment pairs. Only the activity side of each pair carries PerActivity,
 * so bindings in that scope live as long as one activity's subcomponent, while fragment
 * subcomponents are unscoped.
 */
package com.welrotra.leads.dagger

import com.welrotra.inject.PerActivity
import com.welrotra.leads.activity.LeadsInvitationActivity
import com.welrotra.leads.activity.LeadsMenuActivity
import com.welrotra.leads.activity.WelcomeMessageFormActivity
import com.welrotra.leads.activity.WelcomeMessagePreviewActivity
import com.welrotra.leads.activity.WelcomeMessageV2Activity
import com.welrotra.leads.fragment.LeadsInvitationFragment
import com.welrotra.leads.fragment.LeadsMenuFragment
import com.welrotra.leads.fragment.WelcomeMessageFormFragment
import com.welrotra.leads.fragment.WelcomeMessagePreviewFragment
import com.welrotra.leads.fragment.WelcomeMessageV2Fragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The suppression covers the ten contributor methods, one for each injectable screen class.
 */
@Suppress("TooManyFunctions")
@Module
public abstract class LeadsContributorModule {
    @PerActivity
    @ContributesAndroidInjector
    public abstract fun contributeLeadsMenuActivity(): LeadsMenuActivity

    /**
     * Declared beside the activity rather than inside its subcomponent, so this fragment's
     * injector is a child of LeadsComponent and cannot reach bindings scoped to LeadsMenuActivity.
     */
    @ContributesAndroidInjector
    public abstract fun contributeLeadsMenuFragment(): LeadsMenuFragment

    @PerActivity
    @ContributesAndroidInjector
    public abstract fun contributeLeadsInvitationActivity(): LeadsInvitationActivity

    @ContributesAndroidInjector
    public abstract fun contributeLeadsInvitationFragment(): LeadsInvitationFragment

    @ContributesAndroidInjector
    public abstract fun contributeWelcomeMessageFragment(): WelcomeMessageV2Fragment

    @PerActivity
    @ContributesAndroidInjector
    public abstract fun contributeWelcomeMessageActivity(): WelcomeMessageV2Activity

    @ContributesAndroidInjector
    public abstract fun contributeWelcomeMessageFormFragment(): WelcomeMessageFormFragment

    @PerActivity
    @ContributesAndroidInjector
    public abstract fun contributeWelcomeMessageFormActivity(): WelcomeMessageFormActivity

    @ContributesAndroidInjector
    public abstract fun contributeWelcomeMessagePreviewFragment(): WelcomeMessagePreviewFragment

    @PerActivity
    @ContributesAndroidInjector
    public abstract fun contributeWelcomeMessagePreviewActivity(): WelcomeMessagePreviewActivity
}
