/*
 * Lets the Fragments holder nested in ImageCardBackgroundColor be read through the
 * ResponseFieldMapper interface. The map call forwards its reader to
 * ImageCardBackgroundColor.Fragments.invoke and returns that result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ImageCardBackgroundColorFragmentsMapper : ResponseFieldMapper<RollupItemImageCardFragment.ImageCardBackgroundColor.Fragments> {
        public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.ImageCardBackgroundColor.Fragments =
            RollupItemImageCardFragment.ImageCardBackgroundColor.Fragments.invoke(responseReader)
      }
