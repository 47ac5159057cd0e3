/*
 * Produces an RxJava Scheduler by passing a ThreadPoolExecutor from its provider to the module's
 * scheduler method, so the executor the Scheduler uses is whichever one that provider returns.
 */
package com.welrotra.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import java.util.concurrent.ThreadPoolExecutor;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_SchedulerFactory implements Factory<Scheduler> {
  // Source of the executor; it is read only when get() runs.
  private final Provider<ThreadPoolExecutor> threadPoolExecutorProvider;

  public CommonApplicationModule_SchedulerFactory(Provider<ThreadPoolExecutor> threadPoolExecutorProvider) {
    this.threadPoolExecutorProvider = threadPoolExecutorProvider;
  }

  @Override
  public Scheduler get() {
    // Each call may yield a different Scheduler if the provider returns a different executor,
    // since nothing here caches.
    return scheduler(threadPoolExecutorProvider.get());
  }

  public static CommonApplicationModule_SchedulerFactory create(Provider<ThreadPoolExecutor> threadPoolExecutorProvider) {
    return new CommonApplicationModule_SchedulerFactory(threadPoolExecutorProvider);
  }

  public static Scheduler scheduler(ThreadPoolExecutor threadPoolExecutor) {
    // A null Scheduler from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.scheduler(threadPoolExecutor));
  }
}
