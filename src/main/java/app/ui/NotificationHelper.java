/*
 * Posts one notification from a static helper that uses the application context. It wraps the
 * caller's intent in an immutable PendingIntent and builds the notification on the general channel
 * with the given icons and text. It then hands the notification to NotificationManagerCompat under
 * the caller's id.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.app.AgeCalculatorApp;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NotificationHelper {
    /**
     * Posts a notification that opens intent when tapped and clears itself. Reusing an id replaces
     * the notification already shown under that id. largeIcon is the large bitmap and smallIconRes
     * the small icon resource.
     */
    public final static void showNotification(@NotNull String title, @NotNull String description,
                                              int id, @NotNull Intent intent, Bitmap largeIcon, int smallIconRes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(intent, "intent");
        
        // The application context lets callers post without an Activity, and every resource lookup
        // below goes through it.
        Context context = AgeCalculatorApp.Companion.getApplicationContext();
        // Android matches PendingIntents by request code and by intent, ignoring extras. With no
        // update flag, an existing match is returned as it was. FLAG_IMMUTABLE stops the receiver
        // from changing the intent.
        PendingIntent pendingIntent= PendingIntent.getActivity(context,0, intent,PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,context.getString(R.string.general_notification_channel));
        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setColor(ContextCompat.getColor(context,R.color.white));
        notificationBuilder.setSmallIcon(smallIconRes);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(description);
        // DEFAULT_ALL asks for the default sound, vibration and lights.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setAutoCancel(true);
        Intrinsics.checkNotNullExpressionValue(notificationBuilder, "notificationBuilder");
        // PRIORITY_MAX governs how the notification is shown before Android 8. From 8 on, the
        // channel's importance decides instead.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        // On Android 8 and later, a notification must name an existing channel. This sets the same
        // id that was given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(context.getString(R.string.general_notification_channel));
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(id, notification);
    }
}
