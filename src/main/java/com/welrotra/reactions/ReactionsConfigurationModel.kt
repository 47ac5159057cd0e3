/*
 * Holds the list of available reactions and lazily builds one shared default list with a single
 * "thank" reaction, whose title comes from a caller-supplied lambda.
 */
package com.welrotra.reactions

data class ReactionsConfigurationModel (
    val reactions: List<ReactionModel>
) {
    companion object {
        private var defaultModel: ReactionsConfigurationModel? = null

        /**
         * Provides a default ReactionsConfigurationModel with default reaction state models
         *
         * @return A ReactionsConfigurationModel, built with reasonable defaults and cached after the first call
         */
        @Synchronized
        fun getDefault(titleProvider: () -> String): ReactionsConfigurationModel {
            // Only the first call builds the model and invokes titleProvider (twice). Later calls
            // return the cached instance and ignore their own titleProvider, so the titles stay as
            // first resolved.
            return defaultModel ?: let {
                defaultModel = ReactionsConfigurationModel(
                    listOf(
                        ReactionModel(
                            "thank",
                            "https://cdn.example/static/images/reactions/thank42.png",
                            titleProvider(),
                            "#F9A825",
                            null,
                            ReactionResourceStateModel(
                                "https://cdn.example/static/images/reactions/thank_unselected42.png",
                                titleProvider()
                            ),
                            null
                        )
                    )
                )
                defaultModel!!
            }
        }
    }
}
