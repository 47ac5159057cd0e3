/*
 * Adapts the listener held in EventsListFragment$1 to a Kotlin no-argument function: invoke runs
 * _lambda$onClick$0$EventsListFragment$1 on it and always returns null.
 */
package com.welrotra.events.section;

import kotlin.jvm.functions.Function0;

public final class _$$Lambda$EventsListFragment$1$ySRcQADZrKcfeyj9pEEh4pZzALU implements Function0 {
   public final EventsListFragment$1 listener;

   public _$$Lambda$EventsListFragment$1$ySRcQADZrKcfeyj9pEEh4pZzALU(EventsListFragment$1 listener) {
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      this.listener._lambda$onClick$0$EventsListFragment$1();
      return null;
   }
}
