/*
 * Shows the cards of one word group in a four-column staggered grid, titled with the "groupName"
 * extra. Tapping a card opens the detail screen, passing the whole parcelled card object together
 * with the tapped index.
 */
package cn.talsatec.english.ui.activity.wordCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.RCWordCardAdapter;
import cn.talsatec.english.databinding.ActivityWordCardBinding;
import cn.talsatec.english.model.wordCard.WordCardData;
import cn.talsatec.english.model.wordCard.WordCardObject;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;

import java.util.List;

public class WordCardActivity extends TalsatecBaseActivity implements View.OnClickListener, RCWordCardAdapter.OnRecyClerViewItemClick {
    private ActivityWordCardBinding binding;
    private List<WordCardData> mData;
    private RCWordCardAdapter mAdapter;
    private WordCardObject mDataWrapper;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_card);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_card);
        // The "data" extra is required; a missing one fails on the next line.
        mDataWrapper = getIntent().getParcelableExtra("data");
        mData = mDataWrapper.getData();
        mTitle = getIntent().getStringExtra("groupName");
        binding.titleTv.setText(mTitle == null ? "" : mTitle);
        mAdapter = new RCWordCardAdapter(this, mData);
        mAdapter.setOnRecyClerViewItemClick(this);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        binding.backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int index) {
        Intent in = new Intent(this, WordCardDetailActivity.class);
        in.putExtra("data", mDataWrapper);
        // The detail screen adds one to this index because it puts an extra card at pager position
        // 0.
        in.putExtra("index", index);
        startActivity(in);
    }
}
