// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// the video preloader; nothing is fetched ahead, as there is no service.
package io.video.videokit.internal.preload

interface Preloader

class PreloaderImpl : Preloader
