package com.welrotra.application;

/**
 * General class which implements thread-safe caching of a service. Use the
 * service fetcher to fetch the service instead of creating new instances.
 */
public abstract class ServiceFetcher {

  // Cache to store service objects in.
  private Object service;

  public Object getService() {
    /*
     * This block is synchronized on the service fetcher. This prevents two threads from creating the service at the same time.
     */
    synchronized (this) {
      // Return cached value if it exists.
      if (service != null) return service;

      // A null result is not cached, so the next call runs createService() again. An exception
      // likewise leaves nothing cached.
      service = createService();
      return service;
    }
  }

  /**
   * Every fetcher needs to provide a createService() method. This method should be able to create the service.
   *
   * @return An object representing the service.
   */
  public abstract Object createService();
}
