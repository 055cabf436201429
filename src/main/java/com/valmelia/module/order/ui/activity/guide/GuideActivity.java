/*
 * Shows a one-page result guide whose title, text and two buttons depend on the integer state in a
 * CostStateBody passed in the "Model" extra. When that body is absent or its state is not 6,
 * loadData asks GuideViewModel for the current user's cost state. The observer registered in init
 * builds the page once a non-null CostStateBean arrives, while state 6 is built at once without
 * waiting. The switch key always comes from the passed body; the fetched bean only adds the
 * device-activation and monitor-service flags. Button handlers open an ARouter route and then call
 * finish.
 */
package com.valmelia.module.order.ui.activity.guide;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.config.UserManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.CostStateBean;
import com.valmelia.library.model.model.body.CostStateBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityGuideLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/gravid/guide_activity")
public class GuideActivity extends BaseActivity<GuideViewModel, ActivityGuideLayoutBinding> {

    /**
     * The name must match the "Model" key read by the generated injector, which assigns this
     * public field directly; it stays null when the extra is missing.
     */
    @Autowired(name = "Model")
    public CostStateBody costState;
    /**
     * Read from the client user info in init and stays null when that info is absent; only the
     * state 4 branch reads it, to decide whether the second button row shows.
     */
    public String deviceSn;

    @Override
    public void loadData() {
        // State 6 is shown directly; every other state waits for the server's cost state
        if (EmptyUtil.isEmpty(costState) || costState.getState() != 6) {
            viewModel.loadCostState(UserManager.getInstance().getId());
        } else {
            // Failed outcomes get guide_title_10 and successful ones guide_title_11. The content
            // text is made INVISIBLE so it keeps its space, and the second button row is removed.
            binding.tvTitle.setText(!costState.isSuccess()?getResources().getString(R.string.guide_title_10): getResources().getString(R.string.guide_title_11));
            binding.tvContent.setVisibility(View.INVISIBLE);
            binding.llBtn2.setVisibility(View.GONE);
            binding.tvBtn1.setText(getResources().getString(R.string.guide_btn_6));
            binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    // Only a positive record id opens refund details; with 0 or a negative id the
                    // tap just closes the page.
                    if (costState.getRecordId() > 0) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_refund_details_list_activity").withInt("OrderId", costState.getRecordId()).navigation();
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public String getPageTitle() {
        return " ";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_layout;
    }

    @Override
    public void init() {
        // deviceSn is captured before the observer is registered, so the state 4 branch sees it
        // whenever cost-state data is delivered.
        ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
        if (clientUserInfoBean != null) {
            deviceSn = clientUserInfoBean.getDeviceSn();
        }
        viewModel.getCostState().observe(this, new Observer<CostStateBean>() {
            @Override
            public void onChanged(CostStateBean changeDeviceBean) {
                // A null bean changes nothing, so the page keeps its layout defaults until a
                // non-null value is posted.
                if (changeDeviceBean != null) {
                    // The button area is shown for every non-null bean, including states that have
                    // no case below.
                    binding.llButton.setVisibility(View.VISIBLE);
                    // With no passed body the key is 0, and 0, 6 or any other unlisted value
                    // matches no case, so only the button area is made visible.
                    switch (costState == null ? 0 : costState.getState()) {
                        case 1:
                            binding.tvTitle.setText(getResources().getString(R.string.guide_title_6));
                            binding.tvContent.setText(getResources().getString(R.string.guide_title_12));
                            binding.tvContent.setVisibility(View.VISIBLE);
                            binding.llBtn2.setVisibility(View.GONE);
                            binding.tvBtn1.setText(getResources().getString(R.string.guide_btn_6));
                            binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    // Besides the @SingleClick aspect, a fast repeat tap returns
                                    // here before navigating or finishing.
                                    if (CheckDoubleClick.isFastDoubleClick()) return;
                                    if (costState.getRecordId() > 0) {
                                        // A positive record id opens device details with it;
                                        // otherwise the page simply closes.
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/device_details_activity").withInt("recordId", costState.getRecordId()).navigation();
                                    }
                                    finish();
                                }
                            });
                            binding.tvBtn2.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    if (CheckDoubleClick.isFastDoubleClick()) return;
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_service_details_activity").navigation();
                                    finish();
                                }
                            });
                            break;
                        case 2:
                            // This uses the same isSuccess-driven title choice as the state 6
                            // branch in loadData.
                            binding.tvTitle.setText(!costState.isSuccess()?getResources().getString(R.string.guide_title_10): getResources().getString(R.string.guide_title_11));
                            // guide_tips_6 and the second button row appear only when the device
                            // is activated, monitor service exists and the body does not ask to
                            // hide the button. For example, activated=true, service=true and
                            // goneBtn=true falls to the else branch.
                            if (changeDeviceBean.isHasDeviceActivate() && changeDeviceBean.isHasMonitorService()&&!costState.isGoneBtn()) {
                                binding.tvContent.setText(getResources().getString(R.string.guide_tips_6));
                                binding.tvBtn2.setText(getResources().getString(R.string.guide_btn_7));
                                binding.tvContent.setVisibility(View.VISIBLE);
                                binding.llBtn2.setVisibility(View.VISIBLE);
                            } else {
                                // Without the tips, a failed outcome still shows guide_title_12 as
                                // content, while a success hides the content but keeps its space.
                                if (!costState.isSuccess()) {
                                    binding.tvContent.setText(getResources().getString(R.string.guide_title_12));
                                    binding.tvContent.setVisibility(View.VISIBLE);
                                    binding.llBtn2.setVisibility(View.GONE);
                                } else {
                                    binding.tvContent.setVisibility(View.INVISIBLE);
                                    binding.llBtn2.setVisibility(View.GONE);
                                }

                            }

                            binding.tvBtn1.setText(getResources().getString(R.string.guide_btn_6));
                            binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    // Without monitor service this tap only closes the page. With
                                    // it, record id 0 opens the approval list and any other id,
                                    // negative included, opens refund details for that id.
                                    if (changeDeviceBean.isHasMonitorService()) {
                                        if (costState.getRecordId() == 0) {
                                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/stop_service_approve_list_activity").navigation();
                                        } else {
                                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_refund_details_list_activity").withInt("OrderId", costState.getRecordId()).navigation();
                                        }
                                    }

                                    finish();
                                }
                            });
                            binding.tvBtn2.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    // Opens the device list; this row is visible only under the
                                    // condition checked above.
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/my_device_activity").navigation();
                                    finish();
                                }
                            });
                            break;
                        case 3:
                            binding.tvTitle.setText(getResources().getString(R.string.guide_title_5));
                            // Users without monitor service get text built from title_pregnant,
                            // the user name from the body and guide_tips_4, plus a package button;
                            // users with it see neither.
                            if (!changeDeviceBean.isHasMonitorService()) {
                                binding.tvContent.setText(getResources().getString(R.string.title_pregnant) + costState.getUserInfo().getName() + getResources().getString(R.string.guide_tips_4));
                                binding.tvBtn2.setText(getResources().getString(R.string.gravid_manager_setting_package_title));
                            } else {
                                binding.tvContent.setVisibility(View.INVISIBLE);
                                binding.llBtn2.setVisibility(View.GONE);
                            }
                            binding.tvBtn1.setText(getResources().getString(R.string.guide_btn_5));
                            binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    // This opens device details with the record id without the
                                    // positive-id check used in the other states.
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/device_details_activity").withInt("recordId", costState.getRecordId()).navigation();
                                    finish();
                                }
                            });
                            binding.tvBtn2.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    // Passes the body's user info object on as the serializable
                                    // "UserInfo" extra.
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gravid/service_details_activity").withSerializable("UserInfo", costState.getUserInfo()).navigation();
                                    finish();
                                }
                            });
                            break;
                        case 4:
                            binding.tvTitle.setText(getResources().getString(R.string.guide_title_10));
                            binding.tvContent.setText(getResources().getString(R.string.guide_title_12));
                            binding.tvBtn2.setText(getResources().getString(R.string.guide_btn_7));
                            // The second row shows only when all three conditions hold. For
                            // example, activated and service both true but deviceSn null or empty
                            // gives GONE.
                            binding.llBtn2.setVisibility(changeDeviceBean.isHasDeviceActivate() && changeDeviceBean.isHasMonitorService() && !TextUtils.isEmpty(deviceSn) ? View.VISIBLE : View.GONE);

                            binding.tvBtn1.setText(getResources().getString(R.string.guide_btn_6));
                            binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    // States 4, 5 and 7 share the same positive-id rule, so id 0
                                    // just closes the page.
                                    if (costState.getRecordId() > 0) {
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_refund_details_list_activity").withInt("OrderId", costState.getRecordId()).navigation();
                                    }
                                    finish();
                                }
                            });
                            binding.tvBtn2.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/my_device_activity").navigation();
                                    finish();
                                }
                            });
                            break;
                        case 5:
                            binding.tvTitle.setText(getResources().getString(R.string.guide_title_6));
                            binding.tvContent.setText(getResources().getString(R.string.guide_title_12));
                            binding.tvContent.setVisibility(View.VISIBLE);
                            binding.llBtn2.setVisibility(View.GONE);
                            binding.tvBtn1.setText(getResources().getString(R.string.guide_btn_6));
                            binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    if (costState.getRecordId() > 0) {
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_refund_details_list_activity").withInt("OrderId", costState.getRecordId()).navigation();
                                    }
                                    finish();
                                }
                            });
                            break;
                        case 7:
                            binding.tvTitle.setText(getResources().getString(R.string.guide_title_11));
                            // GONE rather than INVISIBLE, so the content text takes no space in
                            // this state.
                            binding.tvContent.setVisibility(View.GONE);
                            binding.tvBtn1.setText(getResources().getString(R.string.guide_btn_6));
                            binding.llBtn2.setVisibility(View.GONE);
                            binding.tvBtn1.setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    if (costState.getRecordId() > 0) {
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_refund_details_list_activity").withInt("OrderId", costState.getRecordId()).navigation();
                                    }
                                    finish();
                                }
                            });
                            break;
                    }

                }
            }
        });
    }

    @Override
    public void setupViews() {

    }

}
