/*
 * Forwards map to BottomContent.Fragments.invoke, so the Fragments holder nested in BottomContent
 * can be read from a ResponseReader through the ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BottomContentFragmentsMapper : ResponseFieldMapper<RollupItemImageCardFragment.BottomContent.Fragments> {
        public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.BottomContent.Fragments =
            RollupItemImageCardFragment.BottomContent.Fragments.invoke(responseReader)
      }
