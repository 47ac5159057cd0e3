/*
 * Fills the injected fields of a ProfileCompleterThankYouStep from four Dagger providers. Each
 * injectMembers call asks every provider for a value and assigns the inherited android injector
 * and bus first, then the fragment's content store and profile completer store. The static inject
 * methods write the fragment's protected fields directly, so this class must stay in the
 * fragment's package.
 */
package com.welrotra.profile.completer.fragment;

import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileCompleterThankYouStep_MembersInjector
        implements MembersInjector<ProfileCompleterThankYouStep> {
    /**
     * Backs the android injector field that DaggerFragment declares, not one on the thank-you step
     * itself.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Bus> busProvider;

    private final Provider<ContentStore> contentStoreProvider;

    private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

    /**
     * Only keeps the providers; none is asked for a value until injectMembers runs.
     */
    public ProfileCompleterThankYouStep_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Bus> busProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.busProvider = busProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor.
     */
    public static MembersInjector<ProfileCompleterThankYouStep> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Bus> busProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
        return new ProfileCompleterThankYouStep_MembersInjector(
                androidInjectorProvider,
                busProvider,
                contentStoreProvider,
                profileCompleterStoreProvider);
    }

    /**
     * Parent fields first through their own injectors, then this fragment's two stores. A new
     * injected field needs a provider, a constructor parameter and a step here.
     */
    @Override
    public void injectMembers(ProfileCompleterThankYouStep instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
        injectContentStore(instance, contentStoreProvider.get());
        injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    }

    /**
     * Assigns one field on its own without asking any provider.
     */
    public static void injectContentStore(
            ProfileCompleterThankYouStep instance, ContentStore contentStore) {
        instance.contentStore = contentStore;
    }

    public static void injectProfileCompleterStore(
            ProfileCompleterThankYouStep instance,
            ProfileCompleterStore profileCompleterStore) {
        instance.profileCompleterStore = profileCompleterStore;
    }
}
