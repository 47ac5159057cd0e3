/*
 * Maps each custom GraphQL scalar to the Kotlin class its values take, with typeName giving the
 * schema's scalar name and className the Kotlin type. Input marshallers pass these constants to
 * writeCustom, as the delete inputs do with NEXTDOORID for their ids.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.ScalarType

public enum class CustomType : ScalarType {
  DECIMAL {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "Decimal"
  },
  GEOJSON {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "GeoJSON"
  },
  ID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  },
  ISO8601LOCALDATE {
    // Unlike every other scalar here, local dates are typed as kotlin.Any, so their values are not
    // narrowed to String.
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "ISO8601LocalDate"
  },
  ISO8601ZONEDDATETIME {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ISO8601ZonedDateTime"
  },
  LEGACYINTID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "LegacyIntID"
  },
  LEGACYSTRINGID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "LegacyStringID"
  },
  METABLOCKSCONTEXT {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "MetablocksContext"
  },
  /**
   * The constant's name differs from its schema name, so lookups by scalar name must use
   * WelrotraID.
   */
  NEXTDOORID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "WelrotraID"
  },
  UUID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "UUID"
  },
}
