/*
 * Holds typed references to the views of view_video_player: a FrameLayout root with a PlayerView
 * and a CardView loading overlay that holds a progress bar and a text. inflate builds the layout
 * and hands the root to bind. bind finds all four children by ID and throws if any is absent, so
 * every public field is non-null once an instance exists.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tech.obnevik.common.R;

public final class ViewVideoPlayerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar contentLoading;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final CardView videoLoading;
    @NonNull
    public final PlayerView videoPlayerView;

    private ViewVideoPlayerBinding(@NonNull FrameLayout rootView,
                                   @NonNull ContentLoadingProgressBar contentLoading,
                                   @NonNull TextView tvLoading, @NonNull CardView videoLoading,
                                   @NonNull PlayerView videoPlayerView) {
        this.rootView = rootView;
        this.contentLoading = contentLoading;
        this.tvLoading = tvLoading;
        this.videoLoading = videoLoading;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params, and attachment is done by hand so that bind
        // receives the inflated root rather than the parent; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null breaks out with id still set to that
        // view's ID.
        missingId: {
            id = R.id.content_loading;
            ContentLoadingProgressBar contentLoading = rootView.findViewById(id);
            if (contentLoading == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.video_loading;
            CardView videoLoading = rootView.findViewById(id);
            if (videoLoading == null) {
                break missingId;
            }

            id = R.id.video_player_view;
            PlayerView videoPlayerView = rootView.findViewById(id);
            if (videoPlayerView == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout, as the cast requires, or a ClassCastException
            // is thrown.
            return new ViewVideoPlayerBinding((FrameLayout) rootView, contentLoading, tvLoading,
                    videoLoading, videoPlayerView);
        }
        // Turns the last ID tried into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
