/*
 * Maps a ResponseReader to the Fragments holder nested in CtaButton. It forwards to
 * CtaButton.Fragments.invoke and holds no fields of its own, so instances carry no state between
 * calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RollupItemImageCardFragmentCtaButtonFragmentsMapper : ResponseFieldMapper<RollupItemImageCardFragment.CtaButton.Fragments> {
        public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.CtaButton.Fragments =
            RollupItemImageCardFragment.CtaButton.Fragments.invoke(responseReader)
      }
