/*
 * Connects a CompleteInformationViewModel to the views of a profile-editing screen: twenty-one
 * observable fields on the model are watched, and their values go into seventeen text views, an
 * avatar image view and the visibility of several views, while eighteen clickable views forward
 * taps to model methods. Model-to-view changes pass through one shared bit mask, mDirtyFlags:
 * onFieldChange sets one bit per changed observable, setViewModel and invalidateAll set the two
 * bits that every field's test includes, and executeBindings snapshots and clears the mask,
 * rereads only the fields whose bits are set and writes only the views they feed. Taps go the
 * other way through _internalCallbackOnClick, which maps each listener's numeric id to one model
 * method. An included title-bar binding is kept in step by forwarding invalidation, the lifecycle
 * owner, the title model and pending bindings to it.
 */
package com.jalvolin.myapplication.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own id; mViewModel and the views that have ids
 * are held by the superclass.
 */
public class ActivityCompleteInformationBindingImpl extends ActivityCompleteInformationBinding implements OnClickListener.Listener {

    /**
     * Describes the one include inside the root layout (index 0): the new_title_bar layout, whose
     * binding mapBindings stores at slot 39 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by their android:id rather than through a bound expression; mapBindings
     * puts them at the slots given here so the constructor can pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the slot count of the bindings array, the same count the public constructor passes
        // to mapBindings: slots 0 to 38 hold views with bound expressions, 39 holds the include,
        // and 40 and 41 hold the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"new_title_bar"},
            new int[] {39},
            new int[] {R.layout.new_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 40);
        sViewsWithIds.put(R.id.audio_play_img, 41);
    }
    // views
    @Nullable
    private final com.jalvolin.myapplication.databinding.NewTitleBarBinding mboundView0;
    /**
     * The root FrameLayout from slot 0; it only has its tag cleared, receiving no value or
     * listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * Shows viewModel.nickName; written when bit 20 (0x100000) or one of the model-wide bits 21
     * and 22 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows viewModel.userId; written under mask 0x600008.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Clickable row whose listener has id 6 and calls onWeChatClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows viewModel.weChat; written under mask 0x610000.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows viewModel.sex; written under mask 0x620000.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Clickable row whose listener has id 7 and calls onBirthDayClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows viewModel.birthday; written under mask 0x600001.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Clickable row whose listener has id 8 and calls onIncomeClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows viewModel.inCome; written under mask 0x600004.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Clickable row whose listener has id 9 and calls onHeightClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Shows viewModel.height; written under mask 0x608000.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Clickable row with id 10 calling onCharacterClick; its visibility also follows
     * viewModel.verify, so when verify is false the row is GONE and cannot be tapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Shows viewModel.character; written under mask 0x602000.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Clickable row with id 11 calling onApparelClick; hidden together with the other
     * verify-controlled rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Shows viewModel.apparel; written under mask 0x600010.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Clickable row with id 12 calling onStatureClick; visibility follows viewModel.verify.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Shows viewModel.stature; written under mask 0x601000.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Clickable row with id 13 calling onCareerClick; visibility follows viewModel.verify.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Shows viewModel.career; written under mask 0x640000.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Clickable row whose listener has id 14 and calls onChooseTagsClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows viewModel.tags; written under mask 0x600020.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Clickable row whose listener has id 15 and calls onRelationshipStatusClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Shows viewModel.relaStatus; written under mask 0x600400.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Clickable row whose listener has id 16 and calls onDatingPurposeClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Shows viewModel.datingPurpose; written under mask 0x604000.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Clickable row whose listener has id 17 and calls onSignatureClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * Shows viewModel.signature; written under mask 0x600100.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Clickable row whose listener has id 18 and calls onEditAddressClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    /**
     * Shows viewModel.area; written under mask 0x600040.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * Clickable layout whose listener has id 3 and calls onChangeHeaderPortrait.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Clickable layout whose listener has id 4 and calls onAudioClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows viewModel.audioTime; written under mask 0x600200.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Clickable row whose listener has id 5 and calls onEditNickNameClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each listener's id equals its number minus 41 (mCallback55 carries 14, mCallback42 carries
     * 1), and that id is what _internalCallbackOnClick switches on; the fields are final, so the
     * same instances are attached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 42-slot array with
     * the bound views, the include's binding and the id-only views, then the private constructor
     * casts the slots into fields.
     */
    public ActivityCompleteInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below depends on the slot numbers chosen by mapBindings and
     * sIncludes/sViewsWithIds; changing the layout without keeping them in step would throw
     * ClassCastException here.
     */
    private ActivityCompleteInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable local ids this binding can register, 0 to 20, matching
        // the cases of onFieldChange and the ids used by updateRegistration; the remaining
        // arguments are the views the superclass exposes by name, such as the avatar from slot 5
        // and the id-only views from slots 40 and 41.
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code on that view.
        this.audioPlayLl.setTag(null);
        this.back.setTag(null);
        this.ivAvatar.setTag(null);
        // Slot 39 holds the include's binding rather than a view; setContainedBinding registers it
        // as a child of this binding so that it is handled along with this one.
        this.mboundView0 = (com.jalvolin.myapplication.databinding.NewTitleBarBinding) bindings[39];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rightText.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from the root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 14);
        mCallback42 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 15);
        mCallback44 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 8);
        mCallback52 = new OnClickListener(this, 11);
        mCallback54 = new OnClickListener(this, 13);
        mCallback53 = new OnClickListener(this, 12);
        mCallback47 = new OnClickListener(this, 6);
        mCallback59 = new OnClickListener(this, 18);
        mCallback50 = new OnClickListener(this, 9);
        mCallback48 = new OnClickListener(this, 7);
        mCallback51 = new OnClickListener(this, 10);
        mCallback45 = new OnClickListener(this, 4);
        mCallback57 = new OnClickListener(this, 16);
        mCallback58 = new OnClickListener(this, 17);
        mCallback46 = new OnClickListener(this, 5);
        // Must run after the listeners exist, because the first executeBindings pass it schedules
        // attaches them; it also replaces the all-ones initial value of mDirtyFlags with bit 22
        // alone.
        invalidateAll();
    }

    /**
     * Sets only bit 22 instead of every bit: every mask tested in executeBindings contains
     * 0x400000, so this one bit forces each field to be reread, each view to be written and the
     * listeners, which are guarded by bit 22 alone, to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; any field bits pending at this moment are
                // covered by bit 22, because every field's mask includes it.
                mDirtyFlags = 0x400000L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately or the title
        // bar would keep stale values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included title bar still has work, so a caller
     * waiting on pending bindings sees both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the same id setViewModel passes to notifyPropertyChanged; any
     * other id returns false so the caller knows nothing was set, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.mine.viewmodel.CompleteInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, then sets bit 21; each field's mask contains
     * 0x200000, so the next pass rereads every observable and updateRegistration moves the
     * listeners from the old model's fields to the new one's. The click listeners are not
     * reattached, since that step needs bit 22.
     */
    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.mine.viewmodel.CompleteInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Announces the change under id 2 before scheduling the rebind, so observers of this
        // binding learn of the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Forwards the owner to the include as well, so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, for example 0 for
     * birthday and 20 for nickName; a true result means a bit was set, which makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAudioVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInCome((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelApparel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTags((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMIsShowRightView((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSignature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAudioTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelRelaStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVerify((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelStature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCharacter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDatingPurpose((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelHeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelWeChat((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelCareer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 20 are not registered here, so they cause no rebind.
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value is set; other ids are
     * ignored. Sets bit 0, which the 0x600001 tests in executeBindings use to reread birthday and
     * rewrite mboundView16.
     */
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1; the 0x600002 tests recompute the visibility of audioPlayLl from this boolean.
     */
    private boolean onChangeViewModelAudioVisible(android.databinding.ObservableBoolean ViewModelAudioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which leads to inCome being reread and mboundView18 rewritten.
     */
    private boolean onChangeViewModelInCome(android.databinding.ObservableField<java.lang.String> ViewModelInCome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which leads to userId being reread and mboundView11 rewritten.
     */
    private boolean onChangeViewModelUserId(android.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4, which leads to apparel being reread and mboundView24 rewritten.
     */
    private boolean onChangeViewModelApparel(android.databinding.ObservableField<java.lang.String> ViewModelApparel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5, which leads to tags being reread and mboundView30 rewritten.
     */
    private boolean onChangeViewModelTags(android.databinding.ObservableField<java.lang.String> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6, which leads to area being reread and mboundView38 rewritten.
     */
    private boolean onChangeViewModelArea(android.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7; the 0x600080 tests recompute the visibility of rightText.
     */
    private boolean onChangeViewModelMIsShowRightView(android.databinding.ObservableBoolean ViewModelMIsShowRightView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8, which leads to signature being reread and mboundView36 rewritten.
     */
    private boolean onChangeViewModelSignature(android.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9, which leads to audioTime being reread and mboundView8 rewritten.
     */
    private boolean onChangeViewModelAudioTime(android.databinding.ObservableField<java.lang.String> ViewModelAudioTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10, which leads to relaStatus being reread and mboundView32 rewritten.
     */
    private boolean onChangeViewModelRelaStatus(android.databinding.ObservableField<java.lang.String> ViewModelRelaStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11; the 0x600800 tests recompute one visibility value and apply it to the four rows
     * mboundView21, 23, 25 and 27.
     */
    private boolean onChangeViewModelVerify(android.databinding.ObservableBoolean ViewModelVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12, which leads to stature being reread and mboundView26 rewritten.
     */
    private boolean onChangeViewModelStature(android.databinding.ObservableField<java.lang.String> ViewModelStature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13, which leads to character being reread and mboundView22 rewritten.
     */
    private boolean onChangeViewModelCharacter(android.databinding.ObservableField<java.lang.String> ViewModelCharacter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14, which leads to datingPurpose being reread and mboundView34 rewritten.
     */
    private boolean onChangeViewModelDatingPurpose(android.databinding.ObservableField<java.lang.String> ViewModelDatingPurpose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15, which leads to height being reread and mboundView20 rewritten.
     */
    private boolean onChangeViewModelHeight(android.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16, which leads to weChat being reread and mboundView13 rewritten.
     */
    private boolean onChangeViewModelWeChat(android.databinding.ObservableField<java.lang.String> ViewModelWeChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17, which leads to sex being reread and mboundView14 rewritten.
     */
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18, which leads to career being reread and mboundView28 rewritten.
     */
    private boolean onChangeViewModelCareer(android.databinding.ObservableField<java.lang.String> ViewModelCareer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19; the 0x680000 tests reread avatar and pass it to ViewAdapter.setImageUrl for
     * ivAvatar.
     */
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20, the last observable bit; the 0x700000 tests reread nickName and rewrite
     * mboundView10.
     */
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first, for each set bit, it reads the matching model field, re-registers
     * the observable under its local id and takes its current value; then it writes only the views
     * whose masks match. For example, if only the birthday observable changed, dirtyFlags is 0x1,
     * so only the 0x600001 blocks run and the other views keep their text.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so when the model or one of its fields is null
        // the text views get null and the boolean-driven views become GONE.
        java.lang.String viewModelBirthdayGet = null;
        int viewModelAudioVisiblePlayLlVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelWeChatGetString = null;
        java.lang.String viewModelSexGetString = null;
        com.jalvolin.myapplication.toolbar.TitleViewModel viewModelTitleViewModel = null;
        java.lang.String viewModelHeightGetString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGet = false;
        java.lang.String viewModelCharacterGetString = null;
        java.lang.String viewModelApparelGetString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowRightViewGet = false;
        java.lang.String viewModelInComeGet = null;
        java.lang.String viewModelStatureGetString = null;
        java.lang.String viewModelCareerGetString = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelTagsGetString = null;
        java.lang.String viewModelRelaStatusGetString = null;
        java.lang.String viewModelDatingPurposeGetString = null;
        java.lang.String viewModelUserIdGet = null;
        java.lang.String viewModelSignatureGetString = null;
        java.lang.String viewModelAreaGetString = null;
        java.lang.String viewModelAudioTimeGetString = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        android.databinding.ObservableBoolean viewModelAudioVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelInCome = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserId = null;
        android.databinding.ObservableField<java.lang.String> viewModelApparel = null;
        android.databinding.ObservableField<java.lang.String> viewModelTags = null;
        android.databinding.ObservableField<java.lang.String> viewModelArea = null;
        android.databinding.ObservableBoolean viewModelMIsShowRightView = null;
        android.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAudioVisibleGet = false;
        // The model is read once into a local, so a setViewModel call during this pass cannot mix
        // fields from two models.
        com.jalvolin.myapplication.mine.viewmodel.CompleteInformationViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAudioTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelRelaStatus = null;
        android.databinding.ObservableBoolean viewModelVerify = null;
        android.databinding.ObservableField<java.lang.String> viewModelStature = null;
        android.databinding.ObservableField<java.lang.String> viewModelCharacter = null;
        android.databinding.ObservableField<java.lang.String> viewModelDatingPurpose = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        android.databinding.ObservableField<java.lang.String> viewModelWeChat = null;
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        android.databinding.ObservableField<java.lang.String> viewModelCareer = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGetBooleanViewModelVerifyGetViewVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowRightViewGetBooleanViewModelMIsShowRightViewGetViewVISIBLEGONE = 0;

        // 0x7fffff covers bits 0 to 22, every bit that onFieldChange, setViewModel or
        // invalidateAll can set; if none is set, all reads are skipped.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Every field test combines the field's own bit with 0x600000 (bits 21 and 22), so a
            // single field change, a new model or a full invalidation each lead to the reread.
            if ((dirtyFlags & 0x600001L) != 0) {
                    // read ViewModel.birthday
                    if (viewModel != null) {
                        // read ViewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Registers a listener on the current birthday observable under local id 0,
                    // replacing any earlier one; passing null, when there is no model, drops the
                    // listener so a discarded observable no longer triggers rebinds.
                    updateRegistration(0, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read ViewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // audioVisible is an ObservableBoolean; its value picks VISIBLE when true and GONE
            // when false for audioPlayLl.
            if ((dirtyFlags & 0x600002L) != 0) {
                    // read ViewModel.audioVisible
                    if (viewModel != null) {
                        // read ViewModel.audioVisible
                        viewModelAudioVisible = viewModel.audioVisible;
                    }
                    // Local id 1 must match case 1 of onFieldChange, which casts the object back
                    // to ObservableBoolean.
                    updateRegistration(1, viewModelAudioVisible);


                    if (viewModelAudioVisible != null) {
                        // read ViewModel.audioVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAudioVisibleGet = viewModelAudioVisible.get();
                    }
                if((dirtyFlags & 0x600002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAudioVisibleGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read ViewModel.audioVisibleGet ? View.VISIBLE : View.GONE
                viewModelAudioVisiblePlayLlVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAudioVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same read, register and get pattern as birthday, under local id 2.
            if ((dirtyFlags & 0x600004L) != 0) {
                    // read ViewModel.inCome
                    if (viewModel != null) {
                        // read ViewModel.inCome
                        viewModelInCome = viewModel.inCome;
                    }
                    updateRegistration(2, viewModelInCome);


                    if (viewModelInCome != null) {
                        // read ViewModel.inCome.get()
                        viewModelInComeGet = viewModelInCome.get();
                    }
            }
            // Same pattern under local id 3; the value goes to mboundView11.
            if ((dirtyFlags & 0x600008L) != 0) {
                    // read ViewModel.userId
                    if (viewModel != null) {
                        // read ViewModel.userId
                        viewModelUserId = viewModel.userId;
                    }
                    updateRegistration(3, viewModelUserId);


                    if (viewModelUserId != null) {
                        // read ViewModel.userId.get()
                        viewModelUserIdGet = viewModelUserId.get();
                    }
            }
            // Same pattern under local id 4; the value goes to mboundView24.
            if ((dirtyFlags & 0x600010L) != 0) {
                    // read ViewModel.apparel
                    if (viewModel != null) {
                        // read ViewModel.apparel
                        viewModelApparel = viewModel.apparel;
                    }
                    updateRegistration(4, viewModelApparel);


                    if (viewModelApparel != null) {
                        // read ViewModel.apparel.get()
                        viewModelApparelGetString = viewModelApparel.get();
                    }
            }
            // Same pattern under local id 5; the value goes to mboundView30.
            if ((dirtyFlags & 0x600020L) != 0) {
                    // read ViewModel.tags
                    if (viewModel != null) {
                        // read ViewModel.tags
                        viewModelTags = viewModel.tags;
                    }
                    updateRegistration(5, viewModelTags);


                    if (viewModelTags != null) {
                        // read ViewModel.tags.get()
                        viewModelTagsGetString = viewModelTags.get();
                    }
            }
            // Same pattern under local id 6; the value goes to mboundView38.
            if ((dirtyFlags & 0x600040L) != 0) {
                    // read ViewModel.area
                    if (viewModel != null) {
                        // read ViewModel.area
                        viewModelArea = viewModel.area;
                    }
                    updateRegistration(6, viewModelArea);


                    if (viewModelArea != null) {
                        // read ViewModel.area.get()
                        viewModelAreaGetString = viewModelArea.get();
                    }
            }
            // mIsShowRightView decides whether rightText is VISIBLE or GONE; when the model is
            // null it stays false, so rightText is hidden.
            if ((dirtyFlags & 0x600080L) != 0) {
                    // read ViewModel.mIsShowRightView
                    if (viewModel != null) {
                        // read ViewModel.mIsShowRightView
                        viewModelMIsShowRightView = viewModel.mIsShowRightView;
                    }
                    // Local id 7 must match case 7 of onFieldChange, which casts to
                    // ObservableBoolean.
                    updateRegistration(7, viewModelMIsShowRightView);


                    if (viewModelMIsShowRightView != null) {
                        // read ViewModel.mIsShowRightView.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowRightViewGet = viewModelMIsShowRightView.get();
                    }
                if((dirtyFlags & 0x600080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowRightViewGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read ViewModelMIsShowRightViewGet ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowRightViewGetBooleanViewModelMIsShowRightViewGetViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowRightViewGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern under local id 8; the value goes to mboundView36.
            if ((dirtyFlags & 0x600100L) != 0) {
                    // read ViewModel.signature
                    if (viewModel != null) {
                        // read ViewModel.signature
                        viewModelSignature = viewModel.signature;
                    }
                    updateRegistration(8, viewModelSignature);


                    if (viewModelSignature != null) {
                        // read ViewModel.signature.get()
                        viewModelSignatureGetString = viewModelSignature.get();
                    }
            }
            // Same pattern under local id 9; the value goes to mboundView8.
            if ((dirtyFlags & 0x600200L) != 0) {
                    // read ViewModel.audioTime
                    if (viewModel != null) {
                        // read ViewModel.audioTime
                        viewModelAudioTime = viewModel.audioTime;
                    }
                    updateRegistration(9, viewModelAudioTime);


                    if (viewModelAudioTime != null) {
                        // read ViewModel.audioTime.get()
                        viewModelAudioTimeGetString = viewModelAudioTime.get();
                    }
            }
            // titleViewModel is a plain field, not an observable, so it gets no registration and
            // is reread only when the model is replaced or everything is invalidated; a later
            // change to it alone does not reach the title bar.
            if ((dirtyFlags & 0x600000L) != 0) {
                    // read ViewModel.titleViewModel
                    viewModelTitleViewModel = viewModel != null ? viewModel.titleViewModel : null;
            }
            // Same pattern under local id 10; the value goes to mboundView32.
            if ((dirtyFlags & 0x600400L) != 0) {
                    // read ViewModel.relaStatus
                    if (viewModel != null) {
                        // read ViewModel.relaStatus
                        viewModelRelaStatus = viewModel.relaStatus;
                    }
                    updateRegistration(10, viewModelRelaStatus);


                    if (viewModelRelaStatus != null) {
                        // read ViewModel.relaStatus.get()
                        viewModelRelaStatusGetString = viewModelRelaStatus.get();
                    }
            }
            // verify is an ObservableBoolean; one computed visibility serves all four rows it
            // controls.
            if ((dirtyFlags & 0x600800L) != 0) {
                    // read ViewModel.verify
                    if (viewModel != null) {
                        // read ViewModel.verify
                        viewModelVerify = viewModel.verify;
                    }
                    // Local id 11 must match case 11 of onFieldChange, which casts to
                    // ObservableBoolean.
                    updateRegistration(11, viewModelVerify);


                    if (viewModelVerify != null) {
                        // read ViewModel.verify.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGet = viewModelVerify.get();
                    }
                if((dirtyFlags & 0x600800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read ViewModel.verify.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGetBooleanViewModelVerifyGetViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern under local id 12; the value goes to mboundView26.
            if ((dirtyFlags & 0x601000L) != 0) {
                    // read ViewModel.stature
                    if (viewModel != null) {
                        // read ViewModel.stature
                        viewModelStature = viewModel.stature;
                    }
                    updateRegistration(12, viewModelStature);


                    if (viewModelStature != null) {
                        // read ViewModel.stature.get()
                        viewModelStatureGetString = viewModelStature.get();
                    }
            }
            // Same pattern under local id 13; the value goes to mboundView22.
            if ((dirtyFlags & 0x602000L) != 0) {
                    // read ViewModel.character
                    if (viewModel != null) {
                        // read ViewModel.character
                        viewModelCharacter = viewModel.character;
                    }
                    updateRegistration(13, viewModelCharacter);


                    if (viewModelCharacter != null) {
                        // read ViewModel.character.get()
                        viewModelCharacterGetString = viewModelCharacter.get();
                    }
            }
            // Same pattern under local id 14; the value goes to mboundView34.
            if ((dirtyFlags & 0x604000L) != 0) {
                    // read ViewModel.datingPurpose
                    if (viewModel != null) {
                        // read ViewModel.datingPurpose
                        viewModelDatingPurpose = viewModel.datingPurpose;
                    }
                    updateRegistration(14, viewModelDatingPurpose);


                    if (viewModelDatingPurpose != null) {
                        // read ViewModel.datingPurpose.get()
                        viewModelDatingPurposeGetString = viewModelDatingPurpose.get();
                    }
            }
            // Same pattern under local id 15; the value goes to mboundView20.
            if ((dirtyFlags & 0x608000L) != 0) {
                    // read ViewModel.height
                    if (viewModel != null) {
                        // read ViewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    updateRegistration(15, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read ViewModel.height.get()
                        viewModelHeightGetString = viewModelHeight.get();
                    }
            }
            // Same pattern under local id 16; the value goes to mboundView13.
            if ((dirtyFlags & 0x610000L) != 0) {
                    // read ViewModel.weChat
                    if (viewModel != null) {
                        // read ViewModel.weChat
                        viewModelWeChat = viewModel.weChat;
                    }
                    updateRegistration(16, viewModelWeChat);


                    if (viewModelWeChat != null) {
                        // read ViewModel.weChat.get()
                        viewModelWeChatGetString = viewModelWeChat.get();
                    }
            }
            // Same pattern under local id 17; the value goes to mboundView14.
            if ((dirtyFlags & 0x620000L) != 0) {
                    // read ViewModel.sex
                    if (viewModel != null) {
                        // read ViewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(17, viewModelSex);


                    if (viewModelSex != null) {
                        // read ViewModel.sex.get()
                        viewModelSexGetString = viewModelSex.get();
                    }
            }
            // Same pattern under local id 18; the value goes to mboundView28.
            if ((dirtyFlags & 0x640000L) != 0) {
                    // read ViewModel.career
                    if (viewModel != null) {
                        // read ViewModel.career
                        viewModelCareer = viewModel.career;
                    }
                    updateRegistration(18, viewModelCareer);


                    if (viewModelCareer != null) {
                        // read ViewModel.career.get()
                        viewModelCareerGetString = viewModelCareer.get();
                    }
            }
            // Same pattern under local id 19; the URL string is passed to ViewAdapter.setImageUrl
            // for ivAvatar.
            if ((dirtyFlags & 0x680000L) != 0) {
                    // read ViewModel.avatar
                    if (viewModel != null) {
                        // read ViewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(19, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read ViewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            // Same pattern under local id 20, the highest id the constructor's count of 21 allows;
            // the value goes to mboundView10.
            if ((dirtyFlags & 0x700000L) != 0) {
                    // read ViewModel.nickName
                    if (viewModel != null) {
                        // read ViewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(20, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read ViewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600002L) != 0) {

            // Applies the value computed from audioVisible; runs under the same 0x600002 mask as
            // the read, so the local always holds a fresh value here.
            this.audioPlayLl.setVisibility(viewModelAudioVisiblePlayLlVISIBLEViewVISIBLEGONE);
        }
        // Bit 22 alone guards listener attachment: the listeners do not depend on the model, so
        // replacing the model (bit 21) does not reattach them, while each full invalidation sets
        // them again.
        if ((dirtyFlags & 0x400000L) != 0) {

            // The back view gets id 1, which _internalCallbackOnClick routes to onCommitClick;
            // rightText, attached last, gets id 2 and calls goMain.
            this.back.setOnClickListener(mCallback42);
            this.mboundView12.setOnClickListener(mCallback47);
            this.mboundView15.setOnClickListener(mCallback48);
            this.mboundView17.setOnClickListener(mCallback49);
            this.mboundView19.setOnClickListener(mCallback50);
            this.mboundView21.setOnClickListener(mCallback51);
            this.mboundView23.setOnClickListener(mCallback52);
            this.mboundView25.setOnClickListener(mCallback53);
            this.mboundView27.setOnClickListener(mCallback54);
            this.mboundView29.setOnClickListener(mCallback55);
            this.mboundView31.setOnClickListener(mCallback56);
            this.mboundView33.setOnClickListener(mCallback57);
            this.mboundView35.setOnClickListener(mCallback58);
            this.mboundView37.setOnClickListener(mCallback59);
            this.mboundView4.setOnClickListener(mCallback44);
            this.mboundView6.setOnClickListener(mCallback45);
            this.mboundView9.setOnClickListener(mCallback46);
            this.rightText.setOnClickListener(mCallback43);
        }
        // Runs when avatar changes or on any model-wide bit; a null URL is passed through as is.
        if ((dirtyFlags & 0x680000L) != 0) {

            com.jalvolin.myapplication.databinding.ViewAdapter.setImageUrl(this.ivAvatar, viewModelAvatarGet);
        }
        // Hands the title model to the include under the model-wide bits only, matching where it
        // was read.
        if ((dirtyFlags & 0x600000L) != 0) {

            this.mboundView0.setViewModel(viewModelTitleViewModel);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so repeated
        // full rebinds do not disturb the text views.
        if ((dirtyFlags & 0x700000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelWeChatGetString);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelSexGetString);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelInComeGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelHeightGetString);
        }
        // One visibility value, VISIBLE when verify is true and GONE otherwise, is written to the
        // four rows for character, apparel, stature and career.
        if ((dirtyFlags & 0x600800L) != 0) {

            this.mboundView21.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGetBooleanViewModelVerifyGetViewVISIBLEGONE);
            this.mboundView23.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGetBooleanViewModelVerifyGetViewVISIBLEGONE);
            this.mboundView25.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGetBooleanViewModelVerifyGetViewVISIBLEGONE);
            this.mboundView27.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyGetBooleanViewModelVerifyGetViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelCharacterGetString);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelApparelGetString);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelStatureGetString);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelCareerGetString);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelTagsGetString);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelRelaStatusGetString);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelDatingPurposeGetString);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelSignatureGetString);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, viewModelAreaGetString);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAudioTimeGetString);
        }
        // rightText is shown only while mIsShowRightView is true.
        if ((dirtyFlags & 0x600080L) != 0) {

            this.rightText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowRightViewGetBooleanViewModelMIsShowRightViewGetViewVISIBLEGONE);
        }
        // Runs the include's own pending bindings after its model has been set above, so the title
        // bar is updated in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvolin.myapplication.mine.viewmodel.CompleteInformationViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor; a tap does nothing
        // when the model is null, and an id with no case is ignored.
        switch(sourceId) {
            // Id 2 comes from rightText.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goMain();
                }
                break;
            }
            // Id 14 comes from row mboundView29.
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChooseTagsClick();
                }
                break;
            }
            // Id 1 comes from the back view.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCommitClick();
                }
                break;
            }
            // Id 15 comes from row mboundView31.
            case 15: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRelationshipStatusClick();
                }
                break;
            }
            // Id 3 comes from layout mboundView4.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeHeaderPortrait();
                }
                break;
            }
            // Id 8 comes from row mboundView17.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIncomeClick();
                }
                break;
            }
            // Id 11 comes from row mboundView23, which is GONE while verify is false.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onApparelClick();
                }
                break;
            }
            // Id 13 comes from row mboundView27, also hidden while verify is false.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCareerClick();
                }
                break;
            }
            // Id 12 comes from row mboundView25, also hidden while verify is false.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStatureClick();
                }
                break;
            }
            // Id 6 comes from row mboundView12.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWeChatClick();
                }
                break;
            }
            // Id 18 comes from row mboundView37.
            case 18: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditAddressClick();
                }
                break;
            }
            // Id 9 comes from row mboundView19.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHeightClick();
                }
                break;
            }
            // Id 7 comes from row mboundView15.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBirthDayClick();
                }
                break;
            }
            // Id 10 comes from row mboundView21, also hidden while verify is false.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCharacterClick();
                }
                break;
            }
            // Id 4 comes from layout mboundView6.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAudioClick();
                }
                break;
            }
            // Id 16 comes from row mboundView33.
            case 16: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDatingPurposeClick();
                }
                break;
            }
            // Id 17 comes from row mboundView35.
            case 17: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignatureClick();
                }
                break;
            }
            // Id 5 comes from row mboundView9.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditNickNameClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.audioVisible
        flag 2 (0x4L): viewModel.inCome
        flag 3 (0x8L): viewModel.userId
        flag 4 (0x10L): viewModel.apparel
        flag 5 (0x20L): viewModel.tags
        flag 6 (0x40L): viewModel.area
        flag 7 (0x80L): viewModel.mIsShowRightView
        flag 8 (0x100L): viewModel.signature
        flag 9 (0x200L): viewModel.audioTime
        flag 10 (0x400L): viewModel.relaStatus
        flag 11 (0x800L): viewModel.verify
        flag 12 (0x1000L): viewModel.stature
        flag 13 (0x2000L): viewModel.character
        flag 14 (0x4000L): viewModel.datingPurpose
        flag 15 (0x8000L): viewModel.height
        flag 16 (0x10000L): viewModel.weChat
        flag 17 (0x20000L): viewModel.sex
        flag 18 (0x40000L): viewModel.career
        flag 19 (0x80000L): viewModel.avatar
        flag 20 (0x100000L): viewModel.nickName
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
        flag 23 (0x800000L): viewModel.verify ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.verify ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.mIsShowRightView ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.mIsShowRightView ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.audioVisible ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.audioVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
