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

/**
 * Sorts reminders and inserts a heading row before each new dateTimeStamp. Native ad rows are then
 * added when remote config enables them.
 */
class ReminderListBuilder(private val viewModel: app.viewmodel.ReminderViewModel) :
    Function1<ResultData<List<MyPersonalReminder>>, Unit> {
    override fun invoke(it: ResultData<List<MyPersonalReminder>>) {
        when (it) {
            is ResultData.Failure, is ResultData.Loading -> {
                viewModel.remindersResult.value = it
            }
            is ResultData.Success -> {
                val reminders = it.value
                val array = ArrayList<ModelBaseClass>()
                // Starts at -1, so the first reminder always opens a heading unless its stamp is
                // -1.
                var prevTs = -1L
                reminders.sortedWith(ReminderTimestampComparator())
                    .forEach { reminder ->
                        if (reminder.dateTimeStamp != prevTs) {
                            prevTs = reminder.dateTimeStamp
                            // The delete handler spots heading rows by this "heading" prefix. Ids
                            // follow the list size, e.g. "heading-1" first, or "heading-4" after
                            // three rows.
                            val headingId = "heading-${array.size + 1}"
                            array.add(
                                MyPersonalReminder.getHeading(
                                    headingId,
                                    prevTs.toDateHeading(),
                                    prevTs
                                )
                            )
                        }
                        array.add(reminder)
                    }

                val config = RemoteConfigHelper.remoteConfig.getString("reminderListScreenNative")
                // JSONObject throws if the config string is not JSON or lacks is_visible.
                val isAdVisible = JSONObject(config).getBoolean("is_visible")
                if (isAdVisible) {
                    // The rows are copied before array is cleared, because array is refilled
                    // below.
                    val reminders = array.toMutableList()
                    array.clear()
                    val separator = NativeAdItem(ItemTypes.AD)
                    val string = ArrayList<ModelBaseClass>()
                    string.addAll(reminders)
                    // Native ad goes after the fourth item, and once more at the end of longer lists
                    if (reminders.size == 4) {
                        // With exactly four rows the ad goes at index 4, after all of them, and no
                        // trailing ad is added. Fewer than four rows get no ad.
                        string.add(4, separator)
                    } else {
                        reminders.forEachIndexed { index, _ ->
                            if (index + 1 == 4) {
                                // With 10 rows, an ad lands at index 3. The size becomes 11, which
                                // is above 6, so a second ad is appended at the end.
                                string.add(index, separator)
                            }
                        }
                        if (string.size > 6) {
                            string.add(separator)
                        }
                    }

                    array.addAll(string)
                }


                viewModel.listItems.value = array.toList()
            }
        }
    }
}
