/*
 * Lists the signed-in user's birthday events and creates, edits and deletes them in Firestore
 * under users/{userId}/birthdays. One dialog serves both create and edit. The view model's
 * isSaving flag picks the path in dialogSubmit: onEditClicked sets it, and adding, closing the
 * dialog and update results clear it. selectedPosition marks the edited row. Firestore outcomes go
 * to handler objects that hold the view model, while LiveData observers registered in
 * onViewCreated refresh the adapter and show errors. An event whose relation is the user themself
 * updates the user document and preferences instead of the birthdays subcollection.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.greedygame.core.adview.GGAdview
import com.priredex.agecalculator.R
import com.priredex.agecalculator.callbacks.AddBirthdayDialogCallback
import com.priredex.agecalculator.callbacks.BirthdayCardInteractor
import com.priredex.agecalculator.callbacks.DialogTwoActionsCallback
import com.priredex.agecalculator.model.ModelBaseClass
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents
import com.priredex.agecalculator.model.OperationInRv
import com.priredex.agecalculator.model.RelationWithUser
import com.priredex.agecalculator.model.ResultData
import app.adapter.BirthdayEventsAdapter
import app.viewmodel.BirthdayViewModel
import app.viewmodel.BirthdayListBuilder
import app.viewmodel.BirthdayDeleteHandler
import app.viewmodel.BirthdayInsertHandler
import app.viewmodel.BirthdayUpdateHandler
import app.core.AnalyticsHolder
import app.core.BirthdaysQuerySuccessListener
import app.core.BirthdayErrorListener
import app.core.BirthdayEventSaveSuccessListener
import app.core.BirthdayEventSaveFailureListener
import app.core.BirthdayEventUpdateSuccessListener
import app.core.BirthdayEventUpdateFailureListener
import app.core.BirthdayDeleteSuccessListener
import app.core.BirthdayDeleteFailureListener
import app.core.RemoteConfigHelper
import app.ui.binding.AdListBinding
import app.dialog.birthday.AddBirthdayDialogFragment
import app.ui.SpacingItemDecoration
import app.util.getCurrentUser
import app.util.getUserId
import app.util.showAlertDialog
import app.util.showTwoActionsDialog
import java.util.Calendar

class AddBirthdayFragment : BaseFragment<BirthdayViewModel>(BirthdayViewModel::class), AddBirthdayDialogCallback
    , DialogTwoActionsCallback, BirthdayCardInteractor {
    // Cleared in onDestroyView; every use goes through ?. so callbacks that arrive late touch no
    // views.
    private var binding: AdListBinding? = null
    // Internal because BirthdayResultObserver sets its items and sends change notifications to it.
    internal var eventsAdapter: BirthdayEventsAdapter? = null
    private var editDialog: AddBirthdayDialogFragment? = null

    private val bannerTag: String ="AddBirthdayDialogFragme"
    private val dialogTag: String = "B-DAY-DIALOG"
    


    // Any new listItems value, including the list that dialogSubmit assigns, replaces the adapter
    // contents and hides the progress bar.
    private val eventsObserver = Observer<List<ModelBaseClass>> { eventsOrNull ->
        binding?.progress?.visibility = View.INVISIBLE
        eventsAdapter?.updateItems(eventsOrNull)

    }
    // The number picks the branch in BirthdayResultObserver: 1 handles inserts, 2 updates and 0
    // deletions.
    private val createResultObserver  = BirthdayResultObserver<OperationInRv<MyPersonalBirthdaysEvents>>(
        1, this
    )

    private val updateResultObserver  = BirthdayResultObserver<OperationInRv<MyPersonalBirthdaysEvents>>(
        2, this
    )
    private val deleteResultObserver  = BirthdayResultObserver<OperationInRv<MyPersonalBirthdaysEvents>>(
        0, this
    )
    // Callbacks for eventsData. The first shows the progress bar. NoOpListConsumer ignores the
    // loaded list, because eventsObserver fills the adapter from listItems. The last hides the bar
    // and shows the message in an alert, or a fixed text when the message is null.
    private val loadStateObserver  = createResultObserver(
        c@{
            binding?.progress?.visibility = View.VISIBLE
        }
        ,
        NoOpListConsumer
        , c@{
            binding?.progress?.visibility = View.INVISIBLE
            // Without a context the error is dropped after the bar is hidden.
            if (context==null) return@c
            context!!.showAlertDialog(this.getString(R.string.could_fetch_data), it?:"Unkown reason",getString(R.string.ok))
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up in a fixed order: ad view, add button, progress bar, list. The first
        // one that is missing aborts view creation.
        val rootLayout = layoutInflater.inflate(R.layout.fragment_add_birthday, container, false)
        // id of the view checked last, reported when a required view is missing
        var missingViewId = R.id.birthday_banner_ad
        val adView = rootLayout.findViewById<GGAdview>(R.id.birthday_banner_ad)
        if (adView != null) {
            missingViewId = R.id.btn_add
            val addButton = rootLayout.findViewById<MaterialButton>(R.id.btn_add)
            if (addButton != null) {
                missingViewId = R.id.progress_bar
                val progressBar = rootLayout.findViewById<ProgressBar>(R.id.progress_bar)
                if (progressBar != null) {
                    missingViewId = R.id.rv_birthday_events
                    val eventsList = rootLayout.findViewById<RecyclerView>(R.id.rv_birthday_events)
                    if (eventsList != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws.
                        binding = AdListBinding(
                            rootLayout as ConstraintLayout,
                            adView,
                            addButton,
                            progressBar,
                            eventsList
                        )
                        return rootLayout
                    }
                }
            }
        }
        // For example, a layout lacking R.id.progress_bar reports that id's resource name, because
        // missingViewId was set just before that lookup.
        throw NullPointerException(
            "Missing required view with ID: " + rootLayout.resources.getResourceName(missingViewId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventsAdapter =
            BirthdayEventsAdapter(this)

        // Runs before the observers below exist; LiveData gives an observer the latest value when
        // it starts observing, so a result posted in between is still shown.
        loadBirthdays()

        binding?.list?.apply {
            adapter = eventsAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    this@AddBirthdayFragment.resources.getDimensionPixelSize(R.dimen.very_small_margin),
                    this@AddBirthdayFragment.resources.getDimensionPixelSize(R.dimen.very_small_margin)
                )
            )
        }



        binding?.button?.setOnClickListener {


            // Returns early when ensureNetworkConnected reports false, so no dialog opens.
            if (!ensureNetworkConnected())
                return@setOnClickListener
            // A null event in the bundle puts the dialog in create mode. isSaving is cleared here,
            // also after an edit dialog that was cancelled, so dialogSubmit takes the insert path.
            getViewModel().isSaving = false
            editDialog = AddBirthdayDialogFragment().also {
                Bundle().apply {
                    putParcelable(
                        "BIRTHDAY_EVENT_BUNDLE",
                        null
                    )
                    it.arguments=this
                }
            }

            editDialog?.show(childFragmentManager, "TAG")

        }

        // When checkNetworkAndLoad reports true, its callback starts a second query through
        // loadBirthdays.
        checkNetworkAndLoad(false, callback = {if (it) loadBirthdays()})

        // insertResultData feeds the create branch, operationResultData the update branch and
        // updateResult the delete branch; all these observers stop with viewLifecycleOwner.
        getViewModel().insertResultData.observe(viewLifecycleOwner, createResultObserver)
        getViewModel().eventsData.observe(viewLifecycleOwner, loadStateObserver)
        getViewModel().operationResultData.observe(viewLifecycleOwner, updateResultObserver)
        getViewModel().updateResult.observe(viewLifecycleOwner, deleteResultObserver)
        getViewModel().listItems.observe(viewLifecycleOwner, eventsObserver)

       
        // Without the remote config flag the ad view is set to GONE and takes no space in the
        // layout.
        if (RemoteConfigHelper.instance.isBannerVisible("birthdayScreenBanner")) {
            adStatusViewModel.loadBanner("birthdayScreenBanner", binding?.adView)
            observeAdStatus(viewLifecycleOwner, bannerTag)
        } else {
            binding?.adView?.visibility = View.GONE
        }
    }

    // Reads every document in users/{userId}/birthdays and passes the loading, success or failure
    // outcome to a BirthdayListBuilder on the view model.
    private fun loadBirthdays() {
        val viewModel = getViewModel()
        val repository = viewModel.birthdayRepository
        val resultHandler = BirthdayListBuilder(viewModel)
        // With no signed-in user no query runs, just an empty success list. If getUserId returns
        // null below, only the loading result is sent.
        if (getCurrentUser() == null) {
            resultHandler(ResultData.success(emptyList()))
        } else {
            resultHandler(ResultData.loading())
            val userId = getUserId()
            if (userId != null) {
                repository.firestore.collection("users").document(userId)
                    .collection("birthdays").get()
                    .addOnSuccessListener(BirthdaysQuerySuccessListener(repository, resultHandler))
                    .addOnFailureListener(BirthdayErrorListener(repository, resultHandler))
            }
        }
    }


    // Takes one of three paths: the user's own birthday (relation me), an edit when isSaving is
    // true, or otherwise a new event. A null result only shows a toast.
    override fun dialogSubmit(data: MyPersonalBirthdaysEvents?) {

        data?: run {
            Toast.makeText(context,"Error .... ", Toast.LENGTH_SHORT).show()
            return
        }
        // The edited entry replaces the row at selectedPosition in a copy of listItems. If
        // listItems has no value, the whole block is skipped, including the preferences and
        // Firestore updates, and only the adapter refresh runs.
        if (data.relation== RelationWithUser.me.type){
            getViewModel().listItems.value?.toMutableList()?.let { tempEventsList->
                tempEventsList[getViewModel().selectedPosition]=data
                 // Calendar months are zero-based, so bornMonth 3 becomes index 2, March. The
                 // resulting timeInMillis goes to both the Firestore dateOfBirth field and
                 // saveBirthDate.
                 Calendar.getInstance().apply {
                     set(Calendar.DAY_OF_MONTH,data.bornDayOFMonth)
                     set(Calendar.MONTH,data.bornMonth-1)
                     set(Calendar.YEAR,data.bornYear)
                     set(Calendar.MINUTE,data.bornMinutes)
                     set(Calendar.HOUR_OF_DAY,data.bornHours)

                getViewModel().preferenceManager.prefs.edit().putString(getViewModel().preferenceManager.userNameKey,data.name).apply()
                val userId = getUserId()
                if (userId != null) {
                    // No listeners are attached; the list and preferences change whatever the
                    // outcome of the write.
                    viewModel.birthdayRepository.firestore.collection("users").document(userId)
                        .update(
                            "birthHours", data.bornHours,
                            "birthMinutes", data.bornMinutes,
                            "dateOfBirth", this.timeInMillis,
                            "name", data.name
                        )
                }
                viewModel.preferenceManager.saveBirthDate(this.timeInMillis)
                getViewModel().isSaving = false
                }
                // Triggers eventsObserver, which pushes the list to the adapter.
                viewModel.listItems.value = tempEventsList
            }
            // Only position 1 is redrawn, whatever selectedPosition is, and the method then
            // returns before the insert and update code.
            eventsAdapter?.apply {
                items = getViewModel().getCurrentItems()
                notifyItemRangeChanged(1, 1, null)
            }



            return
        }

        // isSaving stays true from onEditClicked until dialogClose or an update result. set
        // overwrites the whole document at the existing eventId.
        if (getViewModel().isSaving) {
            getViewModel().listItems.value?.toMutableList()?.let {
                val repository = getViewModel().birthdayRepository
                val updateHandler = BirthdayUpdateHandler(it,getViewModel(),data)
                val userId = getUserId()
                if (userId != null) {
                    repository.firestore.collection("users").document(userId)
                        .collection("birthdays").document(data.eventId).set(data)
                        .addOnSuccessListener(BirthdayEventUpdateSuccessListener(repository, data, updateHandler))
                        .addOnFailureListener(BirthdayEventUpdateFailureListener(repository, data, updateHandler))
                }
            }
        } else {

            // Logged before any write, with an empty user_id when none is known, even when no
            // write follows.
            val analyticsUserId = getUserId()
            AnalyticsHolder.analytics.logEvent("createBirthdayEvent", Bundle().apply {
                putString("user_id", analyticsUserId ?: "")
            })
            val repository = getViewModel().birthdayRepository
            val insertHandler = BirthdayInsertHandler(getViewModel(),data)
            val userId = getUserId()
            if (userId != null) {
                // document() makes a random id locally without writing anything. Setting
                // data.eventId before set stores the id inside the document, where later edits and
                // deletes read it.
                val newEventId = repository.firestore.collection("users").document(userId)
                    .collection("birthdays").document().id
                data.eventId = newEventId
                repository.firestore.collection("users").document(userId)
                    .collection("birthdays").document(newEventId).set(data)
                    .addOnSuccessListener(BirthdayEventSaveSuccessListener(repository, data, insertHandler))
                    .addOnFailureListener(BirthdayEventSaveFailureListener(repository, data, insertHandler))
            }
        }

    }


    // Keeps the event in itemToBeDeleted and asks for confirmation, with this fragment as the
    // callback; position is unused. Without a context no dialog shows, yet itemToBeDeleted is
    // still replaced.
    override fun onDeleteClicked(event: MyPersonalBirthdaysEvents, position: Int) {

        getViewModel().apply {
            itemToBeDeleted = event
            with(this@AddBirthdayFragment.context) {
                this?.let {
                    it.showTwoActionsDialog(it.getString(R.string.delete_this_birthday), it.getString(
                        R.string.this_birthday_will_be_deleted), it.getString(
                        R.string.ok), it.getString(R.string.cancel),this@AddBirthdayFragment)
                }
            }
        }

    }

    // isSaving routes dialogSubmit to the update path, and selectedPosition tells it which row to
    // replace and redraw.
    override fun onEditClicked(event: MyPersonalBirthdaysEvents, position: Int) {
        if (!ensureNetworkConnected()) return
        getViewModel().isSaving = true
        getViewModel().selectedPosition = position
        editDialog = AddBirthdayDialogFragment().also {
            Bundle().apply {
                putParcelable(
                    "BIRTHDAY_EVENT_BUNDLE",
                    event
                )
                it.arguments=this
            }
        }
        editDialog?.show(childFragmentManager, dialogTag)
    }


    // Keeps a cancelled edit from turning the next added event into an update.
    override fun dialogClose() {
        viewModel.isSaving = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Deletes the document whose id is in itemToBeDeleted, stored by onDeleteClicked; the outcome
    // goes to a BirthdayDeleteHandler.
    override fun onPositiveButtonClick() {
        if (!ensureNetworkConnected()) return

        val repository = getViewModel().birthdayRepository
        val eventToDelete = getViewModel().itemToBeDeleted
        val deleteHandler = BirthdayDeleteHandler(getViewModel())
        val userId = getUserId()
        if (userId != null) {
            repository.firestore.collection("users").document(userId)
                .collection("birthdays").document(eventToDelete.eventId).delete()
                .addOnSuccessListener(BirthdayDeleteSuccessListener(repository, eventToDelete, deleteHandler))
                .addOnFailureListener(BirthdayDeleteFailureListener(repository, eventToDelete, deleteHandler))
        }
    }

    // Cancel deletes nothing; itemToBeDeleted keeps its value until the next onDeleteClicked
    // replaces it.
    override fun onNegativeButtonClick() {

    }

    override fun initViews() {

    }
}
