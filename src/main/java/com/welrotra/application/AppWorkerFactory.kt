/*
 * A WorkManager delegating worker factory that adds no behavior of its own.
 */
package com.welrotra.application

import androidx.work.DelegatingWorkerFactory

class AppWorkerFactory : DelegatingWorkerFactory()
