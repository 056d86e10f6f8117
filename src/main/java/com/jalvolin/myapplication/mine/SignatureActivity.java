/*
 * Shows the signature screen. It inflates activity_signature through data binding, attaches a new
 * SignatureViewModel and renders the intent's "signature" extra, which is null when the extra is
 * absent.
 */
package com.jalvolin.myapplication.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivitySignatureBinding;
import com.jalvolin.myapplication.mine.viewmodel.SignatureViewModel;

public class SignatureActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignatureBinding databinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_signature, null, false);
        setContentView(databinding.getRoot());
        // Kept as a local rather than a field, so this activity has no view model to clean up in
        // onDestroy.
        SignatureViewModel viewModel = new SignatureViewModel(this);
        databinding.setViewModel(viewModel);
        viewModel.renderView(getIntent().getStringExtra("signature"));
    }
}
