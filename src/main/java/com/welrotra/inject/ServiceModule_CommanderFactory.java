/*
 * Supplies Commander by passing an executor from its provider to ServiceModule.commander. It keeps
 * that provider, and create() returns a new factory for each provider given.
 */
package com.welrotra.inject;

import com.welrotra.command.Commander;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ThreadPoolExecutor;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_CommanderFactory implements Factory<Commander> {
  private final Provider<ThreadPoolExecutor> threadPoolExecutorProvider;

  public ServiceModule_CommanderFactory(Provider<ThreadPoolExecutor> threadPoolExecutorProvider) {
    this.threadPoolExecutorProvider = threadPoolExecutorProvider;
  }

  @Override
  public Commander get() {
    // The executor is resolved on each get(). If the provider is bound to
    // ServiceModule.threadPoolExecutor, each Commander gets its own new pool.
    return commander(threadPoolExecutorProvider.get());
  }

  public static ServiceModule_CommanderFactory create(Provider<ThreadPoolExecutor> threadPoolExecutorProvider) {
    return new ServiceModule_CommanderFactory(threadPoolExecutorProvider);
  }

  public static Commander commander(ThreadPoolExecutor threadPoolExecutor) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.commander(threadPoolExecutor));
  }
}
