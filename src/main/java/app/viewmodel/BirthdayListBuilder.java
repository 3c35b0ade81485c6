/*
 * Turns a loaded list of birthdays into the grouped rows shown on the birthday list screen.
 * Loading and failure results pass on to eventsResult as they are. A success puts an entry for the
 * user, built from the stored birth moment and names, in front of the loaded birthdays. All
 * entries are then grouped by relation in first-seen order, and each group is written as a heading
 * row followed by its events. When the remote ad setting marks the native ad as visible, ad rows
 * are placed among the items before the result is set on listItems. JSON errors from that setting
 * are rethrown unchecked.
 */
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

public final class BirthdayListBuilder extends Lambda<Unit> implements Function1<ResultData<? extends List<? extends MyPersonalBirthdaysEvents>>, Unit> {
    public final BirthdayViewModel viewModel;

    public BirthdayListBuilder(BirthdayViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ResultData<? extends List<? extends MyPersonalBirthdaysEvents>> resultData) {
        try {
            Intrinsics.checkParameterIsNotNull(resultData, "it");
            if ((resultData instanceof ResultData.Failure) || (resultData instanceof ResultData.Loading)) {
                this.viewModel.eventsResult.setValue((ResultData) resultData);
            } else if (resultData instanceof ResultData.Success) {
                BirthdayViewModel viewModel = this.viewModel;
                // A copy, so adding the user's own entry does not change the list the result
                // carries.
                List<MyPersonalBirthdaysEvents> birthdays = kotlin.collections.CollectionsKt.toMutableList((Collection) ((ResultData.Success) resultData).getValue());
                AppPreferences appPreferences = viewModel.preferenceManager;
                // Birth moment in milliseconds, or -1 when the key is missing; -1 is used as it
                // stands, with no fallback.
                long birthMillis = appPreferences.prefs.getLong(appPreferences.birthDateKey, -1);
                SimpleCalendarDateModel.Companion dateModelCompanion = SimpleCalendarDateModel.Companion;
                SimpleCalendarDateModel birthDate = dateModelCompanion.fromMillis(birthMillis);
                Calendar birthCalendar = Calendar.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(birthCalendar, "calendarObject");
                birthCalendar.setTimeInMillis(birthMillis);
                // The hour and minute give the time of day of the stored birth moment.
                int hour = birthCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = birthCalendar.get(Calendar.MINUTE);
                String userName = viewModel.birthdayRepository.getUserName();
                // The repository's name is used unless it is empty, in which case the preference
                // value is taken.
                if (userName.length() == 0) {
                    userName = appPreferences.getUserName();
                }
                // The display name falls back to the preference name only when null, so it and
                // userName can come from different sources.
                String displayName = app.util.AppUtils.getUserName();
                if (displayName == null) {
                    displayName = appPreferences.getUserName();
                }
                ((ArrayList) birthdays).add(0, new MyPersonalBirthdaysEvents(displayName, userName, "male", birthDate.getDayOfMonth(), birthDate.getMonth(), birthDate.getYear(), RelationWithUser.me.getType(), "Myself", minute, hour, birthDate.getDayOfMonth(), birthDate.getMonth(), 0, 0));
                ArrayList items = new ArrayList();
                LinkedHashMap groupsByRelation = new LinkedHashMap();
                // The LinkedHashSet keeps each relation once, in the order first met, which fixes
                // the order of groups and headings.
                LinkedHashSet relations = new LinkedHashSet();
                for (MyPersonalBirthdaysEvents birthday : birthdays) {
                    relations.add(birthday.getRelation());
                }
                // One empty list per relation, at the same position the relation has in the set.
                ArrayList groups = new ArrayList(relations.size());
                Iterator setIterator = relations.iterator();
                while (setIterator.hasNext()) {
                    setIterator.next();
                    groups.add(new ArrayList());
                }
                for (MyPersonalBirthdaysEvents birthday : birthdays) {
                    String relation = birthday.getRelation();
                    // Position of the relation group in insertion order
                    int groupIndex;
                    // relations is a LinkedHashSet, never a List, so the linear scan is the branch
                    // taken; each birthday lands in its relation's group, keeping its order from
                    // the loaded list.
                    if (!(relations instanceof List)) {
                        Iterator relationIterator = relations.iterator();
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
                        groupIndex = ((List) relations).indexOf(relation);
                    }
                    ((List) groups.get(groupIndex)).add(birthday);
                }
                // Pairs each relation with its group in a LinkedHashMap of the same order; put
                // returns null here because every relation key is new.
                ArrayList previousGroups = new ArrayList(relations.size());
                int relationIndex = 0;
                for (Object relationKey : relations) {
                    int nextIndex = relationIndex + 1;
                    if (relationIndex >= 0) {
                        previousGroups.add(groupsByRelation.put((String) relationKey, groups.get(relationIndex)));
                        relationIndex = nextIndex;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                items.clear();
                int headingCount = 0;
                for (Map.Entry entry : (Set<Map.Entry>) groupsByRelation.entrySet()) {
                    String relationName = (String) entry.getKey();
                    List group = (List) entry.getValue();
                    StringBuilder headingIdBuilder = new StringBuilder();
                    headingIdBuilder.append("heading-");
                    // Headings are numbered from 1 in group order, e.g. relations met in the order
                    // "me", "friend" give heading-1, then heading-2.
                    headingCount++;
                    headingIdBuilder.append(headingCount);
                    String headingId = headingIdBuilder.toString();
                    MyPersonalBirthdaysEvents.Companion eventCompanion = MyPersonalBirthdaysEvents.Companion;
                    items.add(eventCompanion.createHeadingObject(headingId, relationName));
                    items.addAll(group);
                }
                RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
                // The setting is a JSON string; malformed JSON or a missing is_visible key throws
                // JSONException, which is rethrown below.
                JSONObject adConfig = new JSONObject(RemoteConfigHelper.remoteConfig.getString("birthdayListScreenNative"));
                if (adConfig.getBoolean("is_visible")) {
                    List itemsCopy = kotlin.collections.CollectionsKt.toMutableList(items);
                    items.clear();
                    NativeAdItem nativeAdItem = new NativeAdItem(ItemTypes.AD);
                    Intrinsics.checkParameterIsNotNull(itemsCopy, "list");
                    ArrayList itemsWithAds = new ArrayList();
                    itemsWithAds.addAll(itemsCopy);
                    // With exactly 4 items the ad goes after all of them, at index 4, giving 5
                    // rows.
                    if (itemsCopy.size() == 4) {
                        itemsWithAds.add(4, nativeAdItem);
                    } else {
                        int itemIndex = 0;
                        for (Object item : itemsCopy) {
                            int nextIndex = itemIndex + 1;
                            if (itemIndex >= 0) {
                                // Fires once, when the fourth item is read (itemIndex 3), so the
                                // ad lands before the fourth original row; lists shorter than 4
                                // get no ad here.
                                if (nextIndex == 4) {
                                    itemsWithAds.add(itemIndex, nativeAdItem);
                                }
                                itemIndex = nextIndex;
                            } else {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        // The same ad object is also appended when the result exceeds 6 rows, e.g.
                        // 6 items become 7 with the first ad, then 8; 5 items stop at 6.
                        if (itemsWithAds.size() > 6) {
                            itemsWithAds.add(nativeAdItem);
                        }
                    }
                    items.addAll(itemsWithAds);
                }
                // setValue, not postValue, so this callback has to run on the main thread, as
                // LiveData requires.
                viewModel.listItems.setValue(items);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // invoke cannot declare JSONException, so it reaches the caller of this callback
            // unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
