/*
 * Shows a titled four-column grid of word cards from the launching intent, and opens the detail
 * pager on the card that is tapped. onCreate reads the "data" wrapper and the "groupName" title,
 * gives the card list to the RCWordCard adapter, and registers this activity for back-button and
 * item clicks. onItemClick passes on the whole wrapper and the tapped position.
 */
package cn.talsatec.cookie_class_android.activitys.word_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.RCWordCard;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardData;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardObject;

import java.util.List;

public class WordCardActivity extends TalsatecBaseActivity implements View.OnClickListener, RCWordCard.OnRecyClerViewItemClick {
    private ImageView mBackBtn;
    private TextView mTitleTv;
    private RecyclerView mRecyclerView;
    private String mTitle;
    private List<WordCardData> mData;
    private Context mContext;
    private RCWordCard mAdapter;
    /**
     * Kept whole so onItemClick can forward the complete card set; mData is just the list the
     * adapter renders.
     */
    private WordCardObject mDataWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_card);
        mContext = this;
        // The launching intent must carry a WordCardObject under "data", since getData() is called
        // on it with no null check.
        mDataWrapper = getIntent().getParcelableExtra("data");
        mData = mDataWrapper.getData();
        mTitle = getIntent().getStringExtra("groupName");
        mBackBtn = findViewById(R.id.back_btn);
        mTitleTv = findViewById(R.id.title_tv);
        mRecyclerView = findViewById(R.id.recycler_view);
        mTitleTv.setText(mTitle);
        mAdapter = new RCWordCard(mContext, mData);
        mAdapter.setOnRecyClerViewItemClick(this);
        mRecyclerView.setAdapter(mAdapter);
        // Four columns in a vertical staggered grid, so cards of different heights pack without
        // row gaps.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL));
        mBackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(mContext, WordCardDetailActivity.class);
        intent.putExtra("data", mDataWrapper);
        // Position in mData; the detail screen adds one to it because it puts a copy of the first
        // card at the front of its list.
        intent.putExtra("index", position);
        startActivity(intent);
    }
}
