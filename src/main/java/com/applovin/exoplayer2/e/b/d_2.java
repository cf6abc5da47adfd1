/*
 * Groups many stateless callbacks in one class: an instance holds only the int c, and each
 * interface method forwards to a static helper, builds a fresh object, or answers directly. The
 * methods that switch on c are test, onCompleted, invoke, a(), fromBundle, createExtractors() and
 * a(Uri, Map), and the rest behave the same for every c. The instance itself keeps no other state,
 * so one call on it leaves nothing behind for the next.
 */
package com.applovin.exoplayer2.e.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import callbacks.ProgressListener;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.segments.i_2;
import com.criteo.publisher.s_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import media.DownloadItem;

import android.text.InputFilter.LengthFilter;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.Map;

import listeners.ClickListener;
import listeners.Condition;

import timber.log.Timber;

// Shared callback without captured state: c selects the behaviour.
public final class d_2 implements l_2, g_2.a_2, LogListener, com.appodeal.ads.segments.c_2, Condition, ClickListener,
    EditTextPreference.OnBindEditTextListener, ProgressListener, OnVideoEnded, s_2.a_2, FeatureManager.Callback, ListenerSet.Event,
    Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor,
    DialogMaker.NegativeClickListener, Executable {

  /**
   * Selector; the values checked are 0, 5, 11, 13, 15 and 16, and any other value takes the
   * default branch of whichever method is called.
   */
  public final int c;

  public d_2(int kind) {
    this.c = kind;
  }

  @Override
  public final boolean test(Object s) {
    // c 5 accepts any non-null DownloadItem; any other value needs a String and accepts it only
    // when it is non-empty, so "" fails and "a" passes.
    switch (this.c) {
      case 5:
        DownloadItem item = (DownloadItem) s;
        return item != null;
      default:
        return ((String) s).length() > 0;
    }
  }

  @Override
  public final boolean a(i_2 backgroundIab, Object error) {
    // Ignores c and forwards both arguments unchanged.
    return com.appodeal.ads.segments.d_2.c(backgroundIab, error);
  }

  @Override
  public final String a(Context context) {
    final ApplicationInfo applicationInfo = context.getApplicationInfo();
    // ApplicationInfo.minSdkVersion exists only from API 24, so older devices, and a null info,
    // give the empty string.
    if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
      return String.valueOf(applicationInfo.minSdkVersion);
    } else {
      return "";
    }
  }

  @Override
  public final g_2 fromBundle_2(Bundle bundle) {
    // Same for every c: the bundle is handed straight to ad_2.
    return ad_2.b(bundle);
  }

  @Override
  public void onLog(IronSourceLogger.IronSourceTag tag, String message, int messageType) {
    IronSourceNetwork.b(tag, message, messageType);
  }

  @Override
  public void onBindEditText(final EditText editText) {
    // A LengthFilter with maximum 0 rejects every inserted character, so the field cannot gain
    // text by typing; setFilters also replaces any filters set earlier.
    editText.setFilters(new InputFilter[] { new LengthFilter(0) });
  }

  @Override
  public final void onCompleted(boolean success) {
    // c 13 passes success to AppEventsManager$start$1; every other value passes it to
    // InstrumentManager.
    switch (c) {
      case 13:
        AppEventsManager$start$1.b(success);
        break;
      default:
        InstrumentManager.a(success);
        break;
    }
  }

  @Override
  public void execute(final Object bidMachineAd) {
    ((AdProcessCallback) bidMachineAd).processFillAd();
  }

  @Override
  public final void onNegativeClick(DialogMaker maker) {
    DialogPresets.a(maker);
  }

  @Override
  public final h_2[] a(Uri uri, Map map) {
    // Passes this instance on as the factory, with uri and map unchanged.
    switch (c) {
      case 0:
        return b0_2.a(this, uri, map);
      default:
        return b0_2.a(this, uri, map);
    }
  }

  @Override
  public final void videoEnded() {
    // Nothing to do when the video ends.
  }

  @Override
  public void accept(final Object t) {
    final Throwable sStackTrace = (Throwable) t;
    // The error is only logged with its full stack trace, and nothing is rethrown.
    Timber.e("Getting info and pieces error: %s", Log.getStackTraceString(sStackTrace));
  }

  @Override
  public final void invoke(Object listener) {
    // c 15 tells each listener that the first frame was rendered; any other value makes no
    // listener callback.
    switch (c) {
      case 15:
        ((Player.Listener) listener).onRenderedFirstFrame();
        break;
      default:
        ((Player.Listener) listener).getClass();
        break;
    }
  }

  @Override
  public final Extractor[] createExtractors(Uri uri, Map map) {
    // Ignores uri and map; each call returns a new array holding one new AdtsExtractor, so
    // extractors are never shared between calls.
    return c();
  }

  public final Extractor[] c() {
    return new Extractor[]{new AdtsExtractor()};
  }

  @Override
  public final Object a() {
    // Each call creates a new object: c 11 picks com.criteo.publisher.n0.b_2.f_2, and every other
    // value picks com.criteo.publisher.i0.b_2.
    switch (c) {
      case 11:
        return new com.criteo.publisher.n0.b_2.f_2();
      default:
        return new com.criteo.publisher.i0.b_2();
    }
  }

  @Override
  public Bundleable fromBundle(final Bundle bundleable) {
    // c 16 rebuilds a MediaItem: key "0" holds the media id and defaults to "", and keys "1" to
    // "4" hold nested bundles for live configuration, metadata, clipping and request metadata. Any
    // missing nested bundle falls back to UNSET or EMPTY. Every other value decodes a
    // PlaybackException from the bundle.
    switch (c) {
      case 16:
        final String string = bundleable.getString(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), "");
        final Bundle bundle = bundleable.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
        MediaItem.LiveConfiguration liveConfiguration;
        if (bundle == null) {
          liveConfiguration = MediaItem.LiveConfiguration.UNSET;
        } else {
          liveConfiguration = (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
        }
        final Bundle bundle2 = bundleable.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2));
        MediaMetadata mediaMetadata;
        if (bundle2 == null) {
          mediaMetadata = MediaMetadata.EMPTY;
        } else {
          mediaMetadata = (MediaMetadata) MediaMetadata.CREATOR.fromBundle(bundle2);
        }
        final Bundle bundle3 = bundleable.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3));
        MediaItem.ClippingProperties clippingProperties;
        if (bundle3 == null) {
          clippingProperties = MediaItem.ClippingProperties.UNSET;
        } else {
          clippingProperties = (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle3);
        }
        final Bundle bundle4 = bundleable.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4));
        MediaItem.RequestMetadata requestMetadata;
        if (bundle4 == null) {
          requestMetadata = MediaItem.RequestMetadata.EMPTY;
        } else {
          requestMetadata = (MediaItem.RequestMetadata) MediaItem.RequestMetadata.CREATOR.fromBundle(bundle4);
        }
        // buildUpon().build() copies the decoded clipping properties into a ClippingConfiguration,
        // which is the type the builder takes.
        return new MediaItem.Builder().setMediaId(string).setClippingConfiguration(clippingProperties.buildUpon().build()).setLiveConfiguration(liveConfiguration).setMediaMetadata(mediaMetadata).setRequestMetadata(requestMetadata).build();
      default:
        return PlaybackException.CREATOR.fromBundle(bundleable);
    }
  }

  @Override
  public final h_2[] createExtractors() {
    // c 0 takes extractors from b_2.d(); every other value takes them from
    // com.applovin.exoplayer2.e.i.a_2.b().
    switch (c) {
      case 0:
        return b_2.d();
      default:
        return com.applovin.exoplayer2.e.i.a_2.b();
    }
  }
}
