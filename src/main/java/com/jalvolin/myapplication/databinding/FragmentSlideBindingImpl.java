package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvolin.myapplication.BR;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorintroduce.TouchJzvdStd;
import com.jalvolin.myapplication.anchorintroduce.viewmodel.SlideViewModel;
import com.jalvolin.myapplication.generated.callback.OnClickListener;

/**
 * Binds fragment_slide: the owner's avatar, name, status icon and age, the follow button (shown by
 * follow_visibility, labelled by followed), the like count (red once liked), the description, and
 * seven click handlers. The player itself is set up by SlideFragment.
 */
public class FragmentSlideBindingImpl extends FragmentSlideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final SimpleDraweeView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback87;
    @Nullable
    private final View.OnClickListener mCallback88;
    @Nullable
    private final View.OnClickListener mCallback89;
    @Nullable
    private final View.OnClickListener mCallback90;
    @Nullable
    private final View.OnClickListener mCallback91;

    public FragmentSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, in the order of the flag mapping below.
        super(bindingComponent, root, 9
            , (TouchJzvdStd) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        mCallback86 = new OnClickListener(this, 2);
        mCallback87 = new OnClickListener(this, 3);
        mCallback88 = new OnClickListener(this, 4);
        mCallback89 = new OnClickListener(this, 5);
        mCallback90 = new OnClickListener(this, 6);
        mCallback91 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SlideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusDrawable((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelAge((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeNum((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFollowed((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFollowVisibility((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLikeed((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusDrawable(ObservableField<Drawable> ViewModelStatusDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(ObservableField<String> ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(ObservableField<String> ViewModelLikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowed(ObservableBoolean ViewModelFollowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowVisibility(ObservableBoolean ViewModelFollowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeed(ObservableBoolean ViewModelLikeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            mDirtyFlags = 0;
        }
        SlideViewModel viewModel = mViewModel;
        ObservableField<String> viewModelAvatar = null;
        String viewModelAvatarGet = null;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        ObservableField<Drawable> viewModelStatusDrawable = null;
        Drawable viewModelStatusDrawableGet = null;
        ObservableField<String> viewModelAge = null;
        String viewModelAgeGet = null;
        ObservableField<String> viewModelLikeNum = null;
        String viewModelLikeNumGet = null;
        ObservableBoolean viewModelFollowed = null;
        boolean viewModelFollowedGet = false;
        ObservableBoolean viewModelFollowVisibility = null;
        boolean viewModelFollowVisibilityGet = false;
        ObservableBoolean viewModelLikeed = null;
        boolean viewModelLikeedGet = false;
        ObservableField<String> viewModelDescription = null;
        String viewModelDescriptionGet = null;
        String viewModelFollowedJavaLangStringJavaLangString = null;
        int viewModelFollowVisibilityViewVISIBLEViewGONE = 0;
        int viewModelLikeedMboundView8AndroidColorHoloRedLightMboundView8AndroidColorWhite = 0;

        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(0, viewModelAvatar);

                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusDrawable
                        viewModelStatusDrawable = viewModel.statusDrawable;
                    }
                    updateRegistration(2, viewModelStatusDrawable);

                    if (viewModelStatusDrawable != null) {
                        // read viewModel.statusDrawable.get()
                        viewModelStatusDrawableGet = viewModelStatusDrawable.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(3, viewModelAge);

                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeGet = viewModelAge.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeNum
                        viewModelLikeNum = viewModel.likeNum;
                    }
                    updateRegistration(4, viewModelLikeNum);

                    if (viewModelLikeNum != null) {
                        // read viewModel.likeNum.get()
                        viewModelLikeNumGet = viewModelLikeNum.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followed
                        viewModelFollowed = viewModel.followed;
                    }
                    updateRegistration(5, viewModelFollowed);

                    if (viewModelFollowed != null) {
                        // read viewModel.followed.get()
                        viewModelFollowedGet = viewModelFollowed.get();
                    }

                    // read viewModel.followed.get() ? "已关注" : "+关注"
                    viewModelFollowedJavaLangStringJavaLangString = ((viewModelFollowedGet) ? ("已关注") : ("+关注"));
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.follow_visibility
                        viewModelFollowVisibility = viewModel.follow_visibility;
                    }
                    updateRegistration(6, viewModelFollowVisibility);

                    if (viewModelFollowVisibility != null) {
                        // read viewModel.follow_visibility.get()
                        viewModelFollowVisibilityGet = viewModelFollowVisibility.get();
                    }

                    // read viewModel.follow_visibility.get() ? View.VISIBLE : View.GONE
                    viewModelFollowVisibilityViewVISIBLEViewGONE = ((viewModelFollowVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeed
                        viewModelLikeed = viewModel.likeed;
                    }
                    updateRegistration(7, viewModelLikeed);

                    if (viewModelLikeed != null) {
                        // read viewModel.likeed.get()
                        viewModelLikeedGet = viewModelLikeed.get();
                    }

                    // read viewModel.likeed.get() ? @android:color/holo_red_light : @android:color/white
                    viewModelLikeedMboundView8AndroidColorHoloRedLightMboundView8AndroidColorWhite = ((viewModelLikeedGet) ? (getColorFromResource(mboundView8, android.R.color.holo_red_light)) : (getColorFromResource(mboundView8, android.R.color.white)));
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(8, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback86);
            this.mboundView3.setOnClickListener(mCallback87);
            this.mboundView7.setOnClickListener(mCallback88);
            this.mboundView8.setOnClickListener(mCallback89);
            this.mboundView10.setOnClickListener(mCallback90);
            this.mboundView11.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ViewAdapter.setImageUrl(this.mboundView3, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelStatusDrawableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelFollowedJavaLangStringJavaLangString);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView7.setVisibility(viewModelFollowVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView8.setTextColor(viewModelLikeedMboundView8AndroidColorHoloRedLightMboundView8AndroidColorWhite);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelDescriptionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is read at click time, so a null view model ignores the click.
        SlideViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onCloseClick();
                break;
            }
            case 2: {
                viewModel.onMoreClick();
                break;
            }
            case 3: {
                viewModel.onAvatarClick();
                break;
            }
            case 4: {
                viewModel.onFollowClick();
                break;
            }
            case 5: {
                viewModel.onLikeClick();
                break;
            }
            case 6: {
                viewModel.onLetterClick();
                break;
            }
            case 7: {
                viewModel.onCallClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatar
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.statusDrawable
        flag 3 (0x8L): viewModel.age
        flag 4 (0x10L): viewModel.likeNum
        flag 5 (0x20L): viewModel.followed
        flag 6 (0x40L): viewModel.follow_visibility
        flag 7 (0x80L): viewModel.likeed
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
