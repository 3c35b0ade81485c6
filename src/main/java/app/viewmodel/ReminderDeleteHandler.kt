/*
 * Applies the result of deleting a reminder to the reminder list held by the view model. On
 * failure it posts an error DELETE operation. On success it removes the reminder from a copy of
 * listItems. When that reminder was the last one with its dateTimeStamp and sits right under a
 * heading, the heading is removed too. It then publishes the list and posts where the rows
 * changed. Loading results are ignored.
 */
package app.viewmodel

import com.priredex.agecalculator.model.MyPersonalReminder
import com.priredex.agecalculator.model.OperationInRv
import com.priredex.agecalculator.model.OperationOnRvType
import com.priredex.agecalculator.model.ResultData

class ReminderDeleteHandler(private val viewModel: app.viewmodel.ReminderViewModel) :
    Function1<ResultData<MyPersonalReminder>, Unit> {
    override fun invoke(resultData: ResultData<MyPersonalReminder>) {
        when (resultData) {
            is ResultData.Failure -> {
                // A failure carries no reminder, so the pending reminderToBeDeleted is reported
                // instead.
                viewModel.updateResult.value =
                    OperationInRv(
                        OperationOnRvType.DELETE, viewModel.reminderToBeDeleted, resultData.message,
                        isError = true
                    )
            }
            is ResultData.Success -> {
                val reminder = resultData.value
                // The list is copied so listItems' current list is left unchanged; a null list
                // means nothing is published.
                val list = viewModel.listItems.value?.toMutableList()

                if (list != null) {

                    val deletedReminderIndex = list.indexOf(reminder)

                    // Heading rows are MyPersonalReminder items whose reminderId contains
                    // "heading", as ReminderListBuilder builds them with ids such as "heading-1".
                    // A row of another type above gives null, so the check fails.
                    val result =
                        if ((list.get(deletedReminderIndex - 1) as? MyPersonalReminder)?.reminderId?.contains(
                                "heading"
                            ) == true && isLastReminderInDate(
                                list,
                                deletedReminderIndex
                            )
                        ) {
                            val headingIndex = deletedReminderIndex - 1
                            // The reminder is removed before its heading, because removing the
                            // lower index first would shift the reminder's index down by one.
                            list.removeAt(deletedReminderIndex)
                            list.removeAt(headingIndex)
                            viewModel.listItems.value = list
                            // The success operation carries the reminder from the result, not
                            // reminderToBeDeleted. A range of 2 starting at headingIndex covers
                            // the heading and the reminder.
                            OperationInRv(
                                OperationOnRvType.DELETE,
                                reminder,
                                isError = false,
                                changeAtPosition = headingIndex,
                                range = 2
                            )
                        } else {
                            list.removeAt(deletedReminderIndex)
                            viewModel.listItems.value = list
                            // No range is given here, so OperationInRv's default applies.
                            OperationInRv(
                                OperationOnRvType.DELETE,
                                reminder,
                                isError = false,
                                changeAtPosition = deletedReminderIndex
                            )
                        }

                    viewModel.updateResult.value = result
                }
            }
            // Loading carries nothing to apply
            else -> {}
        }
    }

    /**
     * Returns true when no later MyPersonalReminder shares this dateTimeStamp. Example: stamps
     * [heading 5, 5, 5] give true only for the last 5. A heading built with the same stamp sits
     * earlier in the list, so it does not change the answer.
     */
    fun isLastReminderInDate(list: List<Any>, position: Int): Boolean {
        val targetReminder = list.get(position) as MyPersonalReminder
        val targetDate = targetReminder.dateTimeStamp
        return list.indexOfLast { it is MyPersonalReminder && it.dateTimeStamp == targetDate } == position
    }
}
