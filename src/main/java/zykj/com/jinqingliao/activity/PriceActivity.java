/*
 * Screen for setting a per-minute price for video or voice calls. The caller's "type" extra picks
 * both the label and the type code. The top-right label becomes a confirm button; its click checks
 * the typed price and hands it to PricePresenter.setPrice. When successSet is called, the screen
 * shows a success toast and closes itself about a second later.
 */
package zykj.com.jinqingliao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.presenter.PricePresenter;
import zykj.com.jinqingliao.view.PriceView;

public class PriceActivity extends ToolBarActivity<PricePresenter> implements PriceView<String> {


    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.tv_price_type)
    TextView mTvPriceType;
    @Bind(R.id.et_price)
    EditText mEtPrice;

    /**
     * Holds the "type" extra. Only "video" counts as video; any other value, null included, is
     * treated as voice.
     */
    private String mType;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_price;
    }

    @Override
    protected String provideTitle() {
        return "设置价格";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public PricePresenter createPresenter() {
        return new PricePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        mType = getIntent().getExtras().getString("type");
        if ("video".equals(mType)) {
            mTvPriceType.setText("视频价格:");
        } else {
            mTvPriceType.setText("语音价格:");
        }
        mTvEdit.setVisibility(View.VISIBLE);
        mTvEdit.setText("确定");

    }



    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        String price = mEtPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            toast("价格不能为空");
            return;
        }
        // From here on, the accepted range is 50 to 500 inclusive. For example, 49 and 501 are
        // rejected with a toast, while 50 and 500 go through.
        int i = Integer.parseInt(price);
        if (i<50){
            toast("当前价格不能低于50 聊币/分钟");
            return;
        }
        if (i>500){
            toast("当前设置价格暂不能超过 500 聊币/分钟");
            return;
        }
        // The price is sent as the trimmed text, with type code 2 for video and 1 for everything
        // else.
        if ("video".equals(mType)) {
            presenter.setPrice(rootView, 2, price);
        } else {
            presenter.setPrice(rootView, 1, price);
        }
    }

    @Override
    public void successSet() {

        // The close is delayed on a background thread and posted back with runOnUiThread. That way
        // the toast below appears at once, and the screen ends about one second later.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        toast("设置成功");

    }

}
