/*
 * Holds references to the views of the noti_review_new layout: a root LinearLayout, also exposed
 * as containerNotiReview, a title row, two content sections and one text. inflate builds the
 * layout and passes it to bind, which finds each child by id and throws NullPointerException
 * naming the first one absent. Instances come only from these static factories.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class NotiReviewNewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, obtained by casting the root.
     */
    @NonNull
    public final LinearLayout containerNotiReview;

    @NonNull
    public final LinearLayout layoutNothingReview;

    @NonNull
    public final LinearLayout layoutReview;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TextView textContent;

    private NotiReviewNewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerNotiReview, @NonNull LinearLayout layoutNothingReview,
            @NonNull LinearLayout layoutReview, @NonNull LinearLayout layoutTitle,
            @NonNull TextView textContent) {
        this.rootView = rootView;
        this.containerNotiReview = containerNotiReview;
        this.layoutNothingReview = layoutNothingReview;
        this.layoutReview = layoutReview;
        this.layoutTitle = layoutTitle;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiReviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiReviewNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating, so a null parent is allowed only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.noti_review_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiReviewNewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the shared throw, and id then still holds the missing view's
        // id.
        missingId: {
            // The root cast happens before any lookup, so a root of another type fails with
            // ClassCastException first.
            LinearLayout containerNotiReview = (LinearLayout) rootView;

            id = R.id.layout_nothing_review;
            LinearLayout layoutNothingReview = ViewBindings.findChildViewById(rootView, id);
            if (layoutNothingReview == null) {
                break missingId;
            }

            id = R.id.layout_review;
            LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
            if (layoutReview == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            return new NotiReviewNewBinding((LinearLayout) rootView, containerNotiReview,
                    layoutNothingReview, layoutReview, layoutTitle, textContent);
        }
        // getResourceName gives the readable name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
