/*
 * Builds and posts the media playback notification for a service from a MediaItem's description
 * and the current playback state. showNotification fills in the title, text and icons, adds
 * previous, play or pause, and next actions that each send a media button intent, and flags the
 * notification as foreground content. The static foregroundStarted flag chooses the path: the
 * first call promotes the service with startForeground, and later calls replace the same
 * notification through NotificationManager. decodeHexXor turns the hex strings used for the
 * channel, category, action titles and system service name into text.
 */
package com.app.music.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.app.taoapps.R;
import com.app.taoapps.application.Application;

public final class NotificationHelper {

    private static final String CHANNEL_ID = com.app.music.notification.NotificationHelper.decodeHexXor("29425c4050464b5b4147555550584f475c5b4b4c57");
    /**
     * Both startForeground and notify use this ID, so later notify calls replace the foreground
     * notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 1602965165;
    public static NotificationHelper instance;
    /**
     * Because this flag is static, it lasts for the whole process. Once it is true,
     * showNotification never calls startForeground again, even for a different Service instance.
     */
    public static boolean foregroundStarted = false;

    static {
        // Result is not used.
        com.app.music.notification.NotificationHelper.decodeHexXor("8d2c760d07732c2e65112870");
    }

    /**
     * The state argument is compared only with STATE_PLAYING, so any other state, including paused
     * or stopped, shows the play action.
     */
    public static void showNotification(Service s, MediaBrowserCompat.MediaItem media, int state) {
        MediaDescriptionCompat descriptionCompat = media.getDescription();
        Application ctx = Application.instance;

        // The delete intent sends ACTION_STOP through MediaButtonReceiver, so removing the
        // notification delivers a stop media button event. The builder uses the application
        // context, not the service passed in.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setContentTitle(descriptionCompat.getTitle())
                .setContentText(descriptionCompat.getSubtitle())
                .setLargeIcon(descriptionCompat.getIconBitmap())
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(ctx, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setCategory(com.app.music.notification.NotificationHelper.decodeHexXor("174c4d5e45505c"))
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationCompat.Action prevAction = new NotificationCompat.Action.Builder(
                R.drawable.baseline_skip_previous_24, com.app.music.notification.NotificationHelper.decodeHexXor("80066834066233156a"),
                MediaButtonReceiver.buildMediaButtonPendingIntent(ctx, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
        ).build();
        builder.addAction(prevAction);

        // Pause is offered while playing and play otherwise, so the middle button always switches
        // to the opposite state.
        NotificationCompat.Action.Builder playPauseAction = (state == PlaybackStateCompat.STATE_PLAYING)
                ? new NotificationCompat.Action.Builder(
                R.drawable.baseline_pause_24, com.app.music.notification.NotificationHelper.decodeHexXor("8226423d3e47"),
                MediaButtonReceiver.buildMediaButtonPendingIntent(ctx, PlaybackStateCompat.ACTION_PAUSE)
        )
                :
                new NotificationCompat.Action.Builder(
                        R.drawable.baseline_play_arrow_24, com.app.music.notification.NotificationHelper.decodeHexXor("822e65112870"),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(ctx, PlaybackStateCompat.ACTION_PLAY)
                );
        builder.addAction(playPauseAction.build());

        NotificationCompat.Action nextAction = new NotificationCompat.Action.Builder(
                R.drawable.baseline_skip_next_24, com.app.music.notification.NotificationHelper.decodeHexXor("80066935066233156a"),
                MediaButtonReceiver.buildMediaButtonPendingIntent(ctx, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
        ).build();
        // The indexes 0, 1 and 2 refer to the actions in the order they were added above
        // (previous, play or pause, next), so the compact view shows all three.
        builder.addAction(nextAction)
                .setStyle(
                        new MediaStyle()
                                .setShowActionsInCompactView(0, 1, 2)
                                .setShowCancelButton(true)
                );

        // The item's icon bitmap also serves as the small icon when present. Without it the music
        // note drawable is used, so a small icon is set on both paths.
        if (descriptionCompat.getIconBitmap() != null) {
            builder.setSmallIcon(IconCompat.createWithBitmap(descriptionCompat.getIconBitmap()));
        } else {
            builder.setSmallIcon(R.drawable.music_note_24);
        }

        Notification notification = builder.build();
        // These flags are added to the ones build() set. FLAG_NO_CLEAR keeps a clear-all from
        // removing the notification.
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_NO_CLEAR;

        // Only the first call starts the foreground service. After that, the flag sends every
        // update to notify with the same ID.
        if (foregroundStarted) {
            NotificationManager nm = (NotificationManager) s.getSystemService(com.app.music.notification.NotificationHelper.decodeHexXor("0a5b4147555550584f475c5b"));
            nm.notify(NOTIFICATION_ID, notification);
        } else {
            // From Android Q the foreground start names the media playback service type. Older
            // versions call startForeground without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                s.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                s.startForeground(NOTIFICATION_ID, notification);
            }
            // The flag is set only after startForeground returns, so if that call throws, the next
            // showNotification call tries to start the foreground service again.
            foregroundStarted = true;
        }
    }

    /**
     * Lazy singleton guarded by a lock on MediaControllerHolder.class. showNotification and
     * decodeHexXor are static and do not need this instance.
     */
    public static NotificationHelper getInstance() {
        synchronized (MediaControllerHolder.class) {
            if (instance == null) {
                instance = new NotificationHelper();
            }
        }
        return instance;
    }

    /**
     * Reads the input as pairs of lowercase hex digits, then undoes a chained XOR: the first byte
     * is XORed with 0x64, each later byte with the previous decoded byte and the salt 90, and the
     * result is read as UTF-8. For example, the pair "7f" gives high 7 and low 15, so the raw byte
     * is 0x7f before the XOR step.
     */
    public static String decodeHexXor(String s) {
        try {
            int len = s.length();

            // Integer division drops the last character of an odd-length input; for example,
            // length 5 gives 2 bytes.
            int byteCount = len / 2;
            byte[] bytes = new byte[byteCount];
            char[] chars = s.toCharArray();

            for (int i = 0; i < byteCount; i++) {
                int index = i * 2;
                byte high = (byte) "0123456789abcdef".indexOf(chars[index]);
                byte low = (byte) "0123456789abcdef".indexOf(chars[index + 1]);
                bytes[i] = (byte) (high << 4 | low);
            }

            // Each byte is chained with the previous decoded byte.
            byte salt = (byte) 90;
            // An empty input leaves bytes empty, so this access throws
            // ArrayIndexOutOfBoundsException and the catch returns an empty string.
            byte previous = (byte) (bytes[0] ^ 0x64);
            bytes[0] = previous;
            for (int i = 1; i < byteCount; i++) {
                // Each output byte feeds the next step, so a byte decodes as intended only if
                // every earlier byte did.
                previous = (byte) (previous ^ bytes[i] ^ salt);
                bytes[i] = previous;
            }
            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
