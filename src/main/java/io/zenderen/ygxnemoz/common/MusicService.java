/*
 * Binding returns a ServiceBinder, whose getService hands the caller this instance.
 * NotificationAdapter implements f_2.c_2 from state in AppManager and the current media item.
 * Artwork comes from AppManager's types list of bitmaps at the current item index. Failing that,
 * the matching URL in arts is loaded with Glide and delivered later through the supplied callback.
 * Its two texts come from the current item's metadata fields t and v, and its intent reopens
 * MainActivity.
 */
package io.zenderen.ygxnemoz.common;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import io.zenderen.ygxnemoz.activity.MainActivity;

import java.util.Objects;

import k7.f_2;

import l4.e;

import manager.AppManager;

/**
 * Bound service whose binder hands back the service; NotificationAdapter supplies the player
 * notification's content, intent and artwork.
 */
public class MusicService extends Service {

    public final ServiceBinder binder = new ServiceBinder();
    public final NotificationAdapter notificationAdapter = new NotificationAdapter();

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is what a restarted sticky service receives; returning START_NOT_STICKY
        // then keeps the system from restarting it again. Normal starts keep Service's default
        // result.
        if (intent == null) {
            return START_NOT_STICKY;
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    /**
     * getService returns the outer instance itself, which only works for clients in the same
     * process.
     */
    public final class ServiceBinder extends Binder {
        public final MusicService getService() {
            return MusicService.this;
        }
    }

    public final class NotificationAdapter implements f_2.c_2 {

        @Override
        public CharSequence d() {
            return "";
        }

        @Override
        public PendingIntent b() {
            Intent intent = new Intent(MusicService.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE; older
            // versions use FLAG_UPDATE_CURRENT. Request code 0 with the same intent gives every
            // call the same PendingIntent.
            if (Build.VERSION.SDK_INT >= 31) {
                return PendingIntent.getActivity(MusicService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                return PendingIntent.getActivity(MusicService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        @Override
        public Bitmap a(Player player, f_2.a_2 callback) {
            // An index at or past the end of types returns no artwork: with three entries, index 3
            // gives null. arts must hold a URL at every index that types covers.
            if (AppManager.getInstance().types == null || AppManager.getInstance().types.size() <= player.getCurrentMediaItemIndex()) {
                return null;
            }

            int typeIndex = player.getCurrentMediaItemIndex();
            Bitmap type = (Bitmap) AppManager.getInstance().types.get(typeIndex);

            if (type != null) {
                return type;
            } else {
                // With no bitmap stored, Glide is asked for the URL as a bitmap, and an
                // AlbumArtTarget wrapping the callback is passed to I. Null is returned at once,
                // so artwork from this path can only arrive through that callback.
                String url = (String) AppManager.getInstance().arts.get(typeIndex);
                RequestBuilder<Bitmap> requestBuilder = Glide.with(MusicService.this).asBitmap().load(url);

                requestBuilder.I(new AlbumArtTarget(callback), null, requestBuilder, e.a);

                return null;
            }
        }

        @Override
        public CharSequence c(Player player) {
            MediaItem mediaItem = player.getCurrentMediaItem();

            if (mediaItem != null) {
                // The current item's metadata field t comes first, then field t of player.N(). An
                // empty string is returned if neither is set or no item is current.
                if (mediaItem.mediaMetadata.t != null) {
                    return Objects.requireNonNull(player.getCurrentMediaItem()).mediaMetadata.t.toString();
                } else if (player.N().t != null) {
                    return player.N().t.toString();
                }
            }

            return "";
        }

        @Override
        public CharSequence e(Player player) {
            MediaItem mediaItem = player.getCurrentMediaItem();

            if (mediaItem != null) {
                // Same order as c, for field v.
                if (player.getCurrentMediaItem().mediaMetadata.v == null) {
                    if (player.N().v != null) {
                        return player.N().v.toString();
                    }
                } else {
                    return Objects.requireNonNull(player.getCurrentMediaItem()).mediaMetadata.v.toString();
                }
            }

            return "";
        }
    }
}
