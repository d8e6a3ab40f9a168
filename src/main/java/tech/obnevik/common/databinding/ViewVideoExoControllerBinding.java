/*
 * Holds typed references to the views of view_video_exo_controller. Its FrameLayout root contains
 * play and pause images, position and duration texts, a DefaultTimeBar, a seek-bar row and a video
 * container. inflate creates the layout and passes the root to bind. bind looks up every child by
 * ID and builds the holder only when all seven are found. The constructor is private and the
 * fields are final, so bind is the only source of instances and every field is non-null.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import tech.obnevik.common.R;

public final class ViewVideoExoControllerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView exoDuration;
    @NonNull
    public final ImageView exoPause;
    @NonNull
    public final ImageView exoPlay;
    @NonNull
    public final TextView exoPosition;
    @NonNull
    public final DefaultTimeBar exoProgress;
    @NonNull
    public final LinearLayout layoutSeekBar;
    @NonNull
    public final FrameLayout videoLayout;

    private ViewVideoExoControllerBinding(@NonNull FrameLayout rootView,
                                          @NonNull TextView exoDuration, @NonNull ImageView exoPause,
                                          @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
                                          @NonNull DefaultTimeBar exoProgress,
                                          @NonNull LinearLayout layoutSeekBar,
                                          @NonNull FrameLayout videoLayout) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.layoutSeekBar = layoutSeekBar;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoExoControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoExoControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards, while parent still
        // supplies layout params. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_video_exo_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoExoControllerBinding bind(@NonNull View rootView) {
        // Holds the last ID tried, so after a break it names the view that was missing.
        int id;
        // The first null lookup breaks out of this labelled block and skips the constructor; for
        // example, a layout lacking exo_progress fails on that ID after the first four lookups
        // succeed.
        missingId: {
            id = R.id.exo_duration;
            TextView exoDuration = rootView.findViewById(id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageView exoPause = rootView.findViewById(id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageView exoPlay = rootView.findViewById(id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = rootView.findViewById(id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = rootView.findViewById(id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.layout_seek_bar;
            LinearLayout layoutSeekBar = rootView.findViewById(id);
            if (layoutSeekBar == null) {
                break missingId;
            }

            id = R.id.video_layout;
            FrameLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new ViewVideoExoControllerBinding((FrameLayout) rootView, exoDuration, exoPause,
                    exoPlay, exoPosition, exoProgress, layoutSeekBar, videoLayout);
        }
        // Reached only after a break; the resource name of the failing ID goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
