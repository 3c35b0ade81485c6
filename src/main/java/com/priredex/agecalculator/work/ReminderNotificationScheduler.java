/*
 * WorkManager job that posts one notification when it runs. doWork reads an id, title and
 * description from the job's input data. It builds an intent that opens MainActivity with that id
 * attached and renders an icon to a bitmap. Any missing text is filled from string resources,
 * everything is passed to NotificationHelper, and the job reports success.
 */
package com.priredex.agecalculator.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.ui.NotificationHelper;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.ui.activity.MainActivity;

public final class ReminderNotificationScheduler extends Worker {
    public final Context appContext;

    @Override
    public Result doWork() {
        // The id is stored as a long and cast to int, which keeps only its low 32 bits; a missing
        // key gives 0.
        int notificationId = (int)this.getInputData().getLong("age_calc_notification_id", 0L);
        String title = this.getInputData().getString("title");
        String description = this.getInputData().getString("description");
        Intent intent = new Intent(this.appContext , MainActivity.class);
        // NEW_TASK lets an activity start from a non-activity context, and CLEAR_TASK, used
        // together with it, clears any existing task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("age_calc_notification_id", notificationId);
        // Render the vector drawable into a bitmap for the notification's large icon
        Context context = this.getApplicationContext();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_schedule_black_24dp);
        Bitmap bitmap = null;
        if (drawable != null) {
            // The bitmap takes the drawable's intrinsic pixel size; for example, a 24dp icon at
            // density 2 gives 48 by 48.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        }
        if (title == null) {
            title = this.appContext.getString(R.string.reminder_for_yout);
        }
        if (description == null) {
            description = this.appContext.getString(R.string.checkout_reminders);
        }
        NotificationHelper.showNotification(title, description , notificationId, intent, bitmap, R.drawable.ic_notification_icon);
        Result result = Result.success();
        return result;
    }

    public ReminderNotificationScheduler(Context context, WorkerParameters params) {
        super(context, params);
        this.appContext = context;
    }
}
