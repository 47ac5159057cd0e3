/*
 * Lets a ResponseReader be mapped to BackgroundImage.Fragments through the ResponseFieldMapper
 * interface by forwarding to that type's invoke. The class holds no fields, so instances share no
 * state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BackgroundImageFragmentsMapper : ResponseFieldMapper<RollupItemImageCardFragment.BackgroundImage.Fragments> {
        public override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.BackgroundImage.Fragments =
            RollupItemImageCardFragment.BackgroundImage.Fragments.invoke(responseReader)
      }
