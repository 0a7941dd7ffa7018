package com.valrimex.city.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.engine.request.PicUploadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image helpers: a local image as Base64 text, and the upload of a picked image.
 */
public class ImageUtil {

    /**
     * The file's bytes as Base64 (with line breaks, which callers strip); "" when it cannot be read.
     */
    public static String ImageToBase64ByLocal(String imgFile) {
        byte[] data = null;
        try (InputStream in = new FileInputStream(imgFile)) {
            data = new byte[in.available()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * Uploads the picked image (its compressed copy, else its cropped copy, else the original) and
     * emits the URL the server gives it, on the main thread.
     */
    public static Observable<String> uploadImage(LocalMedia media) {
        String path = media.getPath();
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            path = media.getCutPath();
        }
        final String imgPath = path;
        return Observable.<String>create(e -> PicUploadUtils.getInstance().uploadPic(App.getInst(), imgPath,
                new PicUploadUtils.OnPicUploadListener() {
                    @Override
                    public void uploadPicSuccess(String pic_url) {
                        e.onNext(pic_url);
                        e.onComplete();
                    }

                    @Override
                    public void uploadPicFail(String msg) {
                        e.onError(new IOException(msg));
                    }
                })).observeOn(AndroidSchedulers.mainThread());
    }
}
