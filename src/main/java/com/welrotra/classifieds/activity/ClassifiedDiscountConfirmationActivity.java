/*
 * Offers the user a price cut for one classified. On creation it reads the classified id and a
 * source tag from the launching Intent, then loads the classified through the repository on the
 * main thread, tied to the request scope. On success it fills the title, description, image and
 * button from the next discounted price, and only then arms the discount button. Tapping that
 * button logs an analytics click, asks the repository to discount the classified, and finishes on
 * success. A load failure, a missing discounted price or the "no thanks" view also close the
 * screen.
 */
package com.welrotra.classifieds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.classifieds.R;
import com.welrotra.classifieds.activity.analytics.DiscountClassifiedClick;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.model.ClassifiedModel;
import com.welrotra.classifieds.util.ClassifiedModelUtil;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ClassifiedDiscountConfirmationActivity extends BaseWelrotraActivity {

    private static final String CLASSIFIED_ID = "classified_id";
    private static final String SOURCE = "source";

    @Inject
    ClassifiedRepository classifiedRepository;
    @Inject
    ClassifiedAnalytics classifiedAnalytics;

    /**
     * Read from the launching Intent and passed unchanged into the discount click event. It is
     * null if the caller gave no source.
     */
    private String source;
    private TextView confirmationTitle;
    private TextView confirmationDescription;
    private ImageView confirmationImage;
    private Button discount;
    private View noThanks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classified_discount_confirmation);
        findViews();

        source = getIntent().getStringExtra(SOURCE);

        String classifiedId = getIntent().getStringExtra(CLASSIFIED_ID);

        // The subscription is disposed through AutoDispose when the request scope ends, so a late
        // result does not touch a finished activity. On error the screen shows a toast and closes.
        classifiedRepository.getClassified(classifiedId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(requestScope()))
                .subscribe(classified -> {
                    populateView(classified);
                    // The listener is attached only after a successful load. Until then the
                    // discount button does nothing when tapped.
                    setClickListeners(classified.getId());
                }, err -> {
                    showToast(R.string.error_fetching_classified);
                    finish();
                });

        // "No thanks" closes the screen without any analytics event or repository call.
        noThanks.setOnClickListener(v -> finish());
    }

    private void findViews() {
        confirmationTitle = findViewById(R.id.confirmationTitle);
        confirmationDescription = findViewById(R.id.confirmationDescription);
        confirmationImage = findViewById(R.id.confirmationImage);
        discount = findViewById(R.id.discount);
        noThanks = findViewById(R.id.noThanks);
    }

    private void setClickListeners(String classifiedId) {
        discount.setOnClickListener(v -> {
            // The click is tracked before the request is made, so it is counted even if the
            // discount then fails.
            classifiedAnalytics.trackClick(new DiscountClassifiedClick(classifiedId, source));
            classifiedRepository.discountClassified(classifiedId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(requestScope()))
                    .subscribe(c -> {
                        showToast(R.string.classified_discounted);
                        finish();
                    }, err -> showToast(R.string.error_discounting));
        });
    }

    public static Intent getIntentForActivity(Context context, String classifiedId, String source) {
        Intent intent = new Intent(context, ClassifiedDiscountConfirmationActivity.class);
        intent.putExtra(CLASSIFIED_ID, classifiedId);
        intent.putExtra(SOURCE, source);
        // FLAG_ACTIVITY_NEW_TASK lets this Intent be started from a non-activity context such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void populateView(ClassifiedModel classifiedModel) {
        String discountedPrice = classifiedModel.getNextDiscountedPrice();

        // A null next discounted price means there is no discount to offer. The case is logged
        // with the classified id and the screen closes, and the caller then skips
        // setClickListeners because the activity is finishing.
        if (discountedPrice == null) {
            getLogger().w(String.format("Expected a discounted price, but got null. Classified ID: %s", classifiedModel.getId()));
            showToast(R.string.error_fetching_classified);
            finish();
            return;
        }

        // The price is compared as a string, so only the exact text "0" selects the free layout. A
        // value such as "0.00" takes the normal branch.
        if (discountedPrice.equals("0")) {
            confirmationTitle.setText(R.string.classified_discount_confirmation_title_free);
            confirmationDescription.setText(R.string.classified_discount_confirmation_description_free);
            discount.setText(R.string.classified_discount_price_to_free);
            confirmationImage.setImageResource(R.drawable.discount_confirmation_free);
        } else {
            // Fills the description with both the current price and the discounted price, each
            // formatted with the classified's currency. The title and image keep their layout
            // defaults in this branch.
            confirmationDescription.setText(getString(R.string.classified_discount_confirmation_description, ClassifiedModelUtil.getFormattedPrice(classifiedModel.getPrice(), classifiedModel.getCurrency()), ClassifiedModelUtil.getFormattedPrice(classifiedModel.getNextDiscountedPrice(), classifiedModel.getCurrency())));
            discount.setText(getString(R.string.classified_discount_price_to, ClassifiedModelUtil.getFormattedPrice(discountedPrice, classifiedModel.getCurrency())));
        }
    }

    /**
     * Uses the application context so the toast can still show after finish() has been called.
     */
    private void showToast(@StringRes int msgId) {
        Toast.make(getApplicationContext(), msgId, Toast.Duration.SHORT).show();
    }
}
