/*
 * Turns incoming Firebase push messages that carry a notification payload into local notifications
 * that open MainActivity. Messages without a notification payload are only logged. It also logs
 * when a new registration token arrives.
 */
package com.priredex.agecalculator.services;

import android.content.Intent;
import android.util.Log;

import app.ui.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.activity.MainActivity;

public final class AgeCalculatorFirebaseMessagingService extends FirebaseMessagingService {

    public final String logTag = "AgeCalculatorFirebaseMe";

    // Called for each incoming push message
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i(logTag,"received new message from: " + remoteMessage +" and "+ remoteMessage.getNotification());
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if(notification != null){
            Log.i(logTag, "Message Notification Body: " + notification.getBody());
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK starts MainActivity in a fresh task and clears any
            // activities already in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            String title = notification.getTitle();
            String body = notification.getBody();
            // A missing title falls back to the default notification body string, the same string
            // used when the body is missing.
            title = title != null ? title :
                    getApplicationContext()
                            .getString(R.string.default_notification_body);
            body = body != null ? body:
                    getApplicationContext().getString(R.string.default_notification_body);
            NotificationHelper.showNotification(title,
                    body,
                    2,
                    intent,
                    null,
                    R.drawable.ic_notification_icon);
        }

    }

    // Called when a new token is issued
    @Override
    public void onNewToken(String token) {
            // Only logs that a token arrived; this method neither logs nor stores the token value.
            Log.i(logTag, "token from server received");
    }
}
