// Stand-in for the outside video SDK (no registry serves it): fields that live in a SavedStateHandle.
package io.video.videokit.internal.extensions

import androidx.lifecycle.SavedStateHandle
import io.video.videokit.internal.FieldFactory
import io.video.videokit.internal.impl.FieldFactoryImpl

fun SavedStateHandle.fieldFactory(): FieldFactory = FieldFactoryImpl(this)
