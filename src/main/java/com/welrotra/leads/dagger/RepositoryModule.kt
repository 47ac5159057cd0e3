package com.welrotra.leads.dagger

import dagger.Module

/**
 * The leads screens take their repositories from the component's dependencies (LeadsRepository and
 * LeadsGQLRepository come from GQLReposComponent), so this module binds nothing of its own.
 */
@Module
abstract class RepositoryModule
