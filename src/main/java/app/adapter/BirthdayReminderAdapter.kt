/*
 * Shows reminders and birthdays as two kinds of rows in one RecyclerView. getItemViewType picks
 * the row type from whichever payload an event carries, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills that layout from the same payload. Callers fill the shared
 * events list directly, and no method here calls the notify methods, so RecyclerView only sees
 * changes when the caller reports them.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.CalendarUtils
import app.util.formatTime
import app.ui.binding.BirthdayEventItemBinding
import app.ui.binding.ReminderItemBinding
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.Gender
import com.priredex.agecalculator.model.MyCalendarEvents
import com.priredex.agecalculator.model.RelationWithUser
import com.priredex.agecalculator.model.SimpleCalendarDateModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BirthdayReminderAdapter(
        @JvmField
        val onClick: (String) -> Unit,
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder, so it must not
     * change between a notify call and the next layout pass.
     */
    val events: ArrayList<MyCalendarEvents> = arrayListOf()
    /**
     * Row type codes; onCreateViewHolder tests only for viewTypeReminder, so any other value
     * builds a birthday row.
     */
    val viewTypeReminder = 1
    val viewTypeBirthday = 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ReminderViewHolder -> {
                // If the reminder payload is null the row stays unbound, but getItemViewType gives
                // this holder only to events that have one.
                events[position].reminderEventObject?.let {
                    holder.binding.title.text = it.reminderName
                    holder.binding.desc.text = it.reminderDescription
                    // INVISIBLE rather than GONE hides the delete button but keeps its space in
                    // the layout.
                    holder.binding.delete.visibility = View.INVISIBLE
                    holder.binding.time.text = formatTime(it.reminderTimeHours, it.reminderTimeMinutes)
                    // A new listener is attached on each bind so that it wraps the holder now
                    // showing this row.
                    holder.binding.root.setOnClickListener(ReminderTabClickListener(holder))
                }

            }
            is BirthdayViewHolder -> {
                // Birthday rows are chosen whenever the reminder payload is null, so an event with
                // neither payload reaches this branch and binds nothing.
                events[position].birthdayEventObject?.let {
                    holder.binding.nameText.text = it.name
                    holder.binding.relationText.text = it.relationSubCat
                    val year = it.bornYear
                    val month = it.bornMonth
                    val day = it.bornDayOFMonth
                    // Only year, month and date are replaced below, so the time-of-day fields keep
                    // the current clock values from getInstance.
                    val birthCalendar = Calendar.getInstance()
                    birthCalendar.set(Calendar.YEAR, year)
                    // bornMonth is stored 1-based; Calendar.MONTH counts from 0 (January = 0).
                    birthCalendar.set(Calendar.MONTH, month - 1)
                    birthCalendar.set(Calendar.DATE, day)
                    val nowCalendar = Calendar.getInstance()
                    val diff: Long = nowCalendar.timeInMillis - birthCalendar.timeInMillis
                    val hourscount = TimeUnit.MILLISECONDS.toHours(diff)
                    val minutescount = TimeUnit.MILLISECONDS.toMinutes(diff)
                    val secondscount = TimeUnit.MILLISECONDS.toSeconds(diff)
                    // age reached at the coming birthday
                    val turningAge = CalendarUtils.wholeYearsBetween(birthCalendar, nowCalendar) + 1L
                    holder.binding.turningValueText.text = turningAge.toString()

                    // The date label is built from the stored 1-based month as it is, unlike the
                    // Calendar above.
                    holder.binding.dateText.text = SimpleCalendarDateModel(
                            it.bornDayOFMonth,
                            it.bornMonth,
                            it.bornYear
                    ).toReadableFormat()

                    // Icons are chosen by gender first, and a gender that matches neither type
                    // sets no icon in this block.
                    when (it.gender) {
                        Gender.male.type -> {
                            holder.binding.itemIcon.setImageResource(
                                    R.drawable.ic_man
                            )
                            holder.binding.expandIcon.setImageResource(
                                    R.drawable.ic_man
                            )
                        }
                        Gender.female.type -> {
                            holder.binding.expandIcon.setImageResource(
                                    R.drawable.ic_woman
                            )
                            holder.binding.itemIcon.setImageResource(
                                    R.drawable.ic_woman
                            )
                        }
                    }
                    // This check runs after the gender branch, so a pet's icon replaces any gender
                    // icon that was just set.
                    if (it.relation == RelationWithUser.pet.type) {
                        holder.binding.itemIcon.setImageResource(
                                R.drawable.ic_pet
                        )
                        holder.binding.expandIcon.setImageResource(
                                R.drawable.ic_pet
                        )
                    }

                    // The listener goes on rootLayout, which is also the view this holder wraps.
                    holder.binding.rootLayout.setOnClickListener(BirthdayTabClickListener(holder))

                }

            }
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * Any event without a reminder payload is typed as a birthday row.
     */
    override fun getItemViewType(position: Int): Int {
        return events[position].reminderEventObject?.let {
            viewTypeReminder
        } ?: viewTypeBirthday
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeReminder) {
            val binding = ReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReminderViewHolder(binding)
        } else {
            val binding = BirthdayEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BirthdayViewHolder(binding)
        }
    }

    inner class ReminderViewHolder(val binding: ReminderItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    {
        /**
         * The enclosing adapter is exposed as a plain Java field so that code holding only the
         * holder can reach it.
         */
        @JvmField val adapter = this@BirthdayReminderAdapter
    }

    /**
     * The holder wraps rootLayout, not binding.root.
     */
    inner class BirthdayViewHolder(val binding: BirthdayEventItemBinding) :
            RecyclerView.ViewHolder(binding.rootLayout) {
        @JvmField val adapter = this@BirthdayReminderAdapter
    }
}
