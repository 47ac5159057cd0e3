// Stand-in for the outside video SDK (no registry serves it): marks the SDK's public surface.
package io.video.videokit.internal

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FILE, AnnotationTarget.TYPEALIAS, AnnotationTarget.FIELD)
annotation class PublicApi
