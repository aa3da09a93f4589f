/*
 * Puts a service into the foreground with a silent, low-importance notification. On Android O and
 * later the channel must exist before the notification is posted, so startForeground creates it
 * first. The builder and the channel use the same channel id.
 */
package com.cyroto.gnssserver.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class ForegroundNotifier {

	public static void startForeground(Service service) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ensureChannel(service);
		}

		NotificationCompat.Builder builder = createNotification(service);
		service.startForeground(getNotificationId(), builder.build());
	}

	public static NotificationCompat.Builder createNotification(Context context) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "gnsstool_service_channel_no_sound");
		builder.setWhen(System.currentTimeMillis());
		return builder;
	}

	private static void ensureChannel(Context context) {
		String id = "gnsstool_service_channel_no_sound";
		String name = "GnssTool Foreground Service";

		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

		// An existing channel is kept as it is, since the system keeps a channel's sound and
		// importance after creation; the old id is removed only when the new channel is first
		// made.
		NotificationChannel channel = notificationManager.getNotificationChannel(id);
		if (channel == null)  {
			deleteOldChannel(notificationManager);
			channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
			channel.setDescription("Channel description");
			channel.setSound(null, null);
			channel.setVibrationPattern(null);
			notificationManager.createNotificationChannel(channel);
		}
	}

	private static void deleteOldChannel(NotificationManager notificationManager) {
		notificationManager.deleteNotificationChannel("gnsstool_service_channe");
	}

	/**
	 * The same id is passed to startForeground on every call.
	 */
	public static int getNotificationId() {
		return 111;
	}
}
