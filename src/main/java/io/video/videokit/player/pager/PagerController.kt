/*
 * Plays a pageable list of videos through a ViewPager2, with one video surface and one playback
 * for each page, each playback taken from a pool of idle and active instances. The navigator
 * reports a new index, and switchPlayback then makes that page's playback current. The current
 * playback's events are forwarded to the registered listeners, and the controller's own getters
 * read from it. Loop, mute, quality and aspect settings are applied to every pooled playback or
 * holder. The host lifecycle and each surface's attach and visibility state turn playback on and
 * off through named flags.
 */
package io.video.videokit.player.pager

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.video.videokit.VideoError
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.extensions.fieldFactory
import io.video.videokit.internal.extensions.uiHandler
import io.video.videokit.internal.fieldFactory
import io.video.videokit.internal.gles.SurfaceController
import io.video.videokit.internal.gles.SurfaceView1
import io.video.videokit.internal.playback.PlaybackListener
import io.video.videokit.player.PlayerListener
import io.video.videokit.player.PlayerState
import io.video.videokit.player.internal.binding.SurfaceBinder
import io.video.videokit.player.internal.listener.PagerNavigatorListener
import io.video.videokit.player.internal.navigator.ContentNavigator
import io.video.videokit.player.internal.playback.Playable2
import io.video.videokit.player.internal.playback.PlaybackImpl
import io.video.videokit.player.navigator.Navigator
import io.video.videokit.player.navigator.content.Content
import io.video.videokit.player.navigator.content.ContentListener
import io.video.videokit.player.pager.overlay.ItemOverlay
import io.video.videokit.player.pager.transition.TransitionControl
import io.video.videokit.player.pager.transition.TransitionType
import io.video.videokit.video.Video
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

@Suppress("unused")
@PublicApi
class PagerController @JvmOverloads constructor(handle: SavedStateHandle? = null) : Pager {
  /**
   * Stops the current playback, then releases the surface controller and playback of every pooled
   * instance in both pools. The default playback is among them, because obtainPlayback placed it
   * in the active set.
   */
  fun release() {
    stop()
    activePlaybacks.forEach {
      it.surfaceController.release()
      it.release()
    }
    activePlaybacks.clear()
    idlePlaybacks.forEach { it.surfaceController.release(); it.release() }
    idlePlaybacks.clear()
  }

  fun stop() {
    currentPlayback.stop()
  }

  private val logger = Logger("PagerController")

  // Writes to logcat at error level and forwards to the collector.
  private inline fun logError(message: () -> String) {
    if (logger.enabled) {
      val text = message()
      Log.println(
        Log.ERROR,
        logger.tag,
        text + if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else "",
      )
      Logger.collector?.collect(Log.ERROR, logger.tag, text, null)
    }
  }

  // Forwards to the collector only, when it accepts the given level.
  private inline fun logToCollector(level: Int, message: () -> String) {
    // The message lambda is evaluated only when the collector exists and accepts the level, so
    // building the string costs nothing otherwise.
    if (logger.enabled && level >= Logger.collectorLevel && Logger.collector != null) {
      Logger.collector?.collect(level, logger.tag, message(), null)
    }
  }

  /**
   * A copy-on-write list lets listeners add or remove themselves while a callback loop is
   * iterating.
   */
  private val listeners = CopyOnWriteArrayList<PlayerListener>()

  private val fieldFactory =
    handle?.fieldFactory() ?: fieldFactory()

  /**
   * Numbers are taken post-increment, so the first playback created, the default one, is tagged
   * "P#-1". Freshly created page playbacks then get 0, 1 and so on, while reused idle ones keep
   * their old tag.
   */
  private var playbackCounter = -1

  private val idlePlaybacks = ArrayList<PlaybackImpl>()

  private val activePlaybacks = mutableSetOf<PlaybackImpl>()

  /**
   * Reuses the first idle playback if there is one, else builds a new one. Either way the result
   * is placed in the active set, and recyclePlayback later moves it back.
   */
  private fun obtainPlayback(): PlaybackImpl {
    return (idlePlaybacks.removeFirstOrNull()
      ?: let {
        val number = playbackCounter++
        PlaybackImpl(
          flagFactory = fieldFactory(),
          surfaceController = SurfaceController(),
          tag = "P#$number",
        )
      }).also {
        activePlaybacks.add(it)
      }
  }

  /**
   * Property initializers run in declaration order, so this call needs the pools and fieldFactory
   * above to exist already.
   */
  private val defaultPlayback = obtainPlayback()

  private var currentPlayback = defaultPlayback

  /**
   * Makes the first switch to a page playback skip play(), so the first page is not started by
   * this method.
   */
  private var skipInitialPlay = true

  private val playbackListener = object : PlaybackListener {
    override fun onPlaybackReady() {
      listeners.forEach { it.onPlaybackReady() }
    }

    override fun onPlaybackStateChanged(state: Int) {
      listeners.forEach { it.onStateChanged(PlayerState.fromPlaybackState(state)) }
    }

    override fun onPlaybackPositionChanged(positionMs: Long) {
      listeners.forEach { it.onPositionChanged(positionMs) }
    }

    override fun onPlaybackBufferedPositionChanged(bufferedPositionMs: Long) {
      logError { "onBufferedPositionChanged($bufferedPosition) in listener." }
      listeners.forEach { it.onBufferedPositionChanged(bufferedPositionMs) }
    }

    override fun onPlaybackDurationChanged(durationMs: Long) {
      listeners.forEach { it.onDurationChanged(durationMs) }
    }

    override fun onPlaybackMuteChanged(mute: Boolean) = Unit

    override fun onPlaybackError(error: VideoError) {
      listeners.forEach { it.onError(error) }
    }

    // When loop is off, a finished video advances the navigator. That update later comes back
    // through the navigator callback and switches the playback.
    override fun onPlaybackFinished() {
      listeners.forEach { it.onPlaybackFinished() }
      if (!loop) {
        navigator.next()
      }
    }
  }

  /**
   * Navigator updates are posted to the UI thread. An index below zero, a missing container, or a
   * page whose view holder is not laid out yet all fall back to defaultPlayback.
   */
  private val pagerNavigator = ContentNavigator(
    fieldFactory = fieldFactory,
    tag = "Pager",
    navigatorListener = PagerNavigatorListener(owner = this),
  ) { template, index ->
    logToCollector(Log.INFO) { "Got PagerNavigator update, new index=$index video=$template" }
    uiHandler.post {
      switchPlayback(
        index.takeIf { it >= 0 }?.let {
          (container?.recyclerView?.findViewHolderForAdapterPosition(it) as PageViewHolder?)
            ?.surfaceView?.playback
        } ?: defaultPlayback
      )
    }
  }

  override val navigator: Navigator = pagerNavigator

  private val surfaceBinder = SurfaceBinder(fieldFactory)

  val transitionControl: TransitionControl by surfaceBinder.transitionControlField()

  val transitionType: TransitionType by surfaceBinder.transitionTypeField()

  private val itemOverlayField by fieldFactory.field<PagerController, Int?>(null)

  /**
   * Changing the overlay rebinds every page. getItemViewType returns this value, so holders built
   * with a different layout are not reused.
   */
  var itemOverlay by itemOverlayField.observable { newValue ->
    logToCollector(Log.INFO) { "itemOverlay changed to $newValue" }
    container?.adapter?.notifyDataSetChanged()
  }

  private val loopField by fieldFactory.field(false)

  /**
   * Applied to idle playbacks too, so a pooled instance that is reused later already has the
   * current setting.
   */
  var loop by loopField.observable { newValue ->
    allPlaybacks().forEach { it.setLoop(newValue) }
  }

  private val muteField by fieldFactory.field(false)

  override var mute by muteField.observable { newValue ->
    allPlaybacks().forEach { playback ->
      playback.setMute(newValue)
    }
    listeners.forEach { listener -> listener.onMuteChanged(newValue) }
  }

  private val playbackQualityField by fieldFactory.field(0)
  /**
   * Updates the navigator and copies each bound playable with the new quality. Unbound playbacks
   * keep a null playable.
   */
  var playbackQuality by playbackQualityField.observable { newValue ->
    pagerNavigator.setPlaybackQuality(newValue)
    allPlaybacks().forEach { playback ->
      playback.playable = playback.playable?.copy(playbackQuality = newValue)
    }
  }

  private val aspectModeField by fieldFactory.field(2)
  /**
   * Only holders the adapter has created are rescaled. New surfaces read aspectMode as their
   * initial scaling.
   */
  var aspectMode by aspectModeField.observable { newValue ->
    container?.adapter?.holders?.forEach { holder ->
      holder.surfaceView.setSurfaceScale(newValue)
    }
    listeners.forEach { listener -> listener.onAspectModeChanged(newValue) }
  }

  private var lifecycleOwner: LifecycleOwner? = null

  private var container: PagerContainer? = null

  private var parentGroup: ViewGroup? = null

  /**
   * Only the current playback gets the "lifecycle" flag here. switchPlayback copies that flag onto
   * the playback that becomes current.
   */
  private val viewLifecycleObserver = object : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
      logToCollector(Log.VERBOSE) { "onResume() called, setting lifecycle condition to true." }
      currentPlayback.isSendingUpdates().enable("lifecycle")
      currentPlayback.isPlaying().enable("lifecycle")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
      logToCollector(Log.VERBOSE) { "onPause() called, setting lifecycle condition to false." }
      currentPlayback.isSendingUpdates().disable("lifecycle")
      currentPlayback.isPlaying().disable("lifecycle")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      detach()
    }
  }

  /**
   * Returns a new list, so callers can iterate it while the pools change.
   */
  private fun allPlaybacks(): List<PlaybackImpl> {
    return idlePlaybacks + activePlaybacks
  }

  /**
   * Unregisters the lifecycle observer and tears down the view tree. ON_DESTROY calls this, so the
   * controller does not outlive its views while still attached to them.
   */
  private fun detach() {
    setLifecycleOwner(null)
    attachTo(null)
  }

  override val bufferedPosition get() = currentPlayback.bufferedPosition

  override val duration get() = currentPlayback.duration

  override val position get() = currentPlayback.position

  override val state get() = PlayerState.fromPlaybackState(currentPlayback.state)

  /**
   * Any exception while looking up the current video, such as an index outside the content, yields
   * null, as does having no content.
   */
  override val video get() = runCatching { pagerNavigator.content()?.videoAt(pagerNavigator.current) }.getOrNull()

  override fun addListener(listener: PlayerListener) {
    // Adding the same listener twice has no effect, so each event reaches it once.
    listeners.addIfAbsent(listener)
  }

  override fun removeListener(listener: PlayerListener) {
    listeners.remove(listener)
  }

  override fun seek(positionMs: Long) {
    currentPlayback.seek(positionMs)
  }

  override fun toggle() {
    currentPlayback.toggle()
  }

  /**
   * Switching to the playback that is already current does nothing. Otherwise the new playback
   * inherits the old one's "lifecycle" flags and its overall playing state before the listener
   * moves to it.
   */
  private fun switchPlayback(playback: PlaybackImpl) {
    if (playback != currentPlayback) {
      logToCollector(Log.INFO) { "currentPlayback changed from=$currentPlayback to=$playback" }
      playback.isSendingUpdates().setEnabled(
        flag = "lifecycle",
        state = currentPlayback.isSendingUpdates().isEnabled("lifecycle"),
      )
      playback.isPlaying().setEnabled(
        "lifecycle",
        currentPlayback.isPlaying().isEnabled("lifecycle"),
      )
      playback.isPlaying().setEnabled(
        state = currentPlayback.isPlaying().isEnabled()
      )
      currentPlayback.removeListener(playbackListener)
      currentPlayback = playback
      currentPlayback.addListener(playbackListener)
      // Listeners are sent the new playback's state, duration, position and buffered position at
      // once, so any UI showing them reflects the new page without waiting for its next event.
      listeners.forEach { it.onStateChanged(state) }
      listeners.forEach { it.onDurationChanged(duration) }
      listeners.forEach { it.onPositionChanged(position) }
      logError { "onBufferedPositionChanged($bufferedPosition) on change." }
      listeners.forEach { it.onBufferedPositionChanged(bufferedPosition) }
      // Inital play
      if (currentPlayback != defaultPlayback && skipInitialPlay) {
        skipInitialPlay = false
      } else if (currentPlayback != defaultPlayback) {
        currentPlayback.play()
      }
    }
  }

  private fun attachTo(parent: ViewGroup?) {
    // The old container is detached from the navigator and binder before its views are removed,
    // and its adapter leaves its RecyclerView.
    parentGroup?.let {
      val oldContainer = container
      setContainer(null)
      oldContainer?.pager?.adapter = null
      it.removeAllViews()
    }
    parentGroup = parent
    if (parent != null) {
      // The new container starts from the navigator's current content and index. -1 for width and
      // height is MATCH_PARENT.
      setContainer(
        PagerContainer(
          context = parent.context,
          content = pagerNavigator.content(),
          index = pagerNavigator.current,
        )
      )
      parent.addView(container, -1, -1)
    }
  }

  private fun setLifecycleOwner(owner: LifecycleOwner?) {
    // The observer is removed from the old owner first, so it is never registered on two
    // lifecycles at once.
    lifecycleOwner?.lifecycle?.removeObserver(viewLifecycleObserver)
    lifecycleOwner = owner
    owner?.lifecycle?.addObserver(viewLifecycleObserver)
  }

  private fun recyclePlayback(playback: PlaybackImpl) {
    idlePlaybacks += playback
    activePlaybacks -= playback
  }

  /**
   * The layout must match createItemView: the surface is either the item view itself, or child 0
   * of a FrameLayout with the overlay at child 1.
   */
  inner class PageViewHolder(
    parent: ViewGroup,
    overlayLayout: Int?,
  ) : RecyclerView.ViewHolder(createItemView(parent, overlayLayout)) {
    val surfaceView = if (overlayLayout == null) {
      itemView as PlayerSurfaceView
    } else {
      (itemView as ViewGroup).getChildAt(0) as PlayerSurfaceView
    }
    /**
     * The safe cast leaves this null when the inflated overlay root is not an ItemOverlay, and
     * bind and unbind then skip it.
     */
    private val itemOverlay = if (overlayLayout != null) {
      (itemView as ViewGroup).getChildAt(1) as? ItemOverlay
    } else {
      null
    }

    init {
      // Copies the controller's current settings onto the playback this view obtained, whether it
      // is new or taken from the idle pool.
      surfaceView.playback.setLoop(loop)
      surfaceView.playback.setMute(mute)
    }

    fun bind(video: Video, index: Int) {
      // Each bind builds a new Playable2 with the current quality, replacing whatever the pooled
      // playback held before.
      surfaceView.playback.playable = Playable2(video, playbackQuality)
      itemOverlay?.bind(video, index)
    }

    fun unbind() {
      surfaceView.playback.playable = null
      itemOverlay?.unbind()
    }

    /**
     * Only the adapter's detach calls this. Recycled views keep their playback so they can be
     * rebound.
     */
    fun recycle() {
      recyclePlayback(surfaceView.playback)
    }

    override fun toString(): String {
      return surfaceView.playback.toString()
    }
  }

  inner class PlayerSurfaceView(context: Context, val playback: PlaybackImpl) :
      SurfaceView1(
        context = context,
        surfaceController = playback.surfaceController,
        tag = playback.tag,
        initialScaling = aspectMode,
      ) {

    override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      // The "attached" and "visible" flags are set independently of the controller's "lifecycle"
      // flag, and each one is changed only by its own event.
      playback.isSendingUpdates().enable()
      playback.isPlaying().enable("attached")
    }

    override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      playback.isSendingUpdates().disable()
      playback.isPlaying().disable("attached")
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
      super.onVisibilityAggregated(isVisible)
      playback.isSendingUpdates().setEnabled(
        flag = "visible",
        state = isVisible
      )
      playback.isPlaying().setEnabled(
        flag = "visible",
        state = isVisible
      )
    }
  }

  inner class PageAdapter(private val content: Content) : RecyclerView.Adapter<PageViewHolder>() {
    /**
     * Every created holder stays here until detach, so aspect changes reach holders that are
     * offscreen or in the recycled pool.
     */
    val holders = mutableListOf<PageViewHolder>()

    private val contentListener = object : ContentListener {
      override fun onContentChanged(newContent: Content) {
      }

      override fun onIndexChanged(newIndex: Int) {
      }
    }

    init {
      @Suppress("OPT_IN_USAGE")
      content.addListener(contentListener)
    }

    /**
     * Unbinding clears the playable but keeps the playback with the holder for its next bind.
     */
    override fun onViewRecycled(holder: PageViewHolder) {
      super.onViewRecycled(holder)
      holder.unbind()
    }

    /**
     * Returning false tells RecyclerView not to recycle this view after it has been unbound.
     */
    override fun onFailedToRecycleView(holder: PageViewHolder): Boolean {
      holder.unbind()
      return false
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
      super.onDetachedFromRecyclerView(recyclerView)
      // Playbacks return to the idle pool only here, when the adapter leaves the RecyclerView.
      // onViewRecycled just unbinds them. The content stops holding this adapter too.
      holders.forEach { it.recycle() }
      holders.clear()
      content.removeListener(contentListener)
    }

    override fun getItemCount(): Int {
      return content.size
    }

    override fun getItemViewType(position: Int): Int {
      // The overlay layout id doubles as the view type, and 0 means no overlay.
      return itemOverlay ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
      return PageViewHolder(parent, itemOverlay).also { holders += it }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
      holder.bind(
        content.videoAt(position),
        position,
      )
    }
  }

  inner class PagerContainer(
    context: Context,
    content: Content?,
    index: Int,
  ) : FrameLayout(context) {

    val pager = ViewPager2(context)
    /**
     * ViewPager2 keeps its RecyclerView internal, so it is found by a depth-first search of the
     * view tree. The first access throws if none is found.
     */
    val recyclerView: RecyclerView by lazy {
      findRecyclerView(pager) ?: throw IllegalArgumentException("Could not find RecyclerView within ViewPager2.")
    }

    init {
      addView(pager, -1, -1)
      setContent(content, index)
    }

    val adapter get() = pager.adapter as? PageAdapter

    fun setContent(content: Content?, index: Int) {
      // Null content leaves the pager without an adapter. Replacing the adapter detaches the old
      // one, which returns its playbacks to the idle pool.
      pager.adapter = content?.let { PageAdapter(content) }
      // Jumps to the index without a smooth scroll, so intermediate pages are not bound on the
      // way.
      pager.setCurrentItem(index, false)
    }

    private fun findRecyclerView(root: View): RecyclerView? {
      if (root is RecyclerView) return root
      if (root !is ViewGroup) return null
      for (view in root.children) {
        val recyclerView = findRecyclerView(view)
        if (recyclerView != null) return recyclerView
      }
      return null
    }
  }

  /**
   * Passing null detaches the navigator and surface binder from the old pager. attachTo does this
   * before clearing the adapter and views.
   */
  private fun setContainer(newContainer: PagerContainer?) {
    container = newContainer
    pagerNavigator.attachPager(container?.pager)
    surfaceBinder.attachPager(container?.pager)
  }

  /**
   * Called from PageViewHolder's superclass constructor argument, so each created holder takes one
   * playback from the pool.
   */
  private fun createItemView(parent: ViewGroup, overlayLayout: Int?): View {
    val context = parent.context
    if (overlayLayout == null) {
      val playback = obtainPlayback()
      return PlayerSurfaceView(
        context = context,
        playback = playback,
      ).also {
        it.layoutParams = ViewGroup.LayoutParams(
          MATCH_PARENT,
          MATCH_PARENT,
        )
      }
    }
    return FrameLayout(context).also {
      it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }.also { frameLayout ->
      val playback = obtainPlayback()
      frameLayout.addView(
        PlayerSurfaceView(
          context = context,
          playback = playback,
        ),
        -1,
        -1
      )
      // Inflating with attachToRoot false and then adding the view places the overlay at child 1,
      // above the surface, which is where PageViewHolder looks for it.
      LayoutInflater.from(parent.context).inflate(overlayLayout, frameLayout, false)
        .also(frameLayout::addView)
    }
  }
}
