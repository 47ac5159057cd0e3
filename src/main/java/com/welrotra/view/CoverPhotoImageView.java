/*
 * Draws a cover bitmap at the view's current size and stretches the view taller when the user
 * pulls down while the bound list or scroll view is at its top, springing back on release. The
 * Glide target returned by getTarget feeds the bitmap to setBitmap, which works out a cover-fit
 * size, then fades the bitmap in and slides in the photo-count box. setViews binds one container
 * and overlays, and attaches a touch listener to the container that drives start, resize, release
 * and reset through shared touch fields. onDraw picks a centred crop, or a parallax crop near the
 * top, and otherwise animates the overlays out or in, gated by isOverlayAnimating.
 */
package com.welrotra.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.base.Optional;
import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.core.animation.AlphaUpdateListener;
import com.welrotra.core.animation.HeightUpdateListener;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.feedmodel.Interactable;
import com.welrotra.model.UserLiteModel;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.store.ContentStore;

import java.util.ArrayList;
import java.util.List;

/**
 * ImageView used for cover photos
 */
public class CoverPhotoImageView extends AppCompatImageView {

  private static final String SCALE_X = "scaleX";
  private static final String SCALE_Y = "scaleY";
  private static final String TRANSLATION_X = "translationX";
  /**
   * Halves each crop offset: centring splits the spare pixels between both sides, and the parallax
   * shift moves the crop at half the scroll distance.
   */
  private static final int PARALLAX_DAMPENING_FACTOR = 2;
  private static final int RESIZE_DURATION = 350;
  private static final int SWIPE_PHOTO_GESTURE_TIME = 500;
  private static final int FADE_DURATION = 500;
  private static final int MAX_ALPHA = 255;
  private static final int OVERLAY_TRANSLATION_DISTANCE = 150;
  private static final int IMAGE_COUNT_TRANSLATION_DISTANCE = 150;
  /**
   * In dp; calculateInitialValues multiplies it by screen density to get initialHeight in pixels.
   */
  private static final int DEFAULT_INITIAL_HEIGHT = 200;
  private static final int OVERLAY_TRANSLATION_DURATION = 500;
  private static final int IMAGE_COUNT_ANIMATION_DURATION = 500;
  // Used to check for a point that has not made click/touch contact
  private static final int INVALID_COORDINATE = -1;
  /**
   * Set when a gesture starts and cleared by resetTouch; willResize only allows stretching while
   * it is set.
   */
  private boolean isScrolling = false;
  /**
   * True while the spring-back animation runs; all touch handling is skipped until it ends.
   */
  private boolean isAnimating = false;
  /**
   * -1 equals INVALID_COORDINATE, meaning no gesture has been recorded yet.
   */
  private float startTouchX = -1;
  private float startTouchY = -1;
  /**
   * Offset of the container's first child at gesture start; non-zero means the gesture began with
   * the list scrolled down.
   */
  private float startOffsetY = 0;
  private long startTouchTimestamp;
  private long touchTimestamp;
  private float touchX;
  private float touchY;
  private CustomTarget<Bitmap> target;
  private Bitmap bitmap = null;
  private int bitmapHeight;
  private int bitmapWidth;
  /**
   * Bitmap size scaled so it fully covers initialWidth x initialHeight.
   */
  private int bitmapAdjustedHeight;
  private int bitmapAdjustedWidth;
  /**
   * initialHeight is in pixels, fixedHeight in dp.
   */
  private int initialHeight, fixedHeight;
  private int initialWidth;
  /**
   * Reported by onMeasure and used by onDraw; changed by resize and the spring-back animation.
   */
  private int currentHeight, currentWidth;
  private Paint paint;
  private LinearLayout bottomOverlay;
  private LinearLayout topOverlay;
  private LinearLayout imageCountBox;
  private ImageView refreshIcon;
  private List<String> photos = new ArrayList<>();
  private Rect source, destination;
  /**
   * Bitmap pixels per pixel of the adjusted bitmap, used to map crop rectangles back onto the real
   * bitmap.
   */
  private float scaleFactor;
  private float bitmapRatio;
  private boolean shouldAnimateOut = true;
  /**
   * Guard for the overlay animations: animateOverlays sets it, and the touch listener clears it so
   * each new phase can animate once.
   */
  private boolean isOverlayAnimating = true;
  private int photoCount;
  private long storyId;
  private long userId;
  /**
   * Paint alpha from 0 to MAX_ALPHA, driven by AlphaEvaluator during the fade-in.
   */
  private int alpha;
  /**
   * The touch listener ignores events until the Glide target has delivered a bitmap.
   */
  private boolean bitmapLoaded;
  @Nullable private ListView listView;
  @Nullable private NestedScrollView scrollView;
  @Nullable private RecyclerView recyclerView;
  /**
   * Redraws on every scroll so the parallax crop in onDraw follows the container.
   */
  private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
      new ViewTreeObserver.OnScrollChangedListener() {
        @Override public void onScrollChanged() {
          CoverPhotoImageView.this.invalidate();
        }
      };

  public CoverPhotoImageView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // fixedHeight must be set before calculateInitialValues reads it.
    fixedHeight = DEFAULT_INITIAL_HEIGHT;
    calculateInitialValues();
    setupTarget();
    bitmapLoaded = false;

    paint = new Paint();
    source = new Rect();
    destination = new Rect();

    alpha = 0;
  }

  /**
   * Example: fixedHeight 200 at density 2.0 gives initialHeight 400 px, with width taken from the
   * screen. It also resets currentWidth and currentHeight, so a change through setFixedHeight
   * drops any stretch in progress.
   */
  private void calculateInitialValues() {
    Resources resources = getContext().getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();

    this.initialWidth = metrics.widthPixels;
    this.initialHeight = (int) (this.fixedHeight * metrics.density);
    this.currentWidth = this.initialWidth;
    this.currentHeight = this.initialHeight;
  }

  public void setFixedHeight(final int fixedHeight) {
    this.fixedHeight = fixedHeight;
    this.calculateInitialValues();
  }

  /**
   * Example with initialWidth 1080 and initialHeight 400: a 1000x500 bitmap gets adjusted height
   * 1080*500/1000 = 540, which covers, so scaleFactor is 1000/1080 ≈ 0.93. A 2000x500 bitmap gets
   * 270, too short, so it switches to height fit: adjusted width 400*2000/500 = 1600 and
   * scaleFactor 2000/1600 = 1.25. A bitmap with zero width or height causes integer division by
   * zero.
   */
  public void setBitmap(final Bitmap bitmap) {
    this.bitmap = bitmap;
    this.bitmapWidth = bitmap.getWidth();
    this.bitmapHeight = bitmap.getHeight();
    this.bitmapRatio = (float) this.bitmapWidth / (float) this.bitmapHeight;
    this.scaleFactor = (float) this.bitmapWidth / this.initialWidth;

    this.bitmapAdjustedWidth = this.initialWidth;
    this.bitmapAdjustedHeight = (this.initialWidth * this.bitmapHeight) / this.bitmapWidth;

    if (this.initialHeight > this.bitmapAdjustedHeight) {
      this.bitmapAdjustedHeight = this.initialHeight;
      this.bitmapAdjustedWidth = (this.initialHeight * this.bitmapWidth) / this.bitmapHeight;
      this.scaleFactor = (float) this.bitmapWidth / this.bitmapAdjustedWidth;
      this.currentHeight = this.initialHeight;
      // Resets the layout height to initialHeight; resize casts the layout params to
      // FrameLayout.LayoutParams.
      this.resize(0);
    }
    this.invalidate();
  }

  /**
   * Ignores the parent's measure specs, so the size comes only from currentWidth and
   * currentHeight.
   */
  @Override protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    this.setMeasuredDimension(this.currentWidth, this.currentHeight);
  }

  /**
   * Registers the redraw listener only once a container is bound; removing it first keeps a single
   * registration.
   */
  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (this.listView != null || this.scrollView != null || this.recyclerView != null) {
      final ViewTreeObserver observer = this.getViewTreeObserver();
      observer.removeOnScrollChangedListener(this.scrollChangedListener);
      observer.addOnScrollChangedListener(this.scrollChangedListener);
    }
  }

  @Override protected void onDetachedFromWindow() {
    this.getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
    super.onDetachedFromWindow();
  }

  @Override protected void onDraw(final Canvas canvas) {
    if (this.bitmap != null) {
      this.paint.setAlpha(this.alpha);

      // Default crop keeps the canvas aspect ratio and centres the crop. Example: a 1080x400
      // canvas (ratio 2.7) with a 1000x500 bitmap (ratio 2) is width limited, giving a 1000x370
      // source offset down by (500-370)/2 = 65.
      final float canvasRatio = (float) this.currentWidth / this.currentHeight;
      // Is the bitmap width limited?
      final boolean isWidthLimited = canvasRatio > this.bitmapRatio;
      // Rectangle values of bitmap that will be used
      final int rectangleWidth = isWidthLimited ? this.bitmapWidth
          : (int) (this.bitmapHeight * canvasRatio);
      final int rectangleHeight =
          isWidthLimited ? (int) (this.bitmapWidth / canvasRatio) : this.bitmapHeight;

      this.source.set(0, 0, rectangleWidth, rectangleHeight);
      this.source.offset(
          isWidthLimited ? 0 : (this.bitmapWidth - rectangleWidth) / PARALLAX_DAMPENING_FACTOR,
          isWidthLimited ? (this.bitmapHeight - rectangleHeight) / PARALLAX_DAMPENING_FACTOR : 0);

      this.destination.set(0, 0, this.currentWidth, this.currentHeight);

      // A bound NestedScrollView alone counts as being at the top.
      final boolean atTop = (this.listView != null && this.listView.getFirstVisiblePosition() == 0)
          || (this.scrollView != null) || (this.recyclerView != null
          && ((LinearLayoutManager) this.recyclerView.getLayoutManager())
          .findFirstVisibleItemPosition() == 0);

      // Parallax applies when the first child's offset is non-zero and no further above the top
      // than initialHeight.
      if (atTop && -this.getOffsetTop() <= this.initialHeight && this.getOffsetTop() != 0) {

        // Builds a centred initial-size crop in adjusted-bitmap coordinates, then scales it to
        // real bitmap pixels. Example: adjusted 1080x540 and initial 1080x400 give offset (0, 70),
        // which becomes a top of about 64 at scaleFactor 0.93.
        this.source.set(0, 0, this.initialWidth, this.initialHeight);
        this.source.offset((int) (this.bitmapAdjustedWidth - this.initialWidth) / 2,
            (int) (this.bitmapAdjustedHeight - this.initialHeight) / 2);

        this.source.set((int) (this.source.left * this.scaleFactor),
            (int) (this.source.top * this.scaleFactor),
            (int) (this.source.right * this.scaleFactor),
            (int) (this.source.bottom * this.scaleFactor));

        // Draws at the initial size, not the current height, while in parallax.
        this.destination.set(0, 0, this.initialWidth, this.initialHeight);
        // Example: offset -200 at scaleFactor 0.93 gives (int)186/2 = 93 bitmap pixels, so the
        // crop moves up by 93. The check below shifts the whole crop back down if its top goes
        // negative.
        final int offsetY =
            (int) (-this.getOffsetTop() * this.scaleFactor) / PARALLAX_DAMPENING_FACTOR;
        this.source.offset(0, -offsetY);
        if (this.source.top < 0) {
          this.source.offset(0, -this.source.top);
        }
      } else {
        // Runs on every draw outside parallax range; isOverlayAnimating keeps this from restarting
        // the animation each frame.
        this.animateOverlays();
      }
      canvas.drawBitmap(this.bitmap, this.source, this.destination, this.paint);
    } else {
      super.onDraw(canvas);
    }
  }

  public void setViews(@NonNull final ListView listView, final LinearLayout imageCountBox,
      final ImageView refreshIcon, final LinearLayout bottomOverlay,
      final LinearLayout topOverlay) {
    // Clears the other container fields so getOffsetTop, willResize and adjustForPhotoShrink
    // consult only this one.
    this.listView = listView;
    this.scrollView = null;
    this.recyclerView = null;
    this.imageCountBox = imageCountBox;
    this.refreshIcon = refreshIcon;
    this.bottomOverlay = bottomOverlay;
    this.topOverlay = topOverlay;
    this.setListenersForViews(listView);
  }

  public void setViews(@NonNull final NestedScrollView scrollView, final LinearLayout imageCountBox,
      final ImageView refreshIcon, final LinearLayout bottomOverlay,
      final LinearLayout topOverlay) {
    this.listView = null;
    this.scrollView = scrollView;
    this.recyclerView = null;
    this.imageCountBox = imageCountBox;
    this.refreshIcon = refreshIcon;
    this.bottomOverlay = bottomOverlay;
    this.topOverlay = topOverlay;
    this.setListenersForViews(scrollView);
  }

  /**
   * Slides the overlay by overlayTranslation while fading it, both over 500 ms; a positive
   * translation moves it down, a negative one moves it up.
   */
  private void animateOverlayOut(@Nullable final LinearLayout overlay, final int overlayTranslation) {
    if (null != overlay && !this.isOverlayAnimating) {
      final ObjectAnimator animatorOut =
          ObjectAnimator.ofFloat(overlay, "translationY", 0, overlayTranslation);
      animatorOut.setInterpolator(new AccelerateInterpolator());
      animatorOut.setDuration(OVERLAY_TRANSLATION_DURATION);

      final ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1, 0);
      fadeOutAnimator.addUpdateListener(new AlphaUpdateListener(overlay));
      fadeOutAnimator.setDuration(FADE_DURATION);

      final AnimatorSet animatorSet = new AnimatorSet();

      animatorSet.playTogether(fadeOutAnimator, animatorOut);
      animatorSet.start();
    }
  }

  /**
   * Reverse of animateOverlayOut, overshooting slightly as it settles back at translation 0.
   */
  private void animateOverlayIn(@Nullable final LinearLayout overlay, final int overlayTranslation) {
    if (null != overlay && !this.isOverlayAnimating) {
      final ObjectAnimator animatorIn =
          ObjectAnimator.ofFloat(overlay, "translationY", overlayTranslation, 0);
      animatorIn.setInterpolator(new OvershootInterpolator());
      animatorIn.setDuration(OVERLAY_TRANSLATION_DURATION);

      final ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0, 1);
      fadeInAnimator.addUpdateListener(new AlphaUpdateListener(overlay));
      fadeInAnimator.setDuration(FADE_DURATION);

      final AnimatorSet animatorSet = new AnimatorSet();

      animatorSet.playTogether(fadeInAnimator, animatorIn);
      animatorSet.start();
    }
  }

  /**
   * Sets the guard even when both overlays are null, so nothing more starts until the touch
   * listener clears it.
   */
  private void animateOverlays() {
    if (this.shouldAnimateOut) {
      this.animateOverlayOut(this.bottomOverlay, OVERLAY_TRANSLATION_DISTANCE);
      this.animateOverlayOut(this.topOverlay, -OVERLAY_TRANSLATION_DISTANCE);
      this.isOverlayAnimating = true;
    } else {
      this.animateOverlayIn(this.bottomOverlay, OVERLAY_TRANSLATION_DISTANCE);
      this.animateOverlayIn(this.topOverlay, -OVERLAY_TRANSLATION_DISTANCE);
      this.isOverlayAnimating = true;
    }
  }

  /**
   * The listener returns false so the container still receives the events and scrolls normally.
   * The redraw listener moves from this view's tree observer to the container's.
   */
  private void setListenersForViews(final View view) {
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(final View v, final MotionEvent event) {
        final int action = event.getAction();
        CoverPhotoImageView.this.touchX = event.getX();
        CoverPhotoImageView.this.touchY = event.getY();
        CoverPhotoImageView.this.touchTimestamp = event.getEventTime();

        if (!CoverPhotoImageView.this.isAnimating && CoverPhotoImageView.this.bitmapLoaded) {
          if (action == MotionEvent.ACTION_DOWN
                  || !CoverPhotoImageView.this.hasInitiatedTouch()) {
            CoverPhotoImageView.this.isOverlayAnimating = false;
            CoverPhotoImageView.this.isScrolling = true;
            CoverPhotoImageView.this.startTouchX = CoverPhotoImageView.this.touchX;
            CoverPhotoImageView.this.startTouchY = CoverPhotoImageView.this.touchY;
            // Uses the press time so the swipe duration is measured from the original ACTION_DOWN.
            CoverPhotoImageView.this.startTouchTimestamp = event.getDownTime();
            CoverPhotoImageView.this.startOffsetY = CoverPhotoImageView.this.getOffsetTop();
            CoverPhotoImageView.this.shouldAnimateOut = true;
          } else if (action == MotionEvent.ACTION_UP) {
            if (CoverPhotoImageView.this.isPhotoSwipe()) {
              CoverPhotoImageView.this.launchPhotoViewerIntent();
            }
            // On release the overlays animate back in and a stretched view springs back to
            // initialHeight.
            CoverPhotoImageView.this.shouldAnimateOut = false;
            CoverPhotoImageView.this.isOverlayAnimating = false;
            CoverPhotoImageView.this.animateHide(CoverPhotoImageView.this.currentHeight,
                CoverPhotoImageView.this.initialHeight);
          } else if (CoverPhotoImageView.this.willResize()) {
            // During a move the height grows by the vertical drag distance since the start point.
            CoverPhotoImageView.this.resize(CoverPhotoImageView.this.getDelta());
          }
        }
        return false;
      }
    });
    this.getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
    final ViewTreeObserver observer = view.getViewTreeObserver();
    observer.removeOnScrollChangedListener(this.scrollChangedListener);
    observer.addOnScrollChangedListener(this.scrollChangedListener);
  }

  /**
   * Needs a leftward or zero horizontal move that is at least as long as the vertical move and
   * takes under 500 ms. It must also start within the initial height and end above the image's
   * bottom edge as shifted by the list offset. Example: (600,150) to (300,180) in 300 ms with
   * offset 0 qualifies.
   */
  private boolean isPhotoSwipe() {
    final float deltaX = this.touchX - this.startTouchX;
    final float deltaY = this.touchY - this.startTouchY;
    final float startY = this.startTouchY;
    final long duration = this.touchTimestamp - this.startTouchTimestamp;

    return deltaX <= 0 && startY <= this.initialHeight && Math.abs(deltaX) >= Math.abs(deltaY)
        && duration < SWIPE_PHOTO_GESTURE_TIME && this.touchY <= this.initialHeight + this.getOffsetTop();
  }

  public void setPhotoCount(final int photoCount) {
    this.photoCount = photoCount;
  }

  public void setFullscreenUrl(final String photoUrl) {
    // Appends to the current list, which after setPhotoUrls is the caller's own list object.
    this.photos.add(photoUrl);
  }

  public void setPhotoUrls(final List<String> photoUrls) {
    this.photos = photoUrls;
  }

  public void setStoryId(final long storyId) {
    this.storyId = storyId;
  }

  public void setUserId(final long userId) {
    this.userId = userId;
  }

  /**
   * Glide callbacks: success installs the bitmap and starts the fades; failure shows the refresh
   * icon.
   */
  private void setupTarget() {
    this.target = new CustomTarget<Bitmap>() {
      @Override public void onLoadCleared(@Nullable final Drawable placeholder) {
      }

      @Override public void onResourceReady(@NonNull final Bitmap resource,
          @Nullable final Transition<? super Bitmap> transition) {
        CoverPhotoImageView.this.setBitmap(resource);
        CoverPhotoImageView.this.setClickable(true);
        // A plain tap also opens the viewer.
        CoverPhotoImageView.this.setOnClickListener(v -> CoverPhotoImageView.this.launchPhotoViewerIntent());

        // The count box appears only for more than one photo, sliding in 150 px from the right
        // while fading in.
        if (null != CoverPhotoImageView.this.imageCountBox && CoverPhotoImageView.this.photoCount > 1) {

          CoverPhotoImageView.this.imageCountBox.setVisibility(View.VISIBLE);
          final ObjectAnimator animatorIn =
              ObjectAnimator.ofFloat(
                  CoverPhotoImageView.this.imageCountBox,
                  TRANSLATION_X,
                  IMAGE_COUNT_TRANSLATION_DISTANCE,
                  0
              );

          animatorIn.setInterpolator(new DecelerateInterpolator());
          animatorIn.setDuration(IMAGE_COUNT_ANIMATION_DURATION);

          final ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0, 1);
          fadeInAnimator.addUpdateListener(new AlphaUpdateListener(CoverPhotoImageView.this.imageCountBox));
          fadeInAnimator.setDuration(IMAGE_COUNT_ANIMATION_DURATION);

          final AnimatorSet animatorSet = new AnimatorSet();

          animatorSet
              .playTogether(fadeInAnimator, animatorIn);
          animatorSet.start();
        }
        CoverPhotoImageView.this.bitmapLoaded = true;
        // No update listener is needed here: AlphaEvaluator writes alpha and invalidates as a side
        // effect of each evaluation.
        final ValueAnimator fadeInAnimator = ValueAnimator.ofObject(new AlphaEvaluator(), 0, MAX_ALPHA);
        fadeInAnimator.setDuration(FADE_DURATION);
        fadeInAnimator.start();
      }

      // Pops the refresh icon in by scaling it from 0 to 1 with overshoot.
      @Override public void onLoadFailed(@Nullable final Drawable errorDrawable) {
        CoverPhotoImageView.this.setClickable(false);
        CoverPhotoImageView.this.refreshIcon.setVisibility(View.VISIBLE);
        final ObjectAnimator scaleXAnimator =
            ObjectAnimator.ofFloat(CoverPhotoImageView.this.refreshIcon, SCALE_X, 0, 1);
        final ObjectAnimator scaleYAnimator =
            ObjectAnimator.ofFloat(CoverPhotoImageView.this.refreshIcon, SCALE_Y, 0, 1);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.start();
      }
    };
  }

  /**
   * A story id takes precedence: the feed model's author id string is parsed with Long.parseLong,
   * which throws NumberFormatException on non-numeric text. Otherwise userId is used, and nothing
   * happens when neither is positive.
   */
  private void launchPhotoViewerIntent() {
    final Context context = getContext();
    final ContentStore store = CoreInjectorProvider.injector().contentStore();
    final FeedRepository repository = GQLReposComponent.injector().feedRepository();

    if (this.storyId > 0) {
      final Interactable interactable =
          (Interactable) repository.getFeedModelById(String.valueOf(this.storyId));
      if (interactable != null) {
        this.startFullScreenPhotoViewer(
                context,
                store,
                Long.parseLong(interactable.getAuthorId()));
      }
    } else if (this.userId > 0) {
      this.startFullScreenPhotoViewer(
              context,
              store,
              this.userId);
    }
  }

  /**
   * Starts the viewer only when the user stub exists, passing all photo URLs and starting at index
   * 0.
   */
  private void startFullScreenPhotoViewer(final Context context, final ContentStore contentStore, final long userId) {
    final Optional<UserLiteModel> user = contentStore.getUserStubs().getUserLiteProfile(userId);
    if (user.isPresent()) {
      final UserLiteModel userLite = user.get();

      context.startActivity(CoreInjectorProvider
              .injector()
              .feedNavigator()
              .getFullscreenPhotoIntent(context, this.photos, 0));
    }
  }

  public CustomTarget<Bitmap> getTarget() {
    return this.target;
  }

  public boolean hasLoadedBitmap() {
    return this.bitmapLoaded;
  }

  /**
   * Example: initialHeight 400 and a drag of 120 give a 520 px layout height. The parent's layout
   * params must be FrameLayout.LayoutParams or the cast throws.
   */
  public void resize(final float delta) {
    this.currentHeight = (int) (this.initialHeight + delta);

    final FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) this.getLayoutParams();
    layoutParams.height = this.currentHeight;
    this.setLayoutParams(layoutParams);
    this.adjustForPhotoShrink();
  }

  /**
   * While the first child sits exactly at the top, the container is pinned to its start so the
   * growing image pushes content down instead of scrolling it.
   */
  private void adjustForPhotoShrink() {
    //adjust list
    if ((this.getOffsetTop() == 0)) {
      if (null != this.listView) {
        this.listView.setSelection(0);
      } else if (null != this.scrollView) {
        this.scrollView.scrollTo(0, 0);
      } else if (null != this.recyclerView) {
        this.recyclerView.scrollToPosition(0);
      }
    }
  }

  private boolean willResize() {
    if (this.isScrolling) {
      final float delta = this.getDelta();
      final int offsetY = this.getOffsetTop();

      // No stretching once the list has scrolled past its first item or the scroll view is more
      // than initialHeight down.
      if ((this.listView != null && this.listView.getFirstVisiblePosition() > 0)
          || (this.scrollView != null
          && this.scrollView.getScrollY() > this.initialHeight)
          || (this.recyclerView != null
          && ((LinearLayoutManager) this.recyclerView.getLayoutManager())
          .findFirstVisibleItemPosition() > 0)) {
        return false;
      }

      // The list reached the top during the gesture, so the start point moves to the current touch
      // and the stretch begins from a delta of 0 with no jump.
      if (this.startOffsetY != 0 && offsetY == 0) {
        this.startTouchY = this.touchY;
        this.startOffsetY = 0;
        return true;
      }

      // Otherwise only a downward drag with the content at its top stretches the view.
      return offsetY == 0 && delta > 0 && delta > 0;
    }
    return false;
  }

  /**
   * Only runs when the view is stretched; if it is not, the start point stays until the next
   * ACTION_DOWN replaces it. When it runs, resetTouch is called at the end.
   */
  private void animateHide(final int start, final int end) {
    if (this.currentHeight > this.initialHeight) {
      this.isAnimating = true;
      final ValueAnimator heightValues = ValueAnimator.ofInt(start, end);
      heightValues.setInterpolator(new OvershootInterpolator());
      heightValues.setDuration(RESIZE_DURATION);
      heightValues.addUpdateListener(new HeightUpdateListener(this));
      heightValues.addUpdateListener(new UpdateCurrentHeightListener());
      heightValues.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(final Animator animation) {
          CoverPhotoImageView.this.resetTouch();
        }
      });
      heightValues.start();
    }
  }

  private boolean hasInitiatedTouch() {
    // A real touch at y = -1 would read as no gesture.
    return this.startTouchY != INVALID_COORDINATE;
  }

  private void resetTouch() {
    this.startTouchX = INVALID_COORDINATE;
    this.startTouchY = INVALID_COORDINATE;
    this.startOffsetY = 0;
    this.isAnimating = false;
    this.isScrolling = false;
  }

  /**
   * Returns the first child's top (negative once scrolled) for a list, or the negated scroll
   * position for a scroll view only while the view is not stretched; otherwise 0. A ListView
   * binding takes priority.
   */
  private int getOffsetTop() {
    if (null != this.listView) {
      final View v = this.listView.getChildAt(0);
      return v == null ? 0 : v.getTop();
    } else if (null != this.scrollView && this.currentHeight <= this.initialHeight) {
      return -this.scrollView.getScrollY();
    } else if (null != this.recyclerView) {
      final View v = ((LinearLayoutManager) this.recyclerView.getLayoutManager()).getChildAt(0);
      return (null == v) ? 0 : v.getTop();
    }
    return 0;
  }

  private float getDelta() {
    return this.touchY - this.startTouchY;
  }

  /**
   * Keeps currentHeight, read by onMeasure and onDraw, in step with the animated height, and keeps
   * the list pinned as it shrinks.
   */
  private class UpdateCurrentHeightListener implements ValueAnimator.AnimatorUpdateListener {

    @Override public void onAnimationUpdate(final ValueAnimator animation) {
      CoverPhotoImageView.this.currentHeight = (Integer) animation.getAnimatedValue();
      CoverPhotoImageView.this.adjustForPhotoShrink();
    }
  }

  /**
   * Interpolates the paint alpha and redraws on each step.
   */
  private class AlphaEvaluator extends IntEvaluator {

    @Override public Integer evaluate(final float fraction, final Integer startValue,
        final Integer endValue) {
      CoverPhotoImageView.this.alpha = super.evaluate(fraction, startValue, endValue);
      CoverPhotoImageView.this.invalidate();
      return CoverPhotoImageView.this.alpha;
    }
  }
}
