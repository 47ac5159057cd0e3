/*
 * Builds an example card showing one neighbor with up to ten interest tags, and lets the user drag
 * the tag container sideways. The card is built from the first entry of the list passed in. The
 * container's width is fixed from the screen width, and the container starts shifted left by that
 * width. startInitialAnimation slides it in after a delay, or setFinalLayoutWithoutAnimation
 * places it directly. Touch stays disabled until one of them finishes. A drag moves the container,
 * and on release an animator snaps it back to zero.
 */
package com.welrotra.profile.completer;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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

import com.welrotra.core.view.image.GlideApp;
import com.welrotra.model.Photo;
import com.welrotra.model.UserLiteModel;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.view.CircularImageView;

import java.net.URL;
import java.util.List;

public class NeighborExampleView
{
  // touch allowed normally
  private boolean disableTouch;
  private int lastTouchX = -1;
  private int currentOffset;
  private LayoutInflater inflater;
  /**
   * Only the element at index 0 is read; a null or empty list yields no view.
   */
  private List<UserProfileCompleterData.NeighborExamples> pickerList;
  private Activity activity;
  private ScrollView scrollViewRoot;

  private LinearLayout linearLayoutTagsContainer;
  private LinearLayout linearLayoutNameContainer;
  private FlowLayout flowLayoutTags;
  private CircularImageView circularImageViewNeighbor;
  private TextView textViewNeighborName;
  private TextView textViewNeighborHood;

  /**
   * Set by setViewSizes. It is the fixed width of the tag and name containers and the starting
   * leftward offset.
   */
  private int textViewContainerWidth;
  private static final int MAX_TAGS_TO_SHOW = 10; // cause we only have so much room


  // for images from the system
  private static final int PHOTO_SIZE = 200;

  private static final int SNAP_ANIMATION_DURATION = 300;
  // delay before the initial slide-in animation starts
  private static final int DELAY = 1800;
  private static final int INITIAL_ANIMATION_DURATION = 500;
  private static final float INITIAL_OVERSHOOT_TENSION = 1.5f;


  /**
   * The activity must be non-null here because the inflater is fetched from it.
   */
  public NeighborExampleView(List<UserProfileCompleterData.NeighborExamples> pickerList, Activity activity, ScrollView scrollView)
  {
    this.pickerList = pickerList;
    this.activity = activity;
    this.scrollViewRoot = scrollView;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }


  private void getViewHandles(View root)
  {
    linearLayoutTagsContainer = (LinearLayout) root.findViewById(R.id.linearLayoutTagsContainer);
    flowLayoutTags = (FlowLayout) root.findViewById(R.id.flowLayoutTags);
    circularImageViewNeighbor = (CircularImageView) root.findViewById(R.id.circularImageViewNeighbor);
    linearLayoutNameContainer = (LinearLayout) root.findViewById(R.id.linearLayoutNameContainer);
    textViewNeighborName = (TextView) root.findViewById(R.id.textViewNeighborName);
    textViewNeighborHood = (TextView) root.findViewById(R.id.textViewNeighborHood);
  }

  /**
   * Returns null when pickerList is null or empty.
   */
  public View createNeighborExampleView(ViewGroup parentViewGroup)
  {
    View neighborExample = null;
    if (pickerList != null && !pickerList.isEmpty())
    {
      UserProfileCompleterData.NeighborExamples data = pickerList.get(0); // only the first example is shown
      UserLiteModel neighbor = data.getNeighbor();
      List<UserProfilePicker> tagList = data.getPickerList();
      neighborExample = inflater.inflate(R.layout.neighbor_example_picker, parentViewGroup, false);

      // get all the widgets we need to update
      getViewHandles(neighborExample);

      // set the layout widths so the text fits into the view nicely
      setViewSizes();

      setNameAndNeighborhoodAndPhoto(neighbor);

      flowLayoutTags.setAlignment(1);

      int limit = 0;
      if (tagList != null)
      {
        limit = tagList.size();
        // Example: 14 tags give a limit of 10, and 4 tags give 4. A null tag list adds no tags.
        if (limit >= MAX_TAGS_TO_SHOW) limit = MAX_TAGS_TO_SHOW;
        else limit = tagList.size();
        for (int i = 0; i < limit; i++)
        {
          // Inflated against flowLayoutTags so each tag receives that layout's params, then added
          // explicitly because attachToRoot is false.
          LinearLayout tag = (LinearLayout) inflater.inflate(R.layout.completer_example_tag, flowLayoutTags, false);
          TextView textViewtag = (TextView) tag.findViewById(R.id.textViewExampleTag);
          textViewtag.setText(tagList.get(i).getName());
          flowLayoutTags.addView(tag);
        }
      }

      // push the view off to the left so the initial animation can slide it in
      translateNeighborExample(-textViewContainerWidth);
      // Keeps touch off until the slide-in ends or setFinalLayoutWithoutAnimation runs.
      disableTouch = true;

      setupTouchListener(neighborExample);

    }
    return neighborExample;
  }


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


  private void setNameAndNeighborhoodAndPhoto(UserLiteModel neighbor)
  {
    if (neighbor != null)
    {
      Photo userPhoto = neighbor.getUserPhoto();
      textViewNeighborName.setText(neighbor.getCanonicalName());
      textViewNeighborHood.setText(neighbor.getResidence().getRoute());
      if (userPhoto != null)
      {
        URL photoUrl = userPhoto.getPhotoURLWithSize(PHOTO_SIZE, PHOTO_SIZE);
        setImage(photoUrl);
      }
    }
  }

  /**
   * Computes screen width minus the small image dimension and the neighbor image's horizontal
   * margins. Example: 1080 - 120 - (16 + 16) = 928 px.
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
      LinearLayout.LayoutParams containerLP = (LinearLayout.LayoutParams) linearLayoutTagsContainer.getLayoutParams();
      containerLP.width = textViewContainerWidth;
      LinearLayout.LayoutParams nameLP = (LinearLayout.LayoutParams) linearLayoutNameContainer.getLayoutParams();
      nameLP.width = textViewContainerWidth;
    }
  }


  /**
   * Returns true for every event, so the root view consumes the whole gesture, including while
   * touch is disabled.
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
        if (disableTouch)
        {
          return true;
        }

        int touchX = (int) event.getX(); // the points are relative to the view
        switch (event.getAction())
        {
          case MotionEvent.ACTION_DOWN:

            lastTouchX = touchX;
            // Clearing the offset on DOWN means a tap without MOVE snaps from 0 and does not
            // replay the previous drag's offset.
            currentOffset = 0;
            // keep the parent scroll view from intercepting the drag
            scrollViewRoot.requestDisallowInterceptTouchEvent(true);
            break;
          case MotionEvent.ACTION_MOVE:
            int offset = 0;
            // A MOVE with no recorded DOWN becomes the start point, so its offset is 0.
            if (lastTouchX == -1) lastTouchX = touchX;
            offset = touchX - lastTouchX;
            currentOffset = offset;
            translateNeighborExample(offset);
            break;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            // Animates from the last drag offset to 0 with overshoot. The parent ScrollView then
            // gets interception back.
            ValueAnimator moveValueAnimator = ValueAnimator.ofObject(new TranslationEvaluator(), currentOffset, 0);
            moveValueAnimator.setInterpolator(new OvershootInterpolator());
            moveValueAnimator.setDuration(SNAP_ANIMATION_DURATION);
            moveValueAnimator.start();
            lastTouchX = -1;
            scrollViewRoot.requestDisallowInterceptTouchEvent(false);
            break;
        }
        return true;
      }
    });
  }


  /**
   * Applies each interpolated value as the left margin during the animation. Example: from 60 to 0
   * at fraction 0.5, it sets a margin of 30.
   */
  private class TranslationEvaluator extends IntEvaluator
  {
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue)
    {
      int offset = super.evaluate(fraction, startValue, endValue);
      translateNeighborExample(offset);
      return offset;
    }
  }

  /**
   * There is no null check, so this must only run after createNeighborExampleView has built the
   * view.
   */
  private void translateNeighborExample(int offset)
  {
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayoutTagsContainer.getLayoutParams();
    lp.setMargins(offset, 0, 0, 0); // left top right bottom
    linearLayoutTagsContainer.setLayoutParams(lp);
  }

  /**
   * Requires a view built by createNeighborExampleView, because both the slide distance and the
   * translated container come from it.
   */
  public void startInitialAnimation()
  {
    // The Handler binds to the calling thread's Looper. The animation starts 1800 ms later.
    new Handler().postDelayed(new Runnable()
    {

      public void run()
      {
        // From -textViewContainerWidth to 0 over 500 ms. Touch is re-enabled in onAnimationEnd.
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
   * Places the tag container at margin 0 and enables touch without animating. The view must
   * already have been built.
   */
  public void setFinalLayoutWithoutAnimation()
  {
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayoutTagsContainer.getLayoutParams();
    lp.setMargins(0, 0, 0, 0); // left top right bottom
    linearLayoutTagsContainer.setLayoutParams(lp);
    disableTouch = false;
  }


}
