/*
 * Declares the view handles and the bindable search word for the search layout, including a nested
 * binding for the included recent-words block. Subclasses implement setSearchWord to store the
 * word and schedule a view update, and getSearchWord returns the last stored value, possibly null.
 * The static inflate and bind methods create or attach the activity_search layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. All seven view
 * fields are final and assigned once in the constructor.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailToolbar;
    @NonNull
    public final android.widget.EditText etSearchWord;
    @NonNull
    public final tech.obnevik.ui.icfont.IconFontTextView iconBack;
    /**
     * Typed as a binding rather than a view because the include is exposed as its own binding
     * object, and its variables are set through it.
     */
    @NonNull
    public final com.zenlarel.ainur.creator.databinding.IncludeSearchRecentWordBinding includeSearchWordLocal;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final com.zenlarel.common.component.PagingView pageView;
    @NonNull
    public final android.widget.TextView tvSearch;
    /**
     * Also written by the text field's two-way listener in the subclass, so it tracks what the
     * user types.
     */
    @Bindable
    public java.lang.String mSearchWord;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout detailToolbar
        , android.widget.EditText etSearchWord
        , tech.obnevik.ui.icfont.IconFontTextView iconBack
        , com.zenlarel.ainur.creator.databinding.IncludeSearchRecentWordBinding includeSearchWordLocal
        , android.widget.ImageView ivClear
        , com.zenlarel.common.component.PagingView pageView
        , android.widget.TextView tvSearch
    ) {
        // The subclass passes 1, so that the included binding can be observed as local field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailToolbar = detailToolbar;
        this.etSearchWord = etSearchWord;
        this.iconBack = iconBack;
        this.includeSearchWordLocal = includeSearchWordLocal;
        this.ivClear = ivClear;
        this.pageView = pageView;
        this.tvSearch = tvSearch;
    }
    public abstract void setSearchWord(@Nullable java.lang.String SearchWord);
    @Nullable
    public java.lang.String getSearchWord() {
        return mSearchWord;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchBinding) inflateInternal(inflater, com.zenlarel.ainur.creator.R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the root view.
        return (ActivitySearchBinding) inflateInternal(inflater, com.zenlarel.ainur.creator.R.layout.activity_search, null, false, component);
    }
    public static ActivitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_search instead of inflating a new one.
        return (ActivitySearchBinding)bind(component, view, com.zenlarel.ainur.creator.R.layout.activity_search);
    }
}
