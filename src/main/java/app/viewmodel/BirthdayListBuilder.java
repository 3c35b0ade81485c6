package app.viewmodel;

import app.core.RemoteConfigHelper;
import app.ui.AppPreferences;
import com.priredex.agecalculator.model.ItemTypes;
import com.priredex.agecalculator.model.MyPersonalBirthdaysEvents;
import com.priredex.agecalculator.model.NativeAdItem;
import com.priredex.agecalculator.model.RelationWithUser;
import com.priredex.agecalculator.model.ResultData;
import com.priredex.agecalculator.model.SimpleCalendarDateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a birthdays load result into the grouped list shown on screen. The user's own entry comes
 * first, a heading goes before each relation group, and native ads are added when remote config
 * enables them.
 */
public final class BirthdayListBuilder extends Lambda<Unit> implements Function1<ResultData<? extends List<? extends MyPersonalBirthdaysEvents>>, Unit> {
    public final BirthdayViewModel viewModel;

    public BirthdayListBuilder(BirthdayViewModel birthdayViewModel) {
        super(1);
        this.viewModel = birthdayViewModel;
    }

    @Override
    public Unit invoke(ResultData<? extends List<? extends MyPersonalBirthdaysEvents>> resultData) {
        try {
            ResultData<? extends List<? extends MyPersonalBirthdaysEvents>> resultData2 = resultData;
            Intrinsics.checkParameterIsNotNull(resultData2, "it");
            // Failure and Loading pass straight through to eventsResult, and listItems keeps its
            // previous value.
            if ((resultData2 instanceof ResultData.Failure) || (resultData2 instanceof ResultData.Loading)) {
                this.viewModel.eventsResult.setValue((ResultData) resultData2);
            } else if (resultData2 instanceof ResultData.Success) {
                BirthdayViewModel birthdayViewModel = this.viewModel;
                List<MyPersonalBirthdaysEvents> birthdays = kotlin.collections.CollectionsKt.toMutableList((Collection) ((ResultData.Success) resultData2).getValue());
                AppPreferences appPreferences = birthdayViewModel.preferenceManager;
                // -1 is the value read when no birth date has been stored, and it is passed on as
                // is.
                long mills = appPreferences.prefs.getLong(appPreferences.birthDateKey, -1);
                SimpleCalendarDateModel.Companion companion = SimpleCalendarDateModel.Companion;
                SimpleCalendarDateModel fromMills = companion.fromMills(mills);
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(instance, "calendarObject");
                instance.setTimeInMillis(mills);
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, which give the
                // time of day of the stored birth moment.
                int hour = instance.get(11);
                int minute = instance.get(12);
                String userEmail = birthdayViewModel.firebaseHelper.getUserEmail();
                // An empty email falls back to the stored user name.
                if (userEmail.length() == 0) {
                    userEmail = appPreferences.getUserName();
                }
                String displayName = app.util.AppUtils.getUserName();
                if (displayName == null) {
                    displayName = appPreferences.getUserName();
                }
                ((ArrayList) birthdays).add(0, new MyPersonalBirthdaysEvents(displayName, userEmail, "male", fromMills.getDayOfMonth(), fromMills.getMonth(), fromMills.getYear(), RelationWithUser.me.getType(), "Myself", minute, hour, fromMills.getDayOfMonth(), fromMills.getMonth(), 0, 0));
                ArrayList arrayList = new ArrayList();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The set's insertion order fixes the order of groups: a relation's first
                // appearance decides its place. For example, relations me, friend, me, family give
                // the groups me, friend, family.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (MyPersonalBirthdaysEvents myPersonalBirthdaysEvents : birthdays) {
                    linkedHashSet.add(myPersonalBirthdaysEvents.getRelation());
                }
                // This makes one empty bucket per distinct relation, aligned by index with the
                // set.
                ArrayList arrayList3 = new ArrayList(linkedHashSet.size());
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    it.next();
                    arrayList3.add(new ArrayList());
                }
                for (MyPersonalBirthdaysEvents myPersonalBirthdaysEvents2 : birthdays) {
                    String relation = myPersonalBirthdaysEvents2.getRelation();
                    // Position of the relation group in insertion order
                    int groupIndex;
                    // A LinkedHashSet is not a List, so the iterator search below is the branch
                    // that runs.
                    if (!(linkedHashSet instanceof List)) {
                        Iterator relationIterator = linkedHashSet.iterator();
                        groupIndex = 0;
                        while (true) {
                            if (!relationIterator.hasNext()) {
                                groupIndex = -1;
                                break;
                            }
                            Object candidate = relationIterator.next();
                            if (groupIndex < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (Intrinsics.areEqual(relation, candidate)) {
                                break;
                            }
                            groupIndex++;
                        }
                    } else {
                        groupIndex = ((List) linkedHashSet).indexOf(relation);
                    }
                    ((List) arrayList3.get(groupIndex)).add(myPersonalBirthdaysEvents2);
                }
                ArrayList arrayList5 = new ArrayList(linkedHashSet.size());
                int i3 = 0;
                for (Object obj : linkedHashSet) {
                    int i4 = i3 + 1;
                    if (i3 >= 0) {
                        // Each relation maps to its bucket, and the map keeps the set's order.
                        arrayList5.add(linkedHashMap.put((String) obj, arrayList3.get(i3)));
                        i3 = i4;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                arrayList.clear();
                int headingCount = 0;
                // Heading ids count from 1 in group order, so three groups give heading-1,
                // heading-2 and heading-3. Each heading is followed directly by the members of its
                // group, in load order.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String relationName = (String) entry.getKey();
                    List group = (List) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append("heading-");
                    headingCount++;
                    sb.append(headingCount);
                    String headingId = sb.toString();
                    MyPersonalBirthdaysEvents.Companion companion2 = MyPersonalBirthdaysEvents.Companion;
                    arrayList.add(companion2.createHeadingObject(headingId, relationName));
                    arrayList.addAll(group);
                }
                RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
                // The remote config value must be JSON with a boolean is_visible. Malformed text
                // or a missing key throws JSONException, which is rethrown below.
                JSONObject jSONObject = new JSONObject(RemoteConfigHelper.remoteConfig.getString("birthdayListScreenNative"));
                if (jSONObject.getBoolean("is_visible")) {
                    List itemsCopy = kotlin.collections.CollectionsKt.toMutableList(arrayList);
                    arrayList.clear();
                    NativeAdItem nativeAdItem = new NativeAdItem(ItemTypes.AD);
                    Intrinsics.checkParameterIsNotNull(itemsCopy, "list");
                    ArrayList arrayList6 = new ArrayList();
                    arrayList6.addAll(itemsCopy);
                    // With exactly 4 items, one ad is appended after them. Otherwise, with at
                    // least 4 items, an ad goes before the fourth item, and a second ad is
                    // appended if the list then has more than 6 entries. For example, 10 items
                    // become 12, with ads at index 3 and at the end. 5 items become 6 with only
                    // the first ad, and 3 items get none.
                    if (itemsCopy.size() == 4) {
                        arrayList6.add(4, nativeAdItem);
                    } else {
                        int i6 = 0;
                        for (Object obj2 : itemsCopy) {
                            int i7 = i6 + 1;
                            if (i6 >= 0) {
                                if (i7 == 4) {
                                    arrayList6.add(i6, nativeAdItem);
                                }
                                i6 = i7;
                            } else {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        if (arrayList6.size() > 6) {
                            arrayList6.add(nativeAdItem);
                        }
                    }
                    arrayList.addAll(arrayList6);
                }
                // Only a Success reaches here, and eventsResult is left unchanged on this path.
                birthdayViewModel.listItems.setValue(arrayList);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
