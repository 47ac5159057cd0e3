package com.welrotra.inject

import dagger.Module

/*
 * The modules that FeedActivityContributorModule installs in single activity and fragment
 * subcomponents. The generated DaggerCoreAndroidContributorComponent resolves every binding of
 * those subcomponents from the feed, webview, media and ads components, so these add none.
 */

@Module
abstract class DetailFeedActivityContributorModule

@Module
abstract class NearbyLeadsContributorModule

@Module
abstract class MoreTabModule

@Module
abstract class BusinessTaggingFragmentContributorModule

@Module
abstract class ChooseSuggestedBusinessContributorModule

@Module
abstract class GeoTagDetailContributorModule

@Module
abstract class GeoTagPickerContributorModule

@Module
abstract class IntegratedSearchFragmentContributorModule

@Module
abstract class ModerationContributorModule

@Module
abstract class ModerationServiceContributorModule

@Module
abstract class NewBusinessTaggingContributorModule

@Module
abstract class PollComposerBottomSheetModule
