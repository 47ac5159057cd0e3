/*
 * Dagger factory for ContactsDataSource: get() takes a Context from its provider and constructs a
 * ContactsDataSource around it.
 */
package com.welrotra.contacts.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDataSource_Factory implements Factory<ContactsDataSource> {
  private final Provider<Context> contextProvider;

  public ContactsDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDataSource get() {
    // Nothing is cached here, so each get() call builds a separate ContactsDataSource.
    return newInstance(contextProvider.get());
  }

  public static ContactsDataSource_Factory create(Provider<Context> contextProvider) {
    return new ContactsDataSource_Factory(contextProvider);
  }

  public static ContactsDataSource newInstance(Context context) {
    return new ContactsDataSource(context);
  }
}
