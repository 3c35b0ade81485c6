/*
 * Applies the result of deleting a birthday to the birthday list held by the view model. On
 * failure it posts an error DELETE operation for the pending itemToBeDeleted. On success it
 * removes the deleted entry from a copy of listItems. When that entry was the last one with its
 * relation and sits right under a heading, the heading is removed too. It then publishes the new
 * list and posts the position and row count so the list view can update those rows.
 */
package app.viewmodel

import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents
import com.priredex.agecalculator.model.OperationInRv
import com.priredex.agecalculator.model.OperationOnRvType
import com.priredex.agecalculator.model.ResultData

class BirthdayDeleteHandler(private val viewModel: app.viewmodel.BirthdayViewModel) :
    Function1<ResultData<MyPersonalBirthdaysEvents>, Unit> {
    override fun invoke(resultData: ResultData<MyPersonalBirthdaysEvents>) {
        when (resultData) {
            is ResultData.Failure -> {
                viewModel.updateResult.value =
                    OperationInRv(
                        OperationOnRvType.DELETE, viewModel.itemToBeDeleted, resultData.message,
                        isError = true
                    )
            }
            is ResultData.Success -> {
                val deletedBirthday = resultData.value
                // The list is copied, so the removals below never touch the list object that
                // listItems still holds. When listItems is null, nothing is published.
                val list = viewModel.listItems.value?.toMutableList()

                if (list != null) {

                    val deletedIndex = list.indexOf(deletedBirthday)

                    // The heading check passes only if the row above is a
                    // MyPersonalBirthdaysEvents whose eventId contains "heading", and the deleted
                    // entry is the last one with its relation. A row of any other type above gives
                    // null, so the check fails.
                    val result =
                        if ((list.get(deletedIndex - 1) as? MyPersonalBirthdaysEvents)?.eventId?.contains(
                                "heading"
                            ) == true && isLastRelation(
                                list,
                                deletedIndex
                            )
                        ) {
                            val headingIndex = deletedIndex - 1
                            // The entry is removed before its heading. Removing the heading first
                            // would shift the entry down one place. Example: with the heading at 3
                            // and the entry at 4, index 4 is removed and then index 3.
                            list.removeAt(deletedIndex)
                            list.removeAt(headingIndex)
                            viewModel.listItems.value = list
                            // A range of 2 starting at headingIndex covers both removed rows.
                            OperationInRv(
                                OperationOnRvType.DELETE,
                                viewModel.itemToBeDeleted,
                                isError = false,
                                changeAtPosition = headingIndex,
                                range = 2
                            )
                        } else {
                            list.removeAt(deletedIndex)
                            viewModel.listItems.value = list
                            OperationInRv(
                                OperationOnRvType.DELETE,
                                viewModel.itemToBeDeleted,
                                isError = false,
                                changeAtPosition = deletedIndex, range = 1
                            )
                        }

                    viewModel.updateResult.value = result
                }

            }
            // Loading carries nothing to apply
            else -> {}
        }


    }

    /**
     * Returns true when position holds the last MyPersonalBirthdaysEvents with that relation,
     * skipping rows of other types. Example: relations [A, A, B] give true for positions 1 and 2
     * and false for 0.
     */
    fun isLastRelation(list: List<Any>, position: Int): Boolean {
        val targetBirthday = list.get(position) as MyPersonalBirthdaysEvents
        val targetRelation = targetBirthday.relation
        return list.indexOfLast { it is MyPersonalBirthdaysEvents && it.relation == targetRelation } == position
    }
}
