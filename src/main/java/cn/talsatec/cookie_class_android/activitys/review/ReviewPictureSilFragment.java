/*
 * Shows one review page: the text and picture of the list entry at its "position" argument, and
 * that entry's voice clip played through the activity's shared player. It must be hosted by
 * ReviewPictureSilActivity, because it casts its host to read the page list and the player.
 * Content is drawn when the view is created, and again when the activity calls setUI and play on
 * page selection.
 */
package cn.talsatec.cookie_class_android.activitys.review;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;

import com.bumptech.glide.Glide;

import java.util.List;

public class ReviewPictureSilFragment extends Fragment {



    private View view_text_bg;
    private TextView mItemTV;
    private ImageView mItemImg;
    private ReviewPictureData mData;
    private int mPostion;
    private AssetPlayerManager assetPlayerManager;


    /**
     * The index travels in the arguments so it survives fragment recreation. It indexes the
     * activity's list, including the appended back cover.
     */
    public static ReviewPictureSilFragment newInstance(int pos) {
        ReviewPictureSilFragment fragment = new ReviewPictureSilFragment();
        Bundle args = new Bundle();
        args.putInt("position", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that already holds its entry keeps it rather than reading the list again.
        if (mData != null) {
            return;
        }
        // The position must lie within the activity's list, or the get below throws.
        mPostion = getArguments().getInt("position");
        List<ReviewPictureData> mDataList=((ReviewPictureSilActivity)getActivity()).getDataList();
        if(mDataList!=null){
            mData=mDataList.get(mPostion);
        }


        //在此只能获取数据，设置ui会崩溃
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is the activity's single player instance, so clearing it from any fragment stops
        // whatever page's sound is playing.
        this.assetPlayerManager=((ReviewPictureSilActivity)getActivity()).getAssetPlayerManager();

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_review_picture_sil, container, false);

        view_text_bg=view.findViewById(R.id.bg_view);
        mItemTV=view.findViewById(R.id.item_tv);
        mItemImg=view.findViewById(R.id.item_img);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The activity calls setUI again when the page is selected, so it must tolerate running
        // twice. A fragment restored before the activity set its list and player takes them here.
        if(mData==null){
            mData=((ReviewPictureSilActivity)getActivity()).getDataList().get(mPostion);
            assetPlayerManager=((ReviewPictureSilActivity)getActivity()).getAssetPlayerManager();
        }
        setUI();
    }

    public void setUI() {
        // Page 0 is left blank; only positions from 1 upward get text and a picture.
        if(mPostion<1){
            return;
        }
        // The text background is only ever hidden here, for example on the back cover page, which
        // has no content set.
        if((mData.getContent()==null)||(mData.getContent().isEmpty())){
            view_text_bg.setVisibility(View.INVISIBLE);
        }

        mItemTV.setText(mData.getContent());

        // Without a picture path the image view keeps whatever it already shows.
        if((mData.getPic()==null)||(mData.getPic().isEmpty())){
            return;
        }
        String pic=mData.getPic();
        if(pic!=null&&!pic.isEmpty()){
            // Glide loads the picture, wrapped in GlideDynamicNormalUrl, into the page's image
            // view.
            Glide.with(getContext()).load(new GlideDynamicNormalUrl(mData.getPic())).into(mItemImg);

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.w("leashen","fragment onStart");


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("leashen","fragment onResume");

    }

    public void play() {
        Log.w("leashen","play: "+mData.getVoice());
        // When this clip completes, the activity's onCompleted may schedule the next page.
        assetPlayerManager.playshortAudioFromLocal(mData.getVoice());
    }

    public void handleFragmentSwith() {
        // The activity calls this on the page being left before the new page plays.
        assetPlayerManager.clearPlayer();
    }

}
