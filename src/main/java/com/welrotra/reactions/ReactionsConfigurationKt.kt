/*
 * Maps the configuration to its model, converting each Reaction in order.
 */
package com.welrotra.reactions

public fun ReactionsConfiguration.toModel(): ReactionsConfigurationModel {
  return ReactionsConfigurationModel(
    reactions.map(Reaction::toModel)
  )
}
