/*
 * Computes one map bounding box that covers the polygon geometries of a set of neighborhoods.
 * build maps each neighborhood to its geometry bundle and drops nulls. It then widens a
 * LatLngBounds builder with each bundle's northeast and southwest corners and returns absent when
 * no geometry remains.
 */
package com.welrotra.settings.nearbyhoods;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.welrotra.map.NeighborhoodBundle;
import com.welrotra.model.audience.Neighborhood;

public class NeighborhoodsBoundsBuilder {

  private Iterable<Neighborhood> neighborhoods;

  public NeighborhoodsBoundsBuilder(Iterable<Neighborhood> neighborhoods) {
    this.neighborhoods = neighborhoods;
  }

  public Optional<LatLngBounds> build() {
    // FluentIterable is lazy, so isEmpty and the loop below each run the transform again over the
    // neighborhoods.
    FluentIterable<NeighborhoodBundle> geometries = FluentIterable.from(neighborhoods)
        .transform(new NeighborhoodPolygonGeometryFunction())
        .filter(Predicates.notNull());

    // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so the
    // empty case must return first.
    if (geometries.isEmpty()) {
      return Optional.absent();
    }
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    // Two bundles with bounds spanning latitudes 1 to 2 and 3 to 4 give one box from latitude 1 to
    // 4.
    for (NeighborhoodBundle bundle : geometries) {
      builder.include(bundle.getPolygonBoundary().northeast)
          .include(bundle.getPolygonBoundary().southwest);
    }
    return Optional.of(builder.build());
  }

  private static class NeighborhoodPolygonGeometryFunction
      implements Function<Neighborhood, NeighborhoodBundle> {
    @Override
    public NeighborhoodBundle apply(Neighborhood input) {
      // A null neighborhood maps to null, and Predicates.notNull then drops it together with any
      // null geometry.
      return input == null ? null : input.getPolygonGeometry();
    }
  }
}
