/*
 * Fills a category tile: inside the given view it finds the NDImageCircle with id icon and the
 * TextView with id name, sets the icon image and picks a background color. Both render overloads,
 * one working from a Topic and one from resource ids, end in showIconAndText, which styles the
 * circle and sets the label.
 */
package com.welrotra.classifieds.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.welrotra.classifieds.R;
import com.welrotra.classifieds.model.Topic;
import com.welrotra.core.util.ViewUtils;
import com.welrotra.core.view.image.NDImageCircle;

/**
 * Renders classified category icon, its background and icon name
 */
public class ClassifiedCategoryIconPresenter {
    public static void render(Topic topic, View view) {
        final NDImageCircle categoryIcon = view.findViewById(R.id.icon);
        final TextView categoryName = view.findViewById(R.id.name);

        categoryIcon.setImageResource(topic.getIconUrl());

        // A topic with no color gets green_30 with alpha 0x40 (64 of 255, about 25% opacity). A
        // topic with a color has that string parsed by Color.parseColor, which throws
        // IllegalArgumentException if the string cannot be parsed.
        int color = topic.getColor() == null ?
                ColorUtils.setAlphaComponent(ContextCompat.getColor(view.getContext(), R.color.green_30), Integer.parseInt("40", 16))
                : Color.parseColor(topic.getColor());

        showIconAndText(categoryIcon, categoryName, color, topic.getName());
    }

    public static void render(View view, int iconResId, int textResId, int placeholderColorResId) {
        final Context context = view.getContext();
        final NDImageCircle categoryIcon = view.findViewById(R.id.icon);
        final TextView textView = view.findViewById(R.id.name);

        categoryIcon.setImageResource(iconResId);

        int color = ViewUtils.getColor(categoryIcon, placeholderColorResId);

        showIconAndText(categoryIcon, textView, color, context.getString(textResId));
    }

    private static void showIconAndText(NDImageCircle icon, TextView textView, int bgColor, String text) {
        icon.setApplyTransformation(false);
        icon.setPlaceholderBackgroundColor(bgColor);

        // findViewById returns null when the layout has no name view, so the icon is still styled
        // and the text is skipped.
        if (textView != null) {
            textView.setText(text);
        }
    }
}
