/*
 * Shows one page of the picture book: text, picture and voice clip. The fragment looks up its item
 * in the hosting activity's list by the position stored in its arguments and uses the activity's
 * player. The activity calls setUI and play when the page is selected and handleFragmentSwith when
 * it is left.
 */
package cn.talsatec.english.ui.activity.review;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.talsatec.english.R;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.review.ReviewPictureItem;
import cn.talsatec.english.toolbox.AssetPlayerManager;

import com.bumptech.glide.Glide;

import java.util.List;

public class ReviewPictureSilFragment extends Fragment {
    private int mPostion;
    private ReviewPictureItem mData;
    private TextView mItemTV;
    private ImageView mItemImg;
    private AssetPlayerManager assetPlayerManager;
    private View view_text_bg;

    /**
     * Only the position goes into arguments, so the item is looked up again whenever the fragment
     * is created.
     */
    public static ReviewPictureSilFragment newInstance(int postion) {
        ReviewPictureSilFragment fragment = new ReviewPictureSilFragment();
        Bundle args = new Bundle();
        args.putInt("position", postion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that already holds its item keeps it; otherwise the position indexes the
        // activity's list, which must reach it, back cover included.
        if (null != mData)
            return;
        mPostion = getArguments().getInt("position");
        List<ReviewPictureItem> dataList = ((ReviewPictureSilActivity) getActivity()).getDataList();
        if (dataList != null)
            mData = dataList.get(mPostion);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The player belongs to the activity, so clearing it from any page stops whatever audio is
        // playing.
        assetPlayerManager = ((ReviewPictureSilActivity) getActivity()).getAssetPlayerManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_picture_sil, container, false);
        view_text_bg = view.findViewById(R.id.bg_view);
        mItemTV = view.findViewById(R.id.item_tv);
        mItemImg = view.findViewById(R.id.item_img);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A fragment restored before the activity set its list and player takes them here.
        if (null == mData) {
            mData = ((ReviewPictureSilActivity) getActivity()).getDataList().get(mPostion);
            assetPlayerManager = ((ReviewPictureSilActivity) getActivity()).getAssetPlayerManager();
        }
        setUI();
    }

    /**
     * 填充本页的文字和图片，位置0不处理
     */

    public void setUI() {
        // Position 0 is never filled; the activity moves the pager past it.
        if (mPostion < 1) {
            return;
        }
        // The backing is only hidden here, never shown again by this method.
        if (null == mData.getContent() || mData.getContent().isEmpty()) {
            view_text_bg.setVisibility(View.INVISIBLE);
        }
        mItemTV.setText(mData.getContent());
        // An item without a picture leaves the image view as it was.
        if (null == mData.getPic() || mData.getPic().isEmpty())
            return;

        String iconUrl = mData.getPic();
        if (iconUrl != null && !iconUrl.isEmpty()) {
            Glide.with(getContext())
                    .load(new GlideDynamicNormalUrl(iconUrl))
                    .into(mItemImg);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.w("picturelog", "fragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("picturelog", "fragment onResume");

    }

    /**
     * Hands the item's voice to the shared player; when it reports completion, the activity's
     * onCompleted schedules the next page.
     */
    public void play() {
        Log.w("picturelog", "play: " + mData.getVoice());
        assetPlayerManager.playshortAudioFromLocal(mData.getVoice());
    }

    /**
     * Called by the activity on the page being left, before the new page plays.
     */
    public void handleFragmentSwith() {
        assetPlayerManager.clearPlayer();
    }
}
