/*
 * Base for background commands. The constructor fills the protected collaborators through the
 * injector. run then either calls execute straight away or calls it only after the current user
 * session emits once. Subclasses supply execute and may opt out of the session wait. Exceptions
 * thrown by execute are handed to the exception manager instead of leaving run.
 */
package com.welrotra.command;

import android.content.Context;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.exception.WelrotraException;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.store.ContentStore;
import com.welrotra.store.NetworkStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.timber.NDTimber;
import com.squareup.otto.Bus;

/**
 * Custom extensible class for executing single commands asynchronously... This class will execute
 * in its own thread of execution and is eventually managed by a thread pool
 */
public abstract class Commandable extends Thread {
    protected Bus bus;
    protected NetworkStore networkStore;
    protected ProfileCompleterStore profileCompleterStore;
    protected ApiConfigurationManager apiConfigurationManager;
    protected ContentStore contentStore;
    protected CurrentUserRepository currentUserRepository;
    protected AppConfigurationStore appConfigurationStore;
    protected ExceptionManager exceptionManager;

    protected Tracking tracking;
    protected Context context;
    /**
     * getClass returns the concrete subclass, so each command logs under its own class name.
     */
    protected NDTimber.Tree logger = NDTimber.getLogger(getClass());

    /**
     * Injection happens in the base constructor, before a subclass constructor body assigns its
     * own fields.
     */
    public Commandable() {
        CoreInjectorProvider.injector().inject(this);
    }

    @Override
    public final void run() {
        // firstOrError takes only the first session; a stream that completes without emitting goes
        // to the error callback, so execute does not run.
        if (shouldVerifyContentStoreIntegrity()) {
            currentUserRepository.currentUserSession(true)
                    .firstOrError()
                    .subscribe(sess -> {
                        try {
                            execute();
                        } catch (Throwable t) {
                            exceptionManager.processException(t);
                        }
                    }, t -> {
                        exceptionManager.processException(t);
                    });
        } else {
            // This path catches Exception only, while the session path catches any Throwable.
            try {
                execute();
            } catch (Exception e) {
                exceptionManager.processException(e);
            }
        }
    }

    protected abstract void execute() throws WelrotraException;

    /**
     * The default hook returns null; subclasses can override it.
     */
    protected Object getResultToPostAtException(WelrotraException e) {
        return null;
    }

    /**
     * If true the content store, which is user state, will be validated.
     *
     * @return whether or not to validate content store integrity.
     */
    protected boolean shouldVerifyContentStoreIntegrity() {
        return true;
    }
}
