/*
 * Shows the signed-in user's reminders in a list and lets them create, edit and delete them, with
 * each change written to Firestore under users/{uid}/reminders. When the view is built, the list
 * is fetched only if the view model has none yet. Firestore results go through listener and
 * handler objects into the view model, and the observers here turn its LiveData into adapter
 * updates. Create and edit share one dialog, and the view model's isSaving flag, set before it
 * opens, decides on submit whether to update or insert. A successful create or update queues a
 * one-shot WorkManager job that posts a notification at the reminder's time.
 */
package app.ui.listeners

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.TaskExecutors
import com.priredex.agecalculator.R
import com.priredex.agecalculator.callbacks.AddReminderDialogCallback
import com.priredex.agecalculator.callbacks.DialogTwoActionsCallback
import com.priredex.agecalculator.callbacks.ReminderCardInteractor
import com.priredex.agecalculator.model.ModelBaseClass
import com.priredex.agecalculator.model.MyPersonalReminder
import com.priredex.agecalculator.model.OperationInRv
import com.priredex.agecalculator.model.ResultData
import com.priredex.agecalculator.model.SimpleCalendarDateModel
import com.priredex.agecalculator.work.ReminderNotificationScheduler
import app.adapter.ReminderListAdapter
import app.core.AnalyticsHolder
import app.core.RemoteConfigHelper
import app.core.ReminderDeleteFailureListener
import app.core.ReminderDeleteSuccessListener
import app.core.ReminderListFailureListener
import app.core.ReminderListSuccessListener
import app.core.ReminderSaveFailureListener
import app.core.ReminderSaveSuccessListener
import app.core.ReminderUpdateFailureListener
import app.core.ReminderUpdateSuccessListener
import app.dialog.birthday.AddReminderDialogFragment
import app.ui.SpacingItemDecoration
import app.ui.binding.RecyclerAdBinding
import app.util.getCurrentUser
import app.util.getUserId
import app.util.showAlertDialog
import app.util.showTwoActionsDialog
import app.viewmodel.ReminderDeleteHandler
import app.viewmodel.ReminderInsertAction
import app.viewmodel.ReminderListBuilder
import app.viewmodel.ReminderUpdateHandler
import app.viewmodel.ReminderViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as the callback for the reminder dialog, the confirm dialog and every reminder card, so all
 * user actions on this screen come back into this one fragment.
 */
class AddReminderFragment :
    BaseFragment<ReminderViewModel>(ReminderViewModel::class),
    AddReminderDialogCallback,
    DialogTwoActionsCallback,
    ReminderCardInteractor {


    private val logTag = "AddReminderFragment"
    private val dialogTag = "Reminder-Dialog"
    /**
     * Holds the dialog opened last, so the operation observers can dismiss it once a save
     * succeeds; each open replaces it with a new instance.
     */
    private var editDialog: AddReminderDialogFragment?=null

    /**
     * Set to null in onDestroyView; every use goes through ?., so callbacks that arrive after the
     * view is gone change nothing on screen.
     */
    private var binding: RecyclerAdBinding?=null

    /**
     * Assigned in setUpViews, which onViewCreated calls before observeViewModelData registers the
     * observers that read it, so that call order must be kept.
     */
    private lateinit var remindersAdapter: ReminderListAdapter

     /**
      * Success does nothing here because the rows reach the adapter through listItems and
      * listObserver. On failure the spinner is hidden and the error text is shown, with fallback
      * text when the message is null.
      */
     private val loadObserver= createResultObserver<List<MyPersonalReminder>>(
        onLoading = { binding?.progressBar?.visibility = View.VISIBLE },
        onSuccess = {
        },
        onFailed = {
            binding?.progressBar?.visibility = View.INVISIBLE
            context?.let { ctx ->
                ctx.showAlertDialog(
                        getString(R.string.unableToFetchReminders),
                        it ?: "Unkown reason",
                        getString(R.string.ok)
                    )
            }
        }
    )
    // Only an empty adapter takes the full list; later changes come through the operation observers.
    private val listObserver= Observer<List<ModelBaseClass>> {
        binding?.progressBar?.visibility = View.INVISIBLE
        remindersAdapter.let { adapter ->
            if (adapter.items.isEmpty()) {
                adapter.items = it
                // The whole list arrived at once, so a full refresh is used instead of the per-row
                // notifications the operation observers send.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * All three operation observers share OperationObserver, and only actionCode differs, which
     * picks their branch in onChanged.
     */
    private val updateObserver= OperationObserver<OperationInRv<MyPersonalReminder>>(actionCode = 1,this)

    private val creationObserver= OperationObserver<OperationInRv<MyPersonalReminder>>(actionCode = 2,this)

    private val deletionObserver= OperationObserver<OperationInRv<MyPersonalReminder>>(actionCode = 0,this)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_set_reminder, container, false)
        binding = RecyclerAdBinding.bind(view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        setUpViews()
        observeViewModelData()
        val viewModel = getViewModel()
        // A value already held by the view model means the list was loaded before, so no second
        // fetch starts for the new view.
        if (viewModel.remindersData.value == null) {
            val reminderRepository = viewModel.reminderRepository
            val callback = ReminderListBuilder(viewModel)
            // With no signed-in user the list is reported as an empty success, and Firestore is
            // never queried.
            if (getCurrentUser() == null) {
                callback(ResultData.success(emptyList<MyPersonalReminder>()))
            } else {
                // Loading is reported first so the progress bar shows while the query runs; if
                // getUserId returns null, nothing follows the loading state.
                callback(ResultData.loading())
                getUserId()?.let { uid ->
                    val task = reminderRepository.firestore.collection("users").document(uid)
                        .collection("reminders").get()
                    // Both listeners run on the main thread, so the results they pass on can touch
                    // the view model and UI directly.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ReminderListSuccessListener(reminderRepository, callback))
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, ReminderListFailureListener(reminderRepository, callback))
                }
            }
        }
        // The banner is loaded only when remote config enables this screen's key; otherwise its
        // view is removed from the layout.
        if(RemoteConfigHelper.instance.isBannerVisible("reminderScreenBanner")){
            adStatusViewModel.loadBanner("reminderScreenBanner", binding?.adView)
        }else{
            binding?.adView?.visibility=View.GONE
        }

    }

    private fun setUpViews(){
        // The fragment is passed as the card interactor, so delete and edit taps on a card arrive
        // in onDeleteClicked and onEditClicked.
        remindersAdapter=ReminderListAdapter(this)
        binding?.recyclerView?.adapter=remindersAdapter
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(
            resources.getDimensionPixelSize(R.dimen.small_margin),
            resources.getDimensionPixelSize(R.dimen.very_small_margin)
        ))

        binding?.actionButton?.setOnClickListener {
            // Without a connection nothing opens and no state changes.
            if(ensureNetworkConnected()){
                    // The action button opens the dialog with a null reminder, which is the create
                    // case. isSaving is cleared, also after an edit dialog that was cancelled.
                    getViewModel().isSaving = false
                    editDialog = AddReminderDialogFragment()
                val bundle = Bundle()
                // A null reminder under this key is the create case; onEditClicked puts the chosen
                // reminder under the same key.
                bundle.putParcelable("REMINDER_EVENT_BUNDLE", null)
                editDialog?.arguments = bundle
                editDialog?.show(childFragmentManager, dialogTag)
            }

        }
    }


    /**
     * Observers are bound to the view's lifecycle, so they stop when the view is destroyed and are
     * added again for the next view.
     */
    private fun observeViewModelData(){
        getViewModel().insertResultData.observe(viewLifecycleOwner,creationObserver)
        getViewModel().remindersData.observe(viewLifecycleOwner,loadObserver)
        getViewModel().operationResultData.observe(viewLifecycleOwner,updateObserver)
        getViewModel().updateResult.observe(viewLifecycleOwner,deletionObserver)
        getViewModel().listItems.observe(viewLifecycleOwner,listObserver)


    }

    override fun onDeleteClicked(event: MyPersonalReminder) {
        // The confirm dialog's positive callback takes no argument, so the target is kept in the
        // view model until onPositiveButtonClick reads it.
        getViewModel().reminderToBeDeleted=event
        context?.let {
            it.showTwoActionsDialog(
                it.getString(R.string.delete_this_reminder),
                it.getString(R.string.this_reminder_will_be_deleted),
                it.getString(R.string.ok),
                it.getString(R.string.cancel),
                this
            )

        }
    }

    override fun onEditClicked(event: MyPersonalReminder, position: Int) {
        if(ensureNetworkConnected()){

            // isSaving marks the next submit as an update, and selectedPosition tells the update
            // observer which row to refresh.
            getViewModel().isSaving = true
            getViewModel().selectedPosition=position
            editDialog = AddReminderDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("REMINDER_EVENT_BUNDLE", event)
            editDialog?.arguments = bundle
            editDialog?.show(childFragmentManager, dialogTag)
        }
    }



    override fun onReminderDialogClosed() {
        // Clearing the flag means a later submit that did not come from an edit is treated as a
        // create.
        getViewModel().isSaving = false
        editDialog?.dismiss()
    }

    override fun onReminderDialogSubmit(reminderEvent: MyPersonalReminder) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("user_id", getUserId() ?: "")
        // The event is logged for every submit, update or create, before the branch is chosen.
        AnalyticsHolder.analytics.logEvent("createReminderEvent", analyticsBundle)
        if (getViewModel().isSaving) {
            // The update runs only when listItems has a value; a mutable copy goes to the handler,
            // and with no value nothing is saved.
            getViewModel().listItems.value?.toMutableList()?.let {
                // The timestamp is rebuilt from the day, month and year before writing, so the
                // stored value follows the edited date.
                reminderEvent.dateTimeStamp=
                    SimpleCalendarDateModel(
                        reminderEvent.reminderDayOfMonth,
                        reminderEvent.reminderMonth,
                        reminderEvent.reminderYear
                    ).getDateOnlyTimeStamp()
                val reminderRepository = getViewModel().reminderRepository
                val updateHandler = ReminderUpdateHandler(it, getViewModel(), reminderEvent)
                getUserId()?.let { uid ->
                    val task = reminderRepository.firestore.collection("users").document(uid)
                        .collection("reminders").document(reminderEvent.reminderId).set(reminderEvent)
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ReminderUpdateSuccessListener(reminderRepository, reminderEvent, updateHandler))
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, ReminderUpdateFailureListener(reminderRepository, reminderEvent, updateHandler))
                }

            }
        } else {
            // The create path computes the timestamp the same way before the first write.
            reminderEvent.dateTimeStamp=
                SimpleCalendarDateModel(
                    reminderEvent.reminderDayOfMonth,
                    reminderEvent.reminderMonth,
                    reminderEvent.reminderYear
                ).getDateOnlyTimeStamp()
            val reminderRepository = getViewModel().reminderRepository
            val insertAction = ReminderInsertAction(getViewModel(), reminderEvent)
            getUserId()?.let { uid ->
                // A fresh document id is generated and reused as the reminder id.
                val documentId = reminderRepository.firestore.collection("users").document(uid)
                    .collection("birthdays").document().id
                // The id is put on the reminder before set, so the stored document carries the id
                // that later updates and deletes use.
                reminderEvent.reminderId = documentId
                val task = reminderRepository.firestore.collection("users").document(uid)
                    .collection("reminders").document(documentId).set(reminderEvent)
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ReminderSaveSuccessListener(reminderRepository, reminderEvent, insertAction))
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, ReminderSaveFailureListener(reminderRepository, reminderEvent, insertAction))
            }
        }
    }

    /**
     * Cancelling deletes nothing; reminderToBeDeleted keeps its value until the next delete tap
     * overwrites it.
     */
    override fun onNegativeButtonClick() {

    }

    override fun onPositiveButtonClick() {
        // Deletion uses the reminder stored by onDeleteClicked, so the confirm must follow that
        // call.
        if(ensureNetworkConnected()){

            val reminderRepository = getViewModel().reminderRepository
            val reminderToBeDeleted = getViewModel().reminderToBeDeleted
            val deleteHandler = ReminderDeleteHandler(getViewModel())
            getUserId()?.let { uid ->
                val task = reminderRepository.firestore.collection("users").document(uid)
                    .collection("reminders").document(reminderToBeDeleted.reminderId).delete()
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ReminderDeleteSuccessListener(reminderRepository, reminderToBeDeleted, deleteHandler))
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, ReminderDeleteFailureListener(reminderRepository, reminderToBeDeleted, deleteHandler))
            }
        }
    }

    override fun initViews() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding=null

    }
    private fun scheduleReminderNotification(reminder: MyPersonalReminder) {
        val title=context?.getString(R.string.reminder_for_yout)
        val reminderDate: Calendar = reminder.getReminderCalendar()
        val currentDate: Long = System.currentTimeMillis()

        // Only future times are scheduled; a reminder at 10:00 checked at 10:05 queues no work.
        if (reminderDate.timeInMillis > currentDate) {
            val dataBuilder=Data.Builder()
            dataBuilder.putString("title", title)
            dataBuilder.putString("description", reminder.reminderName)
            // The id comes from the hash of reminderId, so the same reminder maps to the same
            // notification id each time it is rescheduled.
            dataBuilder.putLong("age_calc_notification_id", reminder.reminderId.hashCode().toLong())
            val data= dataBuilder.build()
            context?.let { ctx ->
                val workRequest = OneTimeWorkRequest.Builder(ReminderNotificationScheduler::class.java)
                    .setInitialDelay(reminderDate.timeInMillis - currentDate, TimeUnit.MILLISECONDS)
                    .setInputData(data).build()

                // The unique name carries the reminder's id, so each reminder keeps its own
                // pending notification, and REPLACE swaps only that reminder's after an edit.
                WorkManager.getInstance(ctx)
                    .beginUniqueWork(
                        "AgeCalc_notification_work" + reminder.reminderId,
                        ExistingWorkPolicy.REPLACE, workRequest
                    ).enqueue()
            }
            // Logs the scheduled time, formatted with the pattern from resources in the default
            // locale.
            Log.i(logTag,getString(R.string.reminder_for_yout) + SimpleDateFormat(getString(R.string.notification_schedule_pattern), Locale.getDefault()).format(reminderDate.time))
        }
    }

    // actionCode: 0 = deletion, 1 = update, 2 = creation
    class OperationObserver<T>(private val actionCode:Int,private val fragment:AddReminderFragment) : Observer<T> {
        /**
         * Each branch casts the value to OperationInRv; on error it shows the message in a dialog,
         * and otherwise it copies the view model's current items into the adapter and then reports
         * only the changed rows.
         */
        override fun onChanged(value: T?) {

            when(actionCode){

                    0->{
                        (value as OperationInRv<*>).let {
                            if (it.isError){

                                fragment.context?.let { ctx-> ctx.showAlertDialog(fragment.getString(R.string.reminder_deletion_failed)
                                    ,it.message,fragment.getString(R.string.ok)) }
                            }
                            else{
                                fragment.remindersAdapter.let { adapter->
                                    fragment.getViewModel().getCurrentItems().let { list->
                                        adapter.items = list
                                    }
                                    // A range of 1 removes one row; any other range removes two
                                    // rows from changeAtPosition, so position 4 removes rows 4 and
                                    // 5.
                                    if(it.range==1){
                                        adapter.notifyItemRemoved(it.changeAtPosition)
                                    }
                                    else{
                                        adapter.notifyItemRangeRemoved(it.changeAtPosition,2)
                                    }
                                }
                            }
                        }

                    }
                    1->{
                        (value as OperationInRv<*>).let {
                            if (it.isError){

                                fragment.context?.let { ctx-> ctx.showAlertDialog(fragment.getString(R.string.reminder_update_failed)
                                    ,it.message,fragment.getString(R.string.ok)) }
                            }
                            else{
                                // isSaving is cleared only on success; after a failed update it
                                // stays set, so submitting again from the open dialog still
                                // updates.
                                fragment.getViewModel().isSaving=false
                                val position = fragment.getViewModel().selectedPosition
                                fragment.remindersAdapter.let { adapter->
                                    fragment.getViewModel().getCurrentItems().let { list->
                                        adapter.items = list
                                    }
                                    // Only the row at the position saved by onEditClicked is
                                    // refreshed.
                                    adapter.notifyItemRangeChanged(position,1)
                                }
                                // The dialog closes only on success, so after a failure the user
                                // keeps their input in it.
                                fragment.editDialog?.dismiss()
                                // The reminder is scheduled again with its edited time; its unique
                                // work name makes REPLACE swap out the earlier job.
                                fragment.scheduleReminderNotification(reminder = it.item as MyPersonalReminder)

                            }
                        }
                    }

                    2->{
                        (value as OperationInRv<*>).let {
                            if (it.isError){

                                fragment.context?.let { ctx-> ctx.showAlertDialog(fragment.getString(R.string.reminder_creation_error_title)
                                    ,it.message,fragment.getString(R.string.ok)) }
                            }
                            else{
                                fragment.editDialog?.dismiss()
                                fragment.remindersAdapter.let { adapter->
                                    fragment.getViewModel().getCurrentItems().let { list->
                                        adapter.items = list
                                    }
                                    // When the heading is involved, range rows are inserted from
                                    // changeAtPosition, so position 0 with range 2 inserts rows 0
                                    // and 1; otherwise one row is inserted.
                                    if(it.actionOnHeading){
                                        adapter.notifyItemRangeInserted(it.changeAtPosition,it.range)
                                    }
                                    else{
                                        adapter.notifyItemInserted(it.changeAtPosition)
                                    }

                                }
                                // Each new reminder gets its notification scheduled only after the
                                // save succeeds.
                                fragment.scheduleReminderNotification(reminder = it.item as MyPersonalReminder)
                            }

                        }
                    }

                else -> throw NullPointerException()
            }
            }
        }

}
