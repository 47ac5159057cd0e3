package com.welrotra.classifieds.model;

import android.text.SpannableStringBuilder;

import com.welrotra.network.ApiConstants;
import com.welrotra.thirdparty.ad.AdContext;
import com.welrotra.thirdparty.flurry.FlurryContext;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** Represents the Classified model object. */
public class Classified {

  /**
   * Price is held as a String, so this constant is the text "0", not a number.
   */
  public static final String FREE = "0";
  public static final int ITEM_TYPE = 1234;
  public static final int ITEM_AD_TYPE = 7777;
  /**
   * These two values double as content_type codes. isEbayItem and isNamplusItem compare
   * contentType against them, and getItemType returns them as they are.
   */
  public static final int EBAY_ITEM_TYPE = 2;
  public static final int NAMPLUS_ITEM_TYPE = 3;
  /**
   * This is the content_type code for ads. getItemType reports such items as ITEM_AD_TYPE, not as
   * this value.
   */
  private static final int CONTENT_TYPE_AD = 1;

  public enum Status {
    ACTIVE(1),
    EXPIRED(2),
    DELETED(3),
    UNKNOWN(4);

    private int id;

    Status(int id) {
      this.id = id;
    }

    public int getId() {
      return id;
    }

    /**
     * Scans all four constants. Any unmatched id, such as 0 or 5, yields UNKNOWN, so the result is
     * never null.
     */
    public static Status getType(int id) {
      for (Status status : values()) {
        if (status.getId() == id) {
          return status;
        }
      }

      return UNKNOWN;
    }
  }

  private UUID id;

  @Json(name = "author_id")
  private long authorId;

  @Json(name = "flagged")
  private boolean flagged;

  /**
   * Boxed so that an absent "saved" key stays null. isSaved reads null as false.
   */
  @Json(name = "saved")
  private Boolean saved;

  @Json(name = "is_mutable")
  private boolean isMutable;

  /**
   * Moshi builds the object through the no-arg constructor, so field initializers run. A missing
   * key keeps the default, here the construction time, instead of null.
   */
  @Json(name = "creation_date")
  private Date creationDate = new Date();

  @Json(name = "audience_type")
  private ApiConstants.APIAudienceType audienceType;

  private Status status = Status.ACTIVE;

  private BasicTopic topic = new BasicTopic();

  /**
   * Can be null, so check before unboxing to float.
   */
  private Float distance;

  private String title;
  private String description;
  private String price;
  private String currency;
  private boolean sold;
  private int version;

  @Json(name = "photo_urls")
  private List<String> photoUrls = new ArrayList<>();

  @Json(name = "num_interested")
  private int numInterested;

  @Json(name = "item_type")
  private int itemType;

  /**
   * Moshi skips transient fields, so this is never read from or written to JSON and has to be
   * built on the client.
   */
  public transient SpannableStringBuilder priceString;

  @Json(name = "request_identifier")
  private UUID requestIdentifier;

  @Json(name = "share_text")
  private String shareText;

  @Json(name = "next_discounted_price")
  private String nextDiscountedPrice;

  @Json(name = "original_price")
  private String originalPrice;

  /**
   * -1 matches none of the codes 1, 2 or 3. An absent content_type therefore leaves isAd,
   * isEbayItem and isNamplusItem all false.
   */
  @Json(name = "content_type")
  private int contentType = -1;

  @Json(name = "item_tracking_id")
  private String itemTrackingId;

  @Json(name = "targeting_info")
  private ClassifiedsTargetingInfo classifiedsTargetingInfo =
      new ClassifiedsTargetingInfo();

  @Json(name = "ebay_listing")
  private ClassifiedEbayListing ebayListing = new ClassifiedEbayListing();

  @Json(name = "content")
  private ClassifiedNamplusListing namplusListing = new ClassifiedNamplusListing();

  @Json(name = "content_timestamp_text")
  private String contentTimestampText;

  @Json(name = "nonprofit_id") private String charityId;

  /**
   * Transient, so these are not part of the JSON and start as fresh objects for each decoded
   * classified.
   */
  private transient AdContext adContext = new AdContext();
  private transient FlurryContext flurryContext = new FlurryContext();

  /** Gets the ID. */
  public UUID getId() {
    return id;
  }

  /** Sets the ID. */
  public void setId(UUID id) {
    this.id = id;
  }

  /** Gets the content timestamp text. */
  public String getContentTimestampText() {
    return contentTimestampText;
  }

  /** Sets the content timestamp text. */
  public void setContentTimestampText(String contentTimestampText) {
    this.contentTimestampText = contentTimestampText;
  }

  /** Gets the author id. */
  public long getAuthorId() {
    return authorId;
  }

  /** Sets the author id. */
  public void setAuthorId(long authorId) {
    this.authorId = authorId;
  }

  /** Whether this item has been flagged. */
  public boolean isFlagged() {
    return flagged;
  }

  /** Sets whether this item has been flagged. */
  public void setFlagged(boolean flagged) {
    this.flagged = flagged;
  }

  /** Whether this item has been saved. */
  public boolean isSaved() {
    // Avoids unboxing a null Boolean, which would throw.
    return saved != null ? saved : false;
  }

  /** Sets whether this item has been saved. */
  public void setSaved(boolean saved) {
    this.saved = saved;
  }

  /** Whether this classified is mutable. */
  public boolean isMutable() {
    return isMutable;
  }

  /** Sets whether this classified is mutable. */
  public void setIsMutable(boolean isMutable) {
    this.isMutable = isMutable;
  }

  /** Gets the topic. */
  public BasicTopic getTopic() {
    return topic;
  }

  /** Sets the topic. */
  public void setTopic(BasicTopic topic) {
    this.topic = topic;
  }

  /** Gets the date this classified was created. */
  public Date getCreationDate() {
    return creationDate;
  }

  /** Sets the date this classified was created. */
  public void setCreationDate(Date date) {
    this.creationDate = date;
  }

  /** Gets the audience type. */
  public ApiConstants.APIAudienceType getAudienceType() {
    return audienceType;
  }

  /** Sets the audience type. */
  public void setAudienceType(ApiConstants.APIAudienceType audienceType) {
    this.audienceType = audienceType;
  }

  /** Gets the item's status. */
  public Status getStatus() {
    return status;
  }

  /** Sets the item's status. */
  public void setStatus(Status status) {
    this.status = status;
  }

  /** Gets the distance to the item. */
  public Float getDistance() {
    return distance;
  }

  /** Sets the distance to the item. */
  public void setDistance(Float distance) {
    this.distance = distance;
  }

  /** Gets whether the item is sold. */
  public boolean isSold() {
    return sold;
  }

  /** Sets whether the item is sold. */
  public void setSold(boolean sold) {
    this.sold = sold;
  }

  /** Gets the currency. */
  public String getCurrency() {
    return currency;
  }

  /** Sets the currency. */
  public void setCurrency(String currency) {
    this.currency = currency;
  }

  /** Gets the price. */
  public String getPrice() {
    return price;
  }

  /** Sets the price. */
  public void setPrice(String price) {
    this.price = price;
  }

  /** Gets the item's version. */
  public int getVersion() {
    return version;
  }

  /** Sets the item's version. */
  public void setVersion(int version) {
    this.version = version;
  }

  /** Gets the title. */
  public String getTitle() {
    return title;
  }

  /** Sets the title. */
  public void setTitle(String title) {
    this.title = title;
  }

  /** Gets the description. */
  public String getDescription() {
    return description;
  }

  /** Sets the description. */
  public void setDescription(String description) {
    this.description = description;
  }

  /** Gets all the photo urls. */
  public List<String> getPhotoUrls() {
    // Returns the live list, not a copy, so changes made by the caller change this classified.
    return photoUrls;
  }

  /** Sets the photo urls. */
  public void setPhotoUrls(List<String> photoUrls) {
    // Stores the given reference as is. Passing null makes getPhotoUrls return null.
    this.photoUrls = photoUrls;
  }

  /** Gets the number of people who have expressed interest in the item. */
  public int getNumInterested() {
    return numInterested;
  }

  /** Sets the number of people who have expressed interest in the item. */
  public void setNumInterested(int numInterested) {
    this.numInterested = numInterested;
  }

  /** Sets the item type. */
  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  /** Gets the item type, derived from the content type for ads, eBay and Namplus items. */
  public int getItemType() {
    // content_type takes precedence over item_type, checked in the order ad, eBay, Namplus. For
    // example, contentType 2 returns 2 whatever itemType holds, while contentType -1 with itemType
    // 0 returns 1234.
    if (isAd()) {
      return ITEM_AD_TYPE;
    } else if (isEbayItem()) {
      return EBAY_ITEM_TYPE;
    } else if (isNamplusItem()) {
      return NAMPLUS_ITEM_TYPE;
    } else {
      // 0 is the int default when item_type is absent, so it falls back to ITEM_TYPE.
      return itemType == 0 ? ITEM_TYPE : itemType;
    }
  }

  /** Sets the request identifier for this classified. */
  public void setRequestIdentifier(UUID requestIdentifier) {
    this.requestIdentifier = requestIdentifier;
  }

  /** Gets the request identifier for this classified. */
  public UUID getRequestIdentifier() {
    return requestIdentifier;
  }

  /** Sets the share text for this classified. */
  public void setShareText(String shareText) {
    this.shareText = shareText;
  }

  /** Gets the share text for this classified. */
  public String getShareText() {
    return shareText;
  }
  
  /** Gets the next price after discount. */
  public String getNextDiscountedPrice() {
    return nextDiscountedPrice;
  }

  /** Sets the nextDiscountedPrice property. */
  public void setNextDiscountedPrice(String nextDiscountedPrice) {
    this.nextDiscountedPrice = nextDiscountedPrice;
  }

  /** Gets the original price. */
  public String getOriginalPrice() {
    return originalPrice;
  }

  /** Sets the original price. */
  public void setOriginalPrice(String originalPrice) {
    this.originalPrice = originalPrice;
  }

  /** Gets content_type. */
  public int getContentType() {
    return contentType;
  }

  public String getItemTrackingId() {
    return itemTrackingId;
  }

  public String getCharityId() {
    return charityId;
  }

  public void setCharityId(String id) {
    this.charityId = id;
  }

  /** Sets content_type. */
  public void setContentType(int contentType) {
    this.contentType = contentType;
  }

  public ClassifiedsTargetingInfo getClassifiedsTargetingInfo() {
    return classifiedsTargetingInfo;
  }

  /** Set targeting info */
  public void setClassifiedsTargetingInfo(
      ClassifiedsTargetingInfo classifiedsTargetingInfo) {
    this.classifiedsTargetingInfo = classifiedsTargetingInfo;
  }

  /** Whether this item is an ad. */
  public boolean isAd() {
    return this.contentType == CONTENT_TYPE_AD;
  }

  public boolean isEbayItem() {
    return this.contentType == EBAY_ITEM_TYPE;
  }

  public boolean isNamplusItem() {
    return this.contentType == NAMPLUS_ITEM_TYPE;
  }

  public ClassifiedEbayListing getEbayListing() {
    return ebayListing;
  }

  public ClassifiedNamplusListing getNamplusListing() {
    return namplusListing;
  }

  public AdContext getAdContext() {
    return this.adContext;
  }

  public void setAdContext(AdContext context) {
    this.adContext = context;
  }

  public FlurryContext getFlurryContext() {
    return this.flurryContext;
  }

  public void setFlurryContext(FlurryContext context) {
    this.flurryContext = context;
  }
}
