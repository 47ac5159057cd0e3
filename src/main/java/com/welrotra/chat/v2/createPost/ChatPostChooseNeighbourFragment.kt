/*
 * A neighbour picker that forwards each selected profile to a listener assigned from outside and
 * does nothing when the neighbourhood fetch completes.
 */
package com.welrotra.chat.v2.createPost

import com.welrotra.directory.ChooseNeighbourFragment
import com.welrotra.directory.epoxy.UserProfileEpoxyModel
import com.welrotra.model.UserLiteModel

class ChatPostChooseNeighbourFragment: ChooseNeighbourFragment(){
    /**
     * Must be assigned before any selection, since reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var neighbourhoodDirectoryListener: UserProfileEpoxyModel.NeighbourhoodDirectoryListener

    override fun onNeighbourProfileSelected(profile: UserLiteModel) {
        neighbourhoodDirectoryListener.onNeighbourProfileSelected(profile)
    }

    override fun neighbourhoodFetchedCompleted(data: List<UserLiteModel>?) {
    }
}
