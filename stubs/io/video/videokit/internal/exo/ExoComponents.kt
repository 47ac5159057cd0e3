// Stand-in for the outside video SDK (no registry serves it): the ExoPlayer parts that every
// playback shares, built from the served ExoPlayer library's defaults.
package io.video.videokit.internal.exo

import com.google.android.exoplayer2.DefaultLivePlaybackSpeedControl
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import io.video.videokit.VideoKit
import java.io.File

object ExoComponents {

    private val context get() = VideoKit.context

    val renderers by lazy { DefaultRenderersFactory(context) }

    val extractors by lazy { DefaultExtractorsFactory() }

    val loadControl by lazy { DefaultLoadControl() }

    val trackSelector by lazy { DefaultTrackSelector(context) }

    val livePlaybackSpeedControl by lazy { DefaultLivePlaybackSpeedControl.Builder().build() }

    private val upstream by lazy { DefaultDataSourceFactory(context) }

    private val cache by lazy {
        SimpleCache(File(context.cacheDir, "videokit"), LeastRecentlyUsedCacheEvictor(64L * 1024 * 1024), ExoDatabaseProvider(context))
    }

    /** Media sources read through the disk cache when [cacheEnabled], else straight from the source. */
    fun mediaSourceFactory(cacheEnabled: Boolean): MediaSourceFactory = DefaultMediaSourceFactory(
        if (cacheEnabled) CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream) else upstream,
        extractors
    )
}
