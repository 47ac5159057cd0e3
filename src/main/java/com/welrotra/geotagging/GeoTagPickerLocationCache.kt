/*
 * Holds the currently picked geo tag in an RxState that starts out empty, so callers can either
 * read the latest value directly or subscribe to changes as a stream of Optional values.
 */
package com.welrotra.geotagging

import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.RxState
import com.welrotra.feedmodel.PostGeoTagModel
import io.reactivex.Observable

class GeoTagPickerLocationCache {

  val observable = RxState<PostGeoTagModel>(null)

  val observableStream: Observable<Optional<PostGeoTagModel>>
    get() = observable.asObservable()

  val selectedLocation: PostGeoTagModel?
    get() = observable.currentValue

  fun setSelectedLocation(geoTag: PostGeoTagModel) {
    observable.onNext(geoTag)
  }

  fun clear() {
    // Emitting null clears the selection, which setSelectedLocation cannot do because it only
    // takes a non-null tag.
    observable.onNext(null)
  }
}
