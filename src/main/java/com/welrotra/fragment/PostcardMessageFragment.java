/*
 * Shows a postcard message page with a fixed title and a body built from the current user's
 * neighborhood name. As a PostcardComposable it changes nothing: update returns the post as given
 * and setState ignores its argument.
 */
package com.welrotra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrotra.dto.ComposePostcard;
import com.welrotra.exception.IncompleteContentException;
import com.welrotra.feed.R;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.store.ContentStore;

import javax.inject.Inject;

public class PostcardMessageFragment extends BaseFragment implements PostcardComposable {

    @Inject protected ContentStore contentStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.postcard_message, container,false);

        // Must run before setupPostcardMessage, which writes to the two TextView fields, and those
        // fields are null until they are found here.
        findViews(view);

        setupPostcardMessage();
        return view;
    }

    private void findViews(View rootView) {
        textViewPageTitle = rootView.findViewById(R.id.textViewPageTitle);
        textViewMessageBody = rootView.findViewById(R.id.textViewMessageBody);
    }

    private void setupPostcardMessage() {
        textViewPageTitle.setText(R.string.your_postcard_message);
        textViewMessageBody.setText(getPostcardDefaultMessage());
    }

    private String getPostcardDefaultMessage() {
        // Needs contentStore injected before the view is made; the neighborhood name fills the
        // message template as its single argument.
        CurrentUserSession cu = contentStore.getCurrentUserSession();
        String neighborhood = cu.getNeighborhoodName();
        return getString(
                R.string.map_postcard_message_template,
                neighborhood
        );
    }

    @Override public boolean showKeyboardOnDisplay() {
        return false;
    }

    @Override
    public ComposePostcard update(ComposePostcard post) throws IncompleteContentException {
        // Never throws IncompleteContentException, since this page shows only text views and has
        // nothing for the user to fill in.
        return post;
    }

    @Override
    public void setState(ComposePostcard composePostcard) {
    }

    private TextView textViewPageTitle;
    private TextView textViewMessageBody;
}
