// Stand-in for the outside video SDK (no registry serves it): holds how the pager moves between
// pages and applies it to the ViewPager2 it is attached to.
package io.video.videokit.player.internal.binding

import androidx.viewpager2.widget.ViewPager2
import io.video.videokit.internal.Field
import io.video.videokit.internal.FieldFactory
import io.video.videokit.player.pager.transition.TransitionControl
import io.video.videokit.player.pager.transition.TransitionType

class SurfaceBinder(fieldFactory: FieldFactory) {

    private val control by fieldFactory.field<SurfaceBinder, TransitionControl>(TransitionControl.SWIPE_VERTICAL)
    private val type by fieldFactory.field<SurfaceBinder, TransitionType>(TransitionType.Horizontal())

    fun transitionControlField(): Field<TransitionControl> = control

    fun transitionTypeField(): Field<TransitionType> = type

    fun attachPager(pager: ViewPager2?) {
        pager ?: return
        pager.orientation = if (control() == TransitionControl.SWIPE_HORIZONTAL) {
            ViewPager2.ORIENTATION_HORIZONTAL
        } else {
            ViewPager2.ORIENTATION_VERTICAL
        }
        pager.isUserInputEnabled = control() != TransitionControl.NONE
    }
}
