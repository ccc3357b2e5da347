/*
 * Holds direct references to the views of the noti_review_big layout, whose root LinearLayout is
 * also exposed as containerNotiReview. Both inflate overloads build the layout and hand it to
 * bind. bind looks up each required child by id and throws NullPointerException naming the first
 * id it cannot find. The constructor is private, so instances come only from these static
 * factories.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class NotiReviewBigBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton buttonNext;

    /**
     * Same object as rootView: bind casts the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout containerNotiReview;

    @NonNull
    public final LinearLayout layoutButtonNext;

    @NonNull
    public final LinearLayout layoutNothingReview;

    @NonNull
    public final LinearLayout layoutReview;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TextView textBookInfo;

    @NonNull
    public final TextView textContent;

    private NotiReviewBigBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonNext,
            @NonNull LinearLayout containerNotiReview, @NonNull LinearLayout layoutButtonNext,
            @NonNull LinearLayout layoutNothingReview, @NonNull LinearLayout layoutReview,
            @NonNull LinearLayout layoutTitle, @NonNull TextView textBookInfo,
            @NonNull TextView textContent) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.containerNotiReview = containerNotiReview;
        this.layoutButtonNext = layoutButtonNext;
        this.layoutNothingReview = layoutNothingReview;
        this.layoutReview = layoutReview;
        this.layoutTitle = layoutTitle;
        this.textBookInfo = textBookInfo;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiReviewBigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params built from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiReviewBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view itself. The parent's layout params still
        // apply, and bind always receives the inflated root rather than the parent. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.noti_review_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiReviewBigBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to a single error path. id always holds the
        // id tried last, so the message names the first missing view.
        missingId: {
            id = R.id.button_next;
            // findChildViewById searches the root's descendants and returns null when no view has
            // this id.
            ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, before the
            // remaining lookups run.
            LinearLayout containerNotiReview = (LinearLayout) rootView;

            id = R.id.layout_button_next;
            LinearLayout layoutButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonNext == null) {
                break missingId;
            }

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

            id = R.id.text_book_info;
            TextView textBookInfo = ViewBindings.findChildViewById(rootView, id);
            if (textBookInfo == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            return new NotiReviewBigBinding((LinearLayout) rootView, buttonNext,
                    containerNotiReview, layoutButtonNext, layoutNothingReview, layoutReview,
                    layoutTitle, textBookInfo, textContent);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
