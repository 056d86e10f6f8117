/*
 * Binds an ItemCommentViewModel to a comment row: two text views, a progress bar's max and
 * progress, and an avatar image. Each of the model's five observables has its own listener slot (0
 * comment, 1 progress, 2 num, 3 max, 4 avatar) and its own dirty bit (0x1, 0x2, 0x4, 0x8, 0x10).
 * setViewModel adds 0x20 and invalidateAll sets 0x40. A change handler raises only its own bit,
 * and executeBindings updates only the views whose mask contains a raised bit. One observable
 * change therefore touches one view property, while a new model or invalidateAll refreshes all
 * five.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.anchorhome.comment.viewmodel.ItemCommentViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemAnchorCommentBindingImpl extends ItemAnchorCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so all five views are located through the binding tags on views
        // that carry expressions. Slot 0 is the root, 1 the comment, 2 the progress bar, 3 num and
        // 4 the avatar.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final SimpleDraweeView avatarView;

    public ItemAnchorCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnchorCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each view-model field read in executeBindings. The slot
        // number passed to updateRegistration selects the case in onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.comment.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.avatarView = (SimpleDraweeView) bindings[4];
        this.avatarView.setTag(null);
        this.num.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set alone and is part of every field mask below, so it forces all five
                // reads and writes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ItemCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any field bits already pending; 0x20 is also in every field mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * A slot outside 0 to 4 reports no change, so the base class schedules nothing for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMax((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // in the change handlers, field id 0 means the whole observable changed
    private boolean onChangeViewModelComment(ObservableField<String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNum(ObservableField<String> ViewModelNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock. A change that arrives during the view
            // updates sets its bit again and gets another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        ItemCommentViewModel viewModel = mViewModel;
        String viewModelCommentGet = null;
        ObservableField<String> viewModelComment = null;
        String viewModelAvatarGet = null;
        ObservableField<String> viewModelAvatar = null;
        // These defaults apply when the model or field is null: 0 for max and progress, null for
        // the strings.
        int viewModelMaxGet = 0;
        int viewModelProgressGet = 0;
        String viewModelNumGet = null;
        ObservableInt viewModelMax = null;
        ObservableField<String> viewModelNum = null;
        ObservableInt viewModelProgress = null;

        // 0x7f is the union of all seven bits. Each inner mask is one field bit plus 0x60, the
        // view-model and invalidate bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }
                    updateRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            // Example: progress fires and onChangeViewModelProgress sets 0x2. 0x2 & 0x61 is 0, so
            // the comment is skipped; 0x2 & 0x62 is 2, so only progress is read here and only
            // setProgress runs below.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Re-registers slot 1 on the current model's field, which moves the listener
                    // off a replaced model's field. A null model gives null here, and the listener
                    // is dropped.
                    updateRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                    updateRegistration(2, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.max
                        viewModelMax = viewModel.max;
                    }
                    updateRegistration(3, viewModelMax);


                    if (viewModelMax != null) {
                        // read viewModel.max.get()
                        viewModelMaxGet = viewModelMax.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(4, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same string leaves the view alone.
            TextViewBindingAdapter.setText(this.comment, viewModelCommentGet);
        }
        // Max is applied before progress because ProgressBar clamps progress to the current max.
        // On a full refresh with max 100 and progress 80, setting progress first against an old
        // max of 50 would store 50, and the later setMax(100) would keep it.
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setMax(viewModelMaxGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null avatar string, from a null model or field, is still passed to
            // ViewAdapter.setImageUrl.
            ViewAdapter.setImageUrl(this.avatarView, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.num, viewModelNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
