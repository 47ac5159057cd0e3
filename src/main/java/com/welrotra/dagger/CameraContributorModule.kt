/*
 * Registers Dagger Android injectors for the camera activity and four camera fragments. Each
 * fragment's generated subcomponent installs FragmentContextModule, while the activity's
 * subcomponent installs no extra module.
 */
package com.welrotra.dagger

import com.welrotra.activity.CameraActivity
import com.welrotra.fragments.GalleryFragment
import com.welrotra.fragments.PhotoCameraFragment
import com.welrotra.fragments.RecordFragment
import com.welrotra.fragments.RecorderFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CameraContributorModule {
    /**
     * No modules are listed, so bindings from FragmentContextModule are not available when
     * injecting the activity.
     */
    @ContributesAndroidInjector()
    abstract fun contributesCameraActivity(): CameraActivity

    @ContributesAndroidInjector(
        modules = [
            FragmentContextModule::class,
        ]
    )
    abstract fun contributesGalleryFragment(): GalleryFragment

    @ContributesAndroidInjector(
        modules = [
            FragmentContextModule::class,
        ]
    )
    abstract fun contributesRecorderFragment(): RecorderFragment

    @ContributesAndroidInjector(
        modules = [
            FragmentContextModule::class,
        ]
    )
    abstract fun contributesPhotoCameraFragment(): PhotoCameraFragment

    @ContributesAndroidInjector(
        modules = [
            FragmentContextModule::class,
        ]
    )
    abstract fun contributesRecordFragment(): RecordFragment
}
