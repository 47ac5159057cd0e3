/*
 * Exposes the video SDK's managers through one singleton whose services are built lazily on first
 * use. Each private property delegates to lazy with a factory object that is itself the
 * initializer function. Each factory reads other lazy properties, so asking for one service builds
 * its dependencies in turn: objectManager first builds contextService, then sessionManager, then
 * notificationService. initialize must supply the Context before any service that needs
 * contextService is first built.
 */
package io.video.videokit

import android.content.Context
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.api.ApiClient
import io.video.videokit.internal.api.ContextApiClient
import io.video.videokit.internal.notification.NotificationServiceImpl
import io.video.videokit.internal.objects.ObjectManagerImpl
import io.video.videokit.internal.objectstore.ObjectStoreImpl
import io.video.videokit.internal.preload.Preloader
import io.video.videokit.internal.preload.PreloaderImpl
import io.video.videokit.internal.session.SessionManagerImpl
import io.video.videokit.internal.store.VideoStoreImpl
import io.video.videokit.internal.upload.UploadManagerImpl
import io.video.videokit.notification.NotificationService
import io.video.videokit.objects.ObjectManager
import io.video.videokit.session.SessionManager
import io.video.videokit.upload.UploadManager
import kotlin.jvm.JvmStatic

/**
 * The VideoKit object allows access to video objects, sessions and uploads.
 */
@PublicApi
object VideoKit {

    /**
     * Every service except preloader depends on this client, so the first build of any of them
     * reads context.
     */
    private val contextService: ApiClient by lazy(ContextServiceFactory.instance)
    private val notificationService: NotificationService by lazy(NotificationServiceFactory.instance)
    private val objectManager: ObjectManager by lazy(ObjectManagerFactory.instance)
    private val requestQueue by lazy(RequestQueueFactory.instance)
    private val sessionManager: SessionManager by lazy(SessionManagerFactory.instance)
    private val objectStore by lazy(ObjectStoreFactory.instance)
    private val uploadManager: UploadManager by lazy(UploadManagerFactory.instance)
    private val preloader: Preloader by lazy(PreloaderFactory.instance)

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, which surfaces
     * on the first build of contextService.
     */
    internal lateinit var context: Context

    /**
     * Only replaces the stored Context; services already built keep the client that was made with
     * the earlier one.
     */
    internal fun initialize(context: Context) {
        this.context = context
    }

    /**
     * @return the session manager
     */
    @JvmStatic
    fun sessions(): SessionManager = sessionManager


    /**
     * @return the upload manager
     */
    @JvmStatic
    fun uploads(): UploadManager = uploadManager


    /**
     * The first call builds the object manager and, through its factory, the client, session
     * manager and notification service if they are not yet built.
     */
    @JvmStatic
    internal fun objects(): ObjectManager = objectManager

    @JvmStatic
    internal fun preloader(): Preloader = preloader



    /**
     * Each factory object implements a no-argument function, so it can be passed straight to lazy;
     * instance is simply the object itself.
     */
    private object ContextServiceFactory : () -> ContextApiClient {
        val instance = ContextServiceFactory
        override fun invoke(): ContextApiClient {
            return ContextApiClient(context)
        }
    }

    private object SessionManagerFactory : () -> SessionManagerImpl {
        val instance = SessionManagerFactory
        override fun invoke(): SessionManagerImpl {
            return SessionManagerImpl(contextService)
        }
    }

    private object NotificationServiceFactory : () -> NotificationServiceImpl {
        val instance = NotificationServiceFactory
        override fun invoke(): NotificationServiceImpl {
            // Builds sessionManager first if needed, so both services share the same lazily
            // created client and session manager.
            return NotificationServiceImpl(contextService, sessionManager)
        }
    }

    private object ObjectManagerFactory : () -> ObjectManagerImpl {
        val instance = ObjectManagerFactory
        override fun invoke(): ObjectManagerImpl {
            return ObjectManagerImpl(
                notificationService,
                contextService,
                sessionManager
            )
        }
    }


    private object RequestQueueFactory : () -> VideoStoreImpl {
        val instance = RequestQueueFactory
        override fun invoke(): VideoStoreImpl {
            // Shares one objectManager instance with the object store and upload manager
            // factories.
            return VideoStoreImpl(contextService, objectManager)
        }
    }

    private object ObjectStoreFactory : () -> ObjectStoreImpl {
        val instance = ObjectStoreFactory
        override fun invoke(): ObjectStoreImpl {
            return ObjectStoreImpl(contextService, objectManager)
        }
    }

    private object UploadManagerFactory : () -> UploadManagerImpl {
        val instance = UploadManagerFactory
        override fun invoke(): UploadManagerImpl {
            return UploadManagerImpl(contextService, objectManager)
        }
    }

    private object PreloaderFactory : () -> PreloaderImpl {
        val instance = PreloaderFactory
        override fun invoke(): PreloaderImpl {
            // The only factory that reads no other service, so building the preloader does not
            // need context.
            return PreloaderImpl()
        }
    }

}
