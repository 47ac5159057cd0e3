// Stand-in for the outside video SDK (no registry serves it): the state that an UploadStore keeps
// for an upload, and what observes it. The tree reads none of their members.
package io.video.videokit.internal.upload

class UploadState

interface UploadObserver
