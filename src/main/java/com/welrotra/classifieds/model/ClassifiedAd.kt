package com.welrotra.classifieds.model

/**
 * An ad shown among the classifieds of a feed; each kind of ad supplies its own id().
 */
sealed class ClassifiedAd : ClassifiedOrAd()
