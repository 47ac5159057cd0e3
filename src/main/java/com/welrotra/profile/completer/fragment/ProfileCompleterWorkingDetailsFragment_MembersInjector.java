/*
 * Fills the injected fields of a ProfileCompleterWorkingDetailsFragment from five Dagger
 * providers. The providers are kept at construction, directly or through create. Each
 * injectMembers call asks every provider for a value and assigns them in order: DaggerFragment's
 * android injector, BaseFragment's bus, then the fragment's content store, commander and profile
 * completer store. The static inject methods write the fragment's protected fields directly, so
 * this class must stay in the fragment's package.
 */
package com.welrotra.profile.completer.fragment;

import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileCompleterWorkingDetailsFragment_MembersInjector
        implements MembersInjector<ProfileCompleterWorkingDetailsFragment> {
    /**
     * Backs the android injector field that DaggerFragment declares; the other four providers back
     * the bus and the fragment's three injected fields.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Bus> busProvider;

    private final Provider<ContentStore> contentStoreProvider;

    private final Provider<Commander> commanderProvider;

    private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

    /**
     * Only keeps the providers; none is asked for a value until injectMembers runs.
     */
    public ProfileCompleterWorkingDetailsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Bus> busProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<Commander> commanderProvider,
            Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.busProvider = busProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.commanderProvider = commanderProvider;
        this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor.
     */
    public static MembersInjector<ProfileCompleterWorkingDetailsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Bus> busProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<Commander> commanderProvider,
            Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
        return new ProfileCompleterWorkingDetailsFragment_MembersInjector(
                androidInjectorProvider,
                busProvider,
                contentStoreProvider,
                commanderProvider,
                profileCompleterStoreProvider);
    }

    /**
     * Inherited fields are filled first through their parents' injectors, then the fragment's own.
     * The commander set here is what sendWorkingDetails uses to run its command.
     */
    @Override
    public void injectMembers(ProfileCompleterWorkingDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
        injectContentStore(instance, contentStoreProvider.get());
        injectCommander(instance, commanderProvider.get());
        injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    }

    /**
     * Assigns one field on its own without asking any provider, so a single dependency can be
     * replaced without the others.
     */
    public static void injectContentStore(
            ProfileCompleterWorkingDetailsFragment instance, ContentStore contentStore) {
        instance.contentStore = contentStore;
    }

    public static void injectCommander(
            ProfileCompleterWorkingDetailsFragment instance, Commander commander) {
        instance.commander = commander;
    }

    public static void injectProfileCompleterStore(
            ProfileCompleterWorkingDetailsFragment instance,
            ProfileCompleterStore profileCompleterStore) {
        instance.profileCompleterStore = profileCompleterStore;
    }
}
