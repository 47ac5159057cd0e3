/*
 * Declares an abstract binding that supplies DigestNetworkingImpl wherever the DigestNetworking
 * interface is requested.
 */
package com.welrotra.networking.digest.dagger

import com.welrotra.networking.digest.DigestNetworking
import com.welrotra.networking.digest.DigestNetworkingImpl

abstract class NetworkingModule {

    internal abstract fun bindsDigestImpl(digestNetworkingImpl: DigestNetworkingImpl): DigestNetworking
}
