/*
 * Feeds a RecyclerView with two kinds of cards: a birthday card that splits how long a person has
 * lived into units from years down to seconds, and a card for each historical event.
 * getItemViewType maps each entry of items to a row type, onCreateViewHolder builds the matching
 * binding, and onBindViewHolder casts the entry back to its concrete model before filling the
 * views. The birthday card's binding is put together by hand from findViewById lookups, so the
 * card_item_slider layout must contain every id looked up there. Clicks are handled by listener
 * objects that are created again on every bind.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.formatCalendarUnit
import app.util.formatTimeUnit
import app.util.setMinutesAndHours
import app.ui.CalendarUtils
import app.ui.binding.DashboardBinding
import app.ui.binding.HistoricalEventItemBinding
import com.priredex.agecalculator.R
import com.priredex.agecalculator.callbacks.WishingCardClickListener
import com.priredex.agecalculator.model.ImportantHistoricalDates
import com.priredex.agecalculator.model.ModelBaseClass
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents
import com.priredex.agecalculator.model.SimpleCalendarDateModel
import com.priredex.agecalculator.views.StackedTextViews
import java.util.Calendar

class CardSliderAdapter(
        @JvmField
        val cardClickListener: WishingCardClickListener
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type code for historical rows; birthday rows use the literal 0 in both getItemViewType and
     * onCreateViewHolder, so those two places must stay in step.
     */
    val viewTypeHistorical = 1

    /**
     * Entries must be MyPersonalBirthdaysEvents or ImportantHistoricalDates: any other subtype is
     * given the historical type and then fails its cast in onBindViewHolder with
     * ClassCastException.
     */
    val items: ArrayList<ModelBaseClass> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item_slider, parent, false)

            // every child of the card is required; a missing one is reported by its resource name
            fun missingView(id: Int) =
                    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            // Each lookup fails at creation time, so a layout without one of these views breaks
            // here and not later at bind time.
            val ballonLeft = view.findViewById<ImageView>(R.id.ballon_left) ?: throw missingView(R.id.ballon_left)
            val ivCake = view.findViewById<ImageView>(R.id.iv_cake) ?: throw missingView(R.id.iv_cake)
            val ivCover = view.findViewById<ImageView>(R.id.iv_cover) ?: throw missingView(R.id.iv_cover)
            val ivRightBallon = view.findViewById<ImageView>(R.id.iv_right_ballon) ?: throw missingView(R.id.iv_right_ballon)
            val ivShare = view.findViewById<ImageView>(R.id.iv_share) ?: throw missingView(R.id.iv_share)
            val livedUnitsWrapper = view.findViewById<Flow>(R.id.lived_units_wrapper) ?: throw missingView(R.id.lived_units_wrapper)
            // The layout's root must itself be a CardView, or this cast throws ClassCastException.
            val cardView = view as CardView
            val shareWrapper = view.findViewById<Flow>(R.id.share_wrapper) ?: throw missingView(R.id.share_wrapper)
            val timeDays = view.findViewById<StackedTextViews>(R.id.time_days) ?: throw missingView(R.id.time_days)
            val timeHours = view.findViewById<StackedTextViews>(R.id.time_hours) ?: throw missingView(R.id.time_hours)
            val timeLivedSection = view.findViewById<ConstraintLayout>(R.id.time_lived_section) ?: throw missingView(R.id.time_lived_section)
            val timeMinutes = view.findViewById<StackedTextViews>(R.id.time_minutes) ?: throw missingView(R.id.time_minutes)
            val timeMonth = view.findViewById<StackedTextViews>(R.id.time_month) ?: throw missingView(R.id.time_month)
            val timeSeconds = view.findViewById<StackedTextViews>(R.id.time_seconds) ?: throw missingView(R.id.time_seconds)
            val timeWeeks = view.findViewById<StackedTextViews>(R.id.time_weeks) ?: throw missingView(R.id.time_weeks)
            val timeYear = view.findViewById<StackedTextViews>(R.id.time_year) ?: throw missingView(R.id.time_year)
            val tvAppName = view.findViewById<ImageView>(R.id.tv_app_name) ?: throw missingView(R.id.tv_app_name)
            val tvBlast = view.findViewById<TextView>(R.id.tv_blast) ?: throw missingView(R.id.tv_blast)
            val tvDescription = view.findViewById<TextView>(R.id.tv_description) ?: throw missingView(R.id.tv_description)
            val tvShare = view.findViewById<TextView>(R.id.tv_share) ?: throw missingView(R.id.tv_share)
            val tvYouHaveLived = view.findViewById<TextView>(R.id.tv_you_have_lived) ?: throw missingView(R.id.tv_you_have_lived)

            // The arguments are positional and must follow the order of the DashboardBinding
            // constructor. cardView fills two of the slots.
            val binding = DashboardBinding(
                    cardView, ballonLeft, ivCake, ivCover, ivRightBallon, ivShare, livedUnitsWrapper,
                    cardView, shareWrapper, timeDays, timeHours, timeLivedSection, timeMinutes,
                    timeMonth, timeSeconds, timeWeeks, timeYear, tvAppName, tvBlast, tvDescription,
                    tvShare, tvYouHaveLived
            )
            // CardViewHolder uses binding.card as its item view.
            CardViewHolder(binding)
        } else {
            // Historical rows use the generated inflate helper instead of lookups by hand.
            val binding = HistoricalEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HistoricalViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is CardViewHolder -> {

                // The cast holds because getItemViewType gives type 0, and so this holder, only to
                // MyPersonalBirthdaysEvents.
                val item = (items[position] as MyPersonalBirthdaysEvents)
                // capitalize upper-cases only the first character, and the result fills the
                // happy_birthday format string.
                holder.binding.title.text = holder.itemView.context.getString(R.string.happy_birthday, item.name.capitalize())
                // Starts from the date-only timestamp of the birth date; the stored birth hour and
                // minute are added next, so the lived time counts from the moment of birth.
                val birthDateMillis = SimpleCalendarDateModel(
                        item.bornDayOFMonth,
                        item.bornMonth,
                        item.bornYear
                ).run {
                    getDateOnlyTimeStamp()
                }

                val birthCalendar = Calendar.getInstance()

                birthCalendar.timeInMillis = birthDateMillis

                // The minutes come before the hours in this argument list.
                birthCalendar.setMinutesAndHours(item.bornMinutes, item.bornHours)

                val nowCalendar = Calendar.getInstance()

                // Birth time comes first and now comes second, so for a past birth date the
                // difference runs forward in time.
                val dateDifference = CalendarUtils.differenceBetween(
                        birthCalendar.timeInMillis,
                        nowCalendar.timeInMillis
                )
                dateDifference.absoluteValues

                // Years, months and weeks go through formatCalendarUnit, and days down to seconds
                // go through formatTimeUnit. The unit each stats slot shows is fixed by these
                // calls, not by the slot numbers: years go to stats7 and days go to stats1.
                holder.binding.stats7.setValue(
                        dateDifference.years.formatCalendarUnit()
                )
                holder.binding.stats4.setValue(
                        dateDifference.months.formatCalendarUnit()
                )
                holder.binding.stats6.setValue(
                        dateDifference.weeks.formatCalendarUnit()
                )
                holder.binding.stats1.setValue(
                        dateDifference.days.formatTimeUnit()
                )
                holder.binding.stats2.setValue(
                        dateDifference.hours.formatTimeUnit()
                )
                holder.binding.stats3.setValue(
                        dateDifference.minutes.formatTimeUnit()
                )
                holder.binding.stats5.setValue(
                        dateDifference.seconds.formatTimeUnit()
                )
                // The share listener sits on the flow view and is rebuilt on each bind around the
                // current holder.
                holder.binding.flow.setOnClickListener(WishingCardHolderShareListener(holder))
            }
            is HistoricalViewHolder -> {
                // This cast succeeds only if every entry that is not a birthday is an
                // ImportantHistoricalDates.
                val item = (items[position] as ImportantHistoricalDates)

                holder.binding.greeting.text = item.eventName

                // Two listeners are used: the share wrapper gets one that knows only the holder,
                // and the whole card gets one that also receives the event item.
                holder.binding.shareWrapper.setOnClickListener(WishingCardItemShareListener(holder))
                holder.binding.card.setOnClickListener(
                        WishingCardItemClickListener(
                                holder,
                                item
                        )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Birthday entries get type 0, and every other entry gets the historical type.
        if (items[position] is MyPersonalBirthdaysEvents)
            return 0
        else return viewTypeHistorical
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CardViewHolder(@JvmField val binding: DashboardBinding) :
            RecyclerView.ViewHolder(binding.card) {
        /**
         * The enclosing adapter is exposed as a plain Java field so that listeners holding only
         * the holder can reach it.
         */
        @JvmField val adapter = this@CardSliderAdapter
    }

    inner class HistoricalViewHolder(@JvmField val binding: HistoricalEventItemBinding) :
            RecyclerView.ViewHolder(binding.card) {
        /**
         * The same adapter reference as on CardViewHolder, for code that holds a historical
         * holder.
         */
        @JvmField val adapter = this@CardSliderAdapter
    }
}
