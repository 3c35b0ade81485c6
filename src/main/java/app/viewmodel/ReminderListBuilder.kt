/*
 * Turns loaded reminders into the rows shown in the reminder list. Failure and loading results are
 * forwarded unchanged to remindersResult. On success it sorts the reminders with
 * ReminderTimestampComparator and starts a heading row whenever dateTimeStamp changes from the
 * previous reminder. When the remote config flag "reminderListScreenNative" is visible, it inserts
 * native ad rows. It publishes a read-only copy to listItems.
 */
package app.viewmodel

import com.priredex.agecalculator.model.ItemTypes
import com.priredex.agecalculator.model.MyPersonalReminder
import com.priredex.agecalculator.model.NativeAdItem
import com.priredex.agecalculator.model.ResultData
import app.core.RemoteConfigHelper
import app.util.toDateHeading
import com.priredex.agecalculator.model.ModelBaseClass
import org.json.JSONObject
import java.util.ArrayList

class ReminderListBuilder(private val viewModel: app.viewmodel.ReminderViewModel) :
    Function1<ResultData<List<MyPersonalReminder>>, Unit> {
    override fun invoke(resultData: ResultData<List<MyPersonalReminder>>) {
        when (resultData) {
            is ResultData.Failure, is ResultData.Loading -> {
                viewModel.remindersResult.value = resultData
            }
            is ResultData.Success -> {
                val reminders = resultData.value
                val rows = ArrayList<ModelBaseClass>()
                // -1L makes the first reminder always start a heading, unless its own stamp is -1.
                var previousTimestamp = -1L
                reminders.sortedWith(ReminderTimestampComparator())
                    .forEach { reminder ->
                        if (reminder.dateTimeStamp != previousTimestamp) {
                            previousTimestamp = reminder.dateTimeStamp
                            // The id comes from the current row count. Example: the first heading
                            // is "heading-1"; after that heading and two reminders, the next one
                            // is "heading-4". The delete handler finds headings by the text
                            // "heading".
                            val headingId = "heading-${rows.size + 1}"
                            rows.add(
                                MyPersonalReminder.getHeading(
                                    headingId,
                                    previousTimestamp.toDateHeading(),
                                    previousTimestamp
                                )
                            )
                        }
                        rows.add(reminder)
                    }

                val adConfig = RemoteConfigHelper.remoteConfig.getString("reminderListScreenNative")
                // org.json throws JSONException when the config string is not valid JSON or has no
                // "is_visible" key.
                val isAdVisible = JSONObject(adConfig).getBoolean("is_visible")
                if (isAdVisible) {
                    // The rows are copied before the list is cleared, because it is refilled
                    // below.
                    val rowsCopy = rows.toMutableList()
                    rows.clear()
                    val adItem = NativeAdItem(ItemTypes.AD)
                    val rowsWithAds = ArrayList<ModelBaseClass>()
                    rowsWithAds.addAll(rowsCopy)
                    // Native ad goes after the fourth item, and once more at the end of longer lists
                    if (rowsCopy.size == 4) {
                        // With exactly four rows, the ad is appended at index 4, which is the end
                        // of the list.
                        rowsWithAds.add(4, adItem)
                    } else {
                        // Only index 3 passes the test, and only when there are more than four
                        // rows. The ad then lands at index 3, ahead of the fourth row. Fewer than
                        // four rows get no ad.
                        rowsCopy.forEachIndexed { index, _ ->
                            if (index + 1 == 4) {
                                rowsWithAds.add(index, adItem)
                            }
                        }
                        // Example: six rows become seven with the first ad, so a second ad is
                        // appended. Five rows become six, so no ad is added at the end.
                        if (rowsWithAds.size > 6) {
                            rowsWithAds.add(adItem)
                        }
                    }

                    rows.addAll(rowsWithAds)
                }


                // toList publishes a copy, so later changes to rows never reach the LiveData
                // value.
                viewModel.listItems.value = rows.toList()
            }
        }
    }
}
