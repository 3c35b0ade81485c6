/*
 * Shows celebrity birthday cards and historical events in one RecyclerView. addItems appends to
 * items and notifies only the inserted range. getItemViewType returns 0 for
 * FamousBirthdayFireStore items and 1 for all others; onCreateViewHolder builds the card binding
 * by hand for 0 and inflates the event binding otherwise. onBindViewHolder casts each item to the
 * model its holder expects, fills text and image, and attaches a click listener that receives the
 * holder and the model.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.CalendarUtils
import app.ui.binding.CardItemBinding
import app.ui.binding.HistoricalEventItemBinding
import com.bumptech.glide.Glide
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.FamousBirthdayFireStore
import com.priredex.agecalculator.model.ImportantHistoricalDates
import com.priredex.agecalculator.model.ModelBaseClass
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The callback takes an id string and is exposed to Java as a field.
 */
class CelebrityAndEventAdapter(@JvmField val cardClicked: (id: String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewType:Int=1
    /**
     * The list itself is final but its contents change; appending through addItems keeps the
     * RecyclerView notified.
     */
    @JvmField val items = ArrayList<ModelBaseClass>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CelebViewHolder) {
            val model = this.items[position]
            // This is a hard cast, so the item must be a FamousBirthdayFireStore; getItemViewType
            // gives CelebViewHolder only to such items.
            val celebrity = model as FamousBirthdayFireStore
            holder.binding.subtitle.text=celebrity.name

            // A null image URL is passed to Glide as an empty string.
            Glide.with(holder.binding.icon.context).asDrawable().load(celebrity.image ?: "").centerCrop().into(holder.binding.icon)


            // The age title is set only when year, month and day are all present. Otherwise it is
            // left empty, so a recycled view does not show the previous celebrity's age.
            if (celebrity.year!=null && celebrity.month!=null && celebrity.day!=null){
                // For a deceased celebrity, the span runs from the birth date to the same month
                // and day in deathYear, and whole days divided by 365 give the age. Example: a
                // span of 20,089 days gives 20,089 / 365 = 55.
                holder.binding.title.text = if (celebrity.deathYear!=null){
                    val birthCalendar = Calendar.getInstance()
                    // month is stored 1-based; Calendar.MONTH is zero-based.
                    birthCalendar[Calendar.YEAR] = celebrity.year!!
                    birthCalendar[Calendar.MONTH] = celebrity.month!! - 1
                    birthCalendar[Calendar.DAY_OF_MONTH] = celebrity.day!!
                    val deathCalendar = Calendar.getInstance()
                    deathCalendar[Calendar.YEAR] = celebrity.deathYear!!
                    deathCalendar[Calendar.MONTH] = celebrity.month!! - 1
                    deathCalendar[Calendar.DAY_OF_MONTH] = celebrity.day!!
                    val diff: Long = deathCalendar.timeInMillis - birthCalendar.timeInMillis
                    val days: Long = TimeUnit.MILLISECONDS.toDays(diff)
                    val hour: Long = TimeUnit.MILLISECONDS.toHours(diff)
                    val min: Long = TimeUnit.MILLISECONDS.toMinutes(diff)
                    val sec: Long = TimeUnit.MILLISECONDS.toSeconds(diff)

                    val year = days / 365
                    holder.binding.root.context.getString(R.string.celeb_age,year.toString())
                }
                else {
                    val birthCalendar = Calendar.getInstance()
                    birthCalendar[Calendar.YEAR] = celebrity.year!!
                    birthCalendar[Calendar.MONTH] = celebrity.month!! - 1
                    birthCalendar[Calendar.DAY_OF_MONTH] = celebrity.day!!
                    val today = Calendar.getInstance()
                    val diff: Long = today.timeInMillis - birthCalendar.timeInMillis
                    val hour: Long = TimeUnit.MILLISECONDS.toHours(diff)
                    val min: Long = TimeUnit.MILLISECONDS.toMinutes(diff)
                    val sec: Long = TimeUnit.MILLISECONDS.toSeconds(diff)

                    // For a living celebrity, whole calendar years are counted from the birth date
                    // to now.
                    val year = CalendarUtils.wholeYearsBetween(birthCalendar, today)
                    holder.binding.root.context.getString(R.string.celeb_age,year.toString())
                }
            }
            else holder.binding.title.text = ""
            holder.binding.root.setOnClickListener(FamousBirthdayClickListener(holder,celebrity))
        }
        else if (holder is HistoricalViewHolder){
            val model = this.items[position]
            // This is a hard cast; every item that is not a FamousBirthdayFireStore reaches this
            // branch and must be an ImportantHistoricalDates.
            val historicalEvent = model as ImportantHistoricalDates
            holder.binding.greeting.text = historicalEvent.eventName
            // Only the share wrapper is clickable here, not the whole card.
            holder.binding.shareWrapper.setOnClickListener(HistoricalDateClickListener(holder,historicalEvent))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType==0){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_celeb_birthday,parent,false)
            // Views are looked up one by one; the id of the first missing one is reported
            var missingId = R.id.card_wrapper
            val cardWrapper = view.findViewById<CardView>(R.id.card_wrapper)
            if (cardWrapper != null) {
                missingId = R.id.iv_cover
                val cover = view.findViewById<ImageView>(R.id.iv_cover)
                if (cover != null) {
                    missingId = R.id.tv_age
                    val age = view.findViewById<TextView>(R.id.tv_age)
                    if (age != null) {
                        missingId = R.id.tv_name
                        val name = view.findViewById<TextView>(R.id.tv_name)
                        if (name != null) {
                            // The inflated root is cast to ConstraintLayout; a layout with a
                            // different root type throws ClassCastException.
                            val binding = CardItemBinding(view as ConstraintLayout,cardWrapper,cover,age,name)
                            return CelebViewHolder(binding)
                        }
                    }
                }
            }
            // The message names the resource of the first view that was not found.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            val binding = HistoricalEventItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            HistoricalViewHolder(binding)
        }
    }

    fun addItems(list: List<ModelBaseClass>){
        // The inserted range starts at the old size. Example: 10 items plus 5 new ones notify 5
        // insertions at position 10; an empty list notifies a count of 0.
        val sizeBefore = items.size
        this@CelebrityAndEventAdapter.items.addAll(list)
        val sizeAfter = items.size
        notifyItemRangeInserted(sizeBefore,sizeAfter - sizeBefore)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
       // Any model that is not a celebrity, not only a historical date, gets type 1.
       return if (items[position] is FamousBirthdayFireStore) 0 else this.viewType
    }

    inner class CelebViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Gives Java code that holds the view holder a reference to its owning adapter.
         */
        @JvmField val adapter = this@CelebrityAndEventAdapter
    }
    inner class HistoricalViewHolder(val binding: HistoricalEventItemBinding) : RecyclerView.ViewHolder(binding.card) {
        @JvmField val adapter = this@CelebrityAndEventAdapter
    }

}
