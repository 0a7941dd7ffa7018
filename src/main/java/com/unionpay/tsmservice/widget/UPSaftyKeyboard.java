/*
 * Shows a numeric PIN keypad in a PopupWindow with the ten digits shuffled into new positions each
 * time it is shown, and passes every key press to native IUPJniInterface calls instead of keeping
 * the digits in Java. The constructor builds sizes, then the view tree, then asks UPTsmAddon for a
 * public key, which a binder callback later stores for getEncryptPin. The grid adapter maps twelve
 * cells to ten digits plus a done key and a delete key, and gives each cell a view id that the
 * shared click listener switches on. The popup's dismiss listener is the one place that turns a
 * dismissal into OnHideListener.onHide.
 */
package com.unionpay.tsmservice.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.unionpay.tsmservice.ITsmCallback;
import com.unionpay.tsmservice.UPTsmAddon;
import com.unionpay.tsmservice.result.GetPubKeyResult;
import com.unionpay.tsmservice.utils.IUPJniInterface;
import com.unionpay.tsmservice.utils.UPLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The public setters only store values or adjust existing views, and most of them take effect on
 * the next show(), when the adapter rebuilds every key view.
 */
@SuppressLint("ClickableViewAccessibility")
@SuppressWarnings("deprecation")
public class UPSaftyKeyboard {

    private Context mContext = null;

    private PopupWindow mPopup;

    private LinearLayout mkeyboardLayout;

    private LinearLayout mTitleLayout;

    private GrapeGridview mKeyBoardControl = null;

    private static final String TAG = "UPSaftyKeyboard";

    private boolean mIsDefaultPosition = true;

    /**
     * Static, so every keyboard instance shares and reshuffles the same list, and the adapter
     * reads the current order from it.
     */
    private static List<Integer> NUMBER_DIGIT_LIST = new ArrayList<Integer>(10);

    /**
     * mStartX and mStartY are used only after setKeyboardStartPosition clears mIsDefaultPosition.
     * mKeyWidth and mKeyHeight are recomputed inside getView from the overall size, so their
     * values here are only starting points.
     */
    private int mStartX, mStartY, mKeyWidth, mKeyHeight, mTitleHeight;

    /**
     * Row Margin
     */
    private int mMarginRow;

    /**
     * Column Margin
     */
    private int mMarginCol;

    private int mWidth;

    private int mHeight;

    private int mPaddingLeft;

    private int mPaddingTop;

    private int mPaddingRight;

    private int mPaddingBottom;

    private int mAnimationStyle;

    private KeyBoardDataAdapter mAdapter;

    private Drawable mKeyBoardBgDrawable;

    private Drawable mSecureDrawable;

    private TextView mTitleView;

    /**
     * Number key foreground drawables
     */
    private Drawable[] mNumForeSelectorArray;
    
    private Drawable[] mNumBgSelectorArray;
    
    /**
     * Num Background
     */
    private Drawable mNumBgDrawSeletor;

    /**
     * Done Key Drawable
     */
    private Drawable mDoneForeSelector;

    private Drawable mDoneBgSelector;

    /**
     * Delete Key Drawable
     */
    private Drawable mDelForeSelector;

    private Drawable mDelBgSelector;

    /**
     * NumKey Color
     */
    private int mNumColor = Color.BLACK;

    /**
     * Num Size 
     */
    private int mNumSize = 40;

    /**
     * Number of digits entered so far, kept between 0 and 6 by the click listener and reset to 0
     * by show().
     */
    private int mPwdSize = 0;

    /**
     * Stays null until KeyBoardCallback.onResult delivers a key, so getEncryptPin passes null to
     * the native call if it runs before that.
     */
    private String mPublicKey;

    private OnShowListener mOnShowListener;

    private OnHideListener mOnHideListener;

    private OnEditorListener mOnEditorListener;

    private AudioManager mAudioManger;

    private Vibrator mVibrator;

    private UPTsmAddon mUPTsmAddon;

    /**
     * Read in getView, so a change affects only the key views built on the next show().
     */
    private boolean mIsAudio = false;

    private boolean mIsVibrate = false;

    private boolean mSoundEffect = false;

    static {
        // Fills the list with 0 through 9 once per class load, and before any adapter can shuffle
        // it.
        for (int loop = 0; loop < 10; ++loop) {
            NUMBER_DIGIT_LIST.add(loop);
        }
    }

    /**
     * initParams must run before initView, because initView reads the adapter, margins, padding
     * and popup size that initParams sets.
     */
    public UPSaftyKeyboard(Context context) {
        mContext = context;
        initParams();
        initView(context);
        initPubkey();
    }

    /**
     * The drawable is stored before initView so that initView picks it up in place of the gray
     * default.
     */
    public UPSaftyKeyboard(Context context, Drawable drawable) {
        mContext = context;
        mKeyBoardBgDrawable = drawable;
        initParams();
        initView(context);
        initPubkey();
    }

    /**
     * Sizes come from the screen height. On a 1920 px screen the key height is 1920/14 = 137, the
     * title height is 1920/16 = 120, and the popup height is 718.
     */
    private void initParams() {
        mStartX = 0;
        mStartY = 0;
        mKeyWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        mKeyHeight = getSaftyKeyHeight() / 14;
        mTitleHeight = getSaftyKeyHeight() / 16;
        mMarginCol = 10;
        mMarginRow = 10;
        mPaddingLeft = 10;
        mPaddingTop = 10;
        mPaddingRight = 10;
        mPaddingBottom = 10;
        mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        mHeight = getSaftyKeyboardHeight();
        // Only the vibrator lookup is wrapped. If it throws, mVibrator stays null, and the click
        // listener then skips vibration.
        try {
            mVibrator = (Vibrator) mContext
                    .getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception e) {
            e.getStackTrace();
        }
        mAudioManger = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        // An absent setting counts as 1, meaning system sound effects are on. setKeyboardAudio
        // relies on this flag.
        mSoundEffect = Settings.System.getInt(mContext.getContentResolver(),
                Settings.System.SOUND_EFFECTS_ENABLED, 1) != 0;

        mAdapter = new KeyBoardDataAdapter();
    }

    private void initView(Context context) {
        mkeyboardLayout = new LinearLayout(context);
        mkeyboardLayout.setOrientation(LinearLayout.VERTICAL);
        // Without a drawable from the second constructor or setKeyboardBackground, the keyboard
        // falls back to plain gray.
        if (mKeyBoardBgDrawable != null) {
            mkeyboardLayout.setBackgroundDrawable(mKeyBoardBgDrawable);
        } else {
            mkeyboardLayout.setBackgroundColor(Color.GRAY);
        }

        // setup title
        mTitleLayout = new LinearLayout(context);
        mTitleLayout.setGravity(Gravity.CENTER);
        mTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams ltitleParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleLayout.setLayoutParams(ltitleParams);

        mTitleView = new TextView(context);
        mTitleView.setText("Secure Mode");
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setHeight(getSaftyKeyHeight() / 16);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleLayout.addView(mTitleView);

        // keyboard layout
        mKeyBoardControl = new GrapeGridview(context);

        // forbidden scroll bar and view
        mKeyBoardControl.setHorizontalScrollBarEnabled(false);
        mKeyBoardControl.setVerticalScrollBarEnabled(false);
        mKeyBoardControl.setEnabled(false);

        // set keyboard numColumns
        mKeyBoardControl.setNumColumns(3);
        mKeyBoardControl.setVerticalSpacing(mMarginRow);
        mKeyBoardControl.setHorizontalSpacing(mMarginCol);

        mKeyBoardControl.setAdapter(mAdapter);

        mkeyboardLayout.addView(mTitleLayout);
        mkeyboardLayout.addView(mKeyBoardControl);
        mkeyboardLayout.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight,
                mPaddingBottom);
        // The popup starts at match-parent width and the computed height. show() applies these
        // again, so later calls to setKeyBoardSize still take effect.
        mPopup = new PopupWindow(mkeyboardLayout, mWidth, mHeight);
        mPopup.setBackgroundDrawable(new BitmapDrawable());
        mPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A focusable popup that accepts outside touches is dismissed by a tap outside it, and
        // that dismissal reaches onHide through dismissListener.
        mPopup.setOutsideTouchable(true);
        mPopup.setFocusable(true);
        // dismissListener is a field initializer, so it has already been assigned by the time the
        // constructor calls initView.
        mPopup.setOnDismissListener(dismissListener);
    }
    
    /**
     * Receives the asynchronous getPubKey reply on a binder thread and only records the key.
     * Errors are logged and leave mPublicKey unchanged.
     */
    class KeyBoardCallback extends ITsmCallback.Stub {

        @Override
        public void onResult(Bundle result) throws RemoteException {
            // The Bundle needs the class loader of GetPubKeyResult before get() can unparcel that
            // type.
            result.setClassLoader(GetPubKeyResult.class.getClassLoader());
            GetPubKeyResult getPubKeyResult = (GetPubKeyResult) result
                    .get("result");
            if (getPubKeyResult != null) {
                mPublicKey = getPubKeyResult.getKey();
            }
        }

        @Override
        public void onError(String errorCode, String errorDesc)
                throws RemoteException {
            UPLog.e(TAG, "errorCode=" + errorCode + " errorDesc=" + errorDesc);
        }
        
    }

    /**
     * Binds only when not yet connected, then requests the key straight away. A RemoteException is
     * printed and leaves mPublicKey null.
     */
    private void initPubkey() {
        mUPTsmAddon = UPTsmAddon.getInstance(mContext);
        if (!mUPTsmAddon.isConnected()) {
            mUPTsmAddon.bind();
        }
        try {
            mUPTsmAddon.getPubKey(new KeyBoardCallback());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    // calc the whole height
    private int getSaftyKeyboardHeight() {
        int keyHeight = getSaftyKeyHeight() / 14;
        int titleheight = getSaftyKeyHeight() / 16;

        // Title, four key rows, three row gaps, plus 20 for the default top and bottom padding.
        // With a 1920 px screen this gives 120 + 548 + 30 + 20 = 718.
        int totalHeight = titleheight + 4 * keyHeight + 3 * mMarginRow + 20;
        return totalHeight;
    }

    // screen height in pixels
    private int getSaftyKeyHeight() {
        if (mContext != null) {
            return mContext.getResources().getDisplayMetrics().heightPixels;
        }
        // Without a context every height derived from this is 0.
        return 0;
    }

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            // Runs on every dismissal of the popup, whether it came from hide(), the done key or
            // an outside tap.
            if (mOnHideListener != null) {
                mOnHideListener.onHide();
            }
        }
    };

    /**
     * A null drawable is ignored, so the current background stays.
     */
    public void setKeyboardBackground(Drawable drawable) {
        if (drawable != null) {
            mKeyBoardBgDrawable = drawable;
            mkeyboardLayout.setBackgroundDrawable(drawable);
        }
    }

    public void setTitleDrawable(Drawable drawable) {
        mSecureDrawable = drawable;
        // Uses the drawable's intrinsic size. setTitleDrawableSize can later replace these bounds.
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);  
        mTitleView.setCompoundDrawablePadding(10);
    }

    /**
     * Has an effect only after setTitleDrawable has stored a drawable, and setCompoundDrawables
     * uses the bounds set here as they are.
     */
    public void setTitleDrawableSize(int width, int height) {
        if (mSecureDrawable != null) {
            mSecureDrawable.setBounds(0, 0, width, height);
            mTitleView.setCompoundDrawables(mSecureDrawable, null, null, null);
        }
    }

    /**
     * A zero or negative height removes the title row and sets its height term in the key height
     * formula to 0. A later positive call only resizes mTitleView and does not add the row back.
     */
    public void setTitleHeight(int height) {
        if (height <= 0) {
            mTitleHeight = 0;
            mkeyboardLayout.removeView(mTitleLayout);
            mPopup.setContentView(mkeyboardLayout);
        } else {
            mTitleHeight = height;
            mTitleView.setHeight(height);
        }
    }

    public void setTitleText(String titleText) {
        mTitleView.setText(titleText);
    }

    public void setTitleDrawablePadding(int left) {
        mTitleView.setCompoundDrawablePadding(left);
    }
    
    public void setTitleFont(Typeface typeface) {
        if (typeface != null) {
            mTitleView.setTypeface(typeface);
        }
    }
    
    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    /**
     * The size is in raw pixels. Negative values are ignored.
     */
    public void setTitleSize(int size) {
        if (size >= 0) {
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * Stored only; number keys pick it up when getView next builds them.
     */
    public void setNumberKeyColor(int color) {
        mNumColor = color;
    }

    public void setNumberKeySize(int size) {
        if (size >= 0) {
            mNumSize = size;
        }
    }

    /**
     * A negative coordinate rejects both values. After one accepted call, show() places the popup
     * at top-left offsets instead of the bottom of the screen.
     */
    public void setKeyboardStartPosition(int startX, int startY) {
        if (startX >= 0 && startY >= 0) {
            mStartX = startX;
            mStartY = startY;
            mIsDefaultPosition = false;
        }
    }

    /**
     * Both values feed the key-size formulas in getView, so a width that is too small can yield
     * zero or negative key sizes.
     */
    public void setKeyBoardSize(int width, int height) {
        if (width >= 0 && height >= 0) {
            mWidth = width;
            mHeight = height;
            mkeyboardLayout.setLayoutParams(new LinearLayout.LayoutParams(mWidth, mHeight));
        }
    }

    /**
     * Each value is checked on its own, so a negative row margin still lets a valid column margin
     * through.
     */
    public void setKeyboardMargin(int marginRow, int marginCol) {
        if (marginRow >= 0) {
            mMarginRow = marginRow;
            mKeyBoardControl.setVerticalSpacing(marginRow);
        }

        if (marginCol >= 0) {
            mMarginCol = marginCol;
            mKeyBoardControl.setHorizontalSpacing(marginCol);
        }
    }

    public void setKeyboardPadding(int left, int top, int right, int bottom) {
        // Unlike the margin and size setters, these values are not checked and are applied as
        // given.
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
        mkeyboardLayout.setPadding(left, top, right, bottom);
    }

    /**
     * Both arrays are indexed by digit value, so a non-null array needs at least ten entries. A
     * non-null foreground array switches number keys from text views to image buttons.
     */
    public void setNumberKeyDrawableSelector(Drawable[] numForeGroudSelector, Drawable[] numBackGroudSelector) {
        mNumForeSelectorArray = numForeGroudSelector;
        mNumBgSelectorArray = numBackGroudSelector;
    }
    
    public void setNumKeyBackgroud(Drawable numBackGroudDrawable) {
        mNumBgDrawSeletor = numBackGroudDrawable;
    }
    
    public void setDoneKeyDrawableSelector(Drawable foreSelector, Drawable backSelector) {
        mDoneForeSelector = foreSelector;
        mDoneBgSelector = backSelector;
    }

    public void setDelKeyDrawableSelector(Drawable foreSelector, Drawable backSelector) {
        mDelForeSelector = foreSelector;
        mDelBgSelector = backSelector;
    }
    
    public void setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
    }
    
    /**
     * With isAudio true, audio is enabled only when system sound effects are on and the ringer is
     * not silent. A null AudioManager leaves ringerMode at -1, so only the sound-effects flag
     * decides.
     */
    public void setKeyboardAudio(boolean isAudio) {
        int ringerMode = -1;
        if (null != mAudioManger) {
            ringerMode = mAudioManger.getRingerMode();
        }
        if (isAudio) {
            if(mSoundEffect) {
                mIsAudio = true;
            } else {
                mIsAudio = false;
            }
            if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                mIsAudio = false;
            }
        }
    }
    
    public void setKeyboardVibrate(boolean isVibrate) {
        mIsVibrate = isVibrate;
    }

    /**
     * Each show starts a new entry: it calls IUPJniInterface.acP, zeroes the count, and reshuffles
     * the digits before the popup appears.
     */
    public void show(View view) {
        IUPJniInterface.acP();
        mPwdSize = 0;
        if (mAdapter != null) {
            mAdapter.setRandomKeyNum();
            // Makes the grid ask getView again, so the new digit order and any changed setters
            // appear in fresh key views.
            mAdapter.notifyDataSetChanged();
        }
        mKeyBoardControl.requestLayout();
        mkeyboardLayout.invalidate();
        if (null != mPopup) {
            mPopup.setWidth(mWidth);
            mPopup.setHeight(mHeight);
        }
        if (null != mPopup) {
            mPopup.setAnimationStyle(mAnimationStyle);
            if (mOnShowListener != null) {
                // onShow fires before the popup is actually placed on screen.
                mOnShowListener.onShow();
            }
            // The default places the popup at the bottom. A custom start position measures offsets
            // from the top-left of the window that holds view.
            if (!mIsDefaultPosition) {
                mPopup.showAtLocation(view, Gravity.TOP | Gravity.LEFT, mStartX, mStartY);
            } else {
                mPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
            mPopup.update();
        }
    }

    public void hide() {
        // When the popup was showing, dismiss() reaches onHide through dismissListener. When it
        // was not showing, onHide is called here.
        if (null != mPopup && mPopup.isShowing()) {
            mPopup.dismiss();
        } else if (mOnHideListener != null) {
            mOnHideListener.onHide();
        }
    }

    /**
     * The result comes from the native call and the current mPublicKey. The Java side holds no
     * digits to combine here.
     */
    public String getEncryptPin() {

        return IUPJniInterface.arEPWK(mPublicKey);
    }

    public void setOnShowListener(OnShowListener listener) {
        mOnShowListener = listener;
    }

    public void setOnHideListener(OnHideListener listener) {
        mOnHideListener = listener;
    }

    public void setOnEditorListener(OnEditorListener listener) {
        mOnEditorListener = listener;
    }

    /**
     * Serves twelve cells. Positions 0 to 8 and 10 are digits, 9 is done and 11 is delete, which
     * puts done and delete at the left and right of the bottom row.
     */
    private class KeyBoardDataAdapter extends BaseAdapter {
        public KeyBoardDataAdapter() {
            setRandomKeyNum();
        }

        /**
         * Shuffles the shared static list in place, so every instance sees the new order.
         */
        public void setRandomKeyNum() {
            Collections.shuffle(NUMBER_DIGIT_LIST);
        }

        @Override
        public int getCount() {
            return 12;
        }

        /**
         * Position 10 reads list index 9, because index 9 of the list is not used by position 9
         * (done). With the list [3,8,1,0,5,9,2,7,4,6], position 10 shows "6" and position 8 shows
         * "4".
         */
        @Override
        public Object getItem(int position) {
            if (position == 9) {
                return "done";
            } else if (position == 11) {
                return "Del";
            } else if (position == 10) {
                return String.valueOf(NUMBER_DIGIT_LIST.get(position - 1));
            } else {
                return String.valueOf(NUMBER_DIGIT_LIST.get(position));
            }
        }

        /**
         * Done gets id 10 and delete gets id 20. Digits use their own value 0 to 9, so no digit id
         * can equal either special id.
         */
        @Override
        public long getItemId(int position) {
            if (position == 9) {
                return 10;
            } else if (position == 11) {
                return 20;
            } else if (position == 10) {
                return NUMBER_DIGIT_LIST.get(position - 1).intValue();
            } else {
                return NUMBER_DIGIT_LIST.get(position).intValue();
            }
        }

        /**
         * convertView is ignored and new views are built on every call, which keeps the key sizes
         * and styling in step with the current setters.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (-1 != mWidth) {
                // -1 is MATCH_PARENT, and in that case the width is left as it is. With mWidth
                // 1080 and the default 10 px margins and padding, each key is (1080 - 20 - 20) / 3
                // = 346 px wide.
                mKeyWidth = (mWidth - 2 * mMarginCol - mPaddingLeft - mPaddingRight) / 3;
            }
            // With the default 718 px height, a 120 px title and 10 px padding and margins, this
            // gives (718 - 120 - 20 - 30) / 4 = 137 px, equal to the row height used for the
            // popup.
            mKeyHeight = (mHeight - mTitleHeight - mPaddingTop - mPaddingBottom - 3 * mMarginRow) / 4;

            View myView = null;

            ImageButton buttonView = new ImageButton(mContext);
            buttonView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            AbsListView.LayoutParams absParams = new AbsListView.LayoutParams(mKeyWidth, mKeyHeight);
            buttonView.setLayoutParams(absParams);

            TextView textView = new TextView(mContext);
            textView.setTextColor(mNumColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNumSize);
            textView.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams textParams = new AbsListView.LayoutParams(mKeyWidth, mKeyHeight);
            textView.setLayoutParams(textParams);
            
            // Sound is only ever turned off here. With audio on, the views keep their default
            // click sound.
            if (!mIsAudio) {
                buttonView.setSoundEffectsEnabled(false);
                textView.setSoundEffectsEnabled(false);
            }
            
            long currID = getItemId(position);

            String currKeyword = (String) getItem(position);
            // Done and delete use image buttons when either of their drawables is set. Otherwise
            // they fall back to white and gray text keys that show their labels.
            if (10 == currID) {
                if (mDoneForeSelector != null || mDoneBgSelector != null) {
                    setDoneKey(buttonView);
                    myView = buttonView;
                } else {
                    setDefaultDoneDelKey(textView);
                    myView = textView;
                    textView.setText(currKeyword);
                }
            } else if (20 == currID) {
                if (mDelForeSelector != null || mDelBgSelector != null) {
                    setDelKey(buttonView);
                    myView = buttonView;
                } else {
                    textView.setText(currKeyword);
                    setDefaultDoneDelKey(textView);
                    myView = textView;
                }
            } else {
                if (mNumForeSelectorArray == null) {
                    setDefaultNumKey(textView, (int) currID);
                    myView = textView;
                } else {
                    setNumberKey(buttonView, (int) currID);
                    myView = buttonView;
                }
            }

            // The click listener tells the keys apart only by this id: 10, 20, or the digit value.
            myView.setId((int) getItemId(position));
            myView.setOnClickListener(onPasswordButtonClickListener);
            return myView;
        }

        private void setDefaultNumKey(TextView textView, int currID) {
            textView.setText(String.valueOf(currID));
            
            if (mNumBgDrawSeletor != null) {
                // each key gets its own copy of the shared drawable
                Drawable tempNumBg = mNumBgDrawSeletor.getConstantState().newDrawable();
                textView.setBackgroundDrawable(tempNumBg);
            } else {
                ColorDrawable normalDrawable = new ColorDrawable(Color.WHITE);
                ColorDrawable selectedDrawable = new ColorDrawable(Color.GRAY);
                textView.setBackgroundDrawable(getDrawableSeletor(normalDrawable, selectedDrawable));
            }
        }
        
        private void setDefaultDoneDelKey(TextView textView) {
            ColorDrawable normalDrawable = new ColorDrawable(Color.WHITE);
            ColorDrawable selectedDrawable = new ColorDrawable(Color.GRAY);
            textView.setBackgroundDrawable(getDrawableSeletor(normalDrawable, selectedDrawable));
        }

        /**
         * Expects mNumForeSelectorArray to be non-null, which getView checks before calling this
         * method. For the background, a per-digit drawable comes first, then the shared one.
         */
        private void setNumberKey(ImageButton imageButton, int currID) {
            Drawable tempDrawable;
            if (mNumForeSelectorArray[currID] != null) {
                // Each key gets a new drawable from the constant state, because one Drawable
                // instance would otherwise be attached to several key views at once.
                tempDrawable = mNumForeSelectorArray[currID].getConstantState().newDrawable();
                imageButton.setImageDrawable(tempDrawable);
            }
            if (mNumBgSelectorArray != null && mNumBgSelectorArray[currID] != null) {
                tempDrawable = mNumBgSelectorArray[currID].getConstantState().newDrawable();
                imageButton.setBackgroundDrawable(tempDrawable);
            } else if (mNumBgDrawSeletor != null) {
                tempDrawable = mNumBgDrawSeletor.getConstantState().newDrawable();
                imageButton.setBackgroundDrawable(tempDrawable);
            }
        }

        /**
         * The done and delete drawables are set directly without copying, since each of them
         * appears on only one key.
         */
        private void setDoneKey(ImageButton imageButton) {
            if (mDoneForeSelector != null) {
                imageButton.setImageDrawable(mDoneForeSelector);
            }
            if (mDoneBgSelector != null) {
                imageButton.setBackgroundDrawable(mDoneBgSelector);
            }
        }

        private void setDelKey(ImageButton imageButton) {
            if (mDelForeSelector != null) {
                imageButton.setImageDrawable(mDelForeSelector);
            }
            if (mDelBgSelector != null) {
                imageButton.setBackgroundDrawable(mDelBgSelector);
            } 
        }
    }
    
    /**
     * Swallows ACTION_MOVE so that a finger dragging across the keypad does not scroll the grid.
     * Down and up events still pass through, so taps reach the keys.
     */
    public class GrapeGridview extends GridView {
        
        public GrapeGridview(Context context) {
            super(context);
        }
        public GrapeGridview(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
        public GrapeGridview(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * States are matched in the order they were added, so the pressed entry has to come before the
     * enabled one for the pressed look to show.
     */
    private StateListDrawable getDrawableSeletor(Drawable normalDrawable, Drawable selectedDrawable) {

        StateListDrawable stateDrawable = new StateListDrawable();
        if (normalDrawable != null) {
            stateDrawable.addState(new int[] { android.R.attr.state_pressed }, selectedDrawable);
        }
        if (selectedDrawable != null) {
            stateDrawable.addState(new int[] { android.R.attr.state_enabled }, normalDrawable);
        }
        return stateDrawable;
    }

    /**
     * Shared by all twelve key views. It branches on the view id that getView assigned.
     */
    final View.OnClickListener onPasswordButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIsVibrate) {
                if (mVibrator != null) {
                    // No initial delay, 100 ms of vibration, and -1 means the pattern does not
                    // repeat.
                    long[] pattern = { 0, 100 };
                    mVibrator.vibrate(pattern, -1);
                }
            }

            int resID = v.getId();

            // The done key only hides the popup and returns, so the editor listener is not
            // notified.
            if (resID == 10) {
                hide();
                return;
            } else if (resID == 20) {
                // Delete at count 0 makes no native call, but it still notifies the editor
                // listener with 0.
                if (mPwdSize > 0) {
                    IUPJniInterface.adOP();
                    mPwdSize--;
                }
            } else {
                // The limit is six digits. A seventh press is ignored without telling the editor
                // listener.
                if (mPwdSize == 6) {
                    return;
                }
                // The digit goes to the native side as a decimal string, and only the count is
                // kept here.
                IUPJniInterface.aaP(Integer.toString(resID));
                mPwdSize++;
            }

            // The listener gets only the new length after a delete or digit press, never the
            // digits themselves.
            if (mOnEditorListener != null) {
                mOnEditorListener.onEditorChanged(mPwdSize);
            }
        }
    };

    public interface OnShowListener {
        public void onShow();
    }

    public interface OnHideListener {
        public void onHide();
    }

    public interface OnEditorListener {
        /**
         * changePwdSize holds the digit count after the press, from 0 to 6.
         */
        public void onEditorChanged(int changePwdSize);
    }

}
