/*
 * Declares the data-binding holder for activity_web_view: an EditText, a ProgressBar, a TextView
 * and a WebView, plus a bindable Boolean isTest whose setter is left to a subclass. Every inflate
 * and bind overload goes through ViewDataBinding with the layout id. When no component is given,
 * the default binding component is passed, and the library creates the binding object for that
 * layout.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.ui.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOpenUrl;

  @NonNull
  public final WebView webView;

  /**
   * The subclass setter writes this field and getIsTest reads it. null is allowed, and the
   * subclass applies it as false.
   */
  @Bindable
  public Boolean mIsTest;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUrl, ProgressBar progressBar, TextView tvOpenUrl, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrl = etUrl;
    this.progressBar = progressBar;
    this.tvOpenUrl = tvOpenUrl;
    this.webView = webView;
  }

  public abstract void setIsTest(@Nullable Boolean isTest);

  @Nullable
  public Boolean getIsTest() {
    return mIsTest;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The attach flag goes to inflateInternal along with the layout id, so attaching is handled by
    // the library rather than by an addView here.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast assumes the view came from
    // activity_web_view, so that the library produced this type.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
