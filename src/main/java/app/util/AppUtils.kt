@file:JvmName("AppUtils")

package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.DateFormats
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import com.priredex.agecalculator.R
import com.priredex.agecalculator.callbacks.DialogOneActionCallback
import com.priredex.agecalculator.callbacks.DialogTwoActionsCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's shared helpers: signed-in user, connectivity, navigation, dialogs, number and time
 * formatting. Java calls them as AppUtils.name(...), Kotlin imports app.util.name.
 */

// ---------------------------------------------------------------- user / Firebase

/** The signed-in Firebase user, or null when nobody is signed in. */
fun getCurrentUser(): FirebaseUser? = FirebaseAuth.getInstance().currentUser

/** Uid of the signed-in user (the Firestore document id of the user's data), or null. */
fun getUserId(): String? = getCurrentUser()?.uid

/** Display name of the signed-in user, or null. */
fun getUserName(): String? = getCurrentUser()?.displayName

/** Email of the signed-in user, or null (anonymous users have none). */
fun getEmail(): String? = getCurrentUser()?.email

/** Asks Firebase Messaging for this device's registration token and hands it to [onToken]. */
fun fetchFcmToken(onToken: (String) -> Unit) {
    FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> onToken(token) }
}

// ---------------------------------------------------------------- device

/** True when the device has a connected network. */
@Suppress("DEPRECATION")
fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

/** Width of the screen in pixels. */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** Hides the soft keyboard of the activity's window. */
fun hideKeyboard(activity: Activity) {
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = activity.currentFocus ?: View(activity)
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Play Store page of this app. */
fun getPackageLink(context: Context): String =
    "https://play.google.com/store/apps/details?id=" + context.packageName

// ---------------------------------------------------------------- views

/**
 * Sets the visibility at once; a view that becomes VISIBLE fades in over [duration] ms.
 */
fun animateVisibility(view: View, visibility: Int, duration: Long) {
    view.animate().cancel()
    view.visibility = visibility
    if (visibility == View.VISIBLE) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).start()
    } else {
        view.alpha = 1f
    }
}

/** Same as [animateVisibility]. */
fun animateText(view: View, visibility: Int, duration: Long) = animateVisibility(view, visibility, duration)

fun setTextColorRes(textView: TextView, @ColorRes color: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
}

// ---------------------------------------------------------------- navigation

/**
 * Runs [action] only while the controller is at [currentDestination], so a second tap during a
 * transition does not navigate twice (or crash on an action unknown to the new destination).
 */
@JvmOverloads
fun navigate(navController: NavController, @IdRes currentDestination: Int, @IdRes action: Int, args: Bundle? = null) {
    if (navController.currentDestination?.id == currentDestination) {
        navController.navigate(action, args)
    }
}

/**
 * The NavHostFragment tagged [tag], or a new one for [graph] added to [container] under that tag.
 */
fun obtainNavHostFragment(fm: FragmentManager, tag: String, @NavigationRes graph: Int, @IdRes container: Int): NavHostFragment {
    val existing = fm.findFragmentByTag(tag) as NavHostFragment?
    if (existing != null) {
        return existing
    }
    val navHostFragment = NavHostFragment.create(graph)
    fm.beginTransaction()
        .add(container, navHostFragment, tag)
        .commitNow()
    return navHostFragment
}

// ---------------------------------------------------------------- dialogs

/** An alert with one button; the button closes it and then calls [callback]. */
@JvmOverloads
fun Context.showAlertDialog(
    title: String,
    message: String,
    button: String,
    cancelable: Boolean = false,
    callback: DialogOneActionCallback? = null
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(button) { dialog, _ ->
            dialog.dismiss()
            callback?.onDialogButtonClick()
        }
        .show()
}

/** An alert with a positive and a negative button, each reported to [callback]. */
fun Context.showTwoActionsDialog(
    title: String,
    message: String,
    positive: String,
    negative: String,
    callback: DialogTwoActionsCallback
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positive) { dialog, _ ->
            dialog.dismiss()
            callback.onPositiveButtonClick()
        }
        .setNegativeButton(negative) { dialog, _ ->
            dialog.dismiss()
            callback.onNegativeButtonClick()
        }
        .show()
}

/** Tells of a network failure ([message]) and offers a retry, which calls [onRetry]. */
fun networkNotificationPopup(context: Context, message: String, onRetry: () -> Unit) {
    AlertDialog.Builder(context)
        .setTitle(R.string.network_popup_title)
        .setMessage(message)
        .setPositiveButton(R.string.network_popup_retry) { dialog, _ ->
            dialog.dismiss()
            onRetry()
        }
        .show()
}

// ---------------------------------------------------------------- numbers

/** A number string in the digits of the default locale, e.g. "25"; other text is returned as is. */
fun formatNumber(value: String): String =
    value.toLongOrNull()?.let { String.format(Locale.getDefault(), "%d", it) } ?: value

/** A count of years, months or weeks for display, as [formatNumber]. */
fun Long.formatCalendarUnit(): String = formatNumber(toString())

/** A count of days or smaller units for display, grouped by the locale (e.g. "12,345"). */
fun Long.formatTimeUnit(): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(this)

/** A lived-time count for display, as [formatTimeUnit]. */
fun toUString(value: Long): String = value.formatTimeUnit()

// ---------------------------------------------------------------- dates and times

/** Sets the time of day of [calendar] to [hour]:[minute]. */
fun applyTime(calendar: Calendar, hour: Int, minute: Int) {
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
}

/** Sets MINUTE, then HOUR_OF_DAY. Minute comes first. */
fun Calendar.setTimeOfDay(minute: Int, hour: Int) {
    set(Calendar.MINUTE, minute)
    set(Calendar.HOUR_OF_DAY, hour)
}

/** Sets MINUTE, then HOUR_OF_DAY. Minutes come first. */
fun Calendar.setMinutesAndHours(minutes: Int, hours: Int) {
    set(Calendar.MINUTE, minutes)
    set(Calendar.HOUR_OF_DAY, hours)
}

/** Midnight of the same day: hour, minute, second and millisecond set to 0. */
fun Calendar.clearTimeFields() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Same as [clearTimeFields]. */
fun Calendar.normalizeTime() = clearTimeFields()

/** A 24-hour time as 12-hour text, e.g. 15, 5 → "03:05 PM". */
fun formatTime(hours: Int, minutes: Int): String {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, hours)
    calendar.set(Calendar.MINUTE, minutes)
    return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
}

/** Heading text of a reminder date, e.g. "Mar 05, 2021" (DateFormats.mediumDateFormat). */
fun getDateNameFromTimestamp(timestamp: Long): String = DateFormats.mediumDateFormat.format(Date(timestamp))

/** Same as [getDateNameFromTimestamp]. */
fun Long.toDateHeading(): String = getDateNameFromTimestamp(this)

/** The seven days of the week, starting at the default locale's first day. */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val days = DayOfWeek.values()
    return Array(days.size) { days[(firstDay.ordinal + it) % days.size] }
}

// ---------------------------------------------------------------- sharing

/**
 * Writes [bitmap] as a PNG under the cache dir (images/shared_image.png). Null when it cannot be
 * written.
 */
fun saveBitmapToFile(bitmap: Bitmap, context: Context): File? {
    return try {
        val dir = File(context.cacheDir, "images")
        dir.mkdirs()
        val file = File(dir, "shared_image.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: IOException) {
        null
    }
}

/** Shares [file] (a PNG) through the app's FileProvider ("<package>.fileprovider"). */
fun shareFile(context: Context, file: File) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "image/png"
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, null))
}
