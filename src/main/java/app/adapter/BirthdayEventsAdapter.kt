/*
 * Shows a mixed list of birthday entries, section headings and ad rows in a RecyclerView.
 * getItemViewType picks each row's type from the item's itemId, onCreateViewHolder inflates the
 * matching binding (reading the ad unit id from remote config for ad rows), and onBindViewHolder
 * fills the row from the item at that position. The list lives in items and is swapped whole by
 * updateItems, which redraws every row. Event rows hold a collapsed and an expanded layout, and
 * toggleExpanded switches between them.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.RemoteConfigHelper
import app.ui.CalendarUtils
import app.ui.binding.AdItemBinding
import app.ui.binding.BirthdayEventItemBinding
import app.ui.binding.SimpleTextItemBinding
import com.priredex.agecalculator.R
import com.priredex.agecalculator.callbacks.BirthdayCardInteractor
import com.priredex.agecalculator.model.Gender
import com.priredex.agecalculator.model.ModelBaseClass
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents
import com.priredex.agecalculator.model.PetsAndRatio
import com.priredex.agecalculator.model.RelationWithUser
import com.priredex.agecalculator.model.SimpleCalendarDateModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import unnamed.BirthdayCardClickListener
import unnamed.HolderActionClickListener

/**
 * Both constructor parameters have defaults, so the adapter can be built with no arguments.
 */
class BirthdayEventsAdapter(val interactor: BirthdayCardInteractor?=null, val enabled:Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this directly does not tell the RecyclerView; updateItems assigns and notifies
     * together.
     */
    var items: List<ModelBaseClass> = listOf()
    /**
     * Headings use type 0, which matches neither code and so reaches the last branch of
     * onCreateViewHolder.
     */
    private val eventViewType:Int = 1
    private val adViewType:Int = 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is EventViewHolder){
            val event = items[position]
            // A row whose item is not a MyPersonalBirthdaysEvents returns here without being
            // bound.
            val birthday = event as? MyPersonalBirthdaysEvents ?: return

            holder.binding.nameText.text=birthday.name.trim()

            holder.binding.relationText.text = birthday.relationSubCat

            val bornYear = birthday.bornYear
            val bornMonth = birthday.bornMonth
            val bornDayOFMonth = birthday.bornDayOFMonth

            // bornMonth is stored 1-based; Calendar.MONTH is zero-based (January is 0). Both
            // calendars take the current time of day, so the difference is close to whole
            // days.
            val birthCalendar = Calendar.getInstance()
            birthCalendar[Calendar.YEAR] = bornYear
            birthCalendar[Calendar.MONTH] = bornMonth - 1
            birthCalendar[Calendar.DAY_OF_MONTH] = bornDayOFMonth
            val today = Calendar.getInstance()
            val diff: Long = today.timeInMillis - birthCalendar.timeInMillis
            val hour: Long = TimeUnit.MILLISECONDS.toHours(diff)
            val min: Long = TimeUnit.MILLISECONDS.toMinutes(diff)
            val sec: Long = TimeUnit.MILLISECONDS.toSeconds(diff)

            // Whole years count on the calendar, and turningAge, the age at the coming birthday,
            // adds one to that. Example: born 1 July 2000, on 30 June 2028 ageInYears is 27 and
            // turningAge 28.
            val ageInYears = CalendarUtils.wholeYearsBetween(birthCalendar, today)
            // The same value fills both turningValueText and ageValueText below.
            val turningAge=(ageInYears+1)

            holder.binding.turningValueText.text = turningAge.toString()
            holder.binding.dateText.text =SimpleCalendarDateModel(birthday.bornDayOFMonth,birthday.bornMonth,birthday.bornYear).toReadableFormat()

            // If gender matches neither type, the icons are not set in this block. Pet entries
            // overwrite both icons below, so for a pet the species icon wins over the gender icon.
            when {
                birthday.gender==Gender.male.type -> {
                    holder.binding.itemIcon.setImageResource(R.drawable.ic_man)
                    holder.binding.expandIcon.setImageResource(R.drawable.ic_man)
                }
                birthday.gender ==Gender.female.type -> {
                    holder.binding.expandIcon.setImageResource(R.drawable.ic_woman)
                    holder.binding.itemIcon.setImageResource(R.drawable.ic_woman)
                }
            }

            if (birthday.relation==RelationWithUser.pet.type){
                // Any subcategory outside the listed species falls back to the generic ic_pet
                // icon.
                val iconRes:Int = when (birthday.relationSubCat) {
                    PetsAndRatio.DOG.type -> R.drawable.ic_dog
                    PetsAndRatio.CAT.type -> R.drawable.ic_cat
                    PetsAndRatio.RABBIT.type -> R.drawable.ic_rabbit
                    PetsAndRatio.BIRD.type -> R.drawable.ic_bird
                    PetsAndRatio.FISH.type -> R.drawable.ic_fish
                    PetsAndRatio.HORSE.type -> R.drawable.ic_horse
                    PetsAndRatio.COW.type -> R.drawable.ic_cow
                    else -> R.drawable.ic_pet
                }
                holder.binding.itemIcon.setImageResource(iconRes)
                holder.binding.expandIcon.setImageResource(iconRes)
            }

            holder.binding.expandedNameText.text = birthday.name.trim()

            val dateOfBirthModel = SimpleCalendarDateModel(birthday.bornDayOFMonth,birthday.bornMonth,birthday.bornYear)

            // The string resource receives the readable birth date and the untrimmed name as its
            // two format arguments.
            holder.binding.reminderInfoText.text = holder.itemView.context.getString(R.string.birthday_card_message,dateOfBirthModel.toReadableFormat(),birthday.name)
            holder.binding.bornValueText.text = SimpleCalendarDateModel(birthday.bornDayOFMonth,birthday.bornMonth,birthday.bornYear).toReadableFormat(true)
            holder.binding.ageValueText.text = turningAge.toString()
            holder.binding.genderValueText.text = birthday.gender

            // The first argument selects the action the listener performs
            holder.binding.editText.setOnClickListener(BirthdayCardClickListener(0,holder,event))
            holder.binding.deleteIcon.setOnClickListener(BirthdayCardClickListener(1,holder,event))

            // Each row starts collapsed, so a recycled row does not keep another item's expansion.
            holder.binding.collapsedLayout.visibility = View.VISIBLE
            holder.binding.expandedLayout.visibility = View.GONE
            holder.binding.collapsedLayout.setOnClickListener(HolderActionClickListener(0,holder))
            holder.binding.expandedLayout.setOnClickListener(HolderActionClickListener(1,holder))

            // The entry whose relation is "me" cannot be deleted from the list, so its delete icon
            // is hidden; a recycled row shows it again for anyone else.
            holder.binding.deleteIcon.visibility = if (birthday.relation==RelationWithUser.me.type) View.GONE else View.VISIBLE

        }

        else if (holder is HeadingViewHolder){
            val model = items[position]
            val item = model as? MyPersonalBirthdaysEvents ?: return
            holder.binding.rootText.text = item.name
        }

        else if (holder is AdViewHolder){
            // The unit id stored in the holder when it was created is applied on every bind,
            // before the load starts.
            holder.binding.adView.setUnitId(holder.adUnitId)
            holder.binding.adView.loadAd(holder)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType==eventViewType) {
            val binding = BirthdayEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EventViewHolder(binding)
        }
        else if (viewType==adViewType){
            val binding = AdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The remote config value is parsed as JSON and its "banner_id" key is read; malformed
            // JSON or a missing key makes JSONObject throw JSONException out of
            // onCreateViewHolder.
            val remoteConfig = RemoteConfigHelper.remoteConfig
            val adConfig = remoteConfig.getString("birthdayListScreenNative")
            val adUnitId = JSONObject(adConfig).getString("banner_id")
            AdViewHolder(binding,adUnitId)
        }
        else {
            val binding = SimpleTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeadingViewHolder(binding)
        }
    }

    /**
     * Replaces the list on every call.
     */
    fun updateItems(eventsList: List<ModelBaseClass>) {
        this.items=eventsList
        // This rebinds every row, so each one returns to the collapsed state set in
        // onBindViewHolder.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order. An itemId that contains "heading" anywhere, such as
        // "month_heading_3", gives type 0; only an itemId exactly equal to "Ad" gives the ad type;
        // every other item is an event row.
        return if (items[position].itemId.contains("heading"))0
        else if (items[position].itemId=="Ad")adViewType
        else eventViewType
    }

    class EventViewHolder(val binding: BirthdayEventItemBinding) : RecyclerView.ViewHolder(binding.rootLayout){
        companion object{
            /**
             * Flips between the two layouts; if neither is visible, nothing changes.
             */
            fun toggleExpanded(holder: EventViewHolder) {
                if(holder.binding.collapsedLayout.visibility==View.VISIBLE){
                    holder.binding.collapsedLayout.visibility = View.GONE
                    holder.binding.expandedLayout.visibility = View.VISIBLE
                }
                else if (holder.binding.expandedLayout.visibility==View.VISIBLE){
                    holder.binding.expandedLayout.visibility = View.GONE
                    holder.binding.collapsedLayout.visibility = View.VISIBLE
                }
             }
        }
    }

    /**
     * The heading row's root view is the text view itself.
     */
    class HeadingViewHolder(val binding: SimpleTextItemBinding) : RecyclerView.ViewHolder(binding.rootText)

}
