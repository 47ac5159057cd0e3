/*
 * Fills the injected fields of a ProfileCompleterSkillPickerFragment from five Dagger providers.
 * The providers are kept when the injector is built, directly or through create. Each
 * injectMembers call asks every provider for a value and assigns it in a fixed order:
 * DaggerFragment's android injector first, then BaseFragment's bus, then the fragment's own
 * content store, commander and profile completer store. The static inject methods write straight
 * to the fragment's non-private fields, so this class has to stay in the fragment's package.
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

public final class ProfileCompleterSkillPickerFragment_MembersInjector
        implements MembersInjector<ProfileCompleterSkillPickerFragment> {
    /**
     * Supplies the dispatching injector for the field DaggerFragment declares; each of the other
     * four providers backs one field of the fragment or its BaseFragment parent.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Bus> busProvider;

    private final Provider<ContentStore> contentStoreProvider;

    private final Provider<Commander> commanderProvider;

    private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

    /**
     * Only stores the providers; no provider is asked for a value until injectMembers runs.
     */
    public ProfileCompleterSkillPickerFragment_MembersInjector(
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
     * Static factory with the same parameter order as the constructor, so callers can build the
     * injector without naming the class's constructor.
     */
    public static MembersInjector<ProfileCompleterSkillPickerFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Bus> busProvider,
            Provider<ContentStore> contentStoreProvider,
            Provider<Commander> commanderProvider,
            Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
        return new ProfileCompleterSkillPickerFragment_MembersInjector(
                androidInjectorProvider,
                busProvider,
                contentStoreProvider,
                commanderProvider,
                profileCompleterStoreProvider);
    }

    /**
     * Inherited fields are filled before the fragment's own, through the injectors of
     * DaggerFragment and BaseFragment, so a new field here must be added both to the constructor
     * and to this sequence.
     */
    @Override
    public void injectMembers(ProfileCompleterSkillPickerFragment instance) {
        // Hands the parent class's field to DaggerFragment's own injector rather than assigning it
        // here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
        injectContentStore(instance, contentStoreProvider.get());
        injectCommander(instance, commanderProvider.get());
        injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    }

    /**
     * Sets a single field without touching the others; usable on its own, for example to put a
     * test double in place.
     */
    public static void injectContentStore(
            ProfileCompleterSkillPickerFragment instance, ContentStore contentStore) {
        instance.contentStore = contentStore;
    }

    public static void injectCommander(
            ProfileCompleterSkillPickerFragment instance, Commander commander) {
        instance.commander = commander;
    }

    public static void injectProfileCompleterStore(
            ProfileCompleterSkillPickerFragment instance,
            ProfileCompleterStore profileCompleterStore) {
        instance.profileCompleterStore = profileCompleterStore;
    }
}
