package app.viewmodel

// The name the reminder screen gives the builder of its list.
typealias ReminderListCallback = ReminderListBuilder
