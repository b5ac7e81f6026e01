/*
 * An activity that lets the user choose a head image, either from a grid of built-in icons or from
 * an image picked through Matisse, and previews it. The chosen image is kept in the bitmap field.
 * On confirm, that bitmap is saved to a file on an IO thread, and completion of the save starts a
 * multipart upload. The returned image URL is then sent through the view model. When that call
 * succeeds, the global user is updated and the screen closes. The loading dialog opened on confirm
 * stays up until one of the upload or save callbacks closes it.
 */
package com.briderix.pie.ui.setting.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.briderix.pie.R;

import com.briderix.arch.common.toast.ToastKt;
import com.briderix.pie.MyApp;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.bean.setting.EditHeadUrl;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.ui.NavigationKt;
import com.briderix.pie.ui.common.UserRoleKt;
import com.briderix.pie.ui.game.AliasUtils;
import com.briderix.pie.ui.game.GameHelper;
import com.briderix.pie.ui.setting.viewmodel.PushSettingViewModel;
import com.briderix.pie.utils.tools.ErrorReporter;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingAccountHead extends BaseActivity implements View.OnClickListener {
    private PushSettingViewModel viewModel;
    private View rootView;
    private ImageView headImage;
    /**
     * Holds the currently chosen head, from either a grid icon or a picked gallery image. It is
     * null until a head is chosen, and while it is null confirm is refused and tapping the preview
     * opens the picker.
     */
    private Bitmap bitmap;
    private final HeadAdapter adapter = new HeadAdapter();
    /**
     * Written by saveCroppedHead on the IO thread and read when that stream completes to start the
     * upload.
     */
    private File imageFile;
    /**
     * True when grid position 0 was the last icon picked. The upload then stores the fixed value
     * uploadLogo instead of the returned image URL.
     */
    private boolean isDefaultHead;

    /**
     * Returns a fresh builder on each call; uploadImage adds its timeouts before building.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClientWithSSL() {
        // Uses the platform's default certificate and hostname verification.
        return new OkHttpClient.Builder();
    }

    /**
     * Only records the index. The caller must call notifyDataSetChanged to redraw the borders.
     */
    public void setSelectedHead(int index) {
        adapter.setSelectedIndex(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(PushSettingViewModel.class);
        rootView = View.inflate(this, com.briderix.pie.R.layout.activity_setting_account_head, null);
        setContentView(rootView);
        initViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("头像选择");
        initGridView();
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        headImage = findViewById(R.id.iv_head);
        headImage.setOnClickListener(this);
    }

    private void initGridView(){
        GridView headView = findViewById(com.briderix.pie.R.id.layout_head_view);
        headView.setAdapter(adapter);
        headView.setOnItemClickListener((parent1, view, position, id) -> {
            setSelectedHead(position);
            isDefaultHead = position == 0;
            // The icon resource is rendered into a bitmap so confirm can save it the same way as a
            // gallery image.
            bitmap = drawableToBitmap(getResources().getDrawable(AliasUtils.headIcons[position]));
            headImage.setImageBitmap(bitmap);
            // Refreshes the grid so the highlighted border moves to the newly selected cell.
            adapter.notifyDataSetChanged();
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Confirm needs a chosen head. Without one, only a toast is shown and nothing is
                // saved.
                if (bitmap == null) {
                    ToastKt.showDefault("请选择头像");
                    return;
                }
                // The loading dialog stays up through both saving and uploading; the callbacks
                // below and in uploadImage close it.
                showDialog();
                // saveCroppedHead emits no item, only completion, so onComplete (not onNext)
                // starts the upload, still on the IO thread.
                Observable.create((ObservableOnSubscribe<Object>) emitter1 -> saveCroppedHead(emitter1))
                        .subscribeOn(Schedulers.io()).subscribe(new Observer() {
                    @Override
                    public void onNext(Object file) {
                        dismissAfterSave((File) file);
                    }

                    public void dismissAfterSave(File file) {
                        SettingAccountHead.this.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed save closes the dialog and uploads nothing.
                        SettingAccountHead.this.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        SettingAccountHead.this.uploadHead(SettingAccountHead.this.imageFile);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
                break;
            case R.id.iv_head:
                // Once a head has been chosen, tapping the preview no longer opens the picker.
                if (bitmap != null) return;
                // The picker opens only when the permission check passes.
                if (GameHelper.INSTANCE.checkCameraPermission(this))
                    NavigationKt.startMatisseActivity(this);
                break;
            default:
                break;
        }
    }

    private void saveCroppedHead(ObservableEmitter emitter1) throws Exception {
        // Runs on the IO thread. An exception thrown here reaches onError through
        // Observable.create.
        imageFile = com.briderix.arch.common.image.ImageSaver.saveBitmapToFile(bitmap, this);
        emitter1.onComplete();
    }

    private void uploadHead(File imageFile){
        uploadImage(imageFile);
    }

    public void showDialog() {
        showLoading();
    }

    public void dismissDialog() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results accepted by isRequest1029Ok, and uses only the first selected
        // image.
        if(UserRoleKt.isRequest1029Ok(requestCode,resultCode)){
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mSelected.get(0));
                    // Images wider than 300 pixels are scaled to 300 wide, keeping the aspect
                    // ratio. For example, 1200 by 900 gives s = 0.25 and h = 225.
                    if (bitmap != null && bitmap.getWidth() > 300) {
                        float s = (float) 300 / (float) bitmap.getWidth();
                        int h = (int) (bitmap.getHeight() * s * 1f);
                        bitmap = Bitmap.createScaledBitmap(bitmap, 300, h, true);
                    }
                    headImage.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        // 获取 drawable 长宽
        int width = drawable.getIntrinsicWidth();
        // The drawable must report a positive intrinsic size, because createBitmap rejects zero or
        // negative dimensions.
        int heigh = drawable.getIntrinsicHeight();
        // Without these bounds, the drawable would draw into its default empty bounds and leave
        // the bitmap blank.
        drawable.setBounds(0, 0, width, heigh);
        Bitmap bitmap = Bitmap.createBitmap(width, heigh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    private void uploadImage(File imageFile) {
        final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        // Connect waits up to 1 minute; reading and writing the upload body each allow 3 minutes.
        OkHttpClient client = getUnsafeOkHttpClientWithSSL().connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES).writeTimeout(3, TimeUnit.MINUTES).build();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The form carries the session token, the upload kind head, and the saved file under the
        // part name imageFile.
        requestBody.addFormDataPart("token", AppGlobals.globe.getToken());
        requestBody.addFormDataPart("uploadTypeName", "head");
        String fileName = imageFile.getName();
        requestBody.addFormDataPart("imageFile", fileName, RequestBody.create(MEDIA_TYPE_JPG, imageFile));
        MultipartBody finalRequestBody = requestBody.build();
        String baseUrl = MyApp.Companion.getAppComponent().apiConfig().baseUrl().toString();
        // A trailing slash is dropped so that joining with the path, which starts with a slash,
        // gives exactly one slash.
        baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        Request request = new Request.Builder()
                .url(baseUrl + "/common-api/upload/" + "uploadUserImage")
                .post(finalRequestBody)
                .build();
        // The call runs asynchronously and its callbacks run on an OkHttp worker thread, which is
        // why the error branches post dismissDialog with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @SuppressLint("CheckResult")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The reply must be an object whose body holds code, message and
                    // data.imageUrl. A missing key throws JSONException and ends in the failure
                    // toast.
                    JSONObject responseBody = new JSONObject(response.body().string());
                    JSONObject json = responseBody.getJSONObject("body");
                    // Only code 1 counts as success. Otherwise the loading dialog is closed and the
                    // server's message is shown.
                    if (1 == json.getInt("code")) {
                        JSONObject data = json.getJSONObject("data");
                        String headUrl = data.getString("imageUrl");
                        // A default icon is recorded as uploadLogo rather than the URL the server
                        // returned.
                        if (isDefaultHead) headUrl = "uploadLogo";
                        String finalUrl = headUrl;
                        // This second request records the URL. Only when it reports status true is
                        // the local user updated, listeners notified and the screen closed.
                        viewModel.editHeadUrl2(headUrl).subscribe((Consumer<ApiResponse<EditHeadUrl>>) response1 -> {
                            dismissDialog();
                            if (response1.status()) {
                                AppGlobals.globe.getUser().setHeadUrl(finalUrl);
                                AppGlobals.notifyGlobeChanged();
                                ToastKt.showDefault("上传成功");
                                finish();
                            } else {
                                ToastKt.showDefault(response1.message());
                            }
                        }, (Consumer<Throwable>) e -> {
                            // A thrown error closes the dialog and goes to ErrorReporter without
                            // showing a toast.
                            dismissDialog();
                            ErrorReporter.report(e);
                        });
                    } else {
                        runOnUiThread(() -> dismissDialog());
                        ToastKt.showDefault(json.getString("message"));
                    }
                } catch (JSONException e) {
                    runOnUiThread(() -> dismissDialog());
                    e.printStackTrace();
                    ToastKt.showDefault("上传失败");
                } catch (IOException e) {
                    runOnUiThread(() -> dismissDialog());
                    e.printStackTrace();
                    ToastKt.showDefault("上传失败");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure or cancelled call closes the dialog and shows the failure
                // toast.
                runOnUiThread(() -> dismissDialog());
                ToastKt.showDefault("上传失败");
            }
        });
    }
}
