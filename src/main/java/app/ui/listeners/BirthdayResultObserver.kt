/*
 * Applies the results of insert, update and delete operations on birthday events to the fragment's
 * adapter, or shows an alert when a result reports an error. The type number given at construction
 * picks the branch. Each successful branch first replaces the adapter's items from the view model,
 * then sends a matching RecyclerView notification.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents
import com.priredex.agecalculator.model.OperationInRv
import app.util.showAlertDialog

/**
 * T must be OperationInRv<MyPersonalBirthdaysEvents> for types 0 to 2, or the casts throw
 * ClassCastException; any other type number does nothing.
 */
internal class BirthdayResultObserver<T>(private val type:Int,private val fragment:AddBirthdayFragment):Observer<T>{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(result: T) {
    when(type){
        0->{
            (result as OperationInRv<MyPersonalBirthdaysEvents>).let {
                // On error the list is left unchanged, and the alert is skipped when the fragment
                // has no context.
                if (it.isError) {
                    with(fragment){
                        this.context?.let { ctx ->
                            ctx.showAlertDialog(
                                this.getString(R.string.birthday_deletion_failed), it.message,
                                this.getString(R.string.ok)
                            )
                        }
                    }
                } else {
                    fragment.apply {
                        // Items are replaced before notifying so the adapter's count already
                        // matches the removal.
                        eventsAdapter?.apply {
                            /**change adapter*/
                            items = getViewModel().getCurrentItems()
                            // A range of 1 removes one row; otherwise two rows go, so
                            // changeAtPosition 4 removes rows 4 and 5.
                            if (it.range == 1) notifyItemRemoved(it.changeAtPosition)
                            else notifyItemRangeRemoved(it.changeAtPosition, 2)
                        }
                    }
                }

            }

        }
        1->{
            (result as OperationInRv<MyPersonalBirthdaysEvents>).let {
                if (it.isError) {
                    with(fragment){
                        this.context?.let { ctx ->
                            ctx.showAlertDialog(
                                this.getString(
                                    R.string.birthday_creation_failed
                                ), it.message, this.getString(R.string.ok)
                            )
                        }
                    }
                } else {
                    fragment.apply {
                        eventsAdapter?.apply {
                            items = getViewModel().getCurrentItems()
                            // With actionOnHeading, two rows are inserted at changeAtPosition;
                            // otherwise one.
                            if (it.actionOnHeading) notifyItemRangeInserted(
                                it.changeAtPosition,
                                2
                            )
                            else
                                notifyItemInserted(it.changeAtPosition)
                        }
                    }

                }

            }
        }

        2->{
            (result as OperationInRv<MyPersonalBirthdaysEvents>).let {
                if (it.isError) {
                    fragment.apply {
                        // Both update outcomes clear isSaving, so the next add is not treated as
                        // an edit; the insert and delete branches leave it unchanged.
                        getViewModel().isSaving = false
                        context?.let { ctx ->
                            ctx.showAlertDialog(
                                this.getString(
                                    R.string.birthday_update_failed
                                ), it.message, this.getString(R.string.ok)
                            )
                        }
                    }

                } else {
                    fragment.apply {
                        eventsAdapter?.apply {
                            items = getViewModel().getCurrentItems()
                            // Redraws the row that onEditClicked stored in selectedPosition.
                            notifyItemRangeChanged(getViewModel().selectedPosition, 1, null)
                        }
                        getViewModel().isSaving = false
                    }
                }

            }
        }

    }
    }

}
