/*
 * Lists the lessons of one lesson group in a horizontal RecyclerView, with up to five roll
 * buttons, each of which stands for a block of five lessons. newInstance stores the group, token
 * and user id as fragment arguments. onViewCreated reads them and restores the last tapped lesson
 * index, which SPUtil saves per user and group. It then starts the lesson request, builds the list
 * in setUI and registers with EventBus. The shared callback copies the response into
 * mLessonDetailList, scrolls to the restored lesson and highlights its roll. Scrolling, roll taps
 * and the callback all map lessons to rolls as position / 5. A LessonOver event repeats the
 * request.
 */
package cn.talsatec.english.ui.activity.lesson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCNaturalLessonSelect;
import cn.talsatec.english.event.LessonOver;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.main.LessonDeatailItem;
import cn.talsatec.english.model.main.LessonDetailList;
import cn.talsatec.english.model.main.LessonGroupItem;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogLessonInfo;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UserUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NaturalLessonSelectFragment extends Fragment
        implements RCNaturalLessonSelect.OnItemClickListerner, View.OnClickListener {
    private LessonGroupItem mLessonGroupItem;
    private ConstraintLayout mRollParentLayout;
    private ConstraintLayout mNetworkWaitLayout;
    private int mUserId;
    /**
     * Lesson position restored from SPUtil. Its roll is mSelectedIndex / 5; for example, 12 / 5 =
     * 2 selects the third roll.
     */
    private int mSelectedIndex;
    private RecyclerView mRecyclerView;
    private RCNaturalLessonSelect mRecyclerAdapter;
    private LessonDetailList mLessonDetailList;
    /**
     * Roll views in screen order: the roll at index i covers lesson positions 5i through 5i+4.
     */
    private List<TextView> mRollViewList = new ArrayList<>();
    private LessonDeatailItem mSelectedLesson;

    private String loginToken;

    /**
     * The values go into the arguments Bundle rather than fields because Android keeps fragment
     * arguments when it recreates a fragment.
     */
    public static NaturalLessonSelectFragment newInstance(LessonGroupItem lessonGroupItem, String token, int userId) {
        NaturalLessonSelectFragment fragment = new NaturalLessonSelectFragment();
        Bundle args = new Bundle();
        args.putParcelable("lessonGroupData", lessonGroupItem);
        args.putString("token", token);
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_natural_lesson_select, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mLessonGroupItem = getArguments().getParcelable("lessonGroupData");
        loginToken = getArguments().getString("token");
        mUserId = getArguments().getInt("userId");
        Log.w("devlog", "自然拼读上userId获取:" +mUserId);
        // Reads the position that onItemClick saved for this user and this group.
        mSelectedIndex = SPUtil.getZiRanPinDuIndex(mUserId, mLessonGroupItem.getId());
        Log.w("devlog", "自然拼读上index获取:" +mSelectedIndex);

        TextView roll1 = (TextView) view.findViewById(R.id.roll_1);
        TextView roll2 = (TextView) view.findViewById(R.id.roll_2);
        TextView roll3 = view.findViewById(R.id.roll_3);
        TextView roll4 = view.findViewById(R.id.roll_4);
        TextView roll5 = (TextView) view.findViewById(R.id.roll_5);

        roll1.setOnClickListener(this);
        roll2.setOnClickListener(this);
        roll3.setOnClickListener(this);
        roll4.setOnClickListener(this);
        roll5.setOnClickListener(this);

        // The fifth roll is shown only for group id 1. INVISIBLE still reserves its space in the
        // layout, unlike GONE.
        if (1 == mLessonGroupItem.getId()) {
            roll5.setVisibility(View.VISIBLE);
        } else {
            roll5.setVisibility(View.INVISIBLE);
        }

        // The list is a field that lives as long as the fragment instance, so clearing it first
        // stops a second onViewCreated from adding views from an old layout.
        mRollViewList.clear();
        mRollViewList.add(roll1);
        mRollViewList.add(roll2);
        mRollViewList.add(roll3);
        mRollViewList.add(roll4);
        mRollViewList.add(roll5);

        mRollParentLayout = (ConstraintLayout) view.findViewById(R.id.roll_parent_layout);
        mNetworkWaitLayout = (ConstraintLayout) view.findViewById(R.id.network_wait_layout);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.natural_lesson_select_recycler);

        // Created only once per fragment instance. If the view is recreated, the existing object
        // is reused and refilled by the callback's copy.
        if(mLessonDetailList == null) {
            mLessonDetailList = new LessonDetailList();
        }

        // The first argument differs between the two calls. This initial load passes
        // "max-age=3500", while the refetch in onGetMessage passes "no-store".
        HttpRequests.getAllGroupLesson("max-age=3500", mLessonDetailCallback, loginToken, mLessonGroupItem.getId());
        // The wait overlay goes up after the request starts. The callback hides it in both
        // onResponse and onFailure.
        mNetworkWaitLayout.setVisibility(View.VISIBLE);

        // setUI builds the adapter from mLessonDetailList.getLesson(), so it must run after the
        // null check above has created the object.
        setUI();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LessonOver event) {
        // Runs on the main thread (ThreadMode.MAIN) after a LessonOver event and reuses the same
        // callback, so the result updates the list and the rolls just like the first load.
        HttpRequests.getAllGroupLesson("no-store", mLessonDetailCallback, loginToken, mLessonGroupItem.getId());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setUI() {
        //初始滚到视图
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (recyclerView.getLayoutManager() != null) {
                    // Maps the first visible lesson to its roll. For example, first visible 7
                    // gives 7 / 5 = 1, the second roll. Position 27 gives 5, which is clamped to
                    // 4, the last roll.
                    int index = linearLayoutManager.findFirstVisibleItemPosition() / 5;
                    if (index >= mRollViewList.size()) {
                        index = mRollViewList.size() - 1;
                    }
                    for (int i = 0; i < mRollViewList.size(); i++) {
                        ViewGroup.LayoutParams params = mRollViewList.get(i).getLayoutParams();
                        if (i == index) {
                            mRollViewList.get(i).setBackgroundResource(R.drawable.bg_lesson_roll);
                            // The active roll is drawn at 55dp with the roll background; every
                            // other roll is drawn at 46dp with the unroll background.
                            params.height = UtilHelpers.dip2px(getContext(), 55);
                            mRollViewList.get(i).setLayoutParams(params);
                        } else {
                            params.height = UtilHelpers.dip2px(getContext(), 46);
                            mRollViewList.get(i).setLayoutParams(params);
                            mRollViewList.get(i).setBackgroundResource(R.drawable.bg_lesson_unroll);

                        }
                    }

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The adapter is created once per fragment instance. The click listener and setAdapter are
        // applied again each time, because every new view brings a new RecyclerView.
        if (mRecyclerAdapter == null) {
            mRecyclerAdapter = new RCNaturalLessonSelect(getContext(), mLessonDetailList.getLesson());
        }
        mRecyclerAdapter.setOnItemClickListerner(this);
        mRecyclerView.setAdapter(mRecyclerAdapter);

    }

    Callback<HttpResult<LessonDetailList>> mLessonDetailCallback = new Callback<HttpResult<LessonDetailList>>() {
        @Override
        public void onResponse(Call<HttpResult<LessonDetailList>> call, Response<HttpResult<LessonDetailList>> response) {
            // The overlay is hidden before the destroyed check, so it comes down whatever happens
            // next.
            mNetworkWaitLayout.setVisibility(View.INVISIBLE);
            // Skips all further UI work if the hosting activity has been destroyed. This assumes
            // getContext() is that activity.
            if (TalsatecBaseActivity.isDestroy((Activity) getContext())) {
                return;
            }
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<LessonDetailList> object = response.body();
                if (object == null) {
                    Logger.w("LessonDetailObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + object.getErrCode() + "  errMsg:" + object.getErrMsg());
                // Only errCode "0" with non-null data updates the list. A non-200 HTTP status or a
                // null body changes nothing beyond hiding the overlay.
                if (object.getErrCode().equals("0") && object.getData() != null) {
                    Logger.i("获取课程列表成功");
                    Log.w("devlog", "获取课程列表成功");
                    // Fills the existing object rather than replacing the field, so any holder of
                    // this same object, such as the lesson-info dialog, sees the new data.
                    mLessonDetailList.copy(object.getData());
                    mRollParentLayout.setVisibility(View.VISIBLE);
                    mRecyclerAdapter.setSelectedIndex(mSelectedIndex);
                    // Puts the restored lesson at the left edge of the list.
                    smoothMoveToPosition(mRecyclerView, mSelectedIndex);
                    for(int i = 0; i < mRollViewList.size(); i++) {
                        ViewGroup.LayoutParams params = mRollViewList.get(i).getLayoutParams();
                        // Highlights the roll that holds the restored lesson; for example, index
                        // 12 highlights the third roll. There is no clamp here, so an index of 25
                        // or more highlights no roll.
                        if (i == mSelectedIndex / 5) {
                            mRollViewList.get(i).setBackgroundResource(R.drawable.bg_lesson_roll);
                            params.height = UtilHelpers.dip2px(getContext(), 55);
                            mRollViewList.get(i).setLayoutParams(params);
                        } else {
                            params.height = UtilHelpers.dip2px(getContext(), 46);
                            mRollViewList.get(i).setLayoutParams(params);
                            mRollViewList.get(i).setBackgroundResource(R.drawable.bg_lesson_unroll);

                        }
                    }
                } else {
                    // The server's error message is shown as a toast, and the error code is passed
                    // to UserUtil.HandleErrorCode.
                    Toast.makeText(APPAplication.context(), object.getErrMsg(), Toast.LENGTH_LONG).show();
                    UserUtil.HandleErrorCode(object.getErrCode());
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<LessonDetailList>> call, Throwable t) {
            Log.w("devlog", "请求失败："  + t.getMessage());
            Toast.makeText(APPAplication.context(), "请检查网络", Toast.LENGTH_LONG).show();
            Logger.w("getGroupDeatail onFailure:" + t.getMessage());
            mNetworkWaitLayout.setVisibility(View.INVISIBLE);
        }
    };

    public void showLessonInfoDialog() {
        // mLessonDetailList is null only before onViewCreated has run.
        if (mLessonDetailList == null) {
            return;
        }
        // The dialog receives the current list object, which is still empty if the first request
        // has not yet returned.
        DialogLessonInfo dialog = DialogLessonInfo.getInstance(mLessonDetailList);

        dialog.show(getActivity().getSupportFragmentManager(), "lesson introduce");
    }

    // 滚动到指定位置，并使该项对齐到列表开头
    private void smoothMoveToPosition(RecyclerView view, int position) {
        // scrollToPosition alone only makes the item visible somewhere. scrollToPositionWithOffset
        // with offset 0 pins its start to the left edge. Both calls jump without animation.
        view.scrollToPosition(position);
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position,0);
    }

    @Override
    public void onItemClick(int position) {
        // Saves the tapped position before the enabled and locked checks. A tap on a disabled or
        // locked lesson therefore still becomes the position restored next time.
        mSelectedLesson = mLessonDetailList.getLesson().get(position);
        SPUtil.saveZiRanPinDuIndex(mUserId, mLessonGroupItem.getId(), position);

        if(!mSelectedLesson.getEnabled()) {
            Toast.makeText(APPAplication.context(), "敬请期待", Toast.LENGTH_SHORT).show();
            return;
        }
        if(mSelectedLesson.getLocked()) {
            Toast.makeText(APPAplication.context(), "上完前面的课程才能解锁哦", Toast.LENGTH_LONG).show();
            return;
        }
        Logger.i("点击第" + mSelectedLesson.getId() + "课");
        // The adapter's highlight moves only for a lesson that actually opens.
        mRecyclerAdapter.setSelectedIndex(position);
        Intent intent = new Intent(getContext(), NaturalLessonMainActivity.class);
        intent.putExtra("groupId", mLessonGroupItem.getId());
        intent.putExtra("lesson", mSelectedLesson);
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // Stays 0 when no roll id matches.
        int rollIndex = 0;
        switch (v.getId()) {
            case R.id.roll_1:
            case R.id.roll_2:
            case R.id.roll_3:
            case R.id.roll_4:
            case R.id.roll_5:
                //首先修改高度
                for(int i = 0; i < mRollViewList.size(); i++) {
                    ViewGroup.LayoutParams params = mRollViewList.get(i).getLayoutParams();
                    // The tapped roll is matched by view id, so rollIndex is its position in
                    // mRollViewList.
                    if (mRollViewList.get(i).getId() == v.getId()) {
                        params.height = UtilHelpers.dip2px(getContext(), 55);
                        mRollViewList.get(i).setLayoutParams(params);
                        mRollViewList.get(i).setBackgroundResource(R.drawable.bg_lesson_roll);
                        rollIndex = i;
                    } else {
                        params.height = UtilHelpers.dip2px(getContext(), 46);
                        mRollViewList.get(i).setLayoutParams(params);
                        mRollViewList.get(i).setBackgroundResource(R.drawable.bg_lesson_unroll);

                    }
                }
                smoothMoveToPosition(mRecyclerView, 0);
                // Jumps to the first lesson of the tapped roll's block; for example, the third
                // roll (index 2) gives lesson position 10.
                int scrollIndex = rollIndex * 5;
                smoothMoveToPosition(mRecyclerView, scrollIndex);

                break;
        }
    }
}
