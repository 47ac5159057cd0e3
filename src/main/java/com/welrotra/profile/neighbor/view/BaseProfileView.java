/*
 * Gives profile sub-views a shared base: the constructor pulls the content store, profile
 * completer store, current user session, commander, event bus and profile store from the
 * application's service lookups into protected fields for subclasses. When built with
 * registerOnBus true, it subscribes to the bus at once and hands itself to the profile interface
 * through addViewToBus. registerOnBus and unregisterOnBus then toggle that subscription, with
 * isRegistered guarding against registering or unregistering twice. Subclasses override updateView
 * to refresh what they show.
 */
package com.welrotra.profile.neighbor.view;

import android.view.View;

import com.welrotra.application.AppContext;
import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.command.Commander;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.profile.ProfileStore;
import com.squareup.otto.Bus;

/**
 * The base class to be used with sub components of profiles which will inflate and be added.
 */
public class BaseProfileView extends View {

    /**
     * Fixed at construction; when false, both bus methods do nothing, so a view built without bus
     * support can never be subscribed later.
     */
    private boolean registerOnBus = false;
    protected boolean isRegistered = false;

    protected ContentStore contentStore;
    protected ProfileCompleterStore profileCompleterStore;
    protected CurrentUserSession currentUserSession;
    protected Commander commander;
    protected Bus bus;
    protected ProfileStore profileStore;
    protected ProfileViewInterface profileViewInterface;

    /**
     * Constructor
     */
    public BaseProfileView(ProfileViewInterface profileViewInterface, boolean registerOnBus) {
        // The profile activity becomes this view's context, which subclasses later use for
        // inflating, resources and starting activities.
        super(profileViewInterface.profileActivity());
        contentStore = AppContext.getService(AppContext.ServiceType.CONTENT_STORE);
        profileCompleterStore = CoreInjectorProvider.injector().profileCompleterStore();
        // Reads the session from contentStore, so the content store must be fetched on the line
        // above first.
        currentUserSession = contentStore.getCurrentUserSession();
        commander = AppContext.getService(AppContext.ServiceType.COMMANDER);
        bus = AppContext.getService(AppContext.ServiceType.BUS);
        profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);

        this.registerOnBus = registerOnBus;
        this.profileViewInterface = profileViewInterface;
        if (registerOnBus) {
            bus.register(this);
            isRegistered = true;
            // Only bus-enabled views are passed to the profile interface; views built with false
            // are never handed over here.
            profileViewInterface.addViewToBus(this);
        }
    }

    /**
     * Register on bus.
     */
    public void registerOnBus() {
        // Registers only if this view was built for bus use and is not already subscribed, so
        // repeated calls are harmless.
        if (registerOnBus && !isRegistered) {
            bus.register(this);
            isRegistered = true;
        }
    }

    /**
     * Unregister from bus.
     */
    public void unregisterOnBus() {
        // Mirrors registerOnBus: unregisters only a view that is currently subscribed, so calling
        // it twice or before registering does nothing.
        if (registerOnBus && isRegistered) {
            bus.unregister(this);
            isRegistered = false;
        }
    }

    /**
     * Update view
     */
    public void updateView() {
    }
}
