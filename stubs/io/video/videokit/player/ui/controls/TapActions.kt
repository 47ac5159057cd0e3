// Stand-in for the outside video SDK (no registry serves it): what a tap on the player controls
// does, in the order of the playerControls*TapAction attributes.
package io.video.videokit.player.ui.controls

enum class SingleTapAction { NONE, TOGGLE_VISIBILITY, TOGGLE_PLAY }

enum class DoubleTapAction { NONE, SEEK, NAVIGATE }
