/*
 * Empty Dagger module, listed in InvitationComponent, that declares no bindings.
 */
package com.welrotra.invitation.dagger

import dagger.Module

@Module
abstract class InvitationContributorModule
