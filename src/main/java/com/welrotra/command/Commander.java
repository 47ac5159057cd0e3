/*
 * Wraps a ThreadPoolExecutor that runs commands, logs pool load on each submission and allows a
 * queued command to be withdrawn.
 */
package com.welrotra.command;

import com.welrotra.timber.NDTimber;

import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Adapts a Commandable object to a thread pool for async execution
 */
public class Commander {
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());
    private ThreadPoolExecutor threadPoolExecutor;

    public Commander(final ThreadPoolExecutor threadPoolExecutor) {
        this.threadPoolExecutor = threadPoolExecutor;
        // With DiscardOldestPolicy, a submission the pool rejects drops the oldest queued command
        // without notice and retries the new one, so under load the earliest waiting commands are
        // the ones lost.
        this.threadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public void execute(Commandable command) {
        logger.v(String.format(Locale.US, "%s: active count = %d, queue size = %d", command.getClass().getName(), threadPoolExecutor.getActiveCount(), threadPoolExecutor.getQueue().size()));
        threadPoolExecutor.execute(command);
    }

    public ThreadPoolExecutor getThreadPoolExecutor() {
        return threadPoolExecutor;
    }

    public void cancel(Commandable command) {
        if (command.isAlive()) {
            command.interrupt();
        }

        // Removing a command from the queue stops one that has not started; remove returns false
        // when the command is not queued, and that result is ignored here.
        threadPoolExecutor.getQueue().remove(command);
    }
}
