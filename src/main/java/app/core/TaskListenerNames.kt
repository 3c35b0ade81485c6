package app.core

// The names the reminder and birthday screens give the shared Firestore task listeners: each is
// the same listener as the one it stands for.
typealias ReminderUpdateFailureListener = SaveReminderFailureListener
typealias ReminderDeleteSuccessListener<TResult> = ReminderSaveListener<TResult>
typealias ReminderDeleteFailureListener = SaveReminderFailureListener
typealias BirthdayDeleteSuccessListener<TResult> = BirthdaySaveListener<TResult>
typealias BirthdayDeleteFailureListener = BirthdayEventSaveFailureListener
