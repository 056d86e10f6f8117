/*
 * Screen where the user writes a report about a news item and sends it. The item id comes from the
 * "newsId" intent extra. A text watcher recolours the send label depending on whether the trimmed
 * text is empty. Sending passes the id, a fixed reason string and the text to
 * MomentModel.doReport, and cancel finishes the activity.
 */
package com.jalvolin.myapplication.moment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.moment.model.MomentModel;

public class MomentReportActivity extends BaseActivity {

    @BindView(R.id.report_content_edit)
    EditText reportEdit;
    @BindView(R.id.send_text)
    TextView sendText;

    private MomentModel momentModel;
    private String newsId;
    private String contents = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_report);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Read without a default, so newsId is null when the extra is missing and is passed on
        // unchanged.
        newsId = getIntent().getStringExtra("newsId");
        reportEdit.addTextChangedListener(mTextWatcher);
        momentModel = new MomentModel();
    }

    /**
     * Only afterTextChanged does work. Because it trims, whitespace-only input such as "   "
     * counts as empty and keeps the inactive colour.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            contents = reportEdit.getText().toString().trim();
            if (TextUtils.isEmpty(contents)) {
                sendText.setTextColor(getResources().getColor(R.color.release_text));
            } else {
                sendText.setTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
            }
        }
    };

    @OnClick(R.id.report_cancel_text)
    void CancalClick() {
        finish();
    }

    @OnClick(R.id.send_text)
    void sendClick() {
        // The text is re-read at click time rather than relying on the watcher's copy. An empty
        // trimmed text makes the click do nothing.
        contents = reportEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(contents))
            momentModel.doReport(this, newsId, "其他", contents);
    }


}
