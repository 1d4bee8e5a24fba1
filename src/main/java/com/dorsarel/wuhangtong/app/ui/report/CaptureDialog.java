/*
 * Shows a dialog for capturing one photo or video and previewing it. The constructor builds an
 * image previewer and a video previewer. onCreate inflates the layout and binds views, and
 * show(fileType) then sizes the window and picks the capture icon. After a capture, the caller
 * passes the result in through refreshPreview or refreshVideoPreview. These store fileType and the
 * file paths, which previewCapture reads later when the thumbnail is tapped. The capture and
 * confirm buttons only forward the click to listeners set from outside, while cancel dismisses the
 * dialog.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.utils.PreviewImageDialogUtils;
import com.dorsarel.wuhangtong.utils.PreviewVideoDialogUtils;
import com.dorsarel.wuhangtong.utils.VideoUtils;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * 故障上报列表项详情预览上传图片/视频对话框.
 */
public class CaptureDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = "com.dorsarel.wuhangtong.app.ui.report.CaptureDialog";


    /**
     * Called with the clicked view from doCapture; while null, capture taps do nothing.
     */
    private View.OnClickListener onCaptureListener;

    /**
     * Called from doConfirm; while null, the OK button does nothing.
     */
    private View.OnClickListener onConfirmListener;

    // #region 属性域

    /**
     * 故障上报图片预览组件
     */
    @BindView(R.id.iv_thumbnail)
    ImageView thumbnailIV;
    /**
     * 上报点击上传图片按钮
     */
    @BindView(R.id.iv_capture)
    ImageView captureIV;

    /**
     * 上报点击上传故障图片/视频预览组件
     */
    @BindView(R.id.iv_thumbnail_video_play)
    ImageView thumbnailVideoPlayIV;

    /**
     * 上报取消按钮
     */
    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    /**
     * 上报确定按钮
     */
    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * Compared against "image" and "video"; it stays null until a refresh method runs, and
     * previewCapture ignores any other value.
     */
    private String fileType;

    private String previewImagePath;
    private String previewVideoPath;

    private PreviewImageDialogUtils previewImageDialogUtils;
    private PreviewVideoDialogUtils previewVideoDialogUtils;

    // #endregion 属性域

    // #region 生命周期

    /**
     * 构造函数.
     * @param context
     */
    public CaptureDialog(Context context) {
        super(context, R.style.DialogTheme);

        // Both previewers are built once per dialog with the dialog's context and reused for every
        // preview.
        previewImageDialogUtils =  new PreviewImageDialogUtils.Builder()
                .context(context)
                .build();
        previewVideoDialogUtils = PreviewVideoDialogUtils.builder()
                .context(context)
                .build();
    }

    /**
     * 对话框创建.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks up views in the
        // window's decor view.
        setContentView(R.layout.dialog_capture);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化视图.
     */
    private void initView(){
        // The play overlay stays hidden until a video preview is set.
        thumbnailVideoPlayIV.setVisibility(View.GONE);
        //失去焦点不关闭对话框
        setCanceledOnTouchOutside(false);
    }

    // #endregion 生命周期

    // #region 事件

    /**
     * 故障上报页面各事件处理.
     * @param view
     */
    @Override
    @OnClick({R.id.btn_cancel, R.id.btn_ok, R.id.iv_capture, R.id.iv_thumbnail, R.id.iv_thumbnail_video_play})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_cancel:
                if(isShowing()){
                    dismiss();
                }
                break;
            case R.id.btn_ok:
                doConfirm(view);
                break;
            case R.id.iv_capture:
                doCapture(view);
                break;
            case R.id.iv_thumbnail:
            // Tapping the thumbnail and tapping the play overlay open the same preview.
            case R.id.iv_thumbnail_video_play:
                previewCapture();
                break;
        }
    }

    private void previewCapture() {
        // An image with an empty or null path falls back to the bundled example picture; a video
        // with no path opens nothing.
        if ("image".equals(this.fileType)) {
            if (StringUtils.isNoneEmpty(this.previewImagePath)) {
                this.previewImageDialogUtils.preview(this.previewImagePath);
            } else {
                this.previewImageDialogUtils.preview(R.drawable.img_report_capture_example);
            }
        } else if ("video".equals(this.fileType)) {
            if (StringUtils.isNoneEmpty(this.previewVideoPath)) {
                this.previewVideoDialogUtils.preview(this.previewVideoPath);
            }
        }
    }

    /**
     * 显示对话框.
     *
     * @param fileType
     */
    public void show(String fileType) {
        // show() runs first because it triggers onCreate on the first call, so the window and
        // views exist before they are changed below.
        show();

        ///获取弹出对话框宽度，从而影响预览区域与信息提示区域的宽度
        WindowManager.LayoutParams dialogWindowAttributes = getWindow().getAttributes();
        // 设置宽度
        dialogWindowAttributes.width = ScreenUtils.getScreenWidth() * 8/10;
        getWindow().setAttributes(dialogWindowAttributes);

        // Any value other than "video", including null, gets the photo capture icon.
        if ("video".equals(fileType)) {
            this.captureIV.setImageResource(R.drawable.ic_capture_video);
        } else {
            this.captureIV.setImageResource(R.drawable.ic_capture);
        }
    }

    /**
     *  显示信息.
     */
    private void doDisplay(){

    }

    /**
     * 点击拍照上传按钮事件.
     * @param v
     */
    private void doCapture(View v) {
        if (this.onCaptureListener != null) {
            this.onCaptureListener.onClick(v);
        }
    }

    private void doConfirm(View v) {
        if (this.onConfirmListener != null) {
            this.onConfirmListener.onClick(v);
        }
    }

    public void setOnCaptureListener(View.OnClickListener onCaptureListener) {
        this.onCaptureListener = onCaptureListener;
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * 刷新预览捕捉到的画面内容.
     *
     * @param fileType
     * @param previewImagePath
     * @param previewVideoPath
     */
    public void refreshPreview(String fileType, String previewImagePath, String previewVideoPath) {
        // The state is stored even before the views are bound, so previewCapture still works
        // afterwards.
        this.fileType = fileType;

        this.previewImagePath = previewImagePath;
        this.previewVideoPath = previewVideoPath;

        // thumbnailIV is null before onCreate; in that case only the stored state changes.
        if (this.thumbnailIV != null) {
            // Clearing first makes a repeated identical file URI reload, since ImageView skips
            // setting a URI equal to its current one.
            this.thumbnailIV.setImageURI(null);
            try {
                // new File(null) throws NullPointerException, so a null image path ends in the
                // example picture.
                this.thumbnailIV.setImageURI(Uri.fromFile(new File(this.previewImagePath)));
            } catch (Exception ex) {
                this.thumbnailIV.setImageResource(R.drawable.img_report_capture_example);
            }

            if ("video".equals(fileType)) {
                this.captureIV.setImageResource(R.drawable.ic_capture_video);
                this.thumbnailVideoPlayIV.setVisibility(View.VISIBLE);
            } else {
                this.captureIV.setImageResource(R.drawable.ic_capture);
                this.thumbnailVideoPlayIV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 刷新视频捕捉画面预览.
     *
     * @param videoPath
     */
    public void refreshVideoPreview(String videoPath) {
        // Forces video mode whatever fileType was before.
        this.fileType = "video";
        this.previewVideoPath = videoPath;

        // Unlike refreshPreview there is no null check here, so this must be called only after
        // onCreate has bound the views.
        this.thumbnailIV.setImageURI(null);
        try {
            // Any exception while extracting the frame falls back to the example picture.
            Bitmap thumbnail = VideoUtils.getVideoThumb(videoPath);
            this.thumbnailIV.setImageBitmap(thumbnail);
        } catch (Exception ex) {
            this.thumbnailIV.setImageResource(R.drawable.img_report_capture_example);
        }

        this.captureIV.setImageResource(R.drawable.ic_capture_video);
        this.thumbnailVideoPlayIV.setVisibility(View.VISIBLE);
    }

    // #endregion 事件

}
