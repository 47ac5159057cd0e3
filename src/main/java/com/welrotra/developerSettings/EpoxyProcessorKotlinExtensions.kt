/*
 * Lets Epoxy builder blocks add a configured header model inline.
 */
package com.welrotra.developersettings

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
  add(HeaderModel_().apply(modelInitializer))
}
