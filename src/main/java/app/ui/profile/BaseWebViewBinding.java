/*
 * Abstract data-binding base holding one NestedWebView passed in by a subclass constructor; the 0
 * given to the superclass reserves no observable local field slots.
 */
package app.ui.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnodex.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class BaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final NestedWebView webView;

  public BaseWebViewBinding(Object _bindingComponent, View _root, NestedWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
