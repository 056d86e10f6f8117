/*
 * Shows the tags passed in the launching intent as a flow of tappable chips and lets the user
 * toggle each one on and off. Tapping the confirm text posts the chosen tags on EventBus and
 * closes the screen. onCreate binds the views before reading the intent. Each chip tap updates
 * tagChooseList and that chip's look together, so the list and the highlighted chips stay in step.
 * Back closes the screen without posting anything.
 */
package com.jalvolin.myapplication.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseTagsActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;
    @BindView(R.id.choose_tags_text)
    TextView tagsTV;

    /**
     * tagList holds every tag shown; tagChooseList holds the selected ones in the order they were
     * tapped.
     */
    private List<String> tagList = new ArrayList<>();
    private List<String> tagChooseList = new ArrayList<>();
    private String flag = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_tags);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The "tags" extra is a single string that StringUtils.getStringListd turns into the list
        // of chip labels.
        String str = getIntent().getStringExtra("tags");
        tagList = StringUtils.getStringListd(str);
        flag = getIntent().getStringExtra("flag");
        setMyFlowLayout(tagList);
    }

    private void setMyFlowLayout(List<String> list) {
        flowLayout.setTextSize(16);
        flowLayout.setTextColor(getResources().getColor(R.color.tag_text_color));
        flowLayout.setBackgroundResource(R.drawable.bg_frame_recharge);
        flowLayout.setHorizontalSpacing(16);
        flowLayout.setVerticalSpacing(15);
        flowLayout.setTextPaddingH(30);
        flowLayout.setTextPaddingV(8);
        // Tap handler: if the tapped label is already selected, it is removed and the chip gets
        // the plain style back. Otherwise the label is appended and the chip is styled as selected
        // with white text. Labels are compared with equals, so two chips with the same text share
        // one selection entry.
        flowLayout.setViews(list, (itemView, textView, str) -> {
            //此处设置颜色是为显示设置了点击反应
            for(int i = 0;i<tagChooseList.size();i++){
                if (tagChooseList.get(i).equals(str)) {
                    tagChooseList.remove(i);
                    itemView.setBackground(getDrawable(R.drawable.bg_frame_recharge));
                    textView.setTextColor(getResources().getColor(R.color.tag_text_color));
                    return;
                }
            }
            tagChooseList.add(str);
            itemView.setBackground(getDrawable(R.drawable.bg_frame_selected));
            textView.setTextColor(Color.WHITE);
        });

    }

    @OnClick({R.id.back})
    void setBack() {
        finish();
    }

    @OnClick({R.id.choose_tags_text})
    void setTagsBtn() {
        // The selection is posted under the tag "update_tag" as one string built by
        // StringUtils.getStringd; if nothing was tapped, an empty list is passed in.
        EventBus.getDefault().post(new EventMessage("update_tag", StringUtils.getStringd(tagChooseList)));
        finish();
    }

}
