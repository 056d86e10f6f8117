/*
 * A single-choice picker for one profile attribute. The intent extras "title", "str" and "choose"
 * give the header text, the options as one string and the current value. Options are parsed from
 * "str", or, when "str" is empty and the title is "身高", a built-in list of heights is used.
 * Tapping an item records it and reveals the save button. Saving posts an EventMessage whose key
 * depends on the title, then finishes, but only if the choice differs from the current value.
 */
package com.jalvolin.myapplication.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.adapter.ChooseInforAdapter;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseInforActivity extends BaseActivity implements ChooseInforAdapter.OnItemClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.category_textView)
    TextView category;
    @BindView(R.id.text_right)
    TextView save;
    @BindView(R.id.choose_infor_recycler)
    RecyclerView recyclerView;

    private ChooseInforAdapter adapter;
    private String titles = "";
    private String strs = "";
    private String choose = "";
    private String newChoose = "";
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_infor);
        ButterKnife.bind(this);
        // These values replace the empty-string defaults; the rest of the class compares against
        // them.
        titles = getIntent().getStringExtra("title");
        strs = getIntent().getStringExtra("str");
        choose = getIntent().getStringExtra("choose");
        initView();
        initData();


   }

    private void initView(){
        title.setText(titles);
        save.setText("保存");
        // Hidden until an item is tapped, so nothing can be saved before a choice is made.
        save.setVisibility(View.GONE);
        category.setText(titles);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // initData fills stringList after this and ends with notifyDataSetChanged to show the
        // items.
        adapter = new ChooseInforAdapter(stringList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(this);
    }

    private void initData(){
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(strs)){
            stringList.addAll(StringUtils.getStringListd(strs));
        }else {
            // Twelve values from 140 to 195 in steps of 5. Any other title with an empty "str"
            // leaves the list empty.
            if (titles.equals("身高")){
                list.add("140");
                list.add("145");
                list.add("150");
                list.add("155");
                list.add("160");
                list.add("165");
                list.add("170");
                list.add("175");
                list.add("180");
                list.add("185");
                list.add("190");
                list.add("195");
            }
            stringList.addAll(list);
        }
        // The loop does not stop at the first match, so with duplicates the last one is selected.
        // For example, options ["160","170","160"] with choose "160" select position 2.
        if (!TextUtils.isEmpty(choose)){
            for (int i = 0;i<stringList.size();i++){
                if (choose.equals(stringList.get(i))){
                    adapter.setSelectedPosition(i);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.back)
    void setBack(){finish();}

    @OnClick(R.id.text_right)
    void setSaveClick(){if (!TextUtils.isEmpty(newChoose))  modify();}

    @Override
    public void onItemClick(int position) {
        // The button is revealed even when the tapped item equals the current value; modify then
        // ignores the save and the screen stays open.
        newChoose = stringList.get(position);
        save.setVisibility(View.VISIBLE);
    }

    private void modify(){
        // For example, with title "收入", choose "A" and a tap on "B", the code posts
        // EventMessage("update_inCome","B") and finishes. The same value, or a title not listed
        // below, posts nothing and keeps the screen open.
        if (!newChoose.equals(choose)){
            if (titles.equals("身高")){
                EventBus.getDefault().post(new EventMessage<>("update_height",newChoose));
                finish();
            }else if (titles.equals("收入")){
                EventBus.getDefault().post(new EventMessage<>("update_inCome",newChoose));
                finish();
            }else if (titles.equals("交友目的")){
                EventBus.getDefault().post(new EventMessage<>("update_datingPurpose",newChoose));
                finish();
            }else if (titles.equals("感情状况")){
                EventBus.getDefault().post(new EventMessage<>("update_relaStatus",newChoose));
                finish();
            }else if (titles.equals("性格")){
                EventBus.getDefault().post(new EventMessage<>("update_character",newChoose));
                finish();
            }else if (titles.equals("身材")){
                EventBus.getDefault().post(new EventMessage<>("update_stature",newChoose));
                finish();
            }else if (titles.equals("职业")){
                EventBus.getDefault().post(new EventMessage<>("update_career",newChoose));
                finish();
            }else if (titles.equals("穿着")){
                EventBus.getDefault().post(new EventMessage<>("update_apparel",newChoose));
                finish();
            }
        }

    }
}
