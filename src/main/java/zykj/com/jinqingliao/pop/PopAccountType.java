/*
 * Shows a bottom popup of account record filters and remembers which one was last chosen. The
 * constructor looks up the option views, sends their clicks to onClick, and highlights the option
 * whose code is stored under the "select" key through SPUtils. onClick hands the tapped option's
 * code to the inherited click listener, writes that code back under the same key, and closes the
 * popup. The next popup built then reads it and highlights the same option. The code-to-view
 * mapping lives in both the constructor switch and onClick, so the two must be kept in step.
 */
package zykj.com.jinqingliao.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.utils.SPUtils;

public class PopAccountType  extends BasePopupWindow {

    /**
     * Option views, one per filter code plus the cancel button; each is wired to onClick in the
     * constructor and reset by initSelect, so a new option must be added in all three places.
     */
    private final TextView type_charge;
    private final TextView type_chat;
    private final TextView type_gift;
    private final TextView type_video;
    private final TextView tv_cancel;
    private final TextView type_vip;
    private final TextView type_withdraw;
    private final TextView type_total;
    private final TextView type_voice;
    private final TextView tv_bonus;
    /**
     * Kept after construction because onClick writes the choice through SPUtils and initSelect
     * loads drawables from its resources.
     */
    private final Activity mActivity;

    public PopAccountType(Activity activity) {
        super(activity);
        mActivity=activity;
        setAnimationStyle(R.style.popwin_anim_style);
        // view is the inherited root built from the layout that getViewId returns, so every id
        // looked up here must exist in pop_account_type.
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);



        type_total = (TextView) view.findViewById(R.id.type_total);

        type_charge = (TextView) view.findViewById(R.id.type_charge);
        type_chat = (TextView) view.findViewById(R.id.type_chat);
        type_gift = (TextView) view.findViewById(R.id.type_gift);
        type_video = (TextView) view.findViewById(R.id.type_video);
        type_vip = (TextView) view.findViewById(R.id.type_vip);
        type_withdraw = (TextView) view.findViewById(R.id.type_withdraw);
        type_voice = (TextView) view.findViewById(R.id.type_voice);
        tv_bonus = (TextView) view.findViewById(R.id.tv_bonus);

        type_charge.setOnClickListener(this);
        type_chat.setOnClickListener(this);
        type_gift.setOnClickListener(this);
        type_video.setOnClickListener(this);

        tv_cancel.setOnClickListener(this);
        type_vip.setOnClickListener(this);
        type_withdraw.setOnClickListener(this);

        type_total.setOnClickListener(this);

        type_voice.setOnClickListener(this);

        tv_bonus.setOnClickListener(this);

        // The stored code is read as a String with "0" as the default, so a first open with
        // nothing saved highlights type_total. A stored "3" highlights type_video instead.
        String select = (String)SPUtils.get(mActivity,"select","0");
        // There is no default branch, so a code matching no case skips initSelect and every option
        // keeps the background set by its layout.
        switch (select){
            case "0":
                initSelect(type_total);
                break;
            case "1":
                initSelect(type_chat);
                break;
            case "2":
                initSelect(type_voice);
                break;
            case "3":
                initSelect(type_video);
                break;
            case "4":
                initSelect(type_gift);
                break;
            case "5":
                initSelect(type_charge);
                break;
            case "6":
                initSelect(type_vip);
                break;
            case "7":
                initSelect(tv_bonus);
                break;
            case "100":
                initSelect(type_withdraw);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each option except cancel sends its code before storing it and dismissing. The codes
        // must match the constructor's switch: for example, type_voice sends and saves "2", which
        // the constructor maps back to type_voice.
        switch (v.getId()) {
            case R.id.type_total:
                mClickListener.onClickListener("0");
                SPUtils.put(mActivity,"select","0");
                dismiss();
                break;
            case R.id.type_charge:
                mClickListener.onClickListener("5");
                SPUtils.put(mActivity,"select","5");
                dismiss();
                break;
            case R.id.type_chat:
                mClickListener.onClickListener("1");
                SPUtils.put(mActivity,"select","1");
                dismiss();
                break;
            case R.id.type_gift:
                mClickListener.onClickListener("4");
                SPUtils.put(mActivity,"select","4");
                dismiss();
                break;
            case R.id.type_video:
                mClickListener.onClickListener("3");
                SPUtils.put(mActivity,"select","3");
                dismiss();
                break;
            case R.id.type_voice:
                mClickListener.onClickListener("2");
                SPUtils.put(mActivity,"select","2");
                dismiss();
                break;
            // Cancel only closes the popup; the stored code and the listener are left untouched.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.type_vip:
                mClickListener.onClickListener("6");
                SPUtils.put(mActivity,"select","6");
                dismiss();
                break;
            // Withdraw uses "100" rather than the next number in sequence; the constructor's case
            // "100" is what maps it back to type_withdraw.
            case R.id.type_withdraw:
                mClickListener.onClickListener("100");
                SPUtils.put(mActivity,"select","100");
                dismiss();
                break;
            case R.id.tv_bonus:
                mClickListener.onClickListener("7");
                SPUtils.put(mActivity,"select","7");
                dismiss();
                break;
        }
    }
    /**
     * Marks exactly one option as selected by first giving all ten views, cancel included, the
     * grey rounded background and then giving txt the highlighted one. Calling it again moves the
     * highlight, because the reset clears the earlier choice.
     */
    private void initSelect(TextView txt){
        type_charge.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        type_chat.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        type_gift.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        type_video.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        tv_cancel.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        type_vip.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        type_withdraw.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        type_total.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        type_voice.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        tv_bonus.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
        txt.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_bg));
    }

    /**
     * Supplies the layout that the base class inflates into view before this constructor runs its
     * lookups.
     */
    @Override
    public int getViewId() {
        return R.layout.pop_account_type;
    }


}
