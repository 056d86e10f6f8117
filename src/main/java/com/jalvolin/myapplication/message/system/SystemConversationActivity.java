/*
 * Shows the system-message conversation screen. It builds the view model, binds it to the layout
 * and asks it to load messages. It then sets up a RecyclerView whose adapter is refilled whenever
 * messages are inserted into the view model's observable list. The list callback is registered in
 * initView, after renderView has started loading. On each resume the same system conversation is
 * marked read through RongIM, and the result is only logged.
 */
package com.jalvolin.myapplication.message.system;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivitySystemConversationBinding;
import com.jalvolin.myapplication.message.system.adapter.SystemConversationAdapter;
import com.jalvolin.myapplication.message.system.viewmodel.SystemConversationViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class SystemConversationActivity extends BaseActivity {

    private static final String TAG = "SystemConversation";

    private ActivitySystemConversationBinding mBinding;

    private SystemConversationViewModel mViewModel;

    /**
     * Same target id that the view model queries, so the conversation whose messages are listed is
     * the one whose unread status is cleared in onResume.
     */
    private String mTargetId = "-1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView below installs the root as the
        // whole screen.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_system_conversation,
                null,
                false);
        setContentView(mBinding.getRoot());
        mViewModel = new SystemConversationViewModel(this);
        mBinding.setViewModel(mViewModel);
        // Sets the title and starts the request for the latest system messages, whose results
        // arrive through mData.
        mViewModel.renderView();

        initView();

    }



    private void initView(){
        RecyclerView recyclerView = mBinding.list;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        SystemConversationAdapter adapter = new SystemConversationAdapter();
        recyclerView.setAdapter(adapter);
        if (mViewModel == null){
            return;
        }
        // Only insertions are handled. Each one copies the whole current list into the adapter and
        // hides the empty-state text, while clears and removals leave the adapter as it was. The
        // view model adds results one at a time, so 10 loaded messages lead to 10 setData calls,
        // the last one holding all 10.
        mViewModel.mData.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Message>>() {
            @Override
            public void onChanged(ObservableList<Message> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<Message> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<Message> sender, int positionStart, int itemCount) {
                adapter.setData(sender);
                mBinding.noDataText.setVisibility(View.GONE);
            }

            @Override
            public void onItemRangeMoved(ObservableList<Message> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<Message> sender, int positionStart, int itemCount) {

            }
        });

        // Checked once, right after registration; if the list is still empty here the text stays
        // visible until the first insertion hides it.
        if (mViewModel.mData == null || mViewModel.mData.size() == 0){
            // 无数据时显示无数据提示
            mBinding.noDataText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so messages that arrive while the screen is
        // away are cleared when it returns. Success and failure are only logged.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM,
                mTargetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        Log.i(TAG, "clearMessagesUnreadStatus onSuccess");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.i(TAG, "clearMessagesUnreadStatus onError: " + errorCode.getMessage());
                    }
                });
    }
}
