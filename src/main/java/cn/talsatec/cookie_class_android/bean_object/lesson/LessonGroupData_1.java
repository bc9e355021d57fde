/*
 * Wraps a list of LessonGroupItem so it can travel through an Android Parcel, for example as the
 * payload of LessonGroupObject. writeToParcel writes the list with writeTypedList, and the Parcel
 * constructor rebuilds it through LessonGroupItem.CREATOR. Both sides therefore depend on
 * LessonGroupItem's own parcel format staying in step.
 */
package cn.talsatec.cookie_class_android.bean_object.lesson;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import cn.talsatec.english.model.main.LessonGroupItem;

public class LessonGroupData_1 implements Parcelable{
    private List<LessonGroupItem> groups;

    /**
     * groups has no initializer, so it is still null here and a fresh ArrayList is made before
     * readTypedList fills it; readTypedList needs an existing list to add into, and a null list
     * written by writeToParcel comes back as an empty list, not null.
     */
    protected LessonGroupData_1(Parcel in) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        in.readTypedList(groups, LessonGroupItem.CREATOR);
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here.
     */
    public void setGroups(List<LessonGroupItem> groups) {
        this.groups = groups;
    }
    public List<LessonGroupItem> getGroups() {
        return groups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each group is written through LessonGroupItem.writeToParcel, matching the CREATOR used
        // when reading.
        dest.writeTypedList(groups);
    }

    /**
     * Android finds this static field by name when unparcelling; it only delegates to the Parcel
     * constructor and sizes arrays.
     */
    public static final Parcelable.Creator<LessonGroupData_1> CREATOR = new Creator<LessonGroupData_1>() {
        public LessonGroupData_1 createFromParcel(Parcel source) {
            return new LessonGroupData_1(source);
        }

        public LessonGroupData_1[] newArray(int size) {
            return new LessonGroupData_1[size];
        }
    };

}
