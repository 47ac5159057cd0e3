/*
 * Supplies the executor through ServiceModule.threadPoolExecutor(). The factory itself is a lazily
 * built singleton from the holder class, but each get() builds a new four-thread pool with an
 * unbounded queue.
 */
package com.welrotra.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ThreadPoolExecutor;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_ThreadPoolExecutorFactory implements Factory<ThreadPoolExecutor> {
  public ServiceModule_ThreadPoolExecutorFactory() {
  }

  @Override
  public ThreadPoolExecutor get() {
    return threadPoolExecutor();
  }

  public static ServiceModule_ThreadPoolExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadPoolExecutor threadPoolExecutor() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.threadPoolExecutor());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ThreadPoolExecutorFactory INSTANCE = new ServiceModule_ThreadPoolExecutorFactory();
  }
}
