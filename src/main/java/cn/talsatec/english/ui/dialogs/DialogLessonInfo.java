/*
 * Read-only lesson list. getInstance keeps the LessonDetailList both in a field and in the
 * arguments, and onCreateView falls back to the arguments when the field is empty. Each lesson
 * becomes one text line, shown through RCBase in a vertical RecyclerView, and the close button
 * only dismisses.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCBase;
import cn.talsatec.english.model.main.LessonDeatailItem;
import cn.talsatec.english.model.main.LessonDetailList;

/**
 * 课程介绍：列出本级别的每节课（序号、英文名、时长）
 */
public class DialogLessonInfo extends DialogFragment {

    /**
     * This field is null in a recreated fragment until onCreateView restores it from the
     * arguments.
     */
    private LessonDetailList mLessonDetailList;

    public static DialogLessonInfo getInstance(LessonDetailList lessonDetailList) {
        DialogLessonInfo dialog = new DialogLessonInfo();
        dialog.mLessonDetailList = lessonDetailList;
        // Kept in the arguments too, so a recreated dialog still lists the lessons.
        Bundle args = new Bundle();
        // putParcelable requires LessonDetailList to implement Parcelable.
        args.putParcelable("data", lessonDetailList);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lesson_info, container, false);
        // The field is set only on the instance built by getInstance; after recreation, only the
        // arguments still hold the list.
        if (mLessonDetailList == null && getArguments() != null) {
            mLessonDetailList = getArguments().getParcelable("data");
        }
        List<String> lines = new ArrayList<>();
        // A null list or a null lesson collection leaves lines empty, so the dialog shows no rows
        // instead of failing.
        if (mLessonDetailList != null && mLessonDetailList.getLesson() != null) {
            for (LessonDeatailItem item : mLessonDetailList.getLesson()) {
                // Fields are joined with two spaces. For example, number name "Lesson 1", name
                // "Hello" and duration "20min" give "Lesson 1  Hello  20min", and a null field
                // prints as "null".
                lines.add(item.getNumberName() + "  " + item.getEnName() + "  " + item.getDuration());
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RCBase(getContext(), lines));
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
