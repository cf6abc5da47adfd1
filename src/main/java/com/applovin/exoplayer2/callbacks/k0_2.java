/*
 * Forwards player, analytics, ad-network, settings and view-model events to objects captured at
 * construction. kind picks the branch in d and in invoke(Object). The other callbacks ignore kind
 * and always cast target and value to their own fixed types, so each instance must be built with
 * captures that match the interface it is registered through.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.preference.Preference;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.selnodex.R;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import media.Movie;
import settings.DownloadPathProvider;
import prefs.RingtonePreferenceSource;
import io.reactivex.functions.Action;
import settings.MoveAfterDownloadSettingsFragment;
import settings.RingtoneSettingsFragment;

// Shared callback; kind selects which captured call an instance performs.
public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, AudienceNetworkAds.InitListener, preferences.PreferenceClickHandler, Action, ListenerSet.Event, ListenerSet.IterationFinishedEvent {
   /**
    * Read only by d and invoke(Object). In d, 3 opens the ringtone picker; in invoke, 0, 1, 6 and
    * 7 are listener cases; other values take the default branches.
    */
   public final int kind;
   public final Object target;
   public final Object value;

   /**
    * Wraps the flags in AnalyticsListener.Events with an empty SparseArray, so the listener gets
    * the flags but no EventTime entries for them.
    */
   @Override
   public final void invoke(Object listener, FlagSet flags) {
      DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
      Player player = (Player)this.value;
      ((AnalyticsListener)listener).onEvents(player, new AnalyticsListener.Events(flags, new android.util.SparseArray<>()));
   }


   @Override
   public final void d(Preference p) {
      Object notifySound;
      switch (this.kind){
         case 3:
            RingtoneSettingsFragment fragment = (RingtoneSettingsFragment) this.target;
            RingtonePreferenceSource source = (RingtonePreferenceSource) this.value;
            // Ringtone type 2 is RingtoneManager.TYPE_NOTIFICATION. Default and silent entries are
            // offered, and the default URI is the system notification sound.
            Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
            intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
            intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
            intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
            Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", defaultUri);
            // The preselected entry comes from getNotifySound: null preselects the system default,
            // empty preselects silent, and any other value is parsed as a URI.
            notifySound = ((DownloadPathProvider) source).getNotifySound();
            if(notifySound != null) {
               // an empty value means "silent"
               if(((String)notifySound).length() == 0) {
                  intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable)null);
               } else {
                  intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse((String)notifySound));
               }
            } else {
               intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
            }

            fragment.ringtonePickerLauncher.launch(intent);
            break;
         default:
            MoveAfterDownloadSettingsFragment moveFragment = (MoveAfterDownloadSettingsFragment) this.target;
            Uri directoryUri = (Uri) this.value;
            // selectedPrefKey is assigned before launch, so it already holds the
            // move-after-download key when any chooser result is delivered.
            moveFragment.selectedPrefKey = moveFragment.getString(R.string.pref_key_move_after_download_in);
            moveFragment.directoryChooserLauncher.launch(directoryUri);
            break;
      }
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.kind){
         case 0:
            a_2.g0((b_2.a_2) this.target, (ak_2)this.value, (b_2) listener);
            return;
         case 1:
            a_2.s((b_2.a_2) this.target, (com.applovin.exoplayer2.c.e_2)this.value, (b_2) listener);
            return;
         case 6:
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
            String text = (String)this.value;
            ((AnalyticsListener)listener).onAudioDecoderReleased(eventTime, text);
            return;
         // Kind 7 only calls getClass, which does nothing beyond throwing NullPointerException for
         // a null listener.
         case 7:
            ((AnalyticsListener)listener).getClass();
            return;
      }

      // Any kind other than 0, 1, 6 and 7 reports changed playback parameters with the captured
      // event time.
      AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
      PlaybackParameters parameters = (PlaybackParameters)this.value;
      ((AnalyticsListener)listener).onPlaybackParametersChanged(eventTime, parameters);
   }

   @Override
   public final void onInitialized(AudienceNetworkAds.InitResult result) {
      com.appodeal.ads.adapters.meta.a_2.a((com.appodeal.ads.adapters.meta.a_2)this.target, (Context)this.value, result);
   }

   /**
    * As an Rx Action, saves the captured movie through the view model's repository on whichever
    * thread runs the action.
    */
   @Override
   public final void run() {
      MovieDetailViewModel viewModel = (MovieDetailViewModel) this.target;
      Movie movie = (Movie)this.value;
      viewModel.repository.saveMovie(movie);
   }

   /**
    * No validation is done here; kind matters only for d and invoke(Object).
    */
   public k0_2(int kind, Object target, Object value) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }
}
