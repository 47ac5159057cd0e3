/*
 * A public call handle whose outcome is delivered through Result observers.
 */
package io.video.videokit.execution

import io.video.videokit.internal.PublicApi

@PublicApi
interface Call<T>: Result.Observable<T> {
}
