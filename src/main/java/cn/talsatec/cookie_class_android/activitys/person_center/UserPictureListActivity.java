/*
 * Lists the user's picture-book works in a two-column staggered grid, sending one request per
 * lesson group taken from the "lesson_group" parcel. Each successful reply appends its works to
 * the shared mData list and refreshes the adapter, so items appear in the order replies arrive,
 * not in group order. Tapping a work fetches that work's review pictures and, on success, opens
 * the review screen with them. Both kinds of callbacks return early once the activity is
 * destroyed.
 */
package cn.talsatec.cookie_class_android.activitys.person_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.activitys.review.ReviewPictureSilActivity;
import cn.talsatec.cookie_class_android.adapter.RCUserPictureList;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonGroupData;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonGroupData_1;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserPictureListData;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserPictureListObject;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureObject;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户绘本列表
 */
public class UserPictureListActivity extends TalsatecBaseActivity implements View.OnClickListener,
        RCUserPictureList.OnRecyClerViewItemClick{

    private ImageView mBackBtn;
    private RecyclerView mRecyclerView;

    private RCUserPictureList mAdapter;
    /**
     * The adapter is built on this list, and every group reply appends to it, so it gathers the
     * works of all groups.
     */
    private List<UserPictureListData> mData = new ArrayList<>();

    private LessonGroupData_1 mLessonGroupObject;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_picture_list);
        mContext = this;

        // This parcel must be present: the request loop below reads its group list directly.
        mLessonGroupObject = getIntent().getParcelableExtra("lesson_group");

        mBackBtn = findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);

        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new RCUserPictureList(mContext, mData);
        mAdapter.setOnRecyClerViewItemClick(this);
        mRecyclerView.setAdapter(mAdapter);

        //2列布局器，纵向
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        //--------按课程组请求用户绘本列表数据---------
        for (int i = 0; i < mLessonGroupObject.getGroups().size(); i++){
            HttpRequests.getUserPictureList(new Callback<UserPictureListObject>() {
                @Override
                public void onResponse(Call<UserPictureListObject> call, Response<UserPictureListObject> response) {
                    if (isDestroy((Activity) mContext)){
                        return;
                    }
                    if (response.isSuccessful()){
                        if (response.code() == 200){
                            UserPictureListObject object = response.body();
                            if (object == null){
                                Logger.w("LessonDetailObject 解析失败");
                                return;
                            }
                            Logger.i("errCode:" + object.getErrCode() + "  errMsg:" + object.getErrMsg());
                            if (object.getErrCode().equals("0")){
                                // A missing or empty works list is skipped, so no refresh is
                                // triggered for a group with nothing to add.
                                if (object.getData() != null && object.getData().getWorks() != null
                                  && object.getData().getWorks().size() > 0){
                                    mData.addAll(object.getData().getWorks());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserPictureListObject> call, Throwable t) {

                }
            }, getLoginToken(), ((LessonGroupData) mLessonGroupObject.getGroups().get(i)).getId());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * Requests the review pictures for the tapped work's id; only HTTP 200 with errCode "0" opens
     * ReviewPictureSilActivity, passing the reply data under "data", and every other outcome
     * leaves the list on screen.
     */
    @Override
    public void onItemClick(UserPictureListData data) {
        //获取用户绘本回放png图片url(一组)
        HttpRequests.getUserReviewPicture(new Callback<ReviewPictureObject>() {
            @Override
            public void onResponse(Call<ReviewPictureObject> call, Response<ReviewPictureObject> response) {
                if (isDestroy((Activity) mContext)){
                    return;
                }
                if (response.isSuccessful()){
                    if (response.code() == 200){
                        ReviewPictureObject object = response.body();
                        if (object == null){
                            Logger.w("LessonDetailObject 解析失败");
                            return;
                        }
                        Logger.i("errCode:" + object.getErrCode() + "  errMsg:" + object.getErrMsg());
                        if (object.getErrCode().equals("0")){
                            //跳转
                            Intent intent = new Intent(mContext, ReviewPictureSilActivity.class);
                            intent.putExtra("data", object.getData());
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReviewPictureObject> call, Throwable t) {

            }
        }, getLoginToken(), data.getWorkId());
    }
}
