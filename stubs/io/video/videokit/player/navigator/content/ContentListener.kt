// Stand-in for the outside video SDK (no registry serves it): what listens to a player Content.
// The tree calls none of its members.
package io.video.videokit.player.navigator.content

internal interface ContentListener
