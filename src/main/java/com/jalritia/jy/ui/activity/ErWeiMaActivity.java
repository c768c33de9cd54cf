/*
 * Shows the member's code screen and shares an invite link built from the member id. onCreate
 * binds the views and calls initView. initView reads the name, avatar and sex from the "xiaokang"
 * preferences and the id from the intent, builds the share board, and starts a background task.
 * That task downloads the avatar, writes a 600x600 QR image of the invite link into a file, and
 * shows the file in fenxiang_tupian. Tapping that image or the right icon opens a two-item dialog
 * that sets shareType and opens the board. The board's callback then shares either the web link or
 * a freshly written QR image, and CustomShareListener reports the outcome with toasts.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.dialog.SelectDialog;
import com.jalritia.jy.utils.EncodingUtils;

import io.bugtags.agent.instrumentation.HttpInstrumentation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ErWeiMaActivity extends BaseThemeSettingActivity {


    private SharedPreferences pre;
    private String uid;
    /**
     * Selects what the share board sends: 0 shares the invite web link, 1 shares a QR image. It is
     * written by the dialog in selectPhoto and read in the board callback of getFengXiang.
     */
    private int shareType = 0;
    @BindView(R.id.fenxiang_tupian)
    ImageView fenxiang_tupian;
    @BindView(R.id.yonghuming)
    TextView yonghuming;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.imgReft)
    ImageView imgRight;
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.erweimaImg)
    ImageView erweimaImg;
    @BindView(R.id.yonghuming_img)
    ImageView yonghuming_img;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏顶部通知栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.xiaokang_erweima_dialog);
        // Must run before initView, because initView uses every bound field right away.
        ButterKnife.bind(this);
        initView();
    }

    private ShareAction mShareAction;


    private UMShareListener mShareListener;

    private void initView() {
        App.activityList.add(this);
        title_biaoti.setText("我的会员码");
        imgRight.setImageResource(R.mipmap.shares_icon);
        pre = this.getSharedPreferences("xiaokang", MODE_PRIVATE);
        Intent intent = getIntent();
        // uid may be null if the extra is absent. String concatenation then turns the link into
        // one ending in "uid=null".
        uid = intent.getStringExtra("member_id");
        String nicheng_name = pre.getString("member_name", "");
        String member_avatar = pre.getString("member_avatar", "");
        String member_sex = pre.getString("member_sex", "");

        // Sex "0" hides the icon, and "1" and "2" show the male and female icons. Any other value,
        // including the empty default, leaves the icon's visibility as the layout set it.
        if (member_sex.equals("0")) {
            yonghuming_img.setVisibility(View.GONE);
        } else if (member_sex.equals("1")) {
            yonghuming_img.setVisibility(View.VISIBLE);
            yonghuming_img.setImageResource(R.mipmap.man_touxiang);
        } else  if (member_sex.equals("2")){
            yonghuming_img.setVisibility(View.VISIBLE);
            yonghuming_img.setImageResource(R.mipmap.woman_touxiang);
        }
        // The share board must exist before the click listeners below can call selectPhoto,
        // because selectPhoto calls mShareAction.open.
        getFengXiang();

        yonghuming.setText(nicheng_name);
        //生成二维码
        new Thread(networkTask).start();
        fenxiang_tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto();
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto();
            }

        });
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ErWeiMaActivity.this.$finish();
            }
        });
        // Invalidating the cached entry, together with NO_CACHE, makes the avatar load from the
        // network again rather than from Picasso's memory or disk cache.
        Picasso.with(this).invalidate(member_avatar);
        if (TextUtils.isEmpty(member_avatar)) {
            erweimaImg.setImageResource(R.mipmap.logo_face_icon);
        } else {
            Log.d("AppLog", "===用户头像链接======" + member_avatar);
            Picasso.with(this).load(member_avatar)
                    .placeholder(R.mipmap.logo_face_icon)
                    .error(R.mipmap.logo_face_icon)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(erweimaImg);
        }
    }


    /**
     * Builds the share board with five platforms and installs the callback that runs when the user
     * taps one. mShareListener is shared by every share started from the board.
     */
    private void getFengXiang() {
        mShareListener = new ErWeiMaActivity.CustomShareListener(this);
        /*增加自定义按钮的分享面板*/
        mShareAction = new ShareAction(this).
                setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // The two copy buttons only show a toast; nothing is copied and no share
                        // is started.
                        if (snsPlatform.mShowWord.equals("umeng_sharebutton_copy")) {
                            Toast.makeText(ErWeiMaActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("umeng_sharebutton_copyurl")) {
                            Toast.makeText(ErWeiMaActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else if (shareType == 0) {
                            Log.d("AppLog", "分享链接==" + shareType);
                            // With shareType 0 the link is shared as a web card with a fixed
                            // thumbnail, title and description.
                            UMWeb web = new UMWeb("https://shop.example/Home/Extension/index?uid=" + uid);
                            UMImage thumb = new UMImage(ErWeiMaActivity.this, R.mipmap.fenxiang_icon);
                            web.setThumb(thumb);
                            web.setTitle("示例商店");
                            web.setDescription("购物工厂价，注册送种子，推荐赚种子！");
                            new ShareAction(ErWeiMaActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener).share();


                        } else {
                            // The file name carries the current time in milliseconds, so each
                            // image share writes a new file instead of overwriting the one shown
                            // on screen.
                            String filePath = getFileRoot(ErWeiMaActivity.this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
                            final String member_avatar = pre.getString("member_avatar", "");
                            final String qrFilePath = filePath;
                            // These final copies are what the worker thread captures, because the
                            // callback's own parameters are not final.
                            final SHARE_MEDIA media = share_media;
                            new Thread(new Runnable() {
                            @Override
                            public void run() {
                            Bitmap bm = null;
                            try {
                                // The avatar is downloaded and embedded in a 600x600 QR image of
                                // the invite link. An empty or malformed avatar URL throws a
                                // MalformedURLException, which is an IOException, so the QR image
                                // is made and shared without the avatar.
                                URL aryURI = new URL(member_avatar);
                                // The download runs on a new thread because network access is not
                                // allowed on the main thread.
                                URLConnection conn = HttpInstrumentation.openConnection(aryURI.openConnection());
                                conn.connect();
                                InputStream is = conn.getInputStream();
                                bm = BitmapFactory.decodeStream(is);
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // createQRImage receives bm, which is null when the download failed,
                            // and reports with its return value whether the file was written.
                            boolean qrCode = EncodingUtils.createQRImage("https://shop.example/Home/Extension/index?uid=" + ErWeiMaActivity.this.uid, 600, 600,
                                    bm, qrFilePath);
                            if (qrCode) {
                                // The share is started on the UI thread and only if the file was
                                // written; when createQRImage returns false, nothing is shared and
                                // no message is shown.
                                runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                // Decodes the file just written, so the shared image is exactly
                                // what createQRImage produced.
                                UMImage web = new UMImage(ErWeiMaActivity.this, BitmapFactory.decodeFile(qrFilePath));
                                web.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式
                                new ShareAction(ErWeiMaActivity.this).withMedia(web).setPlatform(media)
                                        .setCallback(mShareListener).share();
                                }
                                });
                            }
                            }
                            }).start();


                            Log.d("AppLog", "分享图片==" + shareType);
                        }
                    }
                });
    }

    /**
     * Offers the two share kinds. Position 0 is the invite link and position 1 is the QR code,
     * which match the shareType values.
     */
    private void selectPhoto() {

        List<String> list = new ArrayList<>();
        list.add("分享邀请链接");
        list.add("分享二维码");

        SelectDialog.SelectDialogListener listener = new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Log.d("AppLog", "分享邀请链接============" + uid);
                        // The board is opened before shareType is set. The board callback runs
                        // only on a later tap, so it reads the value assigned here.
                        mShareAction.open();
                        shareType = 0;
                        break;
                    case 1:
                        Log.d("AppLog", "分享二维码");
                        mShareAction.open();
                        shareType = 1;
                        break;

                    default:
                        break;
                }
            }
        };
        showDialog(listener, list);
    }


    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        dialog.show();
        return dialog;
    }


    /**
     * The activity is held weakly so that a pending share callback does not keep a finished
     * activity in memory. mActivity.get() can return null once the activity is collected.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<ErWeiMaActivity> mActivity;

        private CustomShareListener(ErWeiMaActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

            Log.d("AppLog", "分享onStart==" + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("AppLog", "分享成功");

            // A save to WeChat favorites gets a short "collected" toast; every other platform gets
            // the centred success toast with an icon.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast toast = Toast.makeText(mActivity.get(), "分享成功啦", Toast.LENGTH_LONG);
                // The toast's own view is cast to LinearLayout, and the icon is inserted at index
                // 0 so it sits above or before the text.
                LinearLayout layout1 = (LinearLayout) toast.getView();
                ImageView image = new ImageView(mActivity.get());
                image.setImageResource(R.mipmap.fxcg);
                layout1.addView(image, 0);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("AppLog", "分享onError");
            // Unlike onResult, the ImageView added here has no image set.
            Toast toast = Toast.makeText(mActivity.get(), "分享失败啦", Toast.LENGTH_LONG);
            LinearLayout layout1 = (LinearLayout) toast.getView();
            ImageView image = new ImageView(mActivity.get());
            layout1.addView(image, 0);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("AppLog", "分享onCancel");
            Toast toast = Toast.makeText(mActivity.get(), "分享取消啦", Toast.LENGTH_LONG);
            LinearLayout layout1 = (LinearLayout) toast.getView();
            ImageView image = new ImageView(mActivity.get());
            layout1.addView(image, 0);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when the configuration changes, such as on rotation.
        mShareAction.close();
    }

    /**
     * Picks where QR files are written. The app's external files directory is used when storage is
     * mounted and the directory is non-null; otherwise the internal files directory is used.
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context .getFilesDir().getAbsolutePath();
    }

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper. The only
     * sender, networkTask, always puts "1" under "value", so each message just logs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            if (val.equals("1")) {
                Log.d("AppLog", "UI界面的更新等相关操作");
            }
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            String member_avatar = pre.getString("member_avatar", "");
            // filePath is effectively final and is captured by the UI runnable below, which loads
            // the same file into the view.
            String filePath = getFileRoot(ErWeiMaActivity.this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
            Log.d("AppLog", "==========filePath============" + filePath);
            Bitmap bm = null;
            try {
                URL aryURI = new URL(member_avatar);
                URLConnection conn = HttpInstrumentation.openConnection(aryURI.openConnection());
                conn.connect();
                InputStream is = conn.getInputStream();
                bm = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                // Without the avatar the QR code is still made, with nothing in its middle.
                e.printStackTrace();
            }
            boolean qrCode = EncodingUtils.createQRImage("https://shop.example/Home/Extension/index?uid=" + ErWeiMaActivity.this.uid, 600, 600,
                    bm, filePath);
            // Only a written file is loaded into fenxiang_tupian; on failure the view keeps
            // whatever the layout gave it.
            if (qrCode) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(filePath);
                        Picasso.with(ErWeiMaActivity.this)
                                .load(file)
                                .placeholder(R.mipmap.customer_service_placeholder)
                                .error(R.mipmap.customer_service_placeholder)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .into(fenxiang_tupian);
                    }
                });

            }

            // The message is sent whether or not the QR image was made, once per run of the task.
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", "1");
            msg.setData(data);
            handler.sendMessage(msg);
        }
    };
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_move, R.anim.right_out);

    }

}
