/*
 * Binds the search screen: a two-way search word tied to the EditText, the clear icon and result
 * pager visibilities derived from it, and fixed setup for an included recent-words block. Typing
 * fires the inverse listener, which calls setSearchWord; that stores the word, sets bit 0x2 and
 * schedules a rebind. executeBindings clears the flags under the lock and recomputes both
 * visibilities when bit 0x2 or the full-rebind bit 0x4 is set. It applies the text watcher,
 * include settings and status bar call only on a full rebind. Every pass ends by running the
 * included binding, and invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * it.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.creator.R;

import tech.obnevik.ui.BR;
import app.common.helpers.ViewBindings;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root at index 0 and takes slot 4; its layout id lets
        // mapBindings place an IncludeSearchRecentWordBinding in that slot instead of a plain
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"include_search_recent_word"},
            new int[] {4},
            new int[] {com.zenlarel.ainur.creator.R.layout.include_search_recent_word});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_toolbar, 5);
        sViewsWithIds.put(R.id.icon_back, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchWordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has registered it; the loop back ends
        // because TextViewBindingAdapter.setText skips text that already matches.
        @Override
        public void onChange() {
            // Inverse of searchWord
            //         is searchWord = etSearchWord.getText().toString()
            java.lang.String etSearchWordAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchWord);
            java.lang.String searchWord = mSearchWord;
            if (ActivitySearchBindingImpl.this != null) {
                    setSearchWord(((java.lang.String) (etSearchWordAndroidTextString)));
            }
        }
    };

    // update flag: 0x1 includeSearchWordLocal, 0x2 searchWord, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, text field, clear icon and pager at 0 to 3, the include at 4, and three
        // id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included binding, observed as field 0 so its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
                , (com.zenlarel.ainur.creator.databinding.IncludeSearchRecentWordBinding) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.zenlarel.common.component.PagingView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.etSearchWord.setTag(null);
        // Marks the include as contained by this binding, whose executeBindings later runs the
        // include's bindings.
        setContainedBinding(this.includeSearchWordLocal);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes the first pass refresh its views, not just this
        // layout's.
        includeSearchWordLocal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers that check this method
        // also account for the include.
        if (includeSearchWordLocal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        includeSearchWordLocal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.searchWord == variableId) {
            setSearchWord((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchWord(@Nullable java.lang.String SearchWord) {
        // Both setVariable and the inverse listener arrive here; null is allowed and hides both
        // the clear icon and the pager.
        this.mSearchWord = SearchWord;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchWord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through to false.
                return onChangeIncludeSearchWordLocal((com.zenlarel.ainur.creator.databinding.IncludeSearchRecentWordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearchWordLocal(com.zenlarel.ainur.creator.databinding.IncludeSearchRecentWordBinding IncludeSearchWordLocal, int fieldId) {
        // Only a change reported for the whole include (BR._all) marks it dirty; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchWord = mSearchWord;
        java.lang.String searchWordStringTrim = null;
        int searchWordLength = 0;
        boolean androidTextTextUtilsIsEmptyInt2 = false;
        boolean androidTextTextUtilsIsEmptyInt2JavaLangBooleanFalse = false;
        int androidTextTextUtilsIsEmptyInt2ViewVISIBLEViewGONE = 0;
        int androidTextTextUtilsIsEmptyInt2ViewGONEViewVISIBLEJavaLangBooleanFalseViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null word leaves the trimmed text null and the length 0.
            if (searchWord != null) {
                // read searchWord.trim()
                searchWordStringTrim = searchWord.trim();
                // read searchWord.length()
                searchWordLength = searchWord.length();
            }
            // read searchWord.length() > 0
            androidTextTextUtilsIsEmptyInt2 = (searchWordLength) > (0);
            // read TextUtils.isEmpty(searchWord.trim())
            androidTextTextUtilsIsEmptyInt2JavaLangBooleanFalse = android.text.TextUtils.isEmpty(searchWordStringTrim);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidTextTextUtilsIsEmptyInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidTextTextUtilsIsEmptyInt2JavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (searchWord.length() > 0) ? (View.VISIBLE) : (View.GONE)
            androidTextTextUtilsIsEmptyInt2ViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (TextUtils.isEmpty(searchWord.trim())) ? (View.GONE) : (View.VISIBLE)
            androidTextTextUtilsIsEmptyInt2ViewGONEViewVISIBLEJavaLangBooleanFalseViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyInt2JavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setText leaves the field alone when its text already equals the word, so a value
            // echoed back from typing does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchWord, searchWord);
            this.ivClear.setVisibility(androidTextTextUtilsIsEmptyInt2ViewVISIBLEViewGONE);
            // GONE takes the pager out of the layout entirely, unlike INVISIBLE.
            this.pageView.setVisibility(androidTextTextUtilsIsEmptyInt2ViewGONEViewVISIBLEJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Registered only on a full rebind, so the watcher is installed once rather than on
            // every word change; with the three callbacks null, only the two-way listener is
            // notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchWordandroidTextAttrChanged);
            this.includeSearchWordLocal.setCanDelete(true);
            // The title comes from string resources through the root view's context.
            this.includeSearchWordLocal.setSearchTitle(getRoot().getResources().getString(R.string.search_word_local));
            ViewBindings.setStatusBarPadding(this.mboundView0, 35);
        }
        // Runs on every pass, whichever bits were set, so pending include updates are applied in
        // the same pass.
        executeBindingsOn(includeSearchWordLocal);
    }
}
