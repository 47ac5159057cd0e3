// Stand-in for the outside video SDK (no registry serves it): the controller a navigator belongs to.
package io.video.videokit.player.internal.controller

import io.video.videokit.player.Player

class ControllerHandle(val player: Player)
