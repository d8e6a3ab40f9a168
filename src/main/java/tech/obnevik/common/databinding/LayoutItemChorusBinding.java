/*
 * Declares the views and bindable variables of the chorus item layout, plus the factories that
 * inflate or bind it. A subclass constructor hands in the nine view references once, and they stay
 * final. data, needShowNo and number sit in fields that the getters read directly, while the
 * setters are abstract, so the subclass decides how a change reaches the views. Every inflate and
 * bind overload ends at layout_item_chorus, and the shorter ones pass DataBindingUtil's default
 * component to the longer ones.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.model.ExcerptData;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

public abstract class LayoutItemChorusBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout flCover;
    @NonNull
    public final IconFontTextView iconFontTextView3;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ManyLyricsView lrcView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvRecommend;
    /**
     * Written only through the subclass setters; the getters below return the current value, which
     * may be null.
     */
    @Bindable
    public ExcerptData mData;
    @Bindable
    public Boolean mNeedShowNo;
    @Bindable
    public String mNumber;

    public LayoutItemChorusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flCover,
        IconFontTextView iconFontTextView3, ImageView ivCover, ManyLyricsView lrcView,
        TextView textView, TextView textView2, TextView tvCreate, TextView tvNumber,
        TextView tvRecommend) {
        // The local field count passed up sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCover = flCover;
        this.iconFontTextView3 = iconFontTextView3;
        this.ivCover = ivCover;
        this.lrcView = lrcView;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvCreate = tvCreate;
        this.tvNumber = tvNumber;
        this.tvRecommend = tvRecommend;
    }

    public abstract void setData(@Nullable ExcerptData data);

    @Nullable
    public ExcerptData getData() {
        return mData;
    }

    public abstract void setNeedShowNo(@Nullable Boolean needShowNo);

    @Nullable
    public Boolean getNeedShowNo() {
        return mNeedShowNo;
    }

    public abstract void setNumber(@Nullable String number);

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    /**
     * The parent supplies layout parameters, and the inflated root is attached to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static LayoutItemChorusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemChorusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the base ViewDataBinding type, so the result is cast to this
        // layout's binding.
        return (LayoutItemChorusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_chorus, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static LayoutItemChorusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemChorusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LayoutItemChorusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_chorus, null, false, component);
    }

    /**
     * Binds a view that was already inflated from layout_item_chorus, using the default component.
     */
    public static LayoutItemChorusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemChorusBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutItemChorusBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_chorus);
    }
}
