/*
 * Handles the pet age screen's buttons by the action code PetAgeFragment assigns: 0 calculates, 1
 * navigates up, 2 calculates with a custom ratio, 3 submits feedback. Each branch reads the
 * fragment's binding and viewModel at click time, so it acts on whatever views are current.
 */
package com.priredex.agecalculator.ui.fragment

import android.os.Bundle
import android.view.View

import app.core.AnalyticsHolder
import app.core.FeedbackSubmitter
import app.viewmodel.FeedbackResultSetter

import app.util.getUserId
import app.util.hideKeyboard

import com.google.android.gms.tasks.TaskExecutors

import com.priredex.agecalculator.model.PetAgeFeedbackModel
import com.priredex.agecalculator.model.ResultData

class PetAgeButtonListener(
        private val action: Int,
        private val fragment: PetAgeFragment
) : View.OnClickListener {
    /**
     * The clicked view is ignored; only the action code passed at construction decides the branch,
     * and codes other than 0 to 3 throw.
     */
    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                fragment.let {
                    // A fragment without a context is detached, so the click does nothing.
                    if (it.context != null) {
                        it.activity?.let { activity ->
                            hideKeyboard(activity)
                        }
                        // "Others" has no built-in ratio, so its calculation runs through action 2
                        // instead.
                        if (it.viewModel.petType != "Others") {
                            it.calculatePetAge()
                        }
                    }
                }
            }
            1 -> {
                fragment.navController.navigateUp()
            }
            2 -> {

                fragment.activity?.let { activity -> hideKeyboard(activity) }
                fragment.calculatePetAge(calculateOthers = true)
            }
            3->{
                // A null binding counts as length 0. For example, "ab" gives 2, shows the error
                // and stops before any network or analytics work.
                if((fragment.binding?.etFeedback?.text?.length ?: 0) < 3){
                    fragment.binding?.tvErrorFeedback?.text = "At least 3 characters"
                    return
                }

                fragment.activity?.let { activity -> hideKeyboard(activity) }
                // When offline it returns here, so the old error text stays and no event is
                // logged.
                if(!fragment.ensureNetworkConnected()) return

                fragment.binding?.tvErrorFeedback?.text = ""

                val bundle = Bundle()
                bundle.putString("user_id", getUserId() ?: "")
                AnalyticsHolder.analytics.logEvent("pet_age_calculated_feedback", bundle)

                val viewModel = fragment.viewModel
                val feedback = "${fragment.binding?.etFeedback?.text}"
                val repository = viewModel.appHelper
                // Called like a function with a ResultData; without a user id the failure goes
                // through it and Firestore is never touched.
                val result = FeedbackResultSetter(viewModel)

                val userId = getUserId()
                if (userId == null) {
                    result(ResultData.failure("You are not signed in!"))
                } else {
                    val model = PetAgeFeedbackModel(userId, listOf(feedback))
                    // Feedback is kept under appFeedbacks/petAgeFeedback/{userId}/{userId}
                    val document = repository.firestore
                        .collection("appFeedbacks")
                        .document("petAgeFeedback")
                        .collection(userId)
                        .document(userId)
                    // FeedbackSubmitter receives the completed read on the main thread, along with
                    // the document, the text, the result setter and the model.
                    document.get().addOnCompleteListener(TaskExecutors.MAIN_THREAD, FeedbackSubmitter<Any>(document, feedback, result, model))
                }

            }
            else -> throw NullPointerException()
        }

    }
}
