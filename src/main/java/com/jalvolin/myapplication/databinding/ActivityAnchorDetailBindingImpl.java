/*
 * Connects the views of an anchor detail layout to the observable fields of an
 * AnchorDetailViewModel, and routes five click targets back to view-model methods. The constructor
 * collects the views from the inflated root. invalidateAll and setViewModel then mark work in a
 * shared 64-bit dirty mask and ask for a rebind. Each observable the view model exposes is watched
 * under its own local id, and when one reports a change, onFieldChange sets that id's bit.
 * executeBindings takes and clears the mask under a lock, re-reads only the fields whose bits are
 * set, re-registers them and writes their values into the views, while clicks arrive through
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvolin.myapplication.R;

/**
 * Implements the click callback interface so that one method, _internalCallbackOnClick, serves all
 * five listeners. Each listener instance carries a small integer source id, and that id picks
 * which view-model method runs.
 */
public class ActivityAnchorDetailBindingImpl extends ActivityAnchorDetailBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout hands mapBindings no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, 28 through 38. mapBindings
        // uses this table to place those views, and the private constructor reads them back from
        // the same slots. Changing a number here means changing the matching cast there, or the
        // wrong view is cast and a ClassCastException or a mis-bound view follows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor_detail_banner, 28);
        sViewsWithIds.put(R.id.translucence_gradient, 29);
        sViewsWithIds.put(R.id.banner_num_text, 30);
        sViewsWithIds.put(R.id.user_home_page_one_rl, 31);
        sViewsWithIds.put(R.id.grade_ll, 32);
        sViewsWithIds.put(R.id.comments_anchor_play_img, 33);
        sViewsWithIds.put(R.id.user_flow, 34);
        sViewsWithIds.put(R.id.one_view, 35);
        sViewsWithIds.put(R.id.rating_bar, 36);
        sViewsWithIds.put(R.id.user_home_page_three_rl, 37);
        sViewsWithIds.put(R.id.user_home_recycler, 38);
    }
    /**
     * Pending-work mask, read and written only inside synchronized(this). Each observable field
     * with local id n owns bit 1<<n, so level (id 0) is 0x1 and avatar (id 21) is 0x200000.
     * 0x400000 means a new view model was set, and 0x800000 means everything is invalid. Starting
     * at -1L sets every bit, so the binding reports pending work even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The number in each mboundView name is the slot it is taken from in the bindings array. For
     * example, mboundView18 is bindings[18], which is the view that receives the comment click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The five listeners are created once in the constructor. The numbers in their names do not
     * match their source ids: mCallback12 carries id 1, mCallback13 id 2, mCallback14 id 3,
     * mCallback15 id 4 and mCallback16 id 5. The ids, not the field names, decide which view-model
     * method a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated root and fills a 39-slot array, indices 0 through 38, using
     * the layout's binding tags and the sViewsWithIds table. The private constructor then takes
     * every view from that array.
     */
    public ActivityAnchorDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 22 to the superclass reserves one listener slot for each local field id 0 to 21,
     * which updateRegistration and onFieldChange both use. The casts below must follow the
     * superclass constructor's parameter order and the slot numbers mapBindings used. A wrong
     * index either throws ClassCastException at construction or silently binds a different view of
     * the same type.
     */
    private ActivityAnchorDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (com.youth.banner.Banner) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[35]
            , (com.hedgehog.ratingbar.RatingBar) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (com.jalvolin.myapplication.view.flowlayout.FlowLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        // Each view taken from the bindings array by slot has its tag cleared once it has been
        // located. The views found by id through sViewsWithIds are not touched here.
        this.attentionImg.setTag(null);
        this.commentsAnchorPlayLl.setTag(null);
        this.connectionRate.setTag(null);
        this.gradeNum.setTag(null);
        this.imgItemBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.userAvatar.setTag(null);
        this.userHomePageFourRl.setTag(null);
        this.userHomePageTwoRl.setTag(null);
        this.userNikeName.setTag(null);
        this.userPortrait.setTag(null);
        this.userSex.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 4);
        // Each listener is built with this binding and a source id between 1 and 5. These are the
        // same ids _internalCallbackOnClick switches on, so renumbering one side without the other
        // sends clicks to the wrong method.
        mCallback16 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and listener exists, so the first executeBindings pass
        // sees 0x800000. That pass attaches all five click listeners and reads every field. With
        // no view model set yet, the views receive null text, null sex icon and avatar, GONE or
        // INVISIBLE panels and the not-followed attention icon.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending field bits are replaced by 0x800000 alone. This
     * loses nothing, because every per-field mask in executeBindings includes 0x800000 and all
     * fields are re-read anyway. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the -1L starting value. The lock matches the
     * writers, so a 64-bit mask is never read half-updated. Once executeBindings has copied and
     * cleared the mask, this returns false until another change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the only one this layout knows, and it goes to setViewModel. Any other id
     * leaves variableSet false, which tells the caller the variable was not applied. A value of
     * the wrong type for id 2 fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.anchorhome.viewmodel.AnchorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x400000, which every per-field mask contains. The
     * next pass therefore re-reads all 22 observables from the new object, and updateRegistration
     * moves each listener off the old object. null is accepted: the next pass then detaches every
     * field and writes the empty defaults.
     */
    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.anchorhome.viewmodel.AnchorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Reports variable 2 as changed to anyone observing this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change, and the id selects
     * the handler. Each cast relies on executeBindings having registered that exact observable
     * type under the same id, so the switch cases and the updateRegistration calls must change
     * together. Unknown ids return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSexIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelAudioVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelApparel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTags((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRateVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAge((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAudioTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelScoreStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelVideoNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelStature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelConnectRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMoments((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelFollow((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelCareer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelAudioPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The same pattern holds for all 22 handlers below. Only fieldId 0, the id an ObservableField
     * or ObservableBoolean reports when its value is replaced, sets the field's bit and returns
     * true; any other id returns false. For example, level.set(...) arrives as localFieldId 0 with
     * fieldId 0 and sets 0x1, so the next pass re-reads level and rewrites gradeNum only.
     */
    private boolean onChangeViewModelLevel(android.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftNum(android.databinding.ObservableField<java.lang.String> ViewModelGiftNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSexIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * audioVisible, local id 3, sets 0x8 = 1<<3. Its value later decides whether
     * commentsAnchorPlayLl is VISIBLE or GONE.
     */
    private boolean onChangeViewModelAudioVisible(android.databinding.ObservableBoolean ViewModelAudioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoNum(android.databinding.ObservableField<java.lang.String> ViewModelPhotoNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApparel(android.databinding.ObservableField<java.lang.String> ViewModelApparel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(android.databinding.ObservableField<java.lang.String> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * rateVisible, local id 7, sets 0x80. It controls whether userHomePageTwoRl is VISIBLE or
     * GONE.
     */
    private boolean onChangeViewModelRateVisible(android.databinding.ObservableBoolean ViewModelRateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(android.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioTime(android.databinding.ObservableField<java.lang.String> ViewModelAudioTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreStr(android.databinding.ObservableField<java.lang.String> ViewModelScoreStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoNum(android.databinding.ObservableField<java.lang.String> ViewModelVideoNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStature(android.databinding.ObservableField<java.lang.String> ViewModelStature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectRate(android.databinding.ObservableField<java.lang.String> ViewModelConnectRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * moments, local id 17, sets 0x20000. It switches userHomePageFourRl between VISIBLE and
     * INVISIBLE.
     */
    private boolean onChangeViewModelMoments(android.databinding.ObservableBoolean ViewModelMoments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * follow, local id 18, sets 0x40000. It chooses which attention drawable attentionImg shows.
     */
    private boolean onChangeViewModelFollow(android.databinding.ObservableBoolean ViewModelFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCareer(android.databinding.ObservableField<java.lang.String> ViewModelCareer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioPrice(android.databinding.ObservableField<java.lang.String> ViewModelAudioPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * avatar, local id 21, sets 0x200000. One change to it rewrites both imgItemBg and userAvatar.
     */
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A field change that lands while this
        // pass runs then sets a fresh bit and triggers another pass instead of being lost or
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModel call during the pass cannot
        // mix fields from two objects. That call's 0x400000 bit schedules another pass instead.
        com.jalvolin.myapplication.anchorhome.viewmodel.AnchorDetailViewModel viewModel = mViewModel;
        // All locals start as null, false or 0. When the view model is null, or a field was not
        // re-read, these defaults remain. A null view model therefore reaches the views as null
        // text, null drawables, GONE or INVISIBLE panels and the not-followed icon.
        android.databinding.ObservableField<java.lang.String> viewModelLevel = null;
        android.databinding.ObservableField<java.lang.String> viewModelGiftNum = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSexIcon = null;
        android.databinding.ObservableBoolean viewModelAudioVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhotoNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelApparel = null;
        android.databinding.ObservableField<java.lang.String> viewModelTags = null;
        android.databinding.ObservableBoolean viewModelRateVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelAge = null;
        android.databinding.ObservableField<java.lang.String> viewModelAudioTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelScoreStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelVideoNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        android.databinding.ObservableField<java.lang.String> viewModelStature = null;
        android.databinding.ObservableField<java.lang.String> viewModelConnectRate = null;
        android.databinding.ObservableBoolean viewModelMoments = null;
        android.databinding.ObservableBoolean viewModelFollow = null;
        android.databinding.ObservableField<java.lang.String> viewModelCareer = null;
        android.databinding.ObservableField<java.lang.String> viewModelAudioPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelLevelString = null;
        java.lang.String viewModelGiftNumString = null;
        android.graphics.drawable.Drawable viewModelSexIconDrawable = null;
        boolean viewModelAudioVisibleGet = false;
        int viewModelAudioVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhotoNumString = null;
        java.lang.String viewModelApparelString = null;
        java.lang.String viewModelTagsString = null;
        boolean viewModelRateVisibleGet = false;
        int viewModelRateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAgeString = null;
        java.lang.String viewModelAudioTimeString = null;
        java.lang.String viewModelNameString = null;
        java.lang.String viewModelScoreStrString = null;
        java.lang.String viewModelPriceString = null;
        java.lang.String viewModelVideoNumString = null;
        java.lang.String viewModelDescriptionString = null;
        java.lang.String viewModelStatureString = null;
        java.lang.String viewModelConnectRateString = null;
        boolean viewModelMomentsGet = false;
        int viewModelMomentsViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelFollowGet = false;
        android.graphics.drawable.Drawable viewModelFollowAttentionIcon = null;
        java.lang.String viewModelCareerString = null;
        java.lang.String viewModelAudioPriceString = null;
        java.lang.String viewModelAvatarString = null;

        // 0xffffff covers bits 0 through 23, which are all the bits the handlers, setViewModel and
        // invalidateAll can set. The branch bits from 0x1000000 upward are added only inside this
        // block.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Every block tests its own field bit together with 0xc00000, the new-view-model and
            // full-invalidation bits. For level the mask is 0xc00001. A level change (0x1),
            // setViewModel (0x400000) and invalidateAll (0x800000) each hit it, while an age
            // change (0x100) does not, so level is left alone.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    // Attaches this binding to the current level observable under local id 0,
                    // replacing whatever was watched there before. The next level.set therefore
                    // comes back as onFieldChange case 0, and passing null detaches the old
                    // observable. The id here must match that switch case.
                    updateRegistration(0, viewModelLevel);


                    // A null observable leaves the string null, so gradeNum is cleared rather than
                    // left showing old text.
                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelString = viewModelLevel.get();
                    }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftNum
                        viewModelGiftNum = viewModel.giftNum;
                    }
                    updateRegistration(1, viewModelGiftNum);


                    if (viewModelGiftNum != null) {
                        // read viewModel.giftNum.get()
                        viewModelGiftNumString = viewModelGiftNum.get();
                    }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexIcon
                        viewModelSexIcon = viewModel.sexIcon;
                    }
                    updateRegistration(2, viewModelSexIcon);


                    if (viewModelSexIcon != null) {
                        // read viewModel.sexIcon.get()
                        viewModelSexIconDrawable = viewModelSexIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioVisible
                        viewModelAudioVisible = viewModel.audioVisible;
                    }
                    updateRegistration(3, viewModelAudioVisible);


                    if (viewModelAudioVisible != null) {
                        // read viewModel.audioVisible.get()
                        viewModelAudioVisibleGet = viewModelAudioVisible.get();
                    }
                // Records which branch was taken in the local mask only: 0x8000000 for true and
                // 0x4000000 for false. These bits never reach mDirtyFlags.
                if((dirtyFlags & 0xc00008L) != 0) {
                    if(viewModelAudioVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.audioVisible.get() ? View.VISIBLE : View.GONE
                    viewModelAudioVisibleViewVISIBLEViewGONE = ((viewModelAudioVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoNum
                        viewModelPhotoNum = viewModel.photoNum;
                    }
                    updateRegistration(4, viewModelPhotoNum);


                    if (viewModelPhotoNum != null) {
                        // read viewModel.photoNum.get()
                        viewModelPhotoNumString = viewModelPhotoNum.get();
                    }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apparel
                        viewModelApparel = viewModel.apparel;
                    }
                    updateRegistration(5, viewModelApparel);


                    if (viewModelApparel != null) {
                        // read viewModel.apparel.get()
                        viewModelApparelString = viewModelApparel.get();
                    }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.tags;
                    }
                    updateRegistration(6, viewModelTags);


                    if (viewModelTags != null) {
                        // read viewModel.tags.get()
                        viewModelTagsString = viewModelTags.get();
                    }
            }
            // Same shape as audioVisible: true gives VISIBLE and false gives GONE. The branch bits
            // here are 0x80000000 and 0x40000000.
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateVisible
                        viewModelRateVisible = viewModel.rateVisible;
                    }
                    updateRegistration(7, viewModelRateVisible);


                    if (viewModelRateVisible != null) {
                        // read viewModel.rateVisible.get()
                        viewModelRateVisibleGet = viewModelRateVisible.get();
                    }
                if((dirtyFlags & 0xc00080L) != 0) {
                    if(viewModelRateVisibleGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewModel.rateVisible.get() ? View.VISIBLE : View.GONE
                    viewModelRateVisibleViewVISIBLEViewGONE = ((viewModelRateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc00100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(8, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeString = viewModelAge.get();
                    }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioTime
                        viewModelAudioTime = viewModel.audioTime;
                    }
                    updateRegistration(9, viewModelAudioTime);


                    if (viewModelAudioTime != null) {
                        // read viewModel.audioTime.get()
                        viewModelAudioTimeString = viewModelAudioTime.get();
                    }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(10, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameString = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreStr
                        viewModelScoreStr = viewModel.scoreStr;
                    }
                    updateRegistration(11, viewModelScoreStr);


                    if (viewModelScoreStr != null) {
                        // read viewModel.scoreStr.get()
                        viewModelScoreStrString = viewModelScoreStr.get();
                    }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(12, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceString = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoNum
                        viewModelVideoNum = viewModel.videoNum;
                    }
                    updateRegistration(13, viewModelVideoNum);


                    if (viewModelVideoNum != null) {
                        // read viewModel.videoNum.get()
                        viewModelVideoNumString = viewModelVideoNum.get();
                    }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(14, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionString = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stature
                        viewModelStature = viewModel.stature;
                    }
                    updateRegistration(15, viewModelStature);


                    if (viewModelStature != null) {
                        // read viewModel.stature.get()
                        viewModelStatureString = viewModelStature.get();
                    }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectRate
                        viewModelConnectRate = viewModel.connectRate;
                    }
                    updateRegistration(16, viewModelConnectRate);


                    if (viewModelConnectRate != null) {
                        // read viewModel.connectRate.get()
                        viewModelConnectRateString = viewModelConnectRate.get();
                    }
            }
            // Unlike the other two visibility flags, false maps to INVISIBLE here.
            // userHomePageFourRl therefore keeps its space in the layout while hidden, and the
            // views around it do not shift.
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moments
                        viewModelMoments = viewModel.moments;
                    }
                    updateRegistration(17, viewModelMoments);


                    if (viewModelMoments != null) {
                        // read viewModel.moments.get()
                        viewModelMomentsGet = viewModelMoments.get();
                    }
                if((dirtyFlags & 0xc20000L) != 0) {
                    if(viewModelMomentsGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.moments.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelMomentsViewVISIBLEViewINVISIBLE = ((viewModelMomentsGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Both drawables are loaded through attentionImg's resources. true shows the followed
            // icon, and false shows the not-followed icon; false includes a null view model or a
            // null follow observable.
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.follow
                        viewModelFollow = viewModel.follow;
                    }
                    updateRegistration(18, viewModelFollow);


                    if (viewModelFollow != null) {
                        // read viewModel.follow.get()
                        viewModelFollowGet = viewModelFollow.get();
                    }
                if((dirtyFlags & 0xc40000L) != 0) {
                    if(viewModelFollowGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.follow.get() ? @drawable/user_home_attention_icon : @drawable/user_home_attention_no_icon
                    viewModelFollowAttentionIcon = ((viewModelFollowGet) ? (getDrawableFromResource(attentionImg, R.drawable.user_home_attention_icon)) : (getDrawableFromResource(attentionImg, R.drawable.user_home_attention_no_icon)));
            }
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.career
                        viewModelCareer = viewModel.career;
                    }
                    updateRegistration(19, viewModelCareer);


                    if (viewModelCareer != null) {
                        // read viewModel.career.get()
                        viewModelCareerString = viewModelCareer.get();
                    }
            }
            // The mask reads 0xd00000 because audioPrice's bit 0x100000 falls in the same hex
            // digit as the shared bits: 0x800000 | 0x400000 | 0x100000.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioPrice
                        viewModelAudioPrice = viewModel.audioPrice;
                    }
                    updateRegistration(20, viewModelAudioPrice);


                    if (viewModelAudioPrice != null) {
                        // read viewModel.audioPrice.get()
                        viewModelAudioPriceString = viewModelAudioPrice.get();
                    }
            }
            // Likewise, avatar's bit 0x200000 combines with the shared bits to give 0xe00000.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(21, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarString = viewModelAvatar.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800000L) != 0) {

            // Listeners are attached only on a full invalidation, not on setViewModel, because
            // each click reads mViewModel when it happens and needs no rebinding. The wiring is:
            // attentionImg to id 1 (onConcernClick), mboundView9 to id 2 (onVideoClick),
            // mboundView11 to id 3 (onPhotoClick), mboundView13 to id 4 (onGiftClick) and
            // mboundView18 to id 5 (onCommentClick).
            this.attentionImg.setOnClickListener(mCallback12);
            this.mboundView11.setOnClickListener(mCallback14);
            this.mboundView13.setOnClickListener(mCallback15);
            this.mboundView18.setOnClickListener(mCallback16);
            this.mboundView9.setOnClickListener(mCallback13);
        }
        // Each write repeats its field's read mask, so a view is touched only when its source was
        // re-read above. Without that guard the untouched locals would still hold null or false,
        // and would wipe views whose fields never changed.
        if ((dirtyFlags & 0xc40000L) != 0) {

            // follow is the only value here that becomes a drawable resource; userSex below
            // receives the sexIcon Drawable exactly as the view model holds it.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.attentionImg, viewModelFollowAttentionIcon);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            this.commentsAnchorPlayLl.setVisibility(viewModelAudioVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.connectionRate, viewModelConnectRateString);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradeNum, viewModelLevelString);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // One avatar string feeds both imgItemBg and userAvatar through the project's
            // ViewAdapter.setImageUrl, so both images always follow the same observable.
            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.imgItemBg, viewModelAvatarString);
            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.userAvatar, viewModelAvatarString);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            // The numbered text views map as follows: mboundView10 shows videoNum, 12 photoNum, 14
            // giftNum, 19 scoreStr, 20 audioPrice, 21 price, 22 age, 23 career, 24 stature, 25
            // apparel, 26 tags and 6 audioTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVideoNumString);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPhotoNumString);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGiftNumString);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelScoreStrString);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelAudioPriceString);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelPriceString);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelAgeString);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelCareerString);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelStatureString);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelApparelString);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelTagsString);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAudioTimeString);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            this.userHomePageFourRl.setVisibility(viewModelMomentsViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            this.userHomePageTwoRl.setVisibility(viewModelRateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            // name goes to userNikeName and description to userPortrait. Each is guarded by its
            // own bit, 0x400 and 0x4000.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNikeName, viewModelNameString);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userPortrait, viewModelDescriptionString);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userSex, viewModelSexIconDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalvolin.myapplication.anchorhome.viewmodel.AnchorDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case re-reads mViewModel and calls its method only when it is non-null. A click
        // before setViewModel, or after setting null, does nothing. Ids outside 1 to 5 match no
        // case and are ignored.
        switch(sourceId) {
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 4 comes from mCallback15, which is attached to mboundView13.
                    viewModel.onGiftClick();
                    return;
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 5 comes from mCallback16, which is attached to mboundView18.
                    viewModel.onCommentClick();
                    return;
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2 comes from mCallback13, which is attached to mboundView9.
                    viewModel.onVideoClick();
                    return;
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3 comes from mCallback14, which is attached to mboundView11.
                    viewModel.onPhotoClick();
                    return;
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1 comes from mCallback12 on attentionImg. That view's icon is
                    // driven only by viewModel.follow, so after this click it changes only if the
                    // follow observable is set.
                    viewModel.onConcernClick();
                    return;
                }
                break;
            }
        }
    }
}
