/*
 * Shows the logged-in user's picture works in a two-column staggered grid and opens the review for
 * a tapped work. onCreate binds the adapter to the shared mData list, then sends one
 * getUserPictureList request per category id. Each successful reply appends its works to mData and
 * refreshes the adapter, so the grid fills in whatever order the replies arrive. A tapped item
 * comes back through onItemClick, which fetches that work's review by its work id and passes the
 * returned data to ReviewPictureSilActivity. Every response callback returns early once the
 * activity is destroyed, so late replies touch no views.
 */
package cn.talsatec.english.ui.activity.personCenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCUserPictureList;
import cn.talsatec.english.model.main.HomeData;
import cn.talsatec.english.model.personCenter.UserPictureListData;
import cn.talsatec.english.model.personCenter.UserPictureListObject;
import cn.talsatec.english.model.review.ReviewPictureResponce;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.activity.review.ReviewPictureSilActivity;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPictureListActivity extends TalsatecBaseActivity implements View.OnClickListener, RCUserPictureList.OnRecyClerViewItemClick {

    private ImageView mBackBtn;
    private RecyclerView mRecyclerView;

    /**
     * Backing list shared by reference with the adapter; network callbacks append to it, and they
     * must call notifyDataSetChanged afterwards for the grid to show the change.
     */
    private List<UserPictureListData> mData = new ArrayList<>();
    private RCUserPictureList mAdapter;

    private Context mContext;
    private List<HomeData> mLessonGroupObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_picture_list);
        mContext = this;
        mLessonGroupObject = (ArrayList<HomeData>) getIntent().getSerializableExtra("lesson_group");

        mBackBtn = findViewById(R.id.back_btn);
        mBackBtn.setOnClickListener(this::onClick);

        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new RCUserPictureList(mContext, mData);
        // Registers this activity so item taps in the adapter reach onItemClick.
        mAdapter.setOnRecyClerViewItemClick(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));


        // Two requests, one per id, run at the same time and nothing clears mData between them, so
        // the grid shows both lists together, ordered by reply arrival rather than by id.
        List<Integer> categoryIds = new ArrayList<>();
        categoryIds.add(1);
        categoryIds.add(4);
        for (int i = 0; i < categoryIds.size(); i++) {
            HttpRequests.getUserPictureList(new Callback<UserPictureListObject>() {
                @Override
                public void onResponse(Call<UserPictureListObject> call, Response<UserPictureListObject> response) {

                    // A reply can arrive after the user has left the screen; returning here avoids
                    // updating the adapter of a destroyed activity.
                    if (isDestroy((Activity) mContext)) {
                        return;
                    }

                    // Data is used only when the HTTP status is 200 and the body's errCode is "0";
                    // every other outcome is just logged.
                    if (response.isSuccessful() && response.code() == 200) {

                        UserPictureListObject mResponce = response.body();
                        if (mResponce == null) {
                            Logger.w("LessonDetailObject 解析失败");
                            return;
                        }
                        Logger.i("errCode:" + mResponce.getErrCode() + "  errMsg:" + mResponce.getErrMsg());
                        if (mResponce.getErrCode().equals("0") && mResponce.getData() != null) {
                            // An empty or missing works list adds nothing and skips the refresh.
                            if (mResponce.getData() != null
                                    && mResponce.getData().getWorks() != null
                                    && mResponce.getData().getWorks().size() > 0) {

                                mData.addAll(mResponce.getData().getWorks());
                                mAdapter.notifyDataSetChanged();

                            }

                        } else {
                            Logger.i("getUserPictureList getErrMsg" + mResponce.getErrMsg());
                        }
                    } else {
                        Logger.i("getUserPictureList.isSuccessful: " + response.isSuccessful() + " code" + response.code());
                    }
                }

                @Override
                public void onFailure(Call<UserPictureListObject> call, Throwable t) {
                    Logger.i("getUserPictureList.onFailure: " + t.getMessage());
                }
            }, SPUtil.getLoginToken(), categoryIds.get(i));
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void onItemClick(UserPictureListData data) {
        // The tapped item supplies only a work id, so the full review data is fetched first; no
        // screen opens unless the reply has status 200, errCode "0" and non-null data.
        HttpRequests.getUserReviewPicture(new Callback<ReviewPictureResponce>() {
            @Override
            public void onResponse(Call<ReviewPictureResponce> call, Response<ReviewPictureResponce> response) {

                if (isDestroy((Activity) mContext)) {
                    return;
                }

                if (response.isSuccessful() && response.code() == 200) {

                    ReviewPictureResponce mResponce = response.body();
                    if (mResponce == null) {
                        Logger.w("LessonDetailObject 解析失败");
                        return;
                    }
                    Logger.i("errCode:" + mResponce.getErrCode() + "  errMsg:" + mResponce.getErrMsg());
                    if (mResponce.getErrCode().equals("0") && mResponce.getData() != null) {

                        Intent mIntent = new Intent(mContext, ReviewPictureSilActivity.class);
                        // The review payload travels to the next screen under the key "data".
                        mIntent.putExtra("data", mResponce.getData());
                        startActivity(mIntent);
                    }
                }

            }

            @Override
            public void onFailure(Call<ReviewPictureResponce> call, Throwable t) {

            }
        }, SPUtil.getLoginToken(), data.getWorkId());
    }
}
