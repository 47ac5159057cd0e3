/*
 * Dagger bindings for the classified grid. They create an injector for the result fragment and let
 * the grid fragment serve as both its listener and its search handler.
 */
package com.welrotra.classifieds.grid.dagger

import com.welrotra.classifieds.grid.ClassifiedGridFragment
import com.welrotra.classifieds.grid.ClassifiedGridListener
import com.welrotra.classifieds.grid.ClassifiedGridResultFragment
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchHandler
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClassifiedGridModule {
    @ContributesAndroidInjector
    abstract fun classifiedGridResultFragment(): ClassifiedGridResultFragment

    /**
     * Any injection of ClassifiedGridListener or ClassifiedSearchHandler receives the
     * ClassifiedGridFragment instance itself.
     */
    @Binds
    abstract fun classifiedGridListener(fragment: ClassifiedGridFragment): ClassifiedGridListener

    @Binds
    abstract fun classifiedSearchHandler(fragment: ClassifiedGridFragment): ClassifiedSearchHandler
}
