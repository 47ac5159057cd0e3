/*
 * Builds an example card for a neighbor's family and lets the user drag its picture row sideways.
 * The card reads the neighbors-with-family list from the injected profile-completer store and
 * renders up to five overlapping circular mugs for spouse, child or pet entries. It then fills in
 * the neighbor's name, route and photo. The card starts shifted left by the computed container
 * width; startInitialAnimation slides it in after a delay, or setFinalLayoutWithoutAnimation
 * places it directly. Touch stays disabled until one of those two finishes. After that, a
 * horizontal drag moves the row, and on release an animator snaps it back to zero.
 */
package com.welrotra.profile.completer;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.core.view.image.GlideApp;
import com.welrotra.model.Photo;
import com.welrotra.model.UserLiteModel;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.view.CircularImageView;

import java.net.URL;
import java.util.List;

/**
 * Creates the neighbor mug for the neighbor example and tags with family
 */
public class NeighborExampleFamilyView
{

  /**
   * Sentinel -1 means no drag is in progress; ACTION_DOWN sets it and ACTION_UP/CANCEL restores
   * -1.
   */
  private int lastTouchX = -1;
  /**
   * Offset reached by the latest ACTION_MOVE; the snap-back animation starts from this value.
   */
  private int currentOffset;
  private LayoutInflater inflater;
  private Activity activity;
  private ScrollView scrollViewRoot;
  /**
   * Resolved from the injector when the object is constructed, so the store must already be
   * available by then.
   */
  private ProfileCompleterStore profileCompleterStore = CoreInjectorProvider.injector().profileCompleterStore();

  /**
   * True from creation until the initial animation ends or setFinalLayoutWithoutAnimation runs;
   * while it is true, the touch listener consumes events without moving anything.
   */
  private boolean disableTouch;

  private LinearLayout linearLayoutImagesContainer;
  private LinearLayout linearLayoutFamilyImages;
  private LinearLayout linearLayoutNameContainer;
  private CircularImageView circularImageViewNeighbor;
  private TextView textViewNeighborName;
  private TextView textViewNeighborHood;

  /**
   * Set by setViewSizes. It serves as the fixed width of both the images and name containers, and
   * as the distance the images container starts off-screen to the left.
   */
  private int textViewContainerWidth;
  private static final int MAX_EXAMPLES = 5; // cause we only have so much room


  // for images from the system
  private static final int PHOTO_SIZE = 200;

  // resize into a negative number to overlap the images a little bit
  private static final int OVERLAP = -12;
  private static final int SNAP_ANIMATION_DURATION = 300;
  // delay before the initial slide-in animation starts
  private static final int DELAY = 1800;
  private static final int INITIAL_ANIMATION_DURATION = 500;
  /**
   * Tension for AnticipateOvershootInterpolator, which controls how far the slide-in first pulls
   * back left and then overshoots past zero.
   */
  private static final float INITIAL_OVERSHOOT_TENSION = 1.5f;


  public NeighborExampleFamilyView(Activity activity, ScrollView scrollView)
  {
    this.activity = activity;
    this.scrollViewRoot = scrollView;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }


  /**
   * Must run before setViewSizes and every translate call, because those read the fields found
   * here.
   */
  private void getViewHandles(View root)
  {
    linearLayoutImagesContainer = (LinearLayout) root.findViewById(R.id.linearLayoutImagesContainer);
    linearLayoutFamilyImages = (LinearLayout) root.findViewById(R.id.linearLayoutFamilyImages);
    circularImageViewNeighbor = (CircularImageView) root.findViewById(R.id.circularImageViewNeighbor);
    linearLayoutNameContainer = (LinearLayout) root.findViewById(R.id.linearLayoutNameContainer);
    textViewNeighborName = (TextView) root.findViewById(R.id.textViewNeighborName);
    textViewNeighborHood = (TextView) root.findViewById(R.id.textViewNeighborHood);
  }

  /**
   * Returns null when the store has no data or the family list is null or empty, so callers must
   * handle a null view.
   */
  public View createNeighborExampleView(ViewGroup parentViewGroup)
  {
    View neighborExample = null;
    UserProfileCompleterData profileData = profileCompleterStore.getUserProfileCompleterData();
    if (profileData == null) return null;
    List<Object> exampleList = profileData.getNeighborsWithFamily();
    if (exampleList != null && !exampleList.isEmpty())
    {
      // Inflated with the parent only so it gets matching layout params; it is not attached, and
      // the caller adds it.
      neighborExample = inflater.inflate(R.layout.neighbor_example_family_view, parentViewGroup, false);

      // get all the widgets we need to update
      getViewHandles(neighborExample);

      // set the layout widths so the text fits into the view nicely
      setViewSizes();

      // Declared outside the loop, so the name and photo shown belong to the neighbor of the last
      // processed entry. An entry of an unknown type keeps the previous neighbor.
      UserLiteModel neighbor = null;
      int resId;
      String photoUrl;
      int limit = exampleList.size();
      // Example: 8 entries give a limit of 5, and 3 entries give 3.
      if (limit > MAX_EXAMPLES) limit = MAX_EXAMPLES;
      for (int i = 0; i < limit; i++)
      {
        Object nextExample = exampleList.get(i);
        // Reset for each entry, so an entry of an unknown type gets resource 0 and no URL.
        resId = 0;
        photoUrl = null;
        if (nextExample instanceof UserProfileCompleterData.SpouseExample)
        {
          resId = R.drawable.placeholder_spouse;
          UserProfileCompleterData.SpouseExample object = (UserProfileCompleterData.SpouseExample) nextExample;
          neighbor = object.getNeighbor();
          photoUrl = object.getSpouse().getPhotoUrl();
        }
        else if (nextExample instanceof UserProfileCompleterData.ChildExample)
        {
          UserProfileCompleterData.ChildExample object = (UserProfileCompleterData.ChildExample) nextExample;
          neighbor = object.getNeighbor();
          resId = object.getChild().getImageResId();
          photoUrl = object.getChild().getPhotoUrl();
        }
        else if (nextExample instanceof UserProfileCompleterData.PetExample)
        {
          UserProfileCompleterData.PetExample object = (UserProfileCompleterData.PetExample) nextExample;
          neighbor = object.getNeighbor();
          resId = object.getPet().getType().getImageResId();
          photoUrl = object.getPet().getPhotoUrl();
        }
        View mug = createFamilyMug(resId, photoUrl);
        // overlap the images a bit
        if (i != 0)
        {
          // Each mug after the first gets a left margin of -12 px and slides under its
          // predecessor. Example: three mugs of width w take 3w - 24 px in the row.
          LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          lp.setMargins(OVERLAP, 0, 0, 0); // left top right bottom
          mug.setLayoutParams(lp);
        }
        linearLayoutFamilyImages.addView(mug);
      }

      setNameAndNeighborhoodAndPhoto(neighbor);

      // push the view off to the left so the initial animation can slide it in
      translateNeighborExample(-textViewContainerWidth);
      // Together with the negative offset above, this keeps the card inert until
      // startInitialAnimation or setFinalLayoutWithoutAnimation is called.
      disableTouch = true;

      setupTouchListener(neighborExample);

    }
    return neighborExample;
  }

  /**
   * The resource image is set synchronously first and acts as a placeholder. If a URL is present,
   * Glide later replaces it.
   */
  private View createFamilyMug(int defaultResId, String mugPhotoUrl)
  {

    View mug = View.inflate(activity, R.layout.family_mug_views, null);
    CircularImageView cirImg = (CircularImageView) mug.findViewById(R.id.imageViewFamilyMug);
    setImageFromResId(cirImg, defaultResId);
    setImageBitmapFromUrl(cirImg, mugPhotoUrl);
    return mug;
  }

  private void setImageBitmapFromUrl(final CircularImageView iv, String mugUrl)
  {
    // With a null or empty URL, the mug keeps the resource image.
    if (mugUrl == null || mugUrl.isEmpty()) return;

    GlideApp.with(iv)
        .load(mugUrl)
        .override(0, 150)
        .into(iv);
  }


  private void setImageFromResId(CircularImageView iv, int resId)
  {
    // Decodes the full resource into a bitmap on the calling thread.
    iv.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), resId));
  }


  /**
   * Converts the java.net.URL into a Uri for Glide. A null URL leaves the layout's default
   * neighbor image.
   */
  private void setImage(URL photoUrl)
  {
    if (photoUrl != null)
    {
      GlideApp.with(circularImageViewNeighbor)
          .load(Uri.parse(photoUrl.toString()))
          .override(0, 150)
          .into(circularImageViewNeighbor);
    }
  }


  /**
   * A null neighbor leaves the layout's default name, neighborhood and image.
   */
  private void setNameAndNeighborhoodAndPhoto(UserLiteModel neighbor)
  {
    if (neighbor != null)
    {
      Photo userPhoto = neighbor.getUserPhoto();
      textViewNeighborName.setText(neighbor.getCanonicalName());
      textViewNeighborHood.setText(neighbor.getResidence().getRoute());
      if (userPhoto != null)
      {
        // Asks the photo model for a square 200 x 200 variant.
        URL photoUrl = userPhoto.getPhotoURLWithSize(PHOTO_SIZE, PHOTO_SIZE);
        setImage(photoUrl);
      }
    }
  }

  /**
   * Computes a fixed pixel width so that drag offsets and the slide-in distance do not depend on
   * layout passes. Example: screen 1080 px, small image dimension 120 px and margins 16 + 16 give
   * 1080 - 120 - 32 = 928.
   */
  private void setViewSizes()
  {
    if (activity != null)
    {
      DisplayMetrics metrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      // Get device width
      int deviceWidth = metrics.widthPixels;
      Resources resources = activity.getResources();
      deviceWidth -= resources.getDimensionPixelSize(R.dimen.profile_completer_image_small);  // for the image
      // need to subtract the image margins for the scroll view width so I have deterministic
      // offsets to work with.
      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) circularImageViewNeighbor.getLayoutParams();
      textViewContainerWidth = deviceWidth - (lp.leftMargin + lp.rightMargin);
      // set the fixed widths so it's deterministic
      LinearLayout.LayoutParams containerLP = (LinearLayout.LayoutParams) linearLayoutImagesContainer.getLayoutParams();
      // The widths are written into the existing params objects, which take effect when the
      // inflated view is first laid out.
      containerLP.width = textViewContainerWidth;
      LinearLayout.LayoutParams nameLP = (LinearLayout.LayoutParams) linearLayoutNameContainer.getLayoutParams();
      nameLP.width = textViewContainerWidth;
    }
  }


  /**
   * The listener sits on the card's root view and returns true for every event, so the root
   * consumes the whole gesture, including events it ignores while disabled.
   */
  private void setupTouchListener(View view)
  {
    // slide the image over
    view.setOnTouchListener(new View.OnTouchListener()
    {
      @Override
      public boolean onTouch(View v, MotionEvent event)
      {

        // ignore touches until the initial animation has finished
        if (disableTouch) return true;

        int touchX = (int) event.getX(); // the points are relative to the view
        switch (event.getAction())
        {
          case MotionEvent.ACTION_DOWN:

            // Claiming the gesture stops the parent ScrollView from turning a horizontal drag into
            // a vertical scroll.
            lastTouchX = touchX;
            // keep the parent scroll view from intercepting the drag
            scrollViewRoot.requestDisallowInterceptTouchEvent(true);
            break;
          case MotionEvent.ACTION_MOVE:
            // Handles a MOVE that arrives without a recorded DOWN by treating it as the start
            // point, which gives an offset of 0.
            if (lastTouchX == -1) lastTouchX = touchX;
            // Example: DOWN at x=400, then MOVE to x=460 gives an offset of 60, so the row's left
            // margin becomes 60 px.
            int offset = touchX - lastTouchX;
            currentOffset = offset;
            translateNeighborExample(offset);
            break;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            // Animates from the last drag offset back to 0. OvershootInterpolator briefly carries
            // the row past 0 before it settles.
            ValueAnimator moveValueAnimator = ValueAnimator.ofObject(new TranslationEvaluator(), currentOffset, 0);
            moveValueAnimator.setInterpolator(new OvershootInterpolator());
            moveValueAnimator.setDuration(SNAP_ANIMATION_DURATION);
            moveValueAnimator.start();
            lastTouchX = -1;
            // Resetting here means a tap with no MOVE snaps from 0, which leaves the row in place.
            currentOffset = 0;
            scrollViewRoot.requestDisallowInterceptTouchEvent(false);
            break;
        }
        return true;
      }
    });
  }


  /**
   * Works as a per-frame callback: each value the animator computes is applied straight away as
   * the container's left margin, so no update listener is needed.
   */
  private class TranslationEvaluator extends IntEvaluator
  {
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue)
    {
      // IntEvaluator truncates start + fraction × (end - start). Example: start -928, end 0, and
      // an overshoot fraction of 1.1 give 92, so the row briefly sits 92 px right of its rest
      // position.
      int offset = super.evaluate(fraction, startValue, endValue);
      translateNeighborExample(offset);
      return offset;
    }
  }


  /**
   * Moves the row by changing its left margin rather than its translation. It calls
   * setLayoutParams to trigger a relayout, and it does nothing before the view has been built.
   */
  private void translateNeighborExample(int offset)
  {
    if (linearLayoutImagesContainer != null)
    {
      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayoutImagesContainer.getLayoutParams();
      lp.setMargins(offset, 0, 0, 0); // left top right bottom
      linearLayoutImagesContainer.setLayoutParams(lp);
    }

  }

  /**
   * Call after createNeighborExampleView returns a view, since the slide distance comes from the
   * width it computed.
   */
  public void startInitialAnimation()
  {

    // new Handler() binds to the calling thread's Looper, so this must be called from a thread
    // that has one, such as the main thread.
    new Handler().postDelayed(new Runnable()
    {

      public void run()
      {

        // Animates from the hidden offset to 0. The anticipate phase first pushes the row further
        // left, and the overshoot phase then pushes it past 0 before it settles.
        ValueAnimator moveValueAnimator = ValueAnimator.ofObject(new TranslationEvaluator(), -textViewContainerWidth, 0);
        moveValueAnimator.setInterpolator(new AnticipateOvershootInterpolator(INITIAL_OVERSHOOT_TENSION));
        moveValueAnimator.setDuration(INITIAL_ANIMATION_DURATION);
        moveValueAnimator.addListener(new Animator.AnimatorListener()
        {
          @Override
          public void onAnimationStart(Animator animation)
          {
            // disable while this thing is running
            disableTouch = true;
          }

          // Touch is only re-enabled here, when the animation ends.
          @Override
          public void onAnimationEnd(Animator animation)
          {
            // done we're all good
            disableTouch = false;
          }

          @Override
          public void onAnimationCancel(Animator animation)
          {

          }

          @Override
          public void onAnimationRepeat(Animator animation)
          {

          }
        });
        moveValueAnimator.start();
      }
    }, DELAY);

  }

  /**
   * Alternative to startInitialAnimation: it sets the margin to 0 and enables touch straight away.
   * It does nothing if no view was built.
   */
  public void setFinalLayoutWithoutAnimation()
  {
    if (linearLayoutImagesContainer != null)
    {
      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayoutImagesContainer.getLayoutParams();
      lp.setMargins(0, 0, 0, 0); // left top right bottom
      linearLayoutImagesContainer.setLayoutParams(lp);
      disableTouch = false;
    }
  }


}
