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

/**
 * Places a newly saved birthday into the displayed list under its relation's heading and reports
 * where it went through insertResult.
 */
public final class BirthdayInsertHandler extends Lambda<Unit> implements Function1<ResultData<?>, Unit> {
    public final MyPersonalBirthdaysEvents birthdayEvent;
    public final BirthdayViewModel viewModel;

    public BirthdayInsertHandler(BirthdayViewModel birthdayViewModel, MyPersonalBirthdaysEvents myPersonalBirthdaysEvents) {
        super(1);
        this.viewModel = birthdayViewModel;
        this.birthdayEvent = myPersonalBirthdaysEvents;
    }

    @Override
    public Unit invoke(ResultData<?> resultData) {
        ResultData<?> resultData2 = resultData;
        Intrinsics.checkParameterIsNotNull(resultData2, "it");
        if (resultData2 instanceof ResultData.Success) {
            BirthdayViewModel birthdayViewModel = this.viewModel;
            MyPersonalBirthdaysEvents myPersonalBirthdaysEvents = this.birthdayEvent;
            List<ModelBaseClass> value = birthdayViewModel.listItems.getValue();
            // When no list is set yet, a success changes nothing and no insert result is posted.
            if (value != null) {
                Intrinsics.checkExpressionValueIsNotNull(value, "list");
                List<ModelBaseClass> items = kotlin.collections.CollectionsKt.toMutableList(value);
                String relation = myPersonalBirthdaysEvents.getRelation();
                ArrayList arrayList = (ArrayList) items;
                Iterator it = arrayList.iterator();
                Object obj;
                // Find the heading item of this relation group
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    ModelBaseClass modelBaseClass = (ModelBaseClass) obj;
                    // A heading is recognised by its itemId and by a name equal to the relation.
                    if ((modelBaseClass instanceof MyPersonalBirthdaysEvents) && kotlin.text.StringsKt.contains(modelBaseClass.getItemId(), "heading", false) && Intrinsics.areEqual(((MyPersonalBirthdaysEvents) modelBaseClass).getName(), relation)) {
                        break;
                    }
                }
                ModelBaseClass modelBaseClass2 = (ModelBaseClass) obj;
                // When this relation has no heading, a new group is appended at the end, heading
                // first and then the event. The id uses the list size, so 8 items give heading-9,
                // and it need not follow the builder's heading-1, heading-2 numbering.
                if (modelBaseClass2 == null) {
                    StringBuilder headingBuilder = new StringBuilder("heading-");
                    headingBuilder.append(arrayList.size() + 1);
                    String sb = headingBuilder.toString();
                    MyPersonalBirthdaysEvents.Companion companion = MyPersonalBirthdaysEvents.Companion;
                    arrayList.add(companion.createHeadingObject(sb, relation));
                    arrayList.add(myPersonalBirthdaysEvents);
                    birthdayViewModel.listItems.setValue(items);
                    // The reported index is the new heading's, the first of the two new rows: 8
                    // once the list grows from 8 to 10.
                    birthdayViewModel.insertResult.setValue(new OperationInRv<>(OperationOnRvType.INSERT, myPersonalBirthdaysEvents, "", true, relation, false, arrayList.size() - 2, 2));
                } else {
                    int indexOf = arrayList.indexOf(modelBaseClass2);
                    // The heading was taken from this list, so indexOf finds it.
                    if (indexOf != -1) {
                        // The event goes right after the heading, which makes it the first member
                        // of its group.
                        int i = indexOf + 1;
                        arrayList.add(i, myPersonalBirthdaysEvents);
                        birthdayViewModel.listItems.setValue(items);
                        birthdayViewModel.insertResult.setValue(new OperationInRv<>(OperationOnRvType.INSERT, myPersonalBirthdaysEvents, "", false, "", false, i, 1));
                    }
                }
            }
        } else if (resultData2 instanceof ResultData.Failure) {
            this.viewModel.insertResult.setValue(new OperationInRv<>(OperationOnRvType.INSERT, this.birthdayEvent, ((ResultData.Failure) resultData2).getMessage(), false, "", true, -1, 1));
        }
        return Unit.INSTANCE;
    }
}
