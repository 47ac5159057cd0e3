package io.video.videokit.player.pager.transition

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import io.video.videokit.internal.PublicApi

/**
 * The transition type used to transition from one app view to another.
 */
@PublicApi
sealed class TransitionType : Parcelable {

    /**
     * A transition type that slides one app view in or out horizontally.
     */
    @PublicApi
    class Horizontal : TransitionType() {
        override fun apply(f: Float) {
            translate(f, 0f)
        }
    }

    private var fractionX = 0f
    private var fractionY = 0f

    fun translate(x: Float, y: Float) {
        fractionX = x
        fractionY = y
    }

    internal abstract fun apply(f: Float)

    /**
     * Clears both fractions first so that a subclass that sets nothing leaves the view where it
     * is. The offset replaces the current translation: with width 1080 and fractionX 0.5,
     * translationX becomes 540.
     */
    internal fun apply(f: Float, view: View) {
        fractionX = 0f
        fractionY = 0f
        apply(f)
        view.translationX = view.width * fractionX
        view.translationY = view.height * fractionY
    }

    /**
     * Instances carry no parcelled state, so two of the same subclass are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is TransitionType && this::class.java == other::class.java
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

    // Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this::class.java.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransitionType> = object : Parcelable.Creator<TransitionType> {

            override fun createFromParcel(source: Parcel): TransitionType {
                // Only the class name is stored, so every subclass needs a public no-argument
                // constructor.
                return Class.forName(source.readString()!!).newInstance() as TransitionType
            }

            override fun newArray(size: Int): Array<TransitionType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
