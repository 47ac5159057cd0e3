// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// the video preloader; nothing is fetched ahead, as there is no service: it only counts who holds
// each address.
package io.video.videokit.internal.preload

data class PreloadRequest(val url: String)

interface Preloader {
    fun acquire(request: PreloadRequest)
    fun release(request: PreloadRequest)
}

class PreloaderImpl : Preloader {
    private val holders = mutableMapOf<PreloadRequest, Int>()

    @Synchronized
    override fun acquire(request: PreloadRequest) {
        holders[request] = (holders[request] ?: 0) + 1
    }

    @Synchronized
    override fun release(request: PreloadRequest) {
        val left = (holders[request] ?: 0) - 1
        if (left > 0) holders[request] = left else holders.remove(request)
    }
}
