package app.core;

import android.util.Log;

import com.priredex.agecalculator.model.MyPersonalReminder;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Converts each snapshot into the full current list of reminders and passes it to
 * remindersSubject.
 */
public final class ReminderEventListener<T> implements c.f.d.y.h {
    public final ReminderRepository repository;

    public ReminderEventListener(ReminderRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(Object value, c.f.d.y.l error) {
        c.f.d.y.x snapshot = (c.f.d.y.x) value;
        // On error it only logs, and remindersSubject receives nothing for that event.
        if (error != null) {
            Objects.requireNonNull(this.repository);
            Log.w("FirebaseReminderEventsH", "Listen failed for reminders", error.getCause());
        } else {
            ArrayList<MyPersonalReminder> items = new ArrayList<>();
            // A null snapshot still sends an empty list. Null documents and failed conversions are
            // skipped.
            if (snapshot != null) {
                for (c.f.d.y.g document : (ArrayList<c.f.d.y.g>) (ArrayList) snapshot.d()) {
                    if (document != null) {
                        MyPersonalReminder reminder = document.c(MyPersonalReminder.class);
                        if (reminder != null) {
                            e0.u.b.h.b(reminder, "it");
                            items.add(reminder);
                        }
                    }
                }
            }

            this.repository.remindersSubject.d(items);
        }

    }

}
