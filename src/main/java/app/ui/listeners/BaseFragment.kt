/*
 * Gives fragments a common base: a Koin-injected view model of type T, taken from the
 * activity-shared or the fragment's own store, plus injected ad status, sign-in and loading dialog
 * helpers. Once the view is created, it builds the no-network dialog and subscribes to network
 * status updates. That subscription lives in compositeDisposable until onDestroyView clears it.
 * Sign-in goes through checkNetworkAndLoad, which observes an anonymous sign-in LiveData and can
 * retry itself from a network popup. The host activity must implement FragmentToActivityCallback,
 * and onAttach stores it in listener.
 */
package app.ui.listeners

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.birthdays.AuthProvider
import app.dialog.birthday.NoNetworkDialog
import app.ui.BannerLoader
import app.util.getCurrentUser
import app.util.isOnline
import app.util.networkNotificationPopup
import com.greedygame.core.interstitial.general.GGInterstitialAd
import com.priredex.agecalculator.callbacks.FragmentToActivityCallback
import com.priredex.agecalculator.dialogs.LoadingProgressDialog
import com.priredex.agecalculator.model.AdStatusResult
import com.priredex.agecalculator.model.ResultData
import com.priredex.agecalculator.utils.NetworkUtility
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass

/**
 * Base fragment class that provide observing results from [ResultData]
 */
abstract class BaseFragment<T : ViewModel>(clazz: KClass<T>, shared: Boolean = false) : Fragment() {
    // The form Java subclasses call: a set bit 2 in mask falls back to shared = false.
    constructor(clazz: KClass<T>, shared: Boolean, mask: Int, marker: Any?) : this(clazz, (mask and 2) == 0 && shared)

    /**
     * Set in onAttach to the host activity; it stays null until the fragment is attached.
     */
    @JvmField
    var listener: FragmentToActivityCallback? = null

    var noInternetDialog: NoNetworkDialog? = null

    private val networkUtility: NetworkUtility by inject()
    /**
     * Holds the network subscription made in onViewCreated; clear() in onDestroyView drops it but
     * leaves the container usable for the next view.
     */
    @JvmField
    protected val compositeDisposable = CompositeDisposable()

    abstract fun initViews()

    @get:JvmName("getAdStatusViewModel")
    internal val adStatusViewModel: BannerLoader by inject(
        parameters = { parametersOf(requireActivity()) }
    )

    @get:JvmName("getResultViewModel")
    internal val resultViewModel: AuthProvider by inject()

    @get:JvmName("getLoadingDialog")
    internal val loadingDialog: LoadingProgressDialog by inject()

    /**
     * With shared true, the instance comes from the activity's store, so sibling fragments asking
     * for the same class get one object; otherwise each fragment has its own. Either way it is
     * resolved on first read.
     */
    val viewModel: T by if (shared) {
        sharedViewModel(clazz = clazz)
    } else {
        viewModel(clazz = clazz)
    }

    val TAG = "MainBaseFragment"

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onPause() {
        super.onPause()
        // Subclasses' initViews runs again on every pause, not only during setup.
        initViews()
    }

    /**
     * Creates the no internet dialog and observes connectivity changes
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let {
            noInternetDialog = NoNetworkDialog(requireContext())
            if (!isOnline(requireContext())) {
                onNetworkRestored()
            }
            // Every value emitted by networkStatus leads to onNetworkRestored, whose own online
            // check decides whether anything happens. A stream error is turned into the current
            // isOnline result, and the error handler repeats that check.
            compositeDisposable.add(
                networkUtility.networkStatus.onErrorReturn {
                    it.printStackTrace()
                    context?.let { ctx -> isOnline(ctx) }
                }
                    .subscribe(
                        {
                            onNetworkRestored()
                        },
                        {
                            it.printStackTrace()
                            context?.let { ctx ->
                                isOnline(ctx)
                                onNetworkRestored()
                            }
                        }
                    )
            )
        }
    }


    /**
     * Called on connectivity updates; dismisses the no internet dialog once the network is back
     */
    fun onNetworkRestored() {
        // All three must hold: a context is attached, the device is online, and the dialog is
        // currently added; otherwise nothing happens.
        if (context?.let { isOnline(it) } == true && noInternetDialog?.isAdded == true) {
            noInternetDialog?.dismiss()
        }
    }

    /**
     * Returns true when [getCurrentUser] is already available,
     * otherwise starts the anonymous sign in and returns false
     */
    fun checkNetworkAndLoad(isAnonymous: Boolean, callback: (data: Boolean) -> Unit): Boolean {
        // With a signed-in user, this returns true at once and callback is never called.
        if (getCurrentUser() != null) {
            return true
        }

        context?.let {
            if (!isAnonymous) {
                loadingDialog.showDialog(requireContext(), true, this)
            }

            // The observer is bound to the fragment's own lifecycle. On Success, anonymous callers
            // get callback(true), while other callers only see the loading dialog close.
            resultViewModel.signInAnonymously().observe(this, Observer { resultData ->
                when (resultData) {
                    is ResultData.Success -> {
                        if (isAnonymous) {
                            callback(true)
                        } else {
                            loadingDialog.dismissDialog()
                        }
                    }
                    is ResultData.Failure -> {
                        // Anonymous callers get no callback on failure. Other callers get a popup
                        // whose action calls this method again, which adds a fresh sign-in
                        // observer on each retry.
                        if (!isAnonymous) {
                            loadingDialog.dismissDialog()
                            context?.let { ctx ->
                                networkNotificationPopup(
                                    ctx, resultData.message
                                ) {
                                    checkNetworkAndLoad(isAnonymous, callback)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            })
        }
        // Here false only means sign-in was started; the outcome arrives later through the
        // observer.
        return false
    }

    /**
     * Method to be called to show no internet dialog on the screen
     *
     * @return false if internet not available, else true
     */
    fun ensureNetworkConnected(): Boolean {
        val ctx = context ?: return false
        val networkConnected = isOnline(ctx)
        if (!networkConnected) {
            // The tag lookup stops a second copy of the dialog from being shown while one is
            // already in the child fragment manager. noInternetDialog stays null until
            // onViewCreated has run, so nothing shows before then.
            if (childFragmentManager.findFragmentByTag(TAG) == null) {
                noInternetDialog?.show(childFragmentManager, TAG)
            }
        }

        return networkConnected
    }

    fun observeAdStatus(owner: LifecycleOwner, tag: String) {
        adStatusViewModel.adStatus.observe(owner, object : Observer<AdStatusResult<String>> {
            override fun onChanged(adStatusResult: AdStatusResult<String>?) {
                // Only AdFailed results are logged, under the caller's tag; every other status is
                // ignored.
                when (adStatusResult) {
                    is AdStatusResult.AdFailed -> {
                        Log.e(tag, "error on loading add ${adStatusResult.message}")
                    }
                    else -> {}
                }
            }
        })
    }

    fun showInterstitialAd(interstitialAd: GGInterstitialAd?): Boolean {

        if (null != interstitialAd) {
            // The ad is shown only when the wrapper is non-null and its ad is loaded.
            // True means the show call was made.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show()
                return true
            }
        }
        return false
    }

    fun <O> createResultObserver(
        onLoading: (message: String?) -> Unit,
        onSuccess: (data: O) -> Unit,
        onFailed: (message: String?) -> Unit
    ) = object : Observer<ResultData<O>> {
        override fun onChanged(resultData: ResultData<O>?) {
            // Loading, Success and Failure each go to their own lambda; any other value, null
            // included, is dropped.
            when (resultData) {
                is ResultData.Loading -> {
                    onLoading(resultData.message)
                }
                is ResultData.Success -> {
                    onSuccess(resultData.value)
                }

                is ResultData.Failure -> {
                    onFailed(resultData.message)
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity that does not implement FragmentToActivityCallback makes attachment fail
        // with a ClassCastException.
        if (context is FragmentToActivityCallback) {
            listener = context
        } else {
            throw ClassCastException(context.toString() + " must implement ActivityToFragmentCallback")
        }
    }
}

/**
 * The view model of a fragment, in the call form the Kotlin fragments of this package use.
 */
fun <T : ViewModel> BaseFragment<T>.getViewModel(): T = viewModel
