/*
 * Handles the result of saving a new birthday by placing it in the view model's shown list and
 * reporting the change to the list view. On success it copies the current items and finds the
 * heading row whose name equals the event's relation. The event goes right after that heading, or,
 * with no such heading, a new heading and the event are appended at the end. The updated list goes
 * to listItems, and an insert notice with position and row count goes to insertResult. A failure
 * only reports its message with an error flag, and nothing happens when listItems holds no value
 * yet.
 */
package app.viewmodel;

import com.priredex.agecalculator.model.ModelBaseClass;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.OperationInRv;
import com.priredex.agecalculator.model.OperationOnRvType;
import com.priredex.agecalculator.model.ResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BirthdayInsertHandler extends Lambda<Unit> implements Function1<ResultData<?>, Unit> {
    public final MyPersonalBirthdaysEvents birthdayEvent;
    public final BirthdayViewModel viewModel;

    public BirthdayInsertHandler(BirthdayViewModel viewModel, MyPersonalBirthdaysEvents birthdayEvent) {
        super(1);
        this.viewModel = viewModel;
        this.birthdayEvent = birthdayEvent;
    }

    @Override
    public Unit invoke(ResultData<?> resultData) {
        Intrinsics.checkParameterIsNotNull(resultData, "it");
        if (resultData instanceof ResultData.Success) {
            BirthdayViewModel viewModel = this.viewModel;
            MyPersonalBirthdaysEvents birthdayEvent = this.birthdayEvent;
            List<ModelBaseClass> currentItems = viewModel.listItems.getValue();
            if (currentItems != null) {
                Intrinsics.checkExpressionValueIsNotNull(currentItems, "list");
                // Works on a copy, so the list held by listItems is not changed in place before
                // setValue hands over the new one.
                List<ModelBaseClass> items = kotlin.collections.CollectionsKt.toMutableList(currentItems);
                String relation = birthdayEvent.getRelation();
                ArrayList itemList = (ArrayList) items;
                Iterator iterator = itemList.iterator();
                Object match;
                // Find the heading item of this relation group
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    ModelBaseClass item = (ModelBaseClass) match;
                    // A heading row is an event whose item id contains "heading" (case-sensitive)
                    // and whose name equals the relation; the first such row from the top is
                    // taken.
                    if ((item instanceof MyPersonalBirthdaysEvents) && kotlin.text.StringsKt.contains(item.getItemId(), "heading", false) && Intrinsics.areEqual(((MyPersonalBirthdaysEvents) item).getName(), relation)) {
                        break;
                    }
                }
                ModelBaseClass heading = (ModelBaseClass) match;
                if (heading == null) {
                    StringBuilder headingBuilder = new StringBuilder("heading-");
                    // The id number is the current size plus one, e.g. heading-9 when the list has
                    // 8 rows.
                    headingBuilder.append(itemList.size() + 1);
                    String headingId = headingBuilder.toString();
                    MyPersonalBirthdaysEvents.Companion companion = MyPersonalBirthdaysEvents.Companion;
                    itemList.add(companion.createHeadingObject(headingId, relation));
                    itemList.add(birthdayEvent);
                    viewModel.listItems.setValue(items);
                    // The reported index is the new heading's, the first of the two new rows: 8
                    // once the list grows from 8 to 10.
                    viewModel.insertResult.setValue(new OperationInRv<>(OperationOnRvType.INSERT, birthdayEvent, "", true, relation, false, itemList.size() - 2, 2));
                } else {
                    // indexOf finds the first row equal to the heading; the event goes directly
                    // below it and so becomes the first entry of its group.
                    int headingIndex = itemList.indexOf(heading);
                    if (headingIndex != -1) {
                        int insertIndex = headingIndex + 1;
                        itemList.add(insertIndex, birthdayEvent);
                        viewModel.listItems.setValue(items);
                        // Reports one new row at the slot just below the heading, e.g. position 4
                        // when the heading sits at 3.
                        viewModel.insertResult.setValue(new OperationInRv<>(OperationOnRvType.INSERT, birthdayEvent, "", false, "", false, insertIndex, 1));
                    }
                }
            }
        } else if (resultData instanceof ResultData.Failure) {
            // The list is left as it is; the notice carries the failure message, the error flag
            // and position -1, since no row was added.
            this.viewModel.insertResult.setValue(new OperationInRv<>(OperationOnRvType.INSERT, this.birthdayEvent, ((ResultData.Failure) resultData).getMessage(), false, "", true, -1, 1));
        }
        return Unit.INSTANCE;
    }
}
