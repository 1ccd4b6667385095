/*
 * Binds the home list's header item: step count, user ID, gold balance, an ad view, up to three
 * task slots and a luck countdown. onBindViewHolder copies the HomeMainUserInfo, listener and
 * per-slot enabled flags into TopViewHolder. Its onClick later reads them to choose between
 * opening InnerSplashActivity with a type extra, posting an EventBus event, calling the
 * TopClickListener or showing a toast. When the data asks for it, three guide overlays run in the
 * order first, third, second, each started from the previous one's dismiss callback. GuideEvent is
 * posted at the end of that chain, or early when a target view is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.binioter.guideview.GuideBuilder;
import com.garrilix.common.app.BaseApp;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.GetTaskListEvent;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.YunDongEvent;
import com.garrilix.common.event.GuideEvent;
import com.garrilix.common.event.SqhbEvent;
import com.garrilix.common.utils.CommonUtils;
import com.garrilix.common.utils.DensityUtils;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.utils.SignUtils;
import com.garrilix.walk.utils.TimeUtils;
import com.garrilix.walk.widget.TuiAAdView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import org.greenrobot.eventbus.EventBus;

public class MainFlowTopItemViewBinder extends ItemViewBinder<HomeMainUserInfo, MainFlowTopItemViewBinder.TopViewHolder> {
    private static String TAG = "MainFlowTopItemViewBinder";

    private TopClickListener listener;
    /**
     * Binder-level flag, set once and never cleared here, so the guide chain starts at most once
     * per binder instance however often the item is rebound.
     */
    private boolean hasShownGuide;

    public MainFlowTopItemViewBinder(TopClickListener listener) {
        this.listener = listener;
    }

    /**
     * First step of the guide chain, aimed at clickGetGoldTv; its dismiss callback starts
     * showThirdGuide. A null target posts GuideEvent at once and skips the whole chain, so
     * listeners still hear that guiding is over.
     */
    private void showFirstGuide(TopViewHolder holder) {
        if (holder.clickGetGoldTv == null) {
            EventBus.getDefault().post(new GuideEvent());
            return;
        }

        GuideBuilder builder = new GuideBuilder();
        builder.ጮ(holder.clickGetGoldTv);
        builder.ງ(180);
        builder.ᅝ(DensityUtils.dp2px(holder.itemView.getContext(), 30.0F));
        builder.ᒳ(-DensityUtils.dp2px(holder.itemView.getContext(), 6.0F));
        builder.ሹ(new GuideBuilder.ua27() {
            @Override
            public void ਧ() {

            }

            @Override
            public void onDismiss() {
                showThirdGuide(holder);
            }

            @Override
            public void onShown() {
                // Records in SpHelper that the home guide has been displayed, at the moment the
                // first overlay appears rather than when it is dismissed.
                SpHelper.INSTANCE.putBoolean("KEY_HOME_SHOW_GUIDE", true);
            }

            @Override
            public void ဉ() {

            }
        });
        builder.ဉ(new FirstGuideComponent());
        // The cast requires the item view's context to be an Activity; any other context throws
        // ClassCastException here.
        builder.ਧ().ሹ((Activity) holder.itemView.getContext());
    }

    private void showInitialGuide(TopViewHolder holder) {
        showFirstGuide(holder);
    }

    /**
     * Second step in call order despite its name: it targets the first task slot layLeftTop and
     * hands off to showSecondGuide on dismiss.
     */
    private void showThirdGuide(TopViewHolder holder) {
        if (holder.layLeftTop == null) {
            EventBus.getDefault().post(new GuideEvent());
            return;
        }

        GuideBuilder builder = new GuideBuilder();
        builder.ጮ(holder.layLeftTop);
        builder.ງ(180);
        builder.ឡ(1);
        builder.ᒳ(DensityUtils.dp2px(holder.itemView.getContext(), 8.0F));
        builder.ሹ(new GuideBuilder.ua27() {
            @Override
            public void ਧ() {

            }

            @Override


            public void onDismiss() {
                showSecondGuide(holder);
            }

            @Override
            public void onShown() {

            }

            @Override
            public void ဉ() {

            }
        });
        builder.ဉ(new ThirdGuideComponent());
        builder.ਧ().ሹ((Activity) holder.itemView.getContext());
    }

    /**
     * Last step of the chain, aimed at withdrawTv; its dismiss posts GuideEvent, the same event
     * the null-target early returns post.
     */
    private void showSecondGuide(TopViewHolder holder) {
        if (holder.withdrawTv == null) {
            EventBus.getDefault().post(new GuideEvent());
            return;
        }

        GuideBuilder builder = new GuideBuilder();
        builder.ጮ(holder.withdrawTv);
        builder.ງ(180);
        builder.ᅝ(DensityUtils.dp2px(holder.itemView.getContext(), 30.0F));
        builder.ᒳ(DensityUtils.dp2px(holder.itemView.getContext(), 5.0F));
        builder.ሹ(new GuideBuilder.ua27() {
            @Override
            public void ਧ() {

            }

            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new GuideEvent());
            }

            @Override
            public void onShown() {

            }

            @Override
            public void ဉ() {

            }
        });
        builder.ဉ(new SecondGuideComponent());
        builder.ਧ().ሹ((Activity) holder.itemView.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull TopViewHolder holder, @NonNull HomeMainUserInfo userInfo) {
        LogUtil.d(TAG, "onBindViewHolder  ");
        HomeMainUserDataBean data = userInfo.getData();
        if (null == data) {
            return;
        }

        // The string resource is formatted with the step sum and passed through Html.fromHtml so
        // that markup in the resource is rendered.
        holder.stepCountTv.setText(Html.fromHtml(holder.itemView.getContext().
                getString(R.string.home_step_count, userInfo.getStepSum())));

        // onClick has no other way to reach the listener, the bound data or the sign task, so
        // these must be refreshed on every bind.
        holder.listener = listener;
        holder.userInfo = userInfo;
        holder.homeSignTask = userInfo.getHomeSignTask();
        String baseID = BaseApp.INSTANCE.getUserId();
        // A user ID of "123" is shown as "ID:123".
        String mUid = "ID:" + baseID;
        holder.uidTv.setText(mUid);
        int gold = data.getGold();
        LogUtil.d(TAG, "holder.mCoinCount = " + holder.coinCount + " data.getGold() = " + data.getGold());
        // The text is rewritten only when the value changes. coinCount starts at -1, so the first
        // bind always sets it.
        if (holder.coinCount != gold) {
            holder.userGoldTv.setText("" + gold);
        }
        // Stored even when unchanged, so the next bind compares against the gold value shown now.
        holder.coinCount = gold;

        // The ad is requested at once and again 3000 ms later; the delayed task checks adView for
        // null first. Each bind schedules its own delayed request.
        if (CommonUtils.isAdEnabled()) {
            holder.adView.loadAd("" + AppConfig.AD_ID);
            ThreadUtils.postDelayed(new DelayTask() {
                @Override
                public void run() {
                    if (holder.adView != null) {
                        holder.adView.loadAd("" + AppConfig.AD_ID);
                    }
                }
            }, 3000L);
        }

        List<MainHeaderTaskBean> beanList = userInfo.getTaskBeanList();

        // Slot visibility follows the list size: 0 hides all three, 1 shows left-top, 2 adds
        // left-bottom, 3 shows all. A null list leaves visibility as it was, and a size above
        // three matches no branch here.
        if (beanList != null) {
            int taskSize = beanList.size();
            if (taskSize == 0) {
                holder.layLeftTop.setVisibility(View.GONE);
                holder.layLeftBottom.setVisibility(View.GONE);
                holder.layRightTop.setVisibility(View.GONE);
            } else if (taskSize == 1) {
                holder.layLeftTop.setVisibility(View.VISIBLE);
                holder.layLeftBottom.setVisibility(View.GONE);
                holder.layRightTop.setVisibility(View.GONE);
            } else if (taskSize == 2) {
                holder.layLeftTop.setVisibility(View.VISIBLE);
                holder.layLeftBottom.setVisibility(View.VISIBLE);
                holder.layRightTop.setVisibility(View.GONE);
            } else if (taskSize == 3) {
                holder.layLeftTop.setVisibility(View.VISIBLE);
                holder.layLeftBottom.setVisibility(View.VISIBLE);
                holder.layRightTop.setVisibility(View.VISIBLE);
            }
        }

        if (beanList != null && !beanList.isEmpty()) {
            // Index 0 fills left-top, 1 left-bottom, 2 right-top; later items are skipped. A times
            // value above 1 disables the slot and shows TimeUtils.formatTime(times * 1000); for
            // times 90, that passes 90000. A value of 0 or 1 enables the slot and shows the task
            // name. Each filled slot is made visible and its shake animation is restarted.
            for (int i = 0; i < beanList.size(); i++) {
                MainHeaderTaskBean bean = beanList.get(i);
                if (i == 0) {
                    holder.leftTopTask = bean;
                    if (bean.getTimes() > 1) {
                        //禁用
                        holder.leftTopEnabled = false;
                        holder.nameLeftTop.setText(TimeUtils.formatTime(bean.getTimes() * 1000));
                    } else {
                        //启用
                        holder.leftTopEnabled = true;
                        holder.nameLeftTop.setText(bean.getName());
                    }
                    holder.layLeftTop.setVisibility(View.VISIBLE);
                    startShakeAnimation(holder, holder.layLeftTop);
                } else if (i == 1) {
                    holder.leftBottomTask = bean;
                    if (bean.getTimes() > 1) {
                        //禁用
                        holder.leftBottomEnabled = false;
                        holder.nameLeftBottom.setText(TimeUtils.formatTime(bean.getTimes() * 1000));
                    } else {
                        //启用
                        holder.leftBottomEnabled = true;
                        holder.nameLeftBottom.setText(bean.getName());
                    }
                    holder.layLeftBottom.setVisibility(View.VISIBLE);
                    startShakeAnimation(holder, holder.layLeftBottom);
                } else if (i == 2) {
                    holder.rightTopTask = bean;
                    if (bean.getTimes() > 1) {
                        //禁用
                        holder.rightTopEnabled = false;
                        holder.nameRightTop.setText(TimeUtils.formatTime(bean.getTimes() * 1000));
                    } else {
                        //启用
                        holder.rightTopEnabled = true;
                        holder.nameRightTop.setText(bean.getName());
                    }
                    holder.layRightTop.setVisibility(View.VISIBLE);
                    startShakeAnimation(holder, holder.layRightTop);
                }
            }
        }

        // The same rule as the task slots: a value above 1 disables the collect-gold button, and
        // onClick then shows a toast instead of posting an event.
        if (data.getYundongRedTime() > 1) {
            holder.clickGetGoldEnabled = false;
        } else {
            holder.clickGetGoldEnabled = true;
        }

        // The formatted sign value is stored only when non-empty, so an empty result does not
        // overwrite the last stored one.
        String rmbCount = SignUtils.formatSignHot(data.getSign_hot());
        if (!TextUtils.isEmpty(rmbCount)) {
            SpHelper.INSTANCE.putString("KEY_SIGN_RMB_COUNT", rmbCount);
        }

        // Both the binder flag and the bean's flag must allow it; clearing the bean's flag also
        // stops a rebind with the same object from starting the guide again. post runs the guide
        // later on the view's message queue, after this bind returns.
        if (!hasShownGuide && userInfo.isShowGuide()) {
            hasShownGuide = true;
            userInfo.setShowGuide(false);

            holder.clickGetGoldTv.post(() -> showInitialGuide(holder));
        }
    }

    /**
     * One TranslateAnimation per holder is created lazily and shared by all three slots. It moves
     * 15 px down the y axis over 500 ms, then back, repeating without end. Any running animation
     * is cleared from the view before it is started again.
     */
    private void startShakeAnimation(TopViewHolder holder, View view) {
        if (view == null || holder == null) {
            return;
        }
        clearViewAnimation(view);
        if (holder.shakeAnimation == null) {
            holder.shakeAnimation = new TranslateAnimation(0f, 0f, 0f, 15f);
            holder.shakeAnimation.setDuration(500);
            holder.shakeAnimation.setRepeatMode(Animation.REVERSE);
            holder.shakeAnimation.setRepeatCount(Animation.INFINITE);
        }
        view.startAnimation(holder.shakeAnimation);
    }

    /**
     * Null-tolerant wrapper around View.clearAnimation.
     */
    private void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
    }

    @NonNull
    @Override
    protected TopViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        LogUtil.d(TAG, "onCreateViewHolder  ");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new TopViewHolder(inflater.inflate(R.layout.home_main_step_top_layout, viewGroup, false));
    }

    /**
     * Holds the header's view references and its per-bind state. It also handles the header's
     * clicks, the exchange callbacks and the countdown view's attach and detach.
     */
    static class TopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExchangeCallback, View.OnAttachStateChangeListener {
        private TextView uidTv;
        private ImageView chargeImg;
        private ImageView qdImg;
        private ImageView chbImg;
        private TextView clickGetGoldTv;
        private TextView helpTv;
        private TextView stepCountTv;
        private RelativeLayout countDownLay;
        private CountdownView luckCountDownView;
        private TextView countDownTips;
        private TextView userGoldTv;
        private TuiAAdView adView;
        private TextView withdrawTv;
        private TextView nameLeftTop;
        private TextView nameLeftBottom;
        private TextView nameRightTop;
        private RelativeLayout layLeftTop;
        private RelativeLayout layRightTop;
        private RelativeLayout layLeftBottom;

        /**
         * Remaining countdown time captured on detach and handed back on reattach; it stays 0
         * until the first detach.
         */
        private long countDownRemain;

        private Animation shakeAnimation;

        /**
         * Default to enabled until a bind sets them; onClick checks them before posting any event.
         */
        private boolean leftTopEnabled = true;
        private boolean rightTopEnabled = true;
        private boolean leftBottomEnabled = true;
        private boolean clickGetGoldEnabled = true;

        private MainHeaderTaskBean leftTopTask;
        private MainHeaderTaskBean rightTopTask;
        private MainHeaderTaskBean leftBottomTask;

        public HomeSignTask homeSignTask;
        public TopClickListener listener;

        private HomeMainUserInfo userInfo;
        /**
         * Sentinel below any real gold value, so the first bind always writes the balance text.
         */
        private int coinCount = -1;
        /**
         * In this file only the countdown's end listener sets these: enable becomes true and
         * disable becomes false. onClick checks disable first, so it wins when both are true.
         */
        private boolean enableLuckCountDown;
        private boolean disableLuckCountDown;

        TopViewHolder(@NonNull View itemView) {
            super(itemView);
            layLeftTop = itemView.findViewById(R.id.task_lay_left_top);
            // The three gold TextViews are looked up but kept only as locals, so nothing else in
            // this class updates them.
            TextView goldLeftTop = itemView.findViewById(R.id.task_gold_left_top);
            nameLeftTop = itemView.findViewById(R.id.task_name_left_top);
            layRightTop = itemView.findViewById(R.id.task_lay_right_top);
            TextView goldRightTop = itemView.findViewById(R.id.task_gold_right_top);
            nameRightTop = itemView.findViewById(R.id.task_name_right_top);
            layLeftBottom = itemView.findViewById(R.id.task_lay_left_bottom);
            TextView goldLeftBottom = itemView.findViewById(R.id.task_gold_left_bottom);
            nameLeftBottom = itemView.findViewById(R.id.task_name_left_bottom);
            countDownLay = itemView.findViewById(R.id.count_down_lay_1);
            luckCountDownView = itemView.findViewById(R.id.count_down_view_1);
            countDownTips = itemView.findViewById(R.id.count_down_tips_1);
            withdrawTv = itemView.findViewById(R.id.withdrawTv);
            userGoldTv = itemView.findViewById(R.id.userGoldTv);
            adView = itemView.findViewById(R.id.ta_ad);
            helpTv = itemView.findViewById(R.id.helpTv);
            clickGetGoldTv = itemView.findViewById(R.id.clickGetGoldTv);
            chbImg = itemView.findViewById(R.id.chb_img);
            qdImg = itemView.findViewById(R.id.qd_img);
            chargeImg = itemView.findViewById(R.id.charge_img);
            uidTv = itemView.findViewById(R.id.uid);
            stepCountTv = itemView.findViewById(R.id.stepCountTv);

            // Every clickable view routes to onClick on this holder, which branches on the view
            // id.
            helpTv.setOnClickListener(this);
            clickGetGoldTv.setOnClickListener(this);
            chbImg.setOnClickListener(this);
            qdImg.setOnClickListener(this);
            chargeImg.setOnClickListener(this);
            withdrawTv.setOnClickListener(this);
            countDownLay.setOnClickListener(this);
            layLeftTop.setOnClickListener(this);
            layRightTop.setOnClickListener(this);
            layLeftBottom.setOnClickListener(this);

            // Lets the holder capture the remaining time when the countdown leaves the window and
            // restore it when it returns.
            luckCountDownView.addOnAttachStateChangeListener(this);

            // Every 1000 ms, copies the remaining whole seconds into the bound data, so the model
            // tracks the countdown; 45300 ms is stored as 45.
            luckCountDownView.setOnCountdownIntervalListener(1000L, new CountdownView.OnCountdownIntervalListener() {
                @Override
                public void onInterval(CountdownView cv, long remainTime) {
                    if (userInfo != null && userInfo.getData() != null) {
                        userInfo.getData().setSqhbResiduetime((int) remainTime / 1000);
                    }
                    LogUtil.d(TAG, "mLuckCountDownView onInterval  SqhbResiduetime = " + remainTime);
                }
            });

            // On finish, hides the countdown and shows the tips text with a claim label. It then
            // marks the luck item as claimable, so the next click on count_down_lay_1 posts
            // SqhbEvent.
            luckCountDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    if (cv == null) {
                        return;
                    }
                    if (luckCountDownView != null && countDownTips != null) {
                        long remainTime = cv.getRemainTime();
                        LogUtil.d(TAG, "mLuckCountDownView end RemainTime = " + remainTime);
                        luckCountDownView.setVisibility(View.GONE);
                        countDownTips.setVisibility(View.VISIBLE);
                        countDownTips.setText("立即领取");
                        enableLuckCountDown = true;
                        disableLuckCountDown = false;
                    }
                }
            });
        }






        @Override
        public void onClick(View v) {
            // Handling continues only when CommonUtils.isFastClick() returns true; otherwise the
            // click is dropped.
            if (!CommonUtils.isFastClick()) {
                return;
            }
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            int id = v.getId();
            // The withdraw, chb_img and charge_img views each open InnerSplashActivity, with
            // EXTRA_TYPE 10, 3 and 4 respectively.
            if (id == R.id.withdrawTv) {
                Intent homeIntent = new Intent(context, InnerSplashActivity.class);
                homeIntent.putExtra(InnerSplashActivity.EXTRA_TYPE, 10);
                context.startActivity(homeIntent);
            } else if (id == R.id.task_lay_left_top) {
                // A slot that no bind has filled has a null task and ignores clicks. A disabled
                // slot shows the cooldown toast; an enabled one posts a YunDongEvent with its task
                // id as a string and POSITION_RED.
                if (leftTopTask == null) {
                    return;
                }
                if (!leftTopEnabled) {
                    ToastUtils.showToast("红包冷却中，请稍后再来!");
                    return;
                }
                EventBus.getDefault().post(new YunDongEvent("" + leftTopTask.getTask_id(), false, YunDongEvent.POSITION_RED));
            } else if (id == R.id.task_lay_left_bottom) {
                if (leftBottomTask == null) {
                    return;
                }
                if (!leftBottomEnabled) {
                    ToastUtils.showToast("红包冷却中，请稍后再来!");
                    return;
                }
                EventBus.getDefault().post(new YunDongEvent("" + leftBottomTask.getTask_id(), false, YunDongEvent.POSITION_RED));
            } else if (id == R.id.task_lay_right_top) {
                if (rightTopTask == null) {
                    return;
                }
                if (!rightTopEnabled) {
                    ToastUtils.showToast("红包冷却中，请稍后再来!");
                    return;
                }
                EventBus.getDefault().post(new YunDongEvent("" + rightTopTask.getTask_id(), false, YunDongEvent.POSITION_RED));
            } else if (id == R.id.count_down_lay_1) {
                Log.e(TAG, "手气红包 mDisableClickLuckCountDownImg = "+disableLuckCountDown+" mEnableClickLuckCountDownImg = "+enableLuckCountDown);
                // The exhausted check comes before the claimable check. A click before the
                // countdown ends reaches the final else and shows the cooldown toast.
                if (disableLuckCountDown) {
                    ToastUtils.showToast("今日手气红包领取完毕，请明天再来");
                    return;
                }
                if (enableLuckCountDown) {
                    EventBus.getDefault().post(new SqhbEvent(true, "limitSqhb", SqhbEvent.TYPE, ""));
                } else {
                    ToastUtils.showToast("手气红包冷却中，请稍后再来");
                }
            } else if (id == R.id.chb_img) {
                Intent homeIntent = new Intent(context, InnerSplashActivity.class);
                homeIntent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                context.startActivity(homeIntent);
            } else if (id == R.id.qd_img) {
                // Signing is delegated to the listener with the sign task from the last successful
                // bind; without a listener, nothing happens.
                if (listener != null) {
                    listener.onSignClick(homeSignTask);
                }
            } else if (id == R.id.charge_img) {
                Intent homeIntent = new Intent(context, InnerSplashActivity.class);
                homeIntent.putExtra(InnerSplashActivity.EXTRA_TYPE, 4);
                context.startActivity(homeIntent);
            } else if (id == R.id.clickGetGoldTv) {
                if (!clickGetGoldEnabled) {
                    ToastUtils.showToast("你刚兑换了金币，请再积累步数后来领取吧!");
                    return;
                }

                // The step-reward ad switch decides the event's boolean argument: 1 passes true,
                // and any other value passes false.
                if (StepConfig.config.getStepRewardAdSwitch() == 1) {
                    EventBus.getDefault().post(new YunDongEvent("", true, YunDongEvent.POSITION_STEP));
                } else {
                    EventBus.getDefault().post(new YunDongEvent("", false, YunDongEvent.POSITION_STEP));
                }

                // A statistics event is logged after the YunDongEvent is posted, but only when the
                // button was enabled.
                StatisticsHelper.getInstance().onEvent(context, "count_click_llq");
            } else if (id == R.id.helpTv) {
                if (listener != null) {
                    listener.onHelpClick();
                }
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            if (luckCountDownView != null) {
                if (countDownRemain > 0) {
                    // Only a positive saved time is passed to the countdown view on reattach; 0,
                    // the value before any detach, is skipped.
                    luckCountDownView.ᒳ(countDownRemain);
                }
            }
            LogUtil.d(TAG, "CountDown onViewAttachedToWindow  CountDownTime = " + countDownRemain);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (luckCountDownView != null) {
                // Reads the remaining time as the view leaves the window, so a scrolled-away
                // header resumes from that point.
                countDownRemain = luckCountDownView.getRemainTime();
            }
            LogUtil.d(TAG, "CountDown onViewDetachedFromWindow  CountDownTime = " + countDownRemain);
        }

        @Override
        public void onExchangeResult(GoldBean data, String msg) {
            // Ignores data and msg and, 1200 ms later, posts GetTaskListEvent so the task list is
            // requested again after an exchange.
            ThreadUtils.postDelayed(new DelayTask() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new GetTaskListEvent());
                }
            }, 1200L);
        }

        @Override
        public void onError(String errMsg) {
            // Errors are only logged; the header's views and state stay as they are.
            LogUtil.d(TAG, "errMsg = " + errMsg);
        }
    }
}
