package com.welrotra.classifieds.postClassified

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.PersistState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.SellForGoodPreference
import com.welrotra.classifieds.model.Topic
import com.welrotra.classifieds.model.TopicModel
import com.welrotra.media.MediaPath
import com.welrotra.media.SelectableMedia

import io.reactivex.disposables.Disposable

/**
 * Immutable implementation to encompass all the values used for the post classified page
 */
data class PostClassifiedState(
  @PersistState val title: String = "",
  @PersistState val description: String = "",
  @PersistState val topic: TopicModel? = null,
  @PersistState val promptSellForGoodForFreeItem: Boolean = false,
  @PersistState val selectedPhotoList: List<SelectableMedia> = listOf(),
  @PersistState val cameraPhotoList: List<SelectableMedia> = listOf(),
  @PersistState val hasEnoughPhoto: Boolean = false,
  @PersistState val isFree: Boolean = false,
  @PersistState val formattedPrice: String = "",
  @PersistState val version: Int? = null,
  @PersistState val hasBillingAgreement: Boolean = false,
  @PersistState val sellForGoodStatus: SellForGoodStatus = SellForGoodStatus.DISABLED,
  @PersistState val showSellForGoodIntro: Boolean = false,
  @PersistState val selectedCharity: Charity? = null,
  @PersistState val postAudience: AudienceTypeModel = AudienceTypeModel.LOCAL_AREA,
  @PersistState val s3ImageList: List<MediaPath> = listOf(),
  @PersistState val ableToClearCharity: Boolean = true,
  @PersistState val donationPercentage: Int? = null,
  @PersistState val donationAmount: String? = null,
  @PersistState val needToConnectPayPal: Boolean = false,
  val pendingCharityRequest: Boolean = false,
  @PersistState val uploadPhotoErrorMessage: String? = null,
  val postClassifiedRequest: Async<ClassifiedModel> = Uninitialized,
  val sellForGoodPreferenceRequest: Async<SellForGoodPreference> = Uninitialized,
  val sellForGoodPreferenceDisposable: Disposable? = null,
  val predictedCategories: Async<List<Topic>> = Uninitialized
) : MvRxState
