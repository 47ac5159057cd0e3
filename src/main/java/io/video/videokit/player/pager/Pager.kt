package io.video.videokit.player.pager

import io.video.videokit.internal.PublicApi
import io.video.videokit.player.Player

/**
 * A [Pager] is a [Player] capable of displaying multiple videos.
 */
@PublicApi
interface Pager : Player
