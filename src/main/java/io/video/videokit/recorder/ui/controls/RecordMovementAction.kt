package io.video.videokit.recorder.ui.controls

import io.video.videokit.internal.PublicApi

/**
 * 제스처 동작을 정의합니다.
 */
@PublicApi
enum class RecordMovementAction {
    /**
     * 제스처를 사용하지 않습니다.
     */
    NONE,

    /**
     * 제스처를 사용해 카메라 줌 레벨을 조정합니다.
     */
    ZOOM
}
