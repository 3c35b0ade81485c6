/*
 * Lists three birthday flow steps: details, reminder and completed.
 */
package app.viewmodel;

public enum BirthdayFlowStep {
    BIRTHDAY_DETAILS,
    BIRTHDAY_REMINDER,
    BIRTHDAY_FLOW_COMPLETED
}
