/*
 * Binds a view model's observable fields and click handlers to the views of one inflated layout.
 * The constructor takes 28 mapped views, creates one click listener per clickable view and marks
 * everything dirty. Setters and observable-change callbacks set bits in the shared mDirtyFlags
 * mask and request a rebind. executeBindings then takes and clears that mask under the object
 * lock, re-reads only the fields whose bits are set, re-registers for their changes and pushes
 * text, image and visibility values into the views. Clicks come back through
 * _internalCallbackOnClick, which reads the current view model at click time and calls one of its
 * handler methods, chosen by source id.
 */
package com.jalvolin.myapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener interface lets every listener built in the constructor report
 * to this one object. The superclass holds the layout's five named views, and the mboundView
 * fields hold the rest.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-only views to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Each mboundView field holds the entry at the same index of the mapBindings array; for
     * example, mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The five TextViews (indices 7, 9, 11, 12 and 25) only show text. Every LinearLayout field,
     * and the ImageView at index 2, gets a click listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field is created once in the constructor, and the number in its name is not
     * the source id it carries: mCallback27 reports id 10 and mCallback18 reports id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the layout's views into an array of 28 entries, which the private
     * constructor below reads by index.
     */
    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count passed here matches the ten observable slots, 0 to 9, that executeBindings
        // registers and onFieldChange dispatches on. The five views at indices 3, 1, 0, 4 and 5
        // are cast to their concrete types, and a layout whose views at these indices differ in
        // type makes the casts throw ClassCastException.
        super(bindingComponent, root, 10
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags of the mapped views are cleared once each view is held in a field; setRootTag at
        // the end ties the root view to this binding.
        this.ivAvatar.setTag(null);
        this.llMine.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.userName.setTag(null);
        this.userSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 10);
        // Each listener gets this binding and a distinct source id from 1 to 19; a click on the
        // view it is attached to calls _internalCallbackOnClick with that id.
        mCallback30 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 13);
        mCallback28 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 11);
        mCallback32 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 15);
        mCallback31 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 14);
        mCallback25 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 8);
        mCallback26 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 9);
        mCallback23 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 18);
        mCallback19 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 19);
        mCallback24 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 16);
        mCallback29 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 12);
        mCallback20 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 17);
        mCallback22 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones, and invalidateAll replaces that with 0x800 and requests
        // a rebind. The first executeBindings therefore attaches every listener and runs every
        // field block, because each field mask includes 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, since 0x800 alone satisfies every
                // test in executeBindings. Example: pending 0x5 becomes 0x800, and the nickName
                // (0xc01) and moneyTv (0xc04) blocks still run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field bit from onFieldChange; only
            // executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted, and any other id leaves all state untouched and returns false. A
        // non-null object of the wrong type for id 1 fails the cast with ClassCastException before
        // anything is stored.
        boolean variableSet = true;
        // 1 is the id of the mineViewModel variable
        if (1 == variableId) {
            setMineViewModel((com.jalvolin.myapplication.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.jalvolin.myapplication.mine.viewmodel.MineViewModel MineViewModel) {
        // The model is stored before bit 0x400 is set, so the rebind requested below reads the new
        // object.
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every field mask, so all ten observables are re-read and
            // re-registered from the new model. With null, every slot is registered with null,
            // texts become null, mboundView18 is shown and the other visibility-bound views are
            // hidden.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n, as passed to updateRegistration in executeBindings, sets dirty bit 1 << n: slot
        // 0 (nickName) sets 0x1 and slot 9 (uuid) sets 0x200. Slots 3 and 8 hold
        // ObservableBoolean, the rest ObservableField of String. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineViewModelAttentionNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineViewModelMoneyTv((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineViewModelFaceVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMineViewModelUnion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineViewModelMomentNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMineViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMineViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMineViewModelRatingVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeMineViewModelUuid((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeMineViewModelNickName(android.databinding.ObservableField<java.lang.String> MineViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelAttentionNum(android.databinding.ObservableField<java.lang.String> MineViewModelAttentionNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMoneyTv(android.databinding.ObservableField<java.lang.String> MineViewModelMoneyTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of mboundView17 and mboundView23.
     */
    private boolean onChangeMineViewModelFaceVisible(android.databinding.ObservableBoolean MineViewModelFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelUnion(android.databinding.ObservableField<java.lang.String> MineViewModelUnion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMomentNum(android.databinding.ObservableField<java.lang.String> MineViewModelMomentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelAvatar(android.databinding.ObservableField<java.lang.String> MineViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelMoney(android.databinding.ObservableField<java.lang.String> MineViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of five views, mboundView13 and mboundView18 to
     * mboundView21.
     */
    private boolean onChangeMineViewModelRatingVisible(android.databinding.ObservableBoolean MineViewModelRatingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the text of userSubtitle.
     */
    private boolean onChangeMineViewModelUuid(android.databinding.ObservableField<java.lang.String> MineViewModelUuid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x200 stand for the ten fields in slot order, 0x400 for a replaced model and
     * 0x800 for full invalidation. Each field's mask is its own bit OR 0xc00, so a field is
     * refreshed when it changed itself, when the model was replaced, or on full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the same lock the setters use, so a change that arrives
        // while views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing model or observable gives null text
        // and the false branch of each visibility choice.
        android.databinding.ObservableField<java.lang.String> mineViewModelNickName = null;
        android.databinding.ObservableField<java.lang.String> mineViewModelAttentionNum = null;
        int mineViewModelRatingVisibleAndroidViewViewGONEMineViewModelRatingVisibleVISIBLE = 0;
        int mineViewModelFaceVisibleAndroidViewViewVISIBLEMineViewModelFaceVisibleVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> mineViewModelMoneyTv = null;
        com.jalvolin.myapplication.mine.viewmodel.MineViewModel mineViewModel = mMineViewModel;
        android.databinding.ObservableBoolean mineViewModelFaceVisible = null;
        int mineViewModelRatingVisibleAndroidViewViewVISIBLEMineViewModelRatingVisibleVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> mineViewModelAvatar = null;
        android.databinding.ObservableBoolean mineViewModelRatingVisible = null;
        java.lang.String mineViewModelUnionGet = null;
        java.lang.String mineViewModelMoneyTvGet = null;
        android.databinding.ObservableField<java.lang.String> mineViewModelUuid = null;
        java.lang.String mineViewModelUuidGet = null;
        java.lang.String mineViewModelMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> mineViewModelMomentNum = null;
        android.databinding.ObservableField<java.lang.String> mineViewModelUnion = null;
        android.databinding.ObservableField<java.lang.String> mineViewModelMoney = null;
        java.lang.String mineViewModelMomentNumGet = null;
        java.lang.String mineViewModelNickNameGet = null;
        java.lang.String mineViewModelAvatarGet = null;
        java.lang.String mineViewModelAttentionNumGet = null;
        boolean mineViewModelRatingVisibleGet = false;
        boolean mineViewModelFaceVisibleGet = false;

        // 0xfff covers bits 0x1 through 0x800, so any pending bit enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800, 0x400 and 0x1. Example: with only 0x2 pending, 0x2 & 0xc01 is 0, so
            // nickName is not re-read and userName keeps its text.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.nickName
                        mineViewModelNickName = mineViewModel.nickName;
                    }
                    // Slot 0 is registered even with null, which keeps it tied to whatever
                    // observable the current model holds, so its changes return through
                    // onFieldChange case 0.
                    updateRegistration(0, mineViewModelNickName);


                    if (mineViewModelNickName != null) {
                        // read mineViewModel.nickName.get()
                        mineViewModelNickNameGet = mineViewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.attentionNum
                        mineViewModelAttentionNum = mineViewModel.attentionNum;
                    }
                    updateRegistration(1, mineViewModelAttentionNum);


                    if (mineViewModelAttentionNum != null) {
                        // read mineViewModel.attentionNum.get()
                        mineViewModelAttentionNumGet = mineViewModelAttentionNum.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.moneyTv
                        mineViewModelMoneyTv = mineViewModel.moneyTv;
                    }
                    updateRegistration(2, mineViewModelMoneyTv);


                    if (mineViewModelMoneyTv != null) {
                        // read mineViewModel.moneyTv.get()
                        mineViewModelMoneyTvGet = mineViewModelMoneyTv.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.FaceVisible
                        mineViewModelFaceVisible = mineViewModel.FaceVisible;
                    }
                    updateRegistration(3, mineViewModelFaceVisible);


                    if (mineViewModelFaceVisible != null) {
                        // read mineViewModel.FaceVisible.get()
                        mineViewModelFaceVisibleGet = mineViewModelFaceVisible.get();
                    }
                // The branch taken is recorded as 0x8000 or 0x4000 on the local copy only;
                // mDirtyFlags was already cleared and is not touched.
                if((dirtyFlags & 0xc08L) != 0) {
                    // Example: FaceVisible true gives View.VISIBLE; false, or no model or
                    // observable, gives View.GONE.
                    if(mineViewModelFaceVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read mineViewModel.FaceVisible.get() ? View.VISIBLE : View.GONE
                    mineViewModelFaceVisibleAndroidViewViewVISIBLEMineViewModelFaceVisibleVISIBLEViewGONE = mineViewModelFaceVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.union
                        mineViewModelUnion = mineViewModel.union;
                    }
                    updateRegistration(4, mineViewModelUnion);


                    if (mineViewModelUnion != null) {
                        // read mineViewModel.union.get()
                        mineViewModelUnionGet = mineViewModelUnion.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.momentNum
                        mineViewModelMomentNum = mineViewModel.momentNum;
                    }
                    updateRegistration(5, mineViewModelMomentNum);


                    if (mineViewModelMomentNum != null) {
                        // read mineViewModel.momentNum.get()
                        mineViewModelMomentNumGet = mineViewModelMomentNum.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.avatar
                        mineViewModelAvatar = mineViewModel.avatar;
                    }
                    updateRegistration(6, mineViewModelAvatar);


                    if (mineViewModelAvatar != null) {
                        // read mineViewModel.avatar.get()
                        mineViewModelAvatarGet = mineViewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.money
                        mineViewModelMoney = mineViewModel.money;
                    }
                    updateRegistration(7, mineViewModelMoney);


                    if (mineViewModelMoney != null) {
                        // read mineViewModel.money.get()
                        mineViewModelMoneyGet = mineViewModelMoney.get();
                    }
            }
            // 0xd00 is 0x800, 0x400 and the ratingVisible bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.ratingVisible
                        mineViewModelRatingVisible = mineViewModel.ratingVisible;
                    }
                    updateRegistration(8, mineViewModelRatingVisible);


                    if (mineViewModelRatingVisible != null) {
                        // read mineViewModel.ratingVisible.get()
                        mineViewModelRatingVisibleGet = mineViewModelRatingVisible.get();
                    }
                // As with FaceVisible, the branch bits (0x2000 and 0x20000 when true, 0x1000 and
                // 0x10000 when false) go only into the local copy.
                if((dirtyFlags & 0xd00L) != 0) {
                    // Two opposite values come from one boolean. True gives VISIBLE for the first
                    // and GONE for the second; false or a missing model swaps them.
                    if(mineViewModelRatingVisibleGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read mineViewModel.ratingVisible.get() ? View.VISIBLE : View.GONE
                    mineViewModelRatingVisibleAndroidViewViewVISIBLEMineViewModelRatingVisibleVISIBLEViewGONE = mineViewModelRatingVisibleGet ? View.VISIBLE : View.GONE;
                    // read mineViewModel.ratingVisible.get() ? View.GONE : View.VISIBLE
                    mineViewModelRatingVisibleAndroidViewViewGONEMineViewModelRatingVisibleVISIBLE = mineViewModelRatingVisibleGet ? View.GONE : View.VISIBLE;
            }
            // 0xe00 is 0x800, 0x400 and the uuid bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.uuid
                        mineViewModelUuid = mineViewModel.uuid;
                    }
                    updateRegistration(9, mineViewModelUuid);


                    if (mineViewModelUuid != null) {
                        // read mineViewModel.uuid.get()
                        mineViewModelUuidGet = mineViewModelUuid.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

            // Runs on an avatar change, a new model or full invalidation, and passes the string
            // even when it is null.
            ViewAdapter.setImageUrl(this.ivAvatar, mineViewModelAvatarGet);
        }
        // Listeners are attached only on full invalidation and not on a model swap, because each
        // listener reads mMineViewModel when clicked; a new model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {

            this.llMine.setOnClickListener(mCallback18);
            this.mboundView10.setOnClickListener(mCallback22);
            this.mboundView13.setOnClickListener(mCallback23);
            this.mboundView14.setOnClickListener(mCallback24);
            this.mboundView15.setOnClickListener(mCallback25);
            this.mboundView16.setOnClickListener(mCallback26);
            this.mboundView17.setOnClickListener(mCallback27);
            this.mboundView18.setOnClickListener(mCallback28);
            this.mboundView19.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView20.setOnClickListener(mCallback30);
            this.mboundView21.setOnClickListener(mCallback31);
            this.mboundView22.setOnClickListener(mCallback32);
            this.mboundView23.setOnClickListener(mCallback33);
            this.mboundView24.setOnClickListener(mCallback34);
            this.mboundView26.setOnClickListener(mCallback35);
            this.mboundView27.setOnClickListener(mCallback36);
            this.mboundView6.setOnClickListener(mCallback20);
            this.mboundView8.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // mboundView11 shows money, and mboundView12 below shows moneyTv; each updates only on
            // its own bit or 0xc00.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mineViewModelMoneyGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mineViewModelMoneyTvGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Example with ratingVisible true: mboundView13, 19, 20 and 21 become VISIBLE and
            // mboundView18 becomes GONE. These views carry the click ids 6, 11, 12, 13 and 14, so
            // hidden ones offer no click target.
            this.mboundView13.setVisibility(mineViewModelRatingVisibleAndroidViewViewVISIBLEMineViewModelRatingVisibleVISIBLEViewGONE);
            this.mboundView18.setVisibility(mineViewModelRatingVisibleAndroidViewViewGONEMineViewModelRatingVisibleVISIBLE);
            this.mboundView19.setVisibility(mineViewModelRatingVisibleAndroidViewViewVISIBLEMineViewModelRatingVisibleVISIBLEViewGONE);
            this.mboundView20.setVisibility(mineViewModelRatingVisibleAndroidViewViewVISIBLEMineViewModelRatingVisibleVISIBLEViewGONE);
            this.mboundView21.setVisibility(mineViewModelRatingVisibleAndroidViewViewVISIBLEMineViewModelRatingVisibleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Both views follow FaceVisible and carry click ids 10 and 16, so hiding them also
            // removes those click targets.
            this.mboundView17.setVisibility(mineViewModelFaceVisibleAndroidViewViewVISIBLEMineViewModelFaceVisibleVISIBLEViewGONE);
            this.mboundView23.setVisibility(mineViewModelFaceVisibleAndroidViewViewVISIBLEMineViewModelFaceVisibleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // mboundView25 shows union; mboundView7, mboundView9, userName and userSubtitle below
            // show momentNum, attentionNum, nickName and uuid, each on its own mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, mineViewModelUnionGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mineViewModelMomentNumGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mineViewModelAttentionNumGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, mineViewModelNickNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userSubtitle, mineViewModelUuidGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mineViewModel
        com.jalvolin.myapplication.mine.viewmodel.MineViewModel mineViewModel = mMineViewModel;
        // mineViewModel != null
        boolean mineViewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a setMineViewModel on another thread can't
        // change it between this test and the call. With no model every click does nothing, and an
        // id outside 1 to 19 matches no case.
        mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
        switch(sourceId) {
            case 10: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView17, one of the views FaceVisible can hide.
                    mineViewModel.onFaceClick();
                }
                break;
            }
            case 13: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView20, hidden when ratingVisible is false.
                    mineViewModel.onZhuBoPhotoClick();
                }
                break;
            }
            case 11: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView18, which is shown exactly when ratingVisible is
                    // false.
                    mineViewModel.onMyWalletClick();
                }
                break;
            }
            case 15: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView22.
                    mineViewModel.onShareClick();
                }
                break;
            }
            case 14: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView21, hidden when ratingVisible is false.
                    mineViewModel.onWxChat();
                }
                break;
            }
            case 8: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView15.
                    mineViewModel.onRechargeMemberClick();
                }
                break;
            }
            case 9: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView16.
                    mineViewModel.onMyGradeClick();
                }
                break;
            }
            case 6: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView13, hidden when ratingVisible is false.
                    mineViewModel.onMyOverallRatingClick();
                }
                break;
            }
            case 18: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView26; id 2 below calls the same method from another
                    // view.
                    mineViewModel.onSettingClick();
                }
                break;
            }
            case 2: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from the ImageView mboundView2.
                    mineViewModel.onSettingClick();
                }
                break;
            }
            case 19: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView27.
                    mineViewModel.onFeedbackClick();
                }
                break;
            }
            case 7: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView14.
                    mineViewModel.onGiftClick();
                }
                break;
            }
            case 4: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView8, the container of the attentionNum text.
                    mineViewModel.onAttentionClick();
                }
                break;
            }
            case 16: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView23, which FaceVisible can hide.
                    mineViewModel.onMyAuthClick();
                }
                break;
            }
            case 12: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView19, hidden when ratingVisible is false.
                    mineViewModel.onVideoUpClick();
                }
                break;
            }
            case 3: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView6, the container of the momentNum text.
                    mineViewModel.onMomentClick();
                }
                break;
            }
            case 17: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView24.
                    mineViewModel.onUnionClick();
                }
                break;
            }
            case 5: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from mboundView10, the container of the money texts.
                    mineViewModel.onRechargeClick();
                }
                break;
            }
            case 1: {
                // inlined boolean for: mineViewModel != null
                if (mineViewModelJavaLangObjectNull) {



                    // Reached from llMine through the listener with source id 1.
                    mineViewModel.onHeaderClick();
                }
                break;
            }
        }
    }
}
