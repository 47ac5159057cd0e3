/*
 * Lets Epoxy building code declare a launch control row inside a configuration block.
 */
package com.welrotra.developersettings.launchcontrol.model

import com.airbnb.epoxy.ModelCollector

@Suppress("TooGenericExceptionCaught", "unused")
inline fun ModelCollector.launchControl(modelInitializer: LaunchControlModelBuilder.() -> Unit) {
    // The block runs on a fresh generated model, which is then added to the collector.
    val view = LaunchControlModel_().apply(modelInitializer)
    this.add(view)
}
