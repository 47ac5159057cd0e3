/*
 * Collects the timing, size and sync flags of one media track's samples and writes them out as an
 * ISO BMFF 'trak' box tree through a BoxWriter. Callers add samples in presentation order with
 * addSample, call onEos to set the last sample's duration, and then call writeTrack. Timestamps
 * are taken as microseconds and stored as durations in the track's own timeScale units. Subclasses
 * supply the id, the time scale, the handler, the media information header, the sample entry and
 * the tail of tkhd. saveState and restoreState move lastPts and the sample list through a
 * MediaState under keys built from trackId.
 */
package io.video.videokit.recorder.internal.track

import android.media.MediaFormat
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.internal.Logger
import kotlin.math.roundToLong

@Suppress("MemberVisibilityCanBePrivate")
internal abstract class Track(val format: MediaFormat) {

  /**
   * Writes a data reference with a single 'url ' entry. Per ISO BMFF, flags value 1 marks the
   * media data as being in the same file.
   */
  protected object DrefBox : (BoxWriter) -> Unit {
    override fun invoke(writer: BoxWriter) {
      writer.box("dref", DrefUrlEntryBox)
    }

    private object DrefUrlEntryBox : (BoxWriter) -> Unit {
      override fun invoke(writer: BoxWriter) {
        writer.writeInt(0) // version / flags
        writer.writeInt(1) // entry_count
        writer.box("url ", UrlEntryFlags)
      }

      private object UrlEntryFlags : (BoxWriter) -> Unit {
        override fun invoke(writer: BoxWriter) {
          writer.writeInt(1)
        }
      }
    }
  }

  abstract val trackId: Int
  abstract val timeScale: Int

  private val samples: MutableList<Sample> = mutableListOf()
  private val logger = Logger("Track")

  /**
   * Recomputed on every read by summing sample durations in timeScale units, so it only includes
   * the last sample once onEos has set that sample's duration.
   */
  val duration: Long get() = samples.sumOf { it.duration }
  /**
   * Presentation time of the most recent sample, in microseconds. The next addSample or onEos
   * derives the previous sample's duration from it.
   */
  private var lastPts = 0L

  abstract fun writeTrackSpecific(writer: BoxWriter)

  abstract fun writeMediaInformationHeader(writer: BoxWriter)

  abstract fun writeHandler(writer: BoxWriter)

  abstract fun writeSampleEntry(writer: BoxWriter)

  /**
   * toList copies the list but shares the Sample objects, so a duration set later on a saved
   * sample is also seen in the snapshot.
   */
  fun saveState(state: MediaState) {
    state["Track:$trackId:lastPts"] = lastPts
    state["Track:$trackId:samples"] = samples.toList()
  }

  fun restoreState(state: MediaState) {
    // Both keys must be present: a missing entry fails the cast and throws, before samples is
    // cleared.
    lastPts = (state["Track:$trackId:lastPts"] as Number).toLong()
    samples.clear()
    samples.addAll(state["Track:$trackId:samples"] as Collection<Sample>)
  }

  /**
   * Each call sets the previous sample's duration from the pts gap. For example, at timeScale
   * 90000, pts 0 then 33333 gives 33333 / 1e6 * 90000 = 2999.97, rounded to 3000. The new sample's
   * index is its list position.
   */
  fun addSample(pts: Long, dts: Long, length: Int, isKeyFrame: Boolean) {
    samples.add(Sample(samples.size, dts, length, isKeyFrame))
    if (samples.size > 1) {
      // The new sample has already been appended when this check runs, so a throwing call leaves
      // it in the list while lastPts keeps its old value.
      require(pts > lastPts) {
        "pts must be monotonic! " +
            "pts=$pts lastPts=$lastPts " +
            "index=${samples.last().index} length=${samples.last().size}"
      }
      samples[samples.lastIndex - 1].duration = toTimeScale((pts - lastPts))
      // A positive pts gap can still round to zero. For example, timeScale 1000 with a 400 µs gap
      // gives 0.4, which rounds to 0 and is rejected here.
      require(samples[samples.lastIndex - 1].duration > 0) {
        "sample duration must be >= 0! " +
            "pts=$pts lastPts=$lastPts " +
            "index=${samples[samples.lastIndex - 1].index} length=${samples[samples.lastIndex - 1].size}"
      }
    }
    lastPts = pts
  }

  /**
   * With a pts, the last sample lasts until that pts. With null, it reuses the duration of the
   * sample before it. With zero or one sample, nothing is set.
   */
  internal fun onEos(pts: Long?) {
    if (samples.size > 1) {
      // Fallback to using the sample before last if pts is null
      samples.last().duration = if (pts != null) toTimeScale(pts - lastPts) else samples[samples.lastIndex - 1].duration
      require(samples.last().duration > 0L) {
        "Last sample duration is <= 0 after EOS! pts:$pts"
      }
    }
    logger.i { "onEos($trackId) received - total duration=$duration" }
  }

  /**
   * Converts microseconds to timeScale units, rounding to the nearest value. For example,
   * 1_000_000 µs at timeScale 44100 gives 44100.
   */
  private fun toTimeScale(pts: Long): Long = (pts.toDouble() / 1_000_000 * timeScale).roundToLong()

  /**
   * The timeScale parameter is the movie's time scale and is used only for the tkhd duration. mdhd
   * uses this track's own timeScale.
   */
  fun writeTrack(writer: BoxWriter, timeScale: Int) {
    logger.i { "Writing track box. duration:$duration timeScale:${this.timeScale}" }
    writer.box("trak") {
      writeTrackHeaderBox(this, timeScale)
      box("mdia") {
        writeMediaHeaderBox(this)
        writeHandler(this)
        box("minf") {
          writeMediaInformationHeader(this)
          writeDataInformation(this)
          writeSampleTable(this)
        }
      }
    }
  }

  /**
   * The single stsd entry comes from the subclass, and sample_description_index 1 in stsc refers
   * to it.
   */
  private fun writeSampleTable(writer: BoxWriter) {
    writer.box("stbl") {
      box("stsd") {
        writeInt(0) // version / flags
        writeInt(1) // entry_count
        writeSampleEntry(this)
      }
      writeTimeToSample(this)
      writeSyncSamples(this)
      writeSampleSizes(this)
      writeChunkTables(this)
    }
  }

  /**
   * Run-length encodes consecutive equal durations. For example, durations 3000, 3000, 3000, 2999
   * become the groups (3000, 3) and (2999, 1), written as count/delta pairs with each delta
   * narrowed to Int.
   */
  private fun writeTimeToSample(writer: BoxWriter) {
    writer.box("stts") {
      writeInt(0) // version / flags
      val groups = mutableListOf<Pair<Long, Int>>()
      samples.forEach {
        val lastGroup = groups.lastOrNull()
        if (lastGroup == null || it.duration != lastGroup.first) {
          groups.add(Pair(it.duration, 1))
        } else {
          groups[groups.lastIndex] = Pair(lastGroup.first, lastGroup.second + 1)
        }
      }
      writeInt(groups.size) // entry_count
      val values = mutableListOf<Int>()
      groups.forEach {
        values.add(it.second) // sample_count
        values.add(it.first.toInt()) // sample_delta
      }
      writeIntArray(values.toIntArray())

      logger.i {
        "STTS($trackId): groups:${groups.size} values:${groups.joinToString { "<count:${it.second} dur:${it.first}>" }}"
      }
    }
  }

  /**
   * Consecutive samples stay in one chunk while ChunkUtils.canAppend accepts the next one. stsc
   * gets a row only when samples-per-chunk changes: chunk sizes 5, 5, 5, 2 give the rows (1, 5)
   * and (4, 2).
   */
  private fun writeChunkTables(writer: BoxWriter) {
    val chunks = mutableListOf<MutableList<Sample>>()
    samples.forEach {
      val lastChunk = chunks.lastOrNull()
      if (lastChunk == null || !ChunkUtils.canAppend(lastChunk, it)) {
        chunks.add(mutableListOf(it))
      } else {
        lastChunk.add(it)
      }
    }
    writer.box("stsc") {
      writeInt(0) // version / flags
      val entries = mutableListOf<Pair<Int, Int>>()
      chunks.forEachIndexed { index, chunk ->
        if (entries.lastOrNull()?.second != chunk.size) {
          entries.add(Pair(index + 1, chunk.size)) // index starts from 1
        }
      }
      writeInt(entries.size) // entry_count
      val values = mutableListOf<Int>()
      entries.forEach {
        values.add(it.first) // first_chunk
        values.add(it.second) // samples_per_chunk
        values.add(1) // sample_description_index
      }
      writeIntArray(values.toIntArray())

      logger.i {
        "STSC($trackId): count:${entries.size} values:${entries.joinToString { "<i:${it.first} size:${it.second}>" }}"
      }
    }
    writer.box("stco") {
      writeInt(0) // version / flags
      writeInt(chunks.size) //entry_count
      // stco stores one 32-bit offset per chunk, taken from ChunkUtils.offset of that chunk.
      writeIntArray(chunks.map { ChunkUtils.offset(it).toInt() }.toIntArray())

      logger.i {
        "STCO($trackId): count:${chunks.size} values:${chunks.joinToString { "<smp:${it.size} off:${ChunkUtils.offset(it)} len:${ChunkUtils.length(it)}>" }}"
      }
    }
  }

  /**
   * Sample numbers here are 1-based. When no sample is sync, the box is left out, which ISO BMFF
   * reads as every sample being a sync sample.
   */
  private fun writeSyncSamples(writer: BoxWriter) {
    val stss = samples
      .filter { it.isSync }
      .map { it.index + 1 }
    if (stss.isNotEmpty()) {
      writer.box("stss") {
        writeInt(0) // version / flags
        writeInt(stss.size)
        writeIntArray(stss.toIntArray())

        logger.i {
          "STSS($trackId): sync_samples:${stss.size}"
        }
      }
    }
  }

  private fun writeSampleSizes(writer: BoxWriter) {
    writer.box("stsz") {
      writeInt(0) // version / flags
      // A sample_size of 0 tells readers that a per-sample size table follows.
      writeInt(0) // sample_size (set to 0 because we write a table)
      writeInt(samples.size) // sample_count
      writeIntArray(samples.map { it.size }.toIntArray())

      logger.i {
        "STSZ($trackId): samples:${samples.size} num_bytes:${samples.joinToString { "<${it.size}>" }}"
      }
    }
  }

  private fun writeMediaHeaderBox(writer: BoxWriter) {
    writer.box("mdhd") {
      // % MediaHeaderBox
      // aligned(8) class MediaHeaderBox extends FullBox('mdhd', version, 0) {
      //  ifversion==1 {
      //    unsigned int(64)    creation_time ;
      //    unsignedint(64)     modification_time ;
      //    unsignedint(32)     timescale ;
      //    unsignedint(64)     duration ;
      //  }
      //  elseversion==0 {
      //    unsigned int(32)    creation_time ;
      //    unsignedint(32)     modification_time ;
      //    unsignedint(32)     timescale ;
      //    unsignedint(32)     duration ;
      //  }
      //
      //  bit(1)    pad=0 ;
      //  unsigned int(5)[3]    language ; // ISO-639-2/T language code
      //  unsigned int(16)      pre_defined=0 ;
      // }

      if (duration > 4294967295L) {
        // A duration above 4294967295 does not fit version 0's 32-bit field, so version 1 is used.
        // 1 shl 24 puts version 1 in the top byte of the word, with flags 0, and the timestamps
        // are widened to 64 bits.
        writeInt(1.shl(24)) // version / flags
        writeLong(Movie.timestamp().toLong())  // creation_time
        writeLong(Movie.timestamp().toLong())  // modification_time
        writeInt(timeScale) // timescale
        writeLong(duration) // duration
      } else {
        writeInt(0) // version / flags
        writeInt(Movie.timestamp())  // creation_time
        writeInt(Movie.timestamp())  // modification_time
        writeInt(timeScale) // timescale
        // A duration up to 4294967295 keeps its bit pattern through toInt, so readers see the
        // unsigned 32-bit value.
        writeInt(duration.toInt()) // duration
      }

      // Zero pad bit and zero packed language code.
      writeShort(0) // padZero + language
      writeShort(0) // pre_defined
    }
  }

  private fun writeDataInformation(writer: BoxWriter) {
    writer.box("dinf", DrefBox)
  }

  /**
   * Always writes version 0. Flags 7 combine track_enabled, track_in_movie and track_in_preview
   * (0x1 | 0x2 | 0x4).
   */
  private fun writeTrackHeaderBox(writer: BoxWriter, timeScale: Int) {
    writer.box("tkhd") {
      // % TrackHeaderBox
      // aligned(8) class TrackHeaderBox extends FullBox('tkhd', version, flags) {
      //  ifversion==1 {
      //    unsigned int(64)    creation_time ;
      //    unsignedint(64)     modification_time ;
      //    unsignedint(32)     track_ID ;
      //    const unsigned int(32)    reserved = 0 ;
      //    unsignedint(64)     duration ;
      //  } else { // version==0
      //    unsigned int(32)    creation_time ;
      //    unsignedint(32)     modification_time ;
      //    unsignedint(32)     track_ID ;
      //    const unsigned int(32)    reserved = 0 ;
      //    unsignedint(32)     duration ;
      //  }
      //  const unsigned int(32)[2]   reserved = 0 ;
      //  template int(16)    layer = 0 ;
      //  template int(16)    alternate_group = 0 ;
      //  template int(16)    volume = {if track_is_audio 0x0100 else 0} ;
      //  const unsigned int(16)    reserved = 0 ;
      //  template int(32)[9]   matrix= // unity matrix
      //  { 0x00010000,0,0,0,0x00010000,0,0,0,0x40000000 } ;
      //  unsigned int(32)    width ;
      //  unsigned int(32)    height ;
      // }

      writeInt(7) // version / flags
      writeInt(Movie.timestamp())  // creation_time
      writeInt(Movie.timestamp())  // modification_time
      writeInt(trackId) // trackId
      writeInt(0) // reserved
      // Rescales to the movie time scale and truncates. For example, 180000 units at track scale
      // 90000 with movie scale 1000 give 2000.
      writeInt((duration.toDouble() / this@Track.timeScale * timeScale).toInt())  // duration
      writeInt(0) // reserved
      writeInt(0) // reserved
      writeShort(0) // layer
      writeShort(0) // alternate_group
      // The subclass writes the fields after alternate_group listed in the layout comment above:
      // volume, reserved, matrix, width and height.
      writeTrackSpecific(this)
    }
  }
}
