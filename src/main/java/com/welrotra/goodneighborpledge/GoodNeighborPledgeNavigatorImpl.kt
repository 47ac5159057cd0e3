/*
 * Turns a NUX state into GoodNeighborPledgeContent and hands it to NuxNavigator, which decides
 * whether to launch GoodNeighborPledgeActivity for the pledge NUX.
 */
package com.welrotra.goodneighborpledge

import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.NUXName
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.gql.toModel
import com.welrotra.navigation.GoodNeighborPledgeNavigator
import com.welrotra.navigation.NuxNavigator
import javax.inject.Inject

@FeatureScope
class GoodNeighborPledgeNavigatorImpl @Inject constructor(
    private val nuxNavigator: NuxNavigator
) : GoodNeighborPledgeNavigator {
    /**
     * The unchecked cast throws ClassCastException for anything that is not a NuxState. A state
     * that is not a pledge state, or has no content, launches nothing. The raw data is passed on
     * together with the converted content.
     */
    override fun maybeLaunchGoodNeighborPledge(data: Any) {
        (data as NuxStatesFragment.NuxState).asGoodNeighborPledgeNUXState?.content?.let { nuxContent ->
            val goodNeighborPledgeContent =
                nuxContent.toContent()

            nuxNavigator.launchNuxIfEnabled(
                nuxNameModel = NUXName.GOOD_NEIGHBOR_PLEDGE.toModel(),
                data = data,
                content = goodNeighborPledgeContent,
                callerActivity = GoodNeighborPledgeActivity::class
            )
        }
    }

    /**
     * Every pledge item needs a non-null title and description; a null one throws
     * NullPointerException and aborts the launch. All other fields are copied unchanged.
     */
    private fun NuxStatesFragment.Content1.toContent(): GoodNeighborPledgeContent {
        return GoodNeighborPledgeContent(
            title = title,
            pledgeItems = pledgeItems.map { pledgeItem ->
                GoodNeighborPledgeContent.PledgeItem(
                    title = pledgeItem.title!!,
                    description = pledgeItem.description!!
                )
            },
            pledgeAgreementText = pledgeAgreementText,
            buttonText = buttonText,
            helpText = helpText,
            completionText = completionText
        )
    }
}
