/*
 * Shows famous people as rows with age, birth date, name, photo and zodiac sign, and shows a
 * progress row for any item whose id is "-1". getItemViewType picks the row type per item,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills celebrity rows only.
 * All positions read from the one items list, and appendCelebs reports each change to RecyclerView
 * at exact positions.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.CalendarUtils
import app.ui.binding.CardInfoBinding
import app.ui.binding.ProgressBinding
import com.bumptech.glide.Glide
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.FamousBirthdayFireStore
import com.priredex.agecalculator.model.SimpleCalendarDateModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * An adapter that displays a list of celebrities and supports pagination loading state.
 */
class CelebsAdapter(
    @JvmField
    val onCardClicked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the two view type codes; onCreateViewHolder gives a loading row to any code other
     * than viewTypeCelebs.
     */
    private val viewTypeLoading = 1
    private val viewTypeCelebs = 2
    /**
     * This list backs every position and is public, so a caller that edits it directly must also
     * send the matching notify call, as appendCelebs does.
     */
    @JvmField val items = arrayListOf<FamousBirthdayFireStore>()

    inner class CelebViewHolder(val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    {
        @JvmField val adapter = this@CelebsAdapter
    }

    inner class LoadingViewHolder(binding: ProgressBinding) : RecyclerView.ViewHolder(binding.progressBar)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The single id "-1" marks a placeholder item and selects the progress row; every other id
        // gets a celebrity row.
        return if (items[position].id == "-1") {
            viewTypeLoading
        } else {
            viewTypeCelebs
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CelebViewHolder) {
            val celeb = items[position]
            val birthYear = celeb.year
            val birthMonth = celeb.month
            val birthDay = celeb.day

            // Age and zodiac views are filled only when all three date parts are non-null;
            // otherwise they are cleared, so a recycled row shows nothing of the previous person.
            if (birthYear != null && birthMonth != null && birthDay != null) {
                // With a death year, the age runs from birth to the same day and month in the
                // death year, counted in whole 365-day blocks. Born in 1950 with death year 2020,
                // that is 70 × 365 + 18 leap days = 25568 days, and 25568 / 365 = 70. Months are
                // shifted down by one because Calendar months start at 0.
                holder.binding.titleText.text = if (celeb.deathYear != null) {
                    val birthCalendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, birthYear)
                        set(Calendar.MONTH, birthMonth - 1)
                        set(Calendar.DAY_OF_MONTH, birthDay)
                    }
                    val deathCalendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, celeb.deathYear)
                        set(Calendar.MONTH, birthMonth - 1)
                        set(Calendar.DAY_OF_MONTH, birthDay)
                    }
                    val differenceInDays = TimeUnit.MILLISECONDS.toDays(deathCalendar.timeInMillis - birthCalendar.timeInMillis)
                    val differenceInYears = differenceInDays / 365
                    holder.binding.rootLayout.context.getString(R.string.celeb_age_died, differenceInYears.toString())
                } else {
                    val birthCalendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, birthYear)
                        set(Calendar.MONTH, birthMonth - 1)
                        set(Calendar.DAY_OF_MONTH, birthDay)
                    }
                    val nowCalendar = Calendar.getInstance()
                    val differenceInYears = CalendarUtils.wholeYearsBetween(birthCalendar, nowCalendar)
                    holder.binding.rootLayout.context.getString(R.string.celeb_age, differenceInYears.toString())
                }

                // The date model takes day, month and year in that order. The zodiac sign found
                // from its date-only timestamp gives both the shown name and the icon.
                val birthDate = SimpleCalendarDateModel(birthDay, birthMonth, birthYear)
                val zodiacSign = CalendarUtils.zodiacSign(birthDate.getDateOnlyTimeStamp())
                holder.binding.valueText.text = zodiacSign.name
                holder.binding.rightIcon.setImageResource(zodiacSign.iconRes)
            } else {
                holder.binding.titleText.text = ""
                holder.binding.valueText.text = ""
                holder.binding.rightIcon.setImageDrawable(null)
            }

            // The date is shown as day-month-year without zero padding, so the fifth of March 1990
            // reads 5-3-1990. It is written even when the age fields above were cleared.
            holder.binding.dateText.text = "${celeb.day}-${celeb.month}-${celeb.year}"
            holder.binding.subtitleText.text = celeb.name
            // The photo is requested at 130 by 150 pixels and center-cropped to fill the avatar.
            // Glide ties the request to this ImageView, so a recycled row's earlier load is
            // replaced.
            Glide.with(holder.binding.leftIcon.context)
                .load(celeb.image ?: "")
                .override(130, 150)
                .centerCrop()
                .into(holder.binding.leftIcon)

            // A new listener is set at every bind, so a click reports the celeb now shown in this
            // row rather than the one bound before recycling.
            holder.binding.rootLayout.setOnClickListener(FamousBirthdayTabClickListener(holder, celeb))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeCelebs) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_celebs_full_width, parent, false)

            // Looks up a required child view, failing on the first one that is missing
            fun <V : View> requireView(id: Int): V =
                view.findViewById<V>(id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

            // requireView throws here, at creation, if the layout lacks any listed id. The root
            // view must be a ConstraintLayout or the cast throws.
            // The Java constructor is positional: (root, card, rightIcon, dropped icon, leftIcon, title, subtitle, date, value).
            val binding = CardInfoBinding(
                view as ConstraintLayout,
                requireView(R.id.cv_image),
                requireView(R.id.iv_vedic_sign),
                requireView(R.id.iv_cake),
                requireView(R.id.iv_avatar),
                requireView(R.id.tv_age),
                requireView(R.id.tv_name),
                requireView(R.id.tv_birth_date),
                requireView(R.id.tv_zodiac)
            )
            CelebViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            // The root of item_loading must itself be a ProgressBar, or this cast throws.
            val binding = ProgressBinding(view as ProgressBar)
            LoadingViewHolder(binding)
        }
    }

    /**
     * Appends a new page of results.
     */
    fun appendCelebs(list: List<FamousBirthdayFireStore>) {
        // A trailing placeholder is dropped first so the new page follows the last real item.
        // notifyItemRemoved gets the old last index, which equals the shrunk size.
        if (items.isNotEmpty()) {
            val lastItem = items[items.size - 1]
            if (lastItem.id == "-1") {
                items.removeAt(items.size - 1)
                notifyItemRemoved(items.size)
            }
        }
        // Example: ten items ending in the placeholder shrink to nine, the removal is reported at
        // 9, and a page of five is inserted at positions 9 to 13. An empty page still reports a
        // zero-length range.
        val startPos = items.size
        items.addAll(list)
        notifyItemRangeInserted(startPos, list.size)
    }
}
